/*
 * Carries a nullable isSchoolFee flag, so it has three states: true, false or null.
 */
package vn.com.cyretro.emisparent.enties.inforstudent

class ReloadListStudent(var isSchoolFee:Boolean?)
