/*
 * Keeps the app's chosen language code in MISACache under the key "LANGUAGE" and applies it as the
 * locale of both a given context and the application context. getInstance hands out one lazily
 * created LanguageHelper. getSelectedLanguageCode reads the cached code and falls back to "vi"
 * when it is empty or reading fails. setupLanguage passes that code through setLocale and stores
 * the returned context in MyApplication.localizedContext.
 */
package vn.com.cyretro.emisparent.utils

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.Language
import java.util.Locale

class LanguageHelper {

    companion object {
        private var mInstance: LanguageHelper? = null
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): LanguageHelper {
            if (mInstance == null) {
                mInstance = LanguageHelper()
            }
            return mInstance!!
        }
    }

    /**
     * Passes "vi" as the fallback value for the "LANGUAGE" key.
     */
    private fun getCachedLanguageCode(): String {
        return MISACache.getInstance().getStringValue("LANGUAGE", "vi")
    }

    private fun saveLanguage(languageCode: String){
        MISACache.getInstance().putStringValue("LANGUAGE", languageCode)
    }

    fun getSelectedLanguageCode(): String {
        return try {
            val cachedLanguageCode = getCachedLanguageCode()
            // A stored empty string also resolves to "vi", and so does a failed read, so callers
            // never get an empty code from here.
            if (!TextUtils.isEmpty(cachedLanguageCode)) cachedLanguageCode else "vi"
        } catch (e: Exception) {
            MISACommon.handleException(e)
            "vi"
        }
    }

    val supportedAppLanguageList: List<Language>
        get() = CommonEnumV2.ELanguageType.getListSupportedLanguage()

    /**
     * Writes the new locale into the Resources of both the passed context and the application
     * through updateConfiguration, then returns the passed context itself. An empty code skips
     * every change. Any exception goes to MISACommon.handleException, and the context is still
     * returned.
     */
    fun setLocale(context: Context, languageCode: String = getSelectedLanguageCode()): Context {
        var mContext: Context? = null
        var localeDefault: Locale? = null
        if (languageCode.isNotEmpty()) {try {
            mContext = MyApplication.getInstance().applicationContext
            val resApplication = mContext.resources
            var configApplication = resApplication.configuration
            val res = context.resources
            val config = res.configuration
            localeDefault = Locale(languageCode)
            // On API levels above O (26), the locale also becomes the default LocaleList and the
            // configuration's locale list. Below that, only the single locale is set.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O){
                val newLocalesApplication = LocaleList(localeDefault)
                LocaleList.setDefault(newLocalesApplication)

                config.setLocales(newLocalesApplication)
                config.setLocale(localeDefault)
                context.createConfigurationContext(config)
                configApplication.setLocales(newLocalesApplication)
                configApplication.setLocale(localeDefault)
                mContext.createConfigurationContext(configApplication)
            }
            else{
                config.setLocale(localeDefault)
                context.createConfigurationContext(config)
                configApplication.setLocale(localeDefault)
                mContext.createConfigurationContext(configApplication)
            }
            // updateConfiguration changes the existing Resources objects in place, so strings
            // loaded from them afterwards use the new locale.
            res.updateConfiguration(config, res.displayMetrics)
            resApplication.updateConfiguration(configApplication, resApplication.displayMetrics)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        } }
        return context

    }

    @JvmOverloads
    fun setupLanguage(languageCode: String = getSelectedLanguageCode()) {
        val context = MyApplication.getContext()
        MyApplication.localizedContext = setLocale(context, languageCode)
    }
}
