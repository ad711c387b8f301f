/*
 * Gson type token that keeps the generic List<LicenseInfoResult> type, so ActionGetLicenseInfo can
 * parse its JSON list.
 */
package vn.com.cyretro.emisparent

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.emisparent.enties.preschool.dataservice.LicenseInfoResult

class LicenseInfoListToken : TypeToken<List<LicenseInfoResult>>()
