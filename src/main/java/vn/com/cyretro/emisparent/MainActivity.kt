/*
 * Hosts the Flutter UI and connects it to native Android screens and to the MISACache key-value
 * store. Flutter calls come in on two method channels set up in configureFlutterEngine. The
 * foreground_notifications channel returns resource and alarm URIs. The main channel decodes
 * Base64 arguments, which are mostly JSON, and then either writes login, token, license, student
 * and language values to the cache or opens a native activity or dialog. Calls to Flutter go the
 * other way through EventBus: each subscriber serializes its event, Base64-encodes it and invokes
 * a method on the same channel. Registration and channel creation both happen in
 * configureFlutterEngine. The splash controller is shown in onCreate and is told when the Flutter
 * UI appears and when it goes away.
 */
package vn.com.cyretro.emisparent

import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.google.gson.Gson
import app.splash.SplashScreenController
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import io.realm.RealmList
import java.nio.charset.StandardCharsets
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.cyretro.emisparent.enties.BackFromNative
import vn.com.cyretro.emisparent.enties.DBOptionRes
import vn.com.cyretro.emisparent.enties.EventMainActivity
import vn.com.cyretro.emisparent.enties.EventRefreshToken
import vn.com.cyretro.emisparent.enties.EventSurveySuccess
import vn.com.cyretro.emisparent.enties.OpenArchivePolicy
import vn.com.cyretro.emisparent.enties.Person
import vn.com.cyretro.emisparent.enties.ReloadNewfeed
import vn.com.cyretro.emisparent.enties.ShowHelpAll
import vn.com.cyretro.emisparent.enties.SurveyRespone
import vn.com.cyretro.emisparent.enties.ViewMediaData
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.events.EventAnalytic
import vn.com.cyretro.emisparent.enties.events.EventCommunicateBetweenNative
import vn.com.cyretro.emisparent.enties.events.EventGoneSurvey
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem
import vn.com.cyretro.emisparent.enties.param.LoginParam
import vn.com.cyretro.emisparent.enties.param.LoginTwoVerifyParam
import vn.com.cyretro.emisparent.enties.preschool.dataservice.LicenseInfoResult
import vn.com.cyretro.emisparent.enties.reponse.ExtraData1
import vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.emisparent.enties.reponse.LoginData
import vn.com.cyretro.emisparent.enties.param.RefreshToken
import vn.com.cyretro.emisparent.mediaviewer.MediaViewer
import vn.com.cyretro.emisparent.mediaviewer.MediaViewerActivity
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.LanguageHelper
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.MISACommonV2
import vn.com.cyretro.emisparent.utils.MISAConstant
import vn.com.cyretro.emisparent.utils.extensions.encodeToBase64
import vn.com.cyretro.emisparent.view.main.SurveyActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup.GroupDetailActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.list_attachment.ListAttachmentActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.ListVotedActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment.ViewListAttachmentActivity
import vn.com.cyretro.emisparent.worker.network.GsonHelper
import dialogs.BankingAppDialog
import dialogs.BankingAppListener
import dialogs.FullBankingAppDialog
import session.StudentSessionManager
import app.newsfeed2.PostRepository
import network.NetworkManager
import auth.LogoutHelper
import notification.NotificationHandler
import analytics.AnalyticsTracker
import newsfeed.platform.NewsfeedWidgetFactory

/**
 * Implements FlutterUiDisplayListener so the Flutter display callbacks can be passed on to the
 * splash controller.
 */
class MainActivity : FlutterFragmentActivity(), FlutterUiDisplayListener {
    private var resourceContext = getBaseContext()
    /**
     * Built with this activity. showSplash is called in onCreate, and onFlutterUiDisplayed and
     * onFlutterUiNoLongerDisplayed forward to it.
     */
    private val lifecycleDelegate = SplashScreenController(this)
    /**
     * The Flutter side must open a MethodChannel with exactly this name, or no calls reach
     * handleFlutterCall.
     */
    private val channelName = "ServiceNative"
    /**
     * Assigned only in configureFlutterEngine. Every EventBus subscriber and the
     * RequestCachedLogin branch use it, so any use before that assignment throws
     * UninitializedPropertyAccessException, which the subscribers' try blocks catch.
     */
    private lateinit var channel: MethodChannel
    /**
     * Holds the banking popup while it is on screen. A non-null value makes showPopupDialog return
     * early, and the listener's onDismiss sets it back to null so a later popup can open.
     */
    var dialog: BankingAppDialog? = null

