/*
 * Holds a user name with old, new and confirmation passwords, all nullable.
 */
package vn.com.cyretro.emisparent.enties.param

class ChangePasswordLocalTeacherParam {
    var ConfirmPassword: String? = null
    var NewPassword: String? = null
    var OldPassword: String? = null
    var UserName: String? = null
}
