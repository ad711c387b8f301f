/*
 * Declares an empty class with no properties or behaviour of its own.
 */
package vn.com.cyretro.emisparent.enties.param

class EventChangePasswordMergeMisaID()
