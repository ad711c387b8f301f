/*
 * Groups shared enums: media type and quality codes mapped to integers, and the supported UI
 * languages mapped to locale tags, short codes and display labels. The language labels are read
 * from string resources through the application context each time they are requested, so they
 * follow whatever locale the app has at that moment.
 */
package vn.com.cyretro.emisparent.utils

import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.Language

/**
 * Chứa các enum dùng chung
 */
class CommonEnumV2 {
    /**
     * Lưu các loại resource (ảnh, video)
     */
    enum class EMediaType(val value: Int) {
        /**
         * Each item is stored as an integer code: Video is 2 and Image is 1.
         */
        Video(2),
        Image(1)
    }

    enum class EMediaQuality(val value: Int) {
        SD(1),
        HD(2);

        companion object {
            fun fromValue(value: Int): EMediaQuality {
                // Unknown codes fall back to SD. For example, fromValue(2) returns HD, while
                // fromValue(3) returns SD.
                return entries.firstOrNull { it.value == value } ?: return SD
            }
        }
    }

    /**
     * Language type support in application
     */
    enum class ELanguageType(val value: String) {
        VIETNAMESE("vi-VN"),
        ENGLISH("en-US");

        companion object {
            const val CODE_VN = "vi"
            const val CODE_EN = "en"

            /**
             * Builds a new list on each call, with Vietnamese first and English second, even
             * though the English entry is created first.
             */
            fun getListSupportedLanguage(): List<Language> {
                val list = ArrayList<Language>()
                val languageEn =
                    Language(
                        MyApplication.getContext()
                            .getString(R.string.change_language_label_english),
                        MyApplication.getContext()
                            .getString(R.string.change_language_label_subtitle_english), ENGLISH
                    )
                list.add(
                    Language(
                        MyApplication.getContext()
                            .getString(R.string.change_language_label_vietnamese),
                        MyApplication.getContext()
                            .getString(R.string.change_language_label_subtitle_vietnamese), VIETNAMESE
                    )
                )
                list.add(languageEn)
                return list
            }
        }

        /**
         * Returns the two-letter code, not the full tag in value. For example, ENGLISH gives "en"
         * rather than "en-US".
         */
        fun getLanguageCode(): String {
            return when (this) {
                VIETNAMESE -> CODE_VN
                ENGLISH -> CODE_EN
            }
        }

        /**
         * Returns the localized subtitle string for this language.
         */
        fun getLanguageName(): String {
            return when (this) {
                VIETNAMESE -> MyApplication.getContext().getString(R.string.change_language_label_subtitle_vietnamese)
                ENGLISH -> MyApplication.getContext().getString(R.string.change_language_label_subtitle_english)
                else -> CODE_EN
            }
        }

    }
}
