/*
 * Wraps a nullable Student, which stays null until the holder assigns it.
 */
package vn.com.cyretro.emisparent.enties.events

import vn.com.cyretro.emisparent.enties.inforstudent.Student

class EventChangeProfile {
    var student: Student? = null
}
