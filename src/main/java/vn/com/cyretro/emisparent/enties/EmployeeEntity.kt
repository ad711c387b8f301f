package vn.com.cyretro.emisparent.enties

/**
 * A user mentioned in a comment, with where the mention sits in the text.
 */
class EmployeeEntity(var userID: String?, var fullName: String?) {
    var startPosition: Int = 0
    var lenght: Int = 0
    var endPosition: Int = 0
}
