/*
 * Gathers static helpers used across the app: building localized interaction and newsfeed tag
 * text, storing a license flag in MISACache, downloading a file and opening it with a viewer app,
 * opening web links, reading screen width and restyling links inside text. download runs
 * FileDownloader on Dispatchers.IO, then switches to Dispatchers.Main to call openFile. openFile
 * builds a FileProvider content URI from API 24 and a plain file URI below that. Strings and
 * colors come from the resources of the given context or of MyApplication.
 */
package vn.com.cyretro.emisparent.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.download.FileDownloader
import app.spans.ClickSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.preschool.dataservice.LicenseInfoResult

object MISACommonV2 {
    const val LANGUAGE_VIETNAM = "vi"
    const val LANGUAGE_ENGLISH = "en"
    /**
     * The default matches the "vi" fallback used by LanguageHelper.
     */
    const val LANGUAGE_DEFAULT = LANGUAGE_VIETNAM

    /**
     * This is a DecimalFormat pattern that groups digits in threes and keeps at most two fraction
     * digits, so 1234.567 formats as 1,234.57 under comma grouping.
     */
    const val DECIMAL_FORMAT_STRING = "#,###.##"

    /**
     * Joins three space-separated parts. For an actor with count 3, the result is the you_and
     * label, then 2, then the other label. An actor with count 1 gets only the you label, and a
     * non-actor gets the raw count. Empty parts still keep their spaces, so the result can start
     * or end with a space.
     */
    @JvmStatic
    fun buildInteractionContent(context: Context, isActor: Boolean, count: Int): String {
        return (if (isActor && count > 1) context.getString(R.string.common_label_you_and) else "") + " " +
                (if (isActor && count == 1) context.getString(R.string.common_label_you) else (if (isActor && count > 1) count - 1 else count)) + " " +
                (if (isActor && count > 1) context.getString(R.string.common_label_other) else "")
    }

    fun buildNewsfeedTagContent(sumImage: Int, sumVideo: Int) :String{
        var contentTag = ""

        // The cached student title is lowercased. "bé" is used when the option or the title is
        // missing.
        val label = MISACache.getInstance().cacheCacheDBOption?.studentTitleConfig?.lowercase() ?: "bé"
        // When both kinds are present, the media string gets the summed count, so 2 images and 1
        // video give 3. Only images or only videos use their own string. With neither, the result
        // stays empty.
        if (sumImage > 0 && sumVideo > 0){
            val resString = MyApplication.getContext().getString(R.string.view_media_tag)
            contentTag = String.format(resString, (sumImage + sumVideo).toString(), label)
        } else if (sumImage > 0){
            val resString = MyApplication.getContext().getString(R.string.view_image_tag)
            contentTag = String.format(resString, sumImage.toString(), label)
        } else if (sumVideo > 0){
            val resString = MyApplication.getContext().getString(R.string.view_video_tag)
            contentTag = String.format(resString, sumVideo.toString(), label)
        }
        return contentTag
    }


    fun max(a: Int, b: Int): Int {
        return if (a > b) a else b
    }

    fun checkLicenseStudyOnline(listInfo: LicenseInfoResult){
        // Stores the license state under "License_Study_Online" for later reads from MISACache.
        MISACache.getInstance().putBooleanValue("License_Study_Online", listInfo.isLicense())
    }

    /**
     * Runs on GlobalScope, so the download is not tied to any screen's lifecycle and the caller
     * gets no result back. The progress callback ignores its values.
     */
    fun download(
        context: Context,
        url: String,
        fileName:String,
        heads:Map<String,String>? = null,
        isReplace: Boolean = false,
        connectTimeout: Int = 15000,
        readTimeout: Int = 15000
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val filePath = FileDownloader.downloadFile(
                context,
                fileName,
                url,
                heads ?: mapOf(),
                isReplace,
                connectTimeout,
                readTimeout
            ){total, downloaded ->

            }
            // openFile starts an activity, so it is called on the main thread. A null path from
            // the downloader opens nothing.
            withContext(Dispatchers.Main) {
                filePath?.let {
                    // Mở file
                    openFile(context, filePath )
                }
            }
        }
    }

    fun openFile(context: Context, filePath: String) {
        val mimeType = FileDownloader.getMimeType(filePath)
        var intent = Intent(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        // From API 24, file URIs cannot be handed to other apps. The file is therefore shared
        // through the FileProvider with authority packageName + ".provider.ms_downloader", and
        // read permission is granted to the receiving app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider.ms_downloader",
                File(filePath)
            )
            intent.setDataAndType(uri, mimeType)
        } else {
            val uri = Uri.fromFile(File(filePath))
            intent.setDataAndType(uri, mimeType)
        }
        // If no installed app handles the MIME type, the exception is only printed.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openUrl(url: String, activity: Activity) {
        val httpIntent = Intent(Intent.ACTION_VIEW)
        if (url.startsWith("http")) {
            httpIntent.data = Uri.parse(url)
        } else {
            httpIntent.data = Uri.parse("https://$url")
        }
        activity.startActivity(httpIntent)
    }


    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // Returns the width in pixels reported by the default display's metrics.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Linkifies web URLs, then replaces each URLSpan with a ClickSpan over the same range and
     * flags. The links keep opening in a viewer but take ClickSpan's styling in the primary color.
     */
    fun removeUnderlineLink(contentSpannable: SpannableStringBuilder, context: Context){
        Linkify.addLinks(contentSpannable, Linkify.WEB_URLS)
        val urls = contentSpannable.getSpans(0, contentSpannable.length, URLSpan::class.java)

        for (urlSpan in urls) {
            val start = contentSpannable.getSpanStart(urlSpan)
            val end = contentSpannable.getSpanEnd(urlSpan)
            // Start, end and flags are read before removeSpan, because a removed span no longer
            // reports its position.
            val flags = contentSpannable.getSpanFlags(urlSpan)
            val url = urlSpan.url

            contentSpannable.removeSpan(urlSpan)
            val clickSpan = ClickSpan(ContextCompat.getColor(context, R.color.colorPrimaryNew)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The activity is started from the clicked view's context, not from the context
                // passed in.
                it.context.startActivity(intent)
            }
            contentSpannable.setSpan(clickSpan, start, end, flags)
        }
    }

}
