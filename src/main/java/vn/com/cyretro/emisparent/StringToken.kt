/*
 * Gson type token for String, used by ActionSetLanguage to parse the language value.
 */
package vn.com.cyretro.emisparent

import com.google.gson.reflect.TypeToken

class StringToken : TypeToken<String>()
