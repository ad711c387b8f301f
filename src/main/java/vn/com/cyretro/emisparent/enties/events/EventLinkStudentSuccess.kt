/*
 * Holds a nullable school-year name, which is null until it is set.
 */
package vn.com.cyretro.emisparent.enties.events

class EventLinkStudentSuccess {
    var nameSchoolYear : String ? = null
}
