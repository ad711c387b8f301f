/*
 * Holds string constants naming the methods and actions exchanged with an embedded Flutter engine.
 * Each value must match, case-sensitively, the string the Flutter side sends or handles, so
 * changing one here without changing the other side breaks that link. The class has only static
 * final String fields, which Java inlines into callers at compile time, so code built against an
 * older value keeps it until recompiled.
 */
package vn.com.cyretro.emisparent.utils;

/**
 * Hằng số MethodName và Action được gọi trong engine Flutter
 */
public class FlutterNativeAction {
    public static final String ACTION_ANALYTIC = "ActionAnalytic";
    public static final String ActionGetDBOption = "ActionGetDBOption";
    /**
     * The constant name and its string differ here: ACTION_ADD_NEW_STUDENT sends "ActionAddChild",
     * so trace the Flutter side by the string value.
     */
    public static final String ACTION_ADD_NEW_STUDENT = "ActionAddChild";
    public static final String ACTION_LIVE_CHAT = "ActionLiveChat";
    public static final String ACTION_LOGOUT = "ActionLogout";
    public static final String ACTION_CLICK_NOTIFICATION = "ActionClickNotification";
    public static final String ACTION_SET_LANGUAGE = "ActionSetLanguage";
    //Key method của Flutter truyền về
    public static final String ACTION_BACK_FROM_NATIVE = "BackFromNative";
    public static final String ACTION_EXPIRED_TOKEN = "ExpiredToken";
    public static final String ACTION_UPDATE_TOKEN = "ActionUpdateToken";
    public static final String ACTION_NEWS_FEED = "ActionNewsFeed";
    public static final String ACTION_QRCODE_PAYMENT = "ActionQRCodePayment";
    /**
     * ACTION_STUDY_ONLINE carries "ActionHomework", not a study-named string.
     */
    public static final String ACTION_STUDY_ONLINE = "ActionHomework";
    public static final String ACTION_TIME_TABLE_PRIMARY = "ActionTimeTablePrimary";
    /**
     * Some values start lower-case, like openLink, openFile and viewMedia, and must keep that case
     * to match.
     */
    public static final String ACTION_OPEN_LINK = "openLink";
    public static final String ACTION_openAppBakingWithPathFileImage = "openAppBakingWithPathFileImage";
    public static final String ACTION_DETAIL_POST = "ActionDetailPost";
    public static final String ACTION_VIEW_MEDIA = "viewMedia";
    public static final String ACTION_GROUP = "ActionGroup";
    public static final String ACTION_OPEN_FILE = "openFile";
    /**
     * Maps to "openChildImageListInPost", unrelated in spelling to the constant name.
     */
    public static final String ACTION_VIEW_LIST_MENTION = "openChildImageListInPost";
    public static final String ACTION_UPDATE_CHILD_SELECT = "UpdateChildSelect";
    public static final String ACTION_UPDATE_LIST_CHILD_SELECT = "UpdateListChildSelect";
    public static final String ACTION_EDIT_CHILD_INFO = "ActionEditChildInfo";
    /**
     * Sends "VideoStoragePolicy" despite the archive wording of the constant name.
     */
    public static final String OPEN_ARCHIVE_POLICY = "VideoStoragePolicy";
    /**
     * Sends "ActionChildControl".
     */
    public static final String ACTION_MANAGE_STUDENT_SERVICE = "ActionChildControl";

    public static final String ACTION_LOGIN = "ActionLogin";
    public static final String ACTION_GET_LICENSE_INFO = "ActionGetLicenseInfo";
    public static final String ACTION_SHOW_SURVEY = "ActionShowSurvey";
    public static final String ACTION_CHECK_SURVEY = "ActionCheckSurvey";
    public static final String ACTION_GONE_SURVEY = "GoneSurvey";
    public static final String ACTION_SHOW_RATING = "ActionShowRating";
    public static final String ACTION_USER_VOTE = "ActionUserVote";


}
