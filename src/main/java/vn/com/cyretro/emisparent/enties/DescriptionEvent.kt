/*
 * Holds an event's free-text description as one nullable string.
 */
package vn.com.cyretro.emisparent.enties

class DescriptionEvent {
    var Description: String? = null
}
