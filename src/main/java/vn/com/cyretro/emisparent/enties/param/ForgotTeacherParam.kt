package vn.com.cyretro.emisparent.enties.param

class ForgotTeacherParam {
    var CompanyCode: String? = null
    var UserName: String? = null
}
