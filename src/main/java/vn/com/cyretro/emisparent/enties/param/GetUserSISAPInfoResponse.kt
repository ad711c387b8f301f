/*
 * Holds a user's address, email, full name, phone number and integer member type.
 */
package vn.com.cyretro.emisparent.enties.param

class GetUserSISAPInfoResponse {
    var Address: String? = null
    var Email: String? = null
    var FullName: String? = null
    var MemberType: Int? = null
    var PhoneNumber: String? = null
}
