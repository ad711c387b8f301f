/*
 * Declares an empty class with no members, so its instances carry no data.
 */
package vn.com.cyretro.emisparent.enties.call

class KillApp
