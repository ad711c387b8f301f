package vn.com.cyretro.emisparent.enties

/** A survey closed without an answer. */
class UpdateCancelCountParam {
    var surveyID: String? = null
    var applicationUrl: String? = null
    var companyCode: String? = null
}