    /**
     * Process-wide state plus the channel handlers. The handlers are static and take the activity
     * as a parameter rather than capturing it.
     */
    companion object {
        /**
         * Feed sort order. It starts as byCreated and is overwritten only by ActionGetDBOption. It
         * is read through loadOrder and getLoadOrder.
         */
        var postLoadOrder: Int = CommonEnum.ESortFeed.byCreated.value
        /**
         * Set in the same step as postLoadOrder, from the same source value.
         */
        var postLoadOrderAlt: Int = CommonEnum.ESortFeed.byCreated.value
        var isAdminGlobal: Int = 0
        var archivePolicyType: Int = 0

        val loadOrder: Int
            @JvmName("loadOrder") get() = postLoadOrder

        @JvmStatic
        fun getLoadOrder(): Int = postLoadOrder

        /**
         * Handler for the foreground_notifications channel. It answers only drawableToUri and
         * getAlarmUri. Any other method gets no result call at all.
         */
        private fun handleForegroundNotificationCall(
            activity: MainActivity,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            // The argument is a drawable resource name. If no drawable has that name,
            // getIdentifier returns 0, and the Resources name lookups in drawableUri throw
            // NotFoundException for that id.
            if (call.method == "drawableToUri") {
                val resId =
                    activity.resources.getIdentifier(
                        call.arguments as String,
                        "drawable",
                        activity.packageName
                    )
                result.success(activity.drawableUri(activity.applicationContext, resId))
            }
            // Replies with the system's default alarm ringtone URI as a string.
            if (call.method == "getAlarmUri") {
                result.success(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString()
                )
            }
        }

        // Arguments sent from Flutter arrive as Base64-encoded strings, mostly JSON.
        private fun handleFlutterCall(
            activity: MainActivity,
            call: MethodCall,
            res: MethodChannel.Result
        ) {
            // The argument list holds two entries: [0] is Base64 LoginData JSON and [1] is Base64
            // LoginTwoVerifyParam JSON. A missing entry leaves its string empty, and Gson parses
            // an empty string to null.
            if (call.method == "ActionLogin") {
                val dataLogins = call.arguments as List<*>
                var data = ""
                if (dataLogins.isNotEmpty() && dataLogins.size >= 1) {
                    // Base64.DEFAULT accepts input that contains line breaks, and the decoded
                    // bytes are read as UTF-8.
                    val encodedData = Base64.decode(
                        (dataLogins[0] as String).toByteArray(), Base64.DEFAULT
                    )
                    data = String(encodedData, StandardCharsets.UTF_8)
                }

                var dataTwoVerify = ""
                if (dataLogins.isNotEmpty() && dataLogins.size >= 2) {
                    val encodedData = Base64.decode(
                        (dataLogins[1] as String).toByteArray(), Base64.DEFAULT
                    )
                    dataTwoVerify = String(encodedData, StandardCharsets.UTF_8)
                }

                val loginData =
                    GsonHelper.getGson().fromJson(data, LoginData::class.java)
                val loginTwoVerifyParam = GsonHelper.getGson().fromJson(
                    dataTwoVerify,
                    LoginTwoVerifyParam::class.java
                )
                // saveLoginData does nothing when loginData is null. The two-step verification
                // parameters must be non-null, or the !! throws here before anything is saved.
                activity.saveLoginData(loginData, loginTwoVerifyParam!!)
            } else if (call.method == "actionSchoolFee3333") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val student = GsonHelper.getGson().fromJson(
                    dataResult,
                    Student::class.java
                )
                MISACommon.saveStudentCurrent(student)
            } else if (call.method == "ActionAddChild") {
            } else if (call.method == "ActionGroup") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val intent =
                    Intent(activity, GroupDetailActivity::class.java)
                intent.putExtra("KEY_GROUP_ID", dataResult)
                activity.startActivity(intent)
            } else if (call.method == "ActionDetailPost") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)

                val intent =
                    Intent(activity, TimeLineDetailActivity::class.java)
                var recive = FirebaseNotifyRecive()
                recive.setPostID(dataResult)
                val bundle = Bundle()
                bundle.putSerializable(
                    MISAConstant.NOTIFICATION_FIREBASE_RECIVE,
                    recive
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            } else if (call.method == "ActionUserVote") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val item = GsonHelper.getGson()
                    .fromJson(dataResult, VoteItem::class.java)
                val intent = Intent(activity, ListVotedActivity::class.java)
                intent.putExtra("KEY_VOTE_ITEM_ID", item.Id)
                intent.putExtra("KEY_VOTE_ITEM_NAME", item.Content)
                intent.putExtra("KEY_VOTE_DATA", item.IsAddedByParent)
                activity.startActivity(intent)
            } else if (call.method == "UpdateChildSelect") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val student = GsonHelper.getGson()
                    .fromJson(dataResult, Student::class.java)
                MISACache.getInstance().putStringValue("SCHOOL_LEVEL", student.schoolLevel)
                MISACommon.saveCacheStudent(student)
                EventBus.getDefault().post(ReloadNewfeed())
            } else if (call.method == "ActionHomework" || call.method == "ActionChildControl") {
            } else if (call.method == "ActionShowSurvey") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val data = GsonHelper.getGson().fromJson(
                    dataResult,
                    SurveyRespone::class.java
                )
                MISACache.getInstance().putStringValue(
                    "KEY_DATA_URL_SURVEY",
                    data?.urlPerformSurvey
                )
                val url = data?.urlPerformSurvey
                val id = data?.surveyID
                activity.openSurveyActivity(url, id)
            } else if (call.method == "ActionCheckSurvey") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val data = GsonHelper.getGson().fromJson(dataResult, SurveyRespone::class.java)
                MISACache.getInstance().putBooleanValue("KEY_SHOW_SURVEY", data.isShowSurvey)
            } else if (call.method == "ActionShowRating") {
                activity.showRatingDialog()
            } else if (call.method == "ActionQRCodePayment") {
            } else if (call.method == "ActionGetLicenseInfo") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val myType = LicenseInfoListToken().type
                val licenseInfoResultList: List<LicenseInfoResult>? = GsonHelper.getGson()
                    .fromJson(dataResult, myType)
                // The parsed list must be non-null. An empty payload parses to null and makes the
                // !! throw before saveLicenseInfo runs.
                activity.saveLicenseInfo(licenseInfoResultList!!)
            } else if (call.method == "ActionLogout") {
                MISACommon.clearCache()
                LogoutHelper.logout(activity.baseContext)
            } else if (call.method == "RequestCachedLogin") {
                val dataRawLogin = MISACache.getInstance().getStringValue("LOGIN_DATA", "")
                val userName = MISACache.getInstance().getStringValue("USER_NAME", "")
                val password = MISACache.getInstance().getStringValue("PASSWORD", "")
                // The credentials are sent only when both values are non-null. Empty strings still
                // pass this check.
                if (userName != null && password != null) {
                    val loginParam = LoginParam(userName, password)
                    // Line breaks are removed from the encoded text so Flutter gets the Base64 as
                    // one unbroken line.
                    val data = Gson().toJson(loginParam).encodeToBase64().replace("\n", "");
                    activity.channel.invokeMethod(
                        "CachedLogin",
                        data
                    )
                }
                // LOGIN_DATA is the Gson JSON of LoginData that saveLoginData stored. It is sent
                // back Base64-encoded.
                if (dataRawLogin != null) {
                    val data = dataRawLogin.encodeToBase64().replace("\n", "");
                    activity.channel.invokeMethod(
                        "DataLoginCached",
                        data
                    )
                }
            } else if (call.method == "ActionUpdateToken") {

                val dataLogins = call.arguments as List<*>
                // An empty argument list is ignored.
                if (dataLogins.isNotEmpty()) {
                    val encodedData =
                        Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                    val dataResult = String(encodedData, StandardCharsets.UTF_8)
                    val dataObject = GsonHelper.getGson().fromJson(dataResult, RefreshToken::class.java)
                    // The new tokens are written to the cache before NetworkManager and
                    // PostRepository are reset, so anything those resets rebuild reads the new
                    // tokens from the cache.
                    MISACache.getInstance().putStringValue("REFRESH_TOKEN", dataObject.refreshToken)
                    MISACache.getInstance().putStringValue("ACCESS_TOKEN", dataObject.accessToken)
                    NetworkManager.resetClient()
                    PostRepository.resetInstance()
                }
            } else if (call.method == "previewMedia") {
                val data = call.arguments as Map<*, *>
                val position = data["position"] as? Int ?: 0
                val createdDate = data["createdDate"] as? Date ?: Date()
                val listMediasJson = data["listMediasJson"] as? String ?: ""

                val listMedia: List<MediaData> =
                    GsonHelper.getGson().fromJson(listMediasJson, MediaListToken().type)
                // openMediaViewer chooses between the inline viewer and the attachment list screen
                // based on position.
                activity.openMediaViewer(list = listMedia, createdDate = createdDate, position = position)
            } else if (call.method == "openChildImageListInPost") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)

                val intent =
                    Intent(activity, ListAttachmentActivity::class.java)
                intent.putExtra("PostID", dataResult)
                activity.startActivity(intent)
            } else if (call.method == "openLink") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                MISACommonV2.openUrl(dataResult, activity)
            } else if (call.method == "openFile") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val data = GsonHelper.getGson().fromJson(dataResult, LinkData::class.java)
                val link = data.link!!
                val fileName = data.fileName!!
                MISACommonV2.download(activity, link, fileName, null, false, 15000, 15000)
            } else if (call.method == "ActionGetDBOption") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val result = GsonHelper.getGson().fromJson(dataResult, DBOptionRes::class.java)
                postLoadOrder = result.postLoadOrder ?: CommonEnum.ESortFeed.byCreated.value
                postLoadOrderAlt = result.postLoadOrder ?: CommonEnum.ESortFeed.byCreated.value
                MISACache.getInstance().saveCacheDBOption(result)
            } else if (call.method == "UpdateListChildSelect") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                val list: List<Student> = GsonHelper.getGson().fromJson(dataResult, StudentListToken().type)
                MISACommon.saveCacheListStudent(list)
            } else if(call.method == "openAppBakingWithPathFileImage") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)
                activity.showPopupDialog(dataResult);
            } else if (call.method == "ActionClickNotification") {
                val dataLogins = call.arguments as List<*>
                val encodedData =
                    Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                val dataResult = String(encodedData, StandardCharsets.UTF_8)

                val data = GsonHelper.getGson().fromJson(dataResult, ExtraData1::class.java)
                NotificationHandler.handleNotificationClick(data!!, activity)
            } else if(call.method == "ActionSetLanguage") {
                val dataLogins = (call.arguments as? List<*>) ?: emptyList<Any>()
                val language: String? = if (dataLogins.isEmpty()) {
                    null
                } else {
                    val encodedData =
                        Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                    val dataResult = String(encodedData, StandardCharsets.UTF_8)
                    // The decoded text is parsed as a JSON string value, using StringToken for the
                    // type.
                    GsonHelper.getGson().fromJson<String>(dataResult, StringToken().type)
                }
                if (language != null) {
                    if (language == "en")
                        MISACache.getInstance().putStringValue("LANGUAGE", "en")
                    else
                        MISACache.getInstance().putStringValue("LANGUAGE", "vi")
                    LanguageHelper.getInstance().setupLanguage()
                }
            } else if(call.method == "viewMedia") {
                val dataLogins = (call.arguments as? List<*>) ?: emptyList<Any>()
                val data: ViewMediaData? = if (dataLogins.isEmpty()) {
                    null
                } else {
                    val encodedData =
                        Base64.decode((dataLogins[0] as String).toByteArray(), Base64.DEFAULT)
                    val dataResult = String(encodedData, StandardCharsets.UTF_8)
                    GsonHelper.getGson().fromJson<ViewMediaData>(dataResult, ViewMediaDataToken().type)
                }
                if (data != null) {
                    activity.startActivity(MediaViewerActivity.createIntent(activity, data.listMedia, data.index, false))
                }
            }
        }

        /**
         * Used by the rating dialog's positive button. It dismisses the dialog first, then hands
         * off to MISACommon.showRating.
         */
        private fun onRatingAgreeClick(activity: MainActivity, dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
            MISACommon.showRating(activity)
        }

        private fun onRatingCloseClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Called only from saveLicenseInfo, and only when the list holds a STUDENT entry. It stores
     * the licenseType and isLicense of the first STUDENT entry and stops there. An empty list
     * writes nothing.
     */
    private fun saveStudentLicense(licenseInfoResultList: List<LicenseInfoResult>) {
        try {
            if (licenseInfoResultList.isNotEmpty()) {
                for (item in licenseInfoResultList) {
                    if (item.licenseApp == CommonEnum.LicenseApp.STUDENT.value) {
                        MISACache.getInstance()
                            .putIntValue("License_Student", item.licenseType)
                        MISACache.getInstance()
                            .putBooleanValue("LISENCE_USER", item.isLicense)
                        break;
                    }
                }
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Runs last in saveLoginData, so the CACHE_AVATAR value it copies into every Person is the
     * time stamp just written. When there are no children or the child list is null, the user is
     * marked as a guest instead.
     */
    private fun saveParentLoginData(loginData: LoginData) {
        try {
            loginData.apply {
                // The parent id is stored only when misaId is non-empty.
                if (!MISACommon.isNullOrEmpty(user.misaId)) {
                    MISACache.getInstance().putStringValue("UserIDParent", loginData.user.misaId)
                }

                if (loginData.childs != null) {
                    if (loginData.childs.size != 0) {
                        // The list starts with one entry for the parent, using the first child's
                        // parentID, followed by one entry per child. For example, 2 children give
                        // 3 Person entries.
                        val listPerson = java.util.ArrayList<Person>()
                        listPerson.add(
                            Person(
                                (loginData.childs[0] as Student).parentID,
                                MISACache.getInstance().getStringValue("CACHE_AVATAR")
                            )
                        )
                        for (student in loginData.childs!!) {
                            listPerson.add(
                                Person(
                                    (student as Student).studentID,
                                    MISACache.getInstance()
                                        .getStringValue("CACHE_AVATAR")
                                )
                            )
                        }
                        StudentSessionManager.getInstance().savePersons(listPerson)
                        MISACommon.saveCacheListStudent(childs)
                        // The first child becomes the cached current student.
                        val student = childs[0] as Student
                        if (student != null && MISACommon.isNullOrEmpty(student.parentFullName)) {
                            // An empty parent name is filled from the R.string.parent template,
                            // formatted with that child's fullName, before it is cached as
                            // ParentName.
                            student.parentFullName = String.format(
                                this@MainActivity.getString(R.string.parent),
                                student.fullName
                            )
                        }
                        if (student != null && !MISACommon.isNullOrEmpty(student.parentFullName)) {
                            MISACache.getInstance().putStringValue(
                                "ParentName", student.parentFullName
                            )
                        }
                        MISACommon.saveCacheStudent(student)
                    } else {
                        // An empty child list gives the same guest outcome as a null list: the
                        // user-type property is set to parent_guest and License_Revenue is set to
                        // Guest.
                        AnalyticsTracker.setUserProperty(
                            MISACommon.UserType,
                            this@MainActivity.getString(R.string.parent_guest)
                        )
                        MISACache.getInstance().putIntValue(
                            "License_Revenue",
                            CommonEnum.LicenseRevenue.Guest.value
                        )
                    }
                } else {
                    AnalyticsTracker.setUserProperty(MISACommon.UserType, this@MainActivity.getString(R.string.parent_guest))
                    MISACache.getInstance().putIntValue(
                        "License_Revenue",
                        CommonEnum.LicenseRevenue.Guest.value
                    )
                }

            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " LoginPresenter loginWithParent")
        }
    }

    /**
     * Positions 0 to 3 always open the inline viewer. Position 4 opens it only when the list has
     * exactly 5 items. For example, position 4 with 5 items opens the viewer, while position 4
     * with 7 items, or any position above 4, opens ViewListAttachmentActivity.
     */
    private fun openMediaViewer(list: List<MediaData>, createdDate: Date, position: Int) {
        try {
            if (position <= 3) {
                buildMediaViewer(list, createdDate, position)
            } else if (position == 4 && list.size == 5) {
                buildMediaViewer(list, createdDate, position)
            } else {
                // The list is copied into a RealmList, set as the media of an empty
                // NewFeedRespone, and sent as JSON under the NewsfeedResponse extra.
                val newfeed = NewFeedRespone()
                val mediaList = RealmList<MediaData>();
                mediaList.addAll(list);
                newfeed.setMedia(mediaList)
                val intent = Intent(
                    this,
                    ViewListAttachmentActivity::class.java
                )
                intent.putExtra(
                    "NewsfeedResponse",
                    GsonHelper.getGson().toJson(newfeed)
                )
                startActivity(intent)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun drawableUri(context: Context, resourcesId: Int): String {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.resources.getResourcePackageName(resourcesId) + '/' +
                context.resources.getResourceTypeName(resourcesId) + '/' +
                context.resources.getResourceEntryName(resourcesId)
    }
    /**
     * A null loginData writes nothing. Otherwise the values are written in order, and an exception
     * part way stops the remaining writes and goes to handleException, leaving the earlier ones in
     * place.
     */
    private fun saveLoginData(loginData: LoginData?, loginTwoVerifyParam: LoginTwoVerifyParam) {
        if (loginData != null) {
            try {
                // RequestCachedLogin later sends this JSON back to Flutter as DataLoginCached.
                MISACache.getInstance().putStringValue("LOGIN_DATA", GsonHelper.getGson().toJson(loginData))
                MISACache.getInstance().putBooleanValue("IS_LOGIN", true)
                MISACache.getInstance().putBooleanValue(
                    "KEY_FIRST_SHOW_HELP_ALL",
                    loginData.isFirstLogin
                )
                if (loginData.user != null) {
                    MISACache.getInstance().putStringValue(
                        "KEY_MISAID",
                        loginData.user.misaId
                    )
                }
                MISACache.getInstance().putStringValue("KEY_SISAPID", loginData.user.misaId)
                MISACache.getInstance().putStringValue("UserIDParent", loginData.user.misaId)
                val childs = loginData.childs
                if (childs != null && childs.size > 0) {
                    val student = childs[0]
                    MISACache.getInstance().putStringValue("SCHOOL_LEVEL", student.schoolLevel)
                }
                // CACHE_AVATAR is set to the current time in milliseconds as a string.
                // saveParentLoginData copies it into every Person.
                MISACache.getInstance()
                    .putStringValue("CACHE_AVATAR", Date().time.toString())
                // The credentials are stored under two key pairs, the plain keys and the _DEMO
                // keys. RequestCachedLogin reads only USER_NAME and PASSWORD.
                MISACache.getInstance().putStringValue("USER_NAME", loginTwoVerifyParam.userName)
                MISACache.getInstance().putStringValue("USER_NAME_DEMO", loginTwoVerifyParam.userName)
                MISACache.getInstance().putStringValue("PASSWORD", loginTwoVerifyParam.password)
                MISACache.getInstance().putStringValue("PASSWORD_DEMO", loginTwoVerifyParam.password)
                if (loginData.user != null) {
                    if (!TextUtils.isEmpty(loginData.user.fullName)) {
                        MISACache.getInstance()
                            .putStringValue("KEY_PARENT_NAME", loginData.user.fullName)
                    }
                    if (!TextUtils.isEmpty(loginData.user.phoneNumber)) {
                        MISACache.getInstance().putStringValue(
                            "KEY_PHONE_NUMBER_SISAP",
                            loginData.user.phoneNumber
                        )
                    }
                }

                // KEY_FULL_NAME_INFO is the first name alone, or the first and last names joined
                // by a space when a last name exists. For example, "X" and "Y" give "X Y". Nothing
                // is stored when the first name is empty.
                if (loginData?.user != null) {
                    if (!MISACommon.isNullOrEmpty(loginData?.user?.firstName)) {
                        var fullName = loginData?.user?.firstName ?: ""
                        if (!MISACommon.isNullOrEmpty(loginData.user.lastName)) {
                            fullName = loginData.user.firstName + " " + loginData.user.lastName
                        }
                        MISACache.getInstance()
                            .putStringValue("KEY_FULL_NAME_INFO", fullName)
                    }
                }
                // These are the same keys that ActionUpdateToken overwrites later.
                MISACache.getInstance()
                    .putStringValue("REFRESH_TOKEN", loginData.refreshToken)
                MISACache.getInstance().putStringValue("ACCESS_TOKEN", loginData.token)
                // Called after every cache write above, so it runs only when none of them threw.
                saveParentLoginData(loginData)
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
    }

    /**
     * At most one popup is open at a time. Tapping it opens the full banking dialog, and
     * dismissing it clears dialog so a later call can show a new popup.
     */
    private fun showPopupDialog(imageUrl: String) {
        try {
            if (dialog != null) {
                return
            }
            dialog = BankingAppDialog.newInstance(imageUrl, object : BankingAppListener {
                override fun onClick() {
                    showOpenAppDialog(false)
                }

                override fun onDismiss() {
                    dialog = null
                }
            })
            dialog?.show(supportFragmentManager, "")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The URL chosen in the full dialog is opened after a 1000 ms delay. The Handler is bound to
     * the calling thread's looper.
     */
    private fun showOpenAppDialog(advertisement: Boolean) {
        try {
            FullBankingAppDialog.newInstance { url: String ->
                Handler().postDelayed({
                    MISACommon.openAnotherApp(url, this@MainActivity)
                }, 1000)
            }.show(supportFragmentManager, "")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Failed images show ic_no_document, and loading images show ic_progress. The download and
     * share listeners receive the same list that the viewer shows.
     */
    private fun buildMediaViewer(
        list: List<MediaData>,
        createdDate: Date,
        position: Int
    ) {
        val hierarchyBuilder = GenericDraweeHierarchyBuilder
            .newInstance(resources)
            .setFailureImage(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_no_document, null
                )
            )
            .setProgressBarImage(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_progress,
                    null
                )
            )

        MediaViewer.Builder(this, list, createdDate)
            .setFullscreen(false)
            .setStartIndex(position)
            .setOverlayBuilder(hierarchyBuilder)
            .setMediaCallback(MediaItemCallbacks())
            .setDownloadListener(MediaDownloader(list, this))
            .setShareListener(MediaShareListener(list, this))
            .show()
    }

    /**
     * The positive button dismisses the dialog and then opens rating through
     * MISACommon.showRating. The negative button only dismisses it.
     */
    fun showRatingDialog() {
        try {
            val activity = this
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.invite_rating_app))
                .setPositiveButton(getString(R.string.agree)) { dialog, i ->
                    onRatingAgreeClick(activity, dialog, i)
                }
                .setNegativeButton(getString(R.string.close)) { dialog, i ->
                    onRatingCloseClick(dialog, i)
                }
                .create()
                .show()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Forwards the event's methodName and param to Flutter unchanged, with no Base64 step. Having
     * no thread mode, it runs on whichever thread posted the event.
     */
    @Subscribe
    fun communicateBetweenNativeAndFlutter(eventCommunicateBetweenNative: EventCommunicateBetweenNative) {
        try {
            channel.invokeMethod(
                eventCommunicateBetweenNative.methodName,
                eventCommunicateBetweenNative.param
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The splash screen is shown right after super.onCreate. Screen size is cached on every
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleDelegate.showSplash()

        try {
            MISACache.getInstance().putIntValue("SCREEN_WIDTH", MISACommon.getScreenWidth(this))
            MISACache.getInstance().putIntValue("SCREEN_HEIGHT", MISACommon.getScreenHeight(this))
            // KEY_E_CONTACT_CODE is cleared on every launch. It is set again only when the launch
            // URI has a non-empty EContactCode query parameter. For example, ?EContactCode=ABC
            // stores "ABC".
            MISACache.getInstance().clearValue("KEY_E_CONTACT_CODE")

            if (intent.data != null) {
                val data: Uri? = intent.data
                val urlType = data?.getQueryParameter("urlType")
                val eContactCode = data?.getQueryParameter("EContactCode")
                if (eContactCode != null && eContactCode.isNotEmpty()) {
                    MISACache.getInstance().putStringValue("KEY_E_CONTACT_CODE", eContactCode)
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Pushes a token refreshed on the native side to Flutter as ActionUpdateToken. A null
     * refreshToken sends nothing. NO_WRAP keeps the Base64 on one line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EventRefreshToken) {
        try {
            val dataObject = data.refreshToken
            if (dataObject != null) {
                val dataJson = GsonHelper.getGson().toJson(dataObject)
                val base64 = Base64.encodeToString(dataJson.toByteArray(), Base64.NO_WRAP)
                channel.invokeMethod("ActionUpdateToken", base64)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Sends the survey-success event to Flutter as Base64 JSON under ActionCheckSurvey, the same
     * name Flutter uses for its incoming call.
     */
    @Subscribe
    fun onEventCheckSurvey(data: EventSurveySuccess) {
        try {
            val jsonUser = GsonHelper.getGson().toJson(data)
            val base64 = Base64.encodeToString(jsonUser.toByteArray(), Base64.NO_WRAP)
            channel.invokeMethod("ActionCheckSurvey", base64)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Sends the event to Flutter as Base64 JSON under GoneSurvey.
     */
    @Subscribe
    fun onEventGoneSurvey(data: EventGoneSurvey) {
        try {
            val jsonUser = GsonHelper.getGson().toJson(data)
            val base64 = Base64.encodeToString(jsonUser.toByteArray(), Base64.NO_WRAP)
            channel.invokeMethod("GoneSurvey", base64)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The stored language is applied again on every resume.
     */
    override fun onResume() {
        super.onResume()
        LanguageHelper.getInstance().setupLanguage()
    }

    /**
     * The check prevents unregistering when configureFlutterEngine never reached its register
     * call.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onFlutterUiDisplayed() {
        lifecycleDelegate.onFlutterUiDisplayed()
    }

    override fun onFlutterUiNoLongerDisplayed() {
        lifecycleDelegate.onFlutterUiNoLongerDisplayed()
    }

    /**
     * Setup runs in this order: plugins, the platform-view factory, the foreground-notification
     * channel, EventBus registration, and the main channel. After that a ShowHelpAll object is
     * saved.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        try {
            GeneratedPluginRegistrant.registerWith(flutterEngine);

            // Flutter must request this exact viewType string to get a view from
            // NewsfeedWidgetFactory.
            flutterEngine.platformViewsController.registry.registerViewFactory(
                "vn.com.cyretro.sisap.NewsfeedWidgetPlugin",
                NewsfeedWidgetFactory(this)
            )

            val activity = this
            MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "vn.com.cyretro/foreground_notifications"
            )
                .setMethodCallHandler { call, result ->
                    handleForegroundNotificationCall(activity, call, result)
                }

            // Events can reach the subscribers once this call returns, and the channel they use is
            // assigned on the next statement.
            EventBus.getDefault().register(this)
            channel =
                MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), channelName)
            channel.setMethodCallHandler { call, result ->
                handleFlutterCall(activity, call, result)
            }
            // KEY_FIRST_SHOW_HELP_ALL comes from loginData.isFirstLogin in saveLoginData. When it
            // is true, a default ShowHelpAll is saved. Otherwise one with id "1" and every listed
            // flag set to true is saved.
            if (MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {

                val showHelpAll = ShowHelpAll()
                StudentSessionManager.getInstance().saveShowHelpAll(showHelpAll)
            } else {
                val showHelpAll = ShowHelpAll()
                showHelpAll.setId("1")
                showHelpAll.setManagerServiceChild(true)
                showHelpAll.setSubmitDiligence(true)
                showHelpAll.setChat(true)
                showHelpAll.setLookUpAdmissionRecords(true)
                showHelpAll.setLinkStudy(true)
                showHelpAll.setRegisterFee(true)
                showHelpAll.setPaymentSchoolFee(true)
                StudentSessionManager.getInstance().saveShowHelpAll(showHelpAll)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Each entry is handled by its licenseApp. Value 1 sets License_Revenue to Revenue or Guest
     * from isLicense, and a later value-1 entry overwrites an earlier one. STUDENT stores
     * License_App. STUDY_ONLINE is passed to checkLicenseStudyOnline. For example, [{1, isLicense
     * false}, {STUDENT}] stores Guest and License_App, and then saveStudentLicense runs.
     */
    fun saveLicenseInfo(licenseInfoResultList: List<LicenseInfoResult>) {
        try {
            var isSaveSudent = false
            for (item in licenseInfoResultList) {
                if (item.licenseApp == 1) {
                    if (item.isLicense) {
                        MISACache.getInstance().putIntValue(
                            "License_Revenue",
                            CommonEnum.LicenseRevenue.Revenue.value
                        )
                    } else {
                        MISACache.getInstance().putIntValue(
                            "License_Revenue",
                            CommonEnum.LicenseRevenue.Guest.value
                        )
                    }
                } else if (item.licenseApp == CommonEnum.LicenseApp.STUDENT.value) {
                    MISACache.getInstance().putIntValue(
                        "License_App",
                        item.licenseApp
                    )
                    isSaveSudent = true
                } else if (item.licenseApp == CommonEnum.LicenseApp.STUDY_ONLINE.value) {
                    MISACommonV2.checkLicenseStudyOnline(item)
                }
            }
            // saveStudentLicense scans the list again and stores the license type and flag of the
            // first STUDENT entry.
            if (isSaveSudent) {
                saveStudentLicense(licenseInfoResultList)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Either extra may be null. SurveyActivity receives them under KEY_URL_SURVEY and
     * KEY_ID_SURVEY.
     */
    fun openSurveyActivity(url: String?, id: String?) {
        try {
            val intent = Intent(this, SurveyActivity::class.java)
            intent.putExtra("KEY_URL_SURVEY", url)
            intent.putExtra("KEY_ID_SURVEY", id)
            startActivity(intent)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Sends the analytics event to Flutter as Base64 JSON under ActionAnalytic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EventAnalytic) {
        try {
            val jsonEventAnalytic = GsonHelper.getGson().toJson(data)
            val base64 = Base64.encodeToString(jsonEventAnalytic.toByteArray(), Base64.NO_WRAP)
            channel.invokeMethod("ActionAnalytic", base64)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Only EXPIRED_TOKEN is handled. It sends ExpiredToken with an empty string, and any other
     * event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EventMainActivity) {
        try {
            when (data.eventType) {
                CommonEnum.EnumEventMainActivity.EXPIRED_TOKEN -> {
                    channel.invokeMethod(
                        "ExpiredToken", ""
                    )
                }
            }

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Tells Flutter to show the video storage policy. The call carries no argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: OpenArchivePolicy) {
        try {
            channel.invokeMethod("VideoStoragePolicy", null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Sends the event to Flutter as Base64 JSON under BackFromNative.
     */
    @Subscribe
    fun onEvent(data: BackFromNative) {
        try {
            val jsonUser = GsonHelper.getGson().toJson(data)
            val base64 = Base64.encodeToString(jsonUser.toByteArray(), Base64.NO_WRAP)
            channel.invokeMethod("BackFromNative", base64)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Sends the whole LoginData JSON under ActionUpdateToken. This is the same Flutter method as
     * the EventRefreshToken handler uses, but with a different payload shape.
     */
    @Subscribe
    fun onEvent(data: LoginData) {
        try {
            val jsonUser = GsonHelper.getGson().toJson(data)
            val base64 = Base64.encodeToString(jsonUser.toByteArray(), Base64.NO_WRAP)
            channel.invokeMethod("ActionUpdateToken", base64)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)

        }

    }

}
