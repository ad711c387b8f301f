/*
 * Shows a survey page in a WebView, keeping links to the survey's own host inside the view and
 * handing every other link to an external app. onCreate reads the URL and id extras before
 * setupWebView, which needs both to load the page and to check hosts. After each page load,
 * scripts attach the page's close buttons to the JsInterface bridge. Closing without submitting
 * reports a cancel count to the server and posts EventGoneSurvey. Submitting posts
 * EventSurveySuccess and then EventGoneSurvey. The toolbar close button also reports a cancel, but
 * it posts no event.
 */
package vn.com.cyretro.emisparent.view.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.oblevia.ContentDetailBinding
import org.greenrobot.eventbus.EventBus
import network.ApiManager
import observer.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.EventSurveySuccess
import vn.com.cyretro.emisparent.enties.UpdateCancelCountParam
import vn.com.cyretro.emisparent.enties.events.EventGoneSurvey
import vn.com.cyretro.emisparent.enties.param.ServiceResult
import vn.com.cyretro.emisparent.utils.MISACommon

class SurveyActivity : AppCompatActivity() {
    /**
     * Stays empty when the "KEY_URL_SURVEY" extra is absent; isSurveyPage reads its host on every
     * link check.
     */
    private var surveyUrl: String
    private var surveyId: String

    /**
     * Binds the first child of the content frame, so it is only valid once setContentView has run
     * in onCreate.
     */
    private val binding: ContentDetailBinding by lazy {
        ContentDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    init {
        surveyUrl = ""
        surveyId = ""
    }

    override fun onCreate(
            savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        intent?.getStringExtra("KEY_URL_SURVEY")?.let {
            surveyUrl = it
        }
        surveyId = intent?.getStringExtra("KEY_ID_SURVEY") ?: ""
        // Must come before setupWebView, whose first use of binding resolves the lazy lookup.
        setContentView(R.layout.activity_survey)
        setupWebView()
    }

    private fun setupWebView() {
        // toolbar

        binding.toolbar.setIconBackResource(R.drawable.ic_close_v5)
        binding.toolbar.ivBack.setOnClickListener(this::handleCloseClick)

        val webSettings : WebSettings = binding.wvContentDetail.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = false
        webSettings.loadWithOverviewMode = true
        webSettings.loadsImagesAutomatically = true
        webSettings.databaseEnabled = true
        // webview
        binding.wvContentDetail.loadUrl(surveyUrl.replace(" ", "%20"))
        // Exposes JsInterface to page scripts as "Android", the name the scripts injected in
        // onPageFinished call.
        binding.wvContentDetail.addJavascriptInterface(JsInterface(this), "Android");
        binding.wvContentDetail.webViewClient = object : WebViewClient() {

            // Returning true in both branches means the WebView never navigates by itself.
            // Same-host http or https links are reloaded here; other links go to ACTION_VIEW, and
            // a link that no app can handle is dropped without notice.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val target = Uri.parse(url)
                if (isSurveyPage(target)) {
                    //load the url
                    view.loadUrl(url)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, target))
                    } catch (x: ActivityNotFoundException) {
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Links the page's CloseForm and closeNPS elements to the bridge methods after
                // each finished load. A result callback would run at load, not at the later click.
                view?.evaluateJavascript("document.getElementById('CloseForm').addEventListener('click', function () {Android.close();});", null)
                view?.evaluateJavascript("document.getElementById('closeNPS').addEventListener('click', function () {Android.closeSubmit();});", null)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // the survey page calls UpdateCancelCount when it is dismissed
                if (request?.url.toString().contains("UpdateCancelCount")) {
                    // The match is a substring test on the whole URL, so any request whose address
                    // contains that text closes the screen; the request itself still passes to
                    // super.
                    finish()
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }


    private fun isSurveyPage(target: Uri): Boolean {
        val base = Uri.parse(surveyUrl.replace(" ", "%20"))
        val scheme = target.scheme?.lowercase()
        return (scheme == "http" || scheme == "https") &&
                target.host != null &&
                target.host.equals(base.host, ignoreCase = true)
    }

    /**
     * Takes the company code from the student's tenantId when a parent is logged in, leaving it
     * unset if there is no student info; otherwise it takes the code from the teacher link
     * account.
     */
    private fun updateCancelCount() {
        val updateCancelCountParam = UpdateCancelCountParam()
        updateCancelCountParam.surveyID = surveyId
        updateCancelCountParam.applicationUrl = ""
        if (MISACommon.isLoginParent()) {
            if (MISACommon.getStudentInfor() != null) {
                updateCancelCountParam.companyCode = MISACommon.getStudentInfor().tenantId
            }

        } else {
            updateCancelCountParam.companyCode =
                MISACommon.getTeacherLinkAccountObject().companyCode
        }

        // Runs the request on the io scheduler and delivers the result on the main thread to an
        // observer that ignores it.
        ApiManager
            .getInstance()
            .updateCancelCount(updateCancelCountParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SurveyResultObserver())
    }

    class JsInterface(private val activity2: Activity) {

        @JavascriptInterface
        fun close() {
            try {
                // Reports a cancel only when the host is a SurveyActivity. Any exception in this
                // sequence is swallowed.
                if (activity2 is SurveyActivity) {
                    activity2.updateCancelCount()
                }
                activity2.runOnUiThread { EventBus.getDefault().post(EventGoneSurvey("Thanh coong")) }
                activity2.finish()
            } catch (x: Exception) {

            }

        }

        @JavascriptInterface
        fun closeSubmit() {
            try {
                activity2.runOnUiThread {
                    EventBus.getDefault().post(EventSurveySuccess())
                    EventBus.getDefault().post(EventGoneSurvey("Thanh coong"))
                }
                activity2.finish()
            } catch (x: Exception) {

            }
        }
    }

    class SurveyResultObserver : BaseObserver<ServiceResult>() {
        override fun onNext(response: ServiceResult) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {}
    }

    /**
     * Sends the same cancel report as the page's CloseForm button, but without posting
     * EventGoneSurvey.
     */
    private fun handleCloseClick(view: View) {
        updateCancelCount()
        finish()
    }

}
