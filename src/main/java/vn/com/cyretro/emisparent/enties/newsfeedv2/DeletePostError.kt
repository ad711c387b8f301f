/*
 * Declares an empty class with no fields or methods.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2

class DeletePostError
