/*
 * Declares an empty class with no fields or members, so instances hold no data.
 */
package vn.com.cyretro.emisparent.enties.events

class EventSaveCustomize {
}
