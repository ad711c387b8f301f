package vn.com.cyretro.emisparent.enties

import vn.com.cyretro.emisparent.utils.CommonEnumV2

/**
 * A language the app can be shown in.
 */
class Language(
    var name: String,
    var subtitle: String,
    var type: CommonEnumV2.ELanguageType
)
