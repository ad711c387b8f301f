package vn.com.cyretro.emisparent.enties

import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable, and every field, including both Date values, is serializable too, so
 * the object can be written whole. All fields start null.
 */
class ConfigService : Serializable {
    var EContactCode: String? = null     // Mã eContact đăng nhập
    var CompanyCode: String? = null      // Mã công ty
    var SISAPCode: String? = null        // Mã eContact trên sisap
    var SchoolYear: Int? = null          // Năm học
    var OrganizationID: String? = null   // Id Phòng ban
    var OrganizationName: String? = null // Tên phòng ban
    var UserIDInSchool: String? = null   // Id người dùng
    var StudentID: String? = null        // Id học sinh
    var FullName: String? = null         // Họ tên học sinh
    var ClassName: String? = null        // Tên lớp
    var DateOfBirth: Date? = null        // Ngày sinh
    var ActiveDate: Date? = null         // Ngày kích hoạt
}
