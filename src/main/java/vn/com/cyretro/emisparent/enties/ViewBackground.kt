/*
 * Declares an empty class with no members, so its instances carry no state.
 */
package vn.com.cyretro.emisparent.enties

class ViewBackground
