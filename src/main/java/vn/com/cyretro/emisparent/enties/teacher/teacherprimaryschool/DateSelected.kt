/*
 * Declares DateSelected as an empty class with no properties or methods.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool

class DateSelected
