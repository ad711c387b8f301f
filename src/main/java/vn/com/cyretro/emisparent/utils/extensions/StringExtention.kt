/*
 * Adds String helpers for email checks, Base64 conversion as UTF-8 text, and Gson parsing where
 * any failure returns null instead of throwing.
 */
package vn.com.cyretro.emisparent.utils.extensions

import android.util.Base64
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.regex.Pattern

/**
 * The part before the at sign is 1 to 256 of: letters, digits, plus, dot, underscore, percent or
 * hyphen. The domain is a label that starts with a letter or digit, then one or more dot-separated
 * labels.
 */
val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
)
fun String?.decodeFromBase64(): String? {
    if (this == null) {
        return null
    }
    // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
    val t = Base64.decode(this, Base64.DEFAULT)

    return String(t, Charsets.UTF_8)
}

fun String?.encodeToBase64(): String {
    if (this == null) {
        return ""
    }
    val t = this.toByteArray(Charsets.UTF_8)
    // With Base64.DEFAULT, the output contains line breaks.
    return Base64.encodeToString(t, Base64.DEFAULT)
}

fun String?.isNullOrEmptyOrBlankValue(): Boolean =
    isNullOrEmpty() || isNullOrBlank()

fun String?.isValidEmail(): Boolean {
    if (this != null && this.isNotEmpty()) {
        return EMAIL_ADDRESS_PATTERN.matcher(this).matches()
    }
    return false
}

inline fun <reified T> String?.toDataObject(): T? {
    if (this.isNullOrEmpty()) return null
    return try {
        val gson = GsonBuilder().create()
        gson.fromJson(this, T::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * TypeToken keeps generic arguments such as List<T>, which T::class.java in toDataObject would
 * lose.
 */
inline fun <reified T> String?.toGenericObject(): T? {
    if (this.isNullOrEmpty()) return null
    return try {
        val gson = GsonBuilder().create()
        val type = object : TypeToken<T>() {}.type
        gson.fromJson<T>(this, type)
    } catch (e: Exception) {
        null
    }
}
