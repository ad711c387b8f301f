package auth

import android.content.Context
import vn.com.cyretro.emisparent.utils.MISACache

/**
 * Ends the session on this device after MISACommon.clearCache(): drops the licence values that
 * the login saved and the stored credentials, so nothing logs in again on its own.
 */
object LogoutHelper {
    private val KEYS = arrayOf(
        "License_App", "License_Revenue", "License_Student", "License_Study_Online", "LISENCE_USER",
        "LOGIN_DATA", "KEY_DATA_LOGIN", "USER_NAME", "PASSWORD", "ACCESS_TOKEN", "REFRESH_TOKEN"
    )

    @JvmStatic
    fun logout(context: Context) {
        val cache = MISACache.getInstance()
        KEYS.forEach { cache.clearValue(it) }
    }
}
