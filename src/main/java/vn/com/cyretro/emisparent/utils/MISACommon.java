/*
 * Static helpers shared by the parent and teacher screens. They build image URLs, show coloured
 * toasts, apply the saved language, convert between dates and strings, record analytics events and
 * move the selected student's data into and out of the key-value cache singleton. Most of the
 * cached state is keyed by string literals. saveCacheStudent writes the keys that getStudentInfor,
 * getSchoolYear, getClassID, getStartDate and getEndDate read back, and clearCache removes them.
 * isLoginParent decides the parent path or the teacher path in logEventFirebase,
 * genParamUploadGoogleDrive and buildSubTitleConversation. Date parsing and formatting go through
 * getLanguageLocale, which reads the same LANGUAGE key as localizeLanguage.
 */
package vn.com.cyretro.emisparent.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import app.base2.AppConfig;
import app.base2.BaseAppActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Pattern;

import app.spans.ColoredUrlSpan;
import app.spans.LoadingDialog;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;

import session.StudentSessionManager;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.base.MyApplication;
import vn.com.cyretro.emisparent.enties.TeacherLinkAccount;
import vn.com.cyretro.emisparent.enties.UploadGoogleDriveParam;
import vn.com.cyretro.emisparent.enties.chat.Member;
import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.reponse.HolidayResult;
import vn.com.cyretro.emisparent.enties.reponse.LoginData;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

import alert.ToastBuilder;

/**
 * Description: class common
 */
public class MISACommon {

    private static final int NOTIFICATION_OPEN_APP_ID = 123;
    /**
     * Character classes of accented Vietnamese lowercase vowels and d-stroke, one pattern per base
     * letter, so a match can be replaced by that letter. removeVietnameseSign does not use them;
     * it strips marks through Unicode decomposition instead.
     */
    static Pattern aAccentPattern = Pattern.compile("[àáãạảăằắẵặẳâầấẫậẩ]");
    static Pattern dStrokePattern = Pattern.compile("[đ]");
    static Pattern eAccentPattern = Pattern.compile("[èéẽẹẻêềếễệể]");
    static Pattern iAccentPattern = Pattern.compile("[ìíĩịỉ]");
    static Pattern oAccentPattern = Pattern.compile("[òóõọỏôồốỗộổơờớỡợở]");
    static Pattern uAccentPattern = Pattern.compile("[ùúũụủưừứữựử]");
    static Pattern yAccentPattern = Pattern.compile("[ỳýỹỵỷ]");
    /**
     * Each uppercase pattern is built by upper-casing the text of its lowercase twin, so the two
     * sets always cover the same letters. The brackets are unaffected by toUpperCase, so the
     * result is still a valid character class.
     */
    static Pattern aAccentUpperPattern = Pattern.compile("[àáãạảăằắẵặẳâầấẫậẩ]".toUpperCase());
    static Pattern dStrokeUpperPattern = Pattern.compile("[đ]".toUpperCase());
    static Pattern eAccentUpperPattern = Pattern.compile("[èéẽẹẻêềếễệể]".toUpperCase());
    static Pattern iAccentUpperPattern = Pattern.compile("[ìíĩịỉ]".toUpperCase());
    static Pattern oAccentUpperPattern = Pattern.compile("[òóõọỏôồốỗộổơờớỡợở]".toUpperCase());
    static Pattern uAccentUpperPattern = Pattern.compile("[ùúũụủưừứữựử]".toUpperCase());
    static Pattern yAccentUpperPattern = Pattern.compile("[ỳýỹỵỷ]".toUpperCase());
    /**
     * Parameter names for the analytics bundle that logEventFirebase builds. The fields are public
     * and not final, so any code can reassign them and change the keys of later events.
     */
    public static String UserID = "UserID";
    public static String UserName = "UserName";
    public static String BusinessType = "BusinessType";
    public static String ActionType = "ActionType";
    public static String GroupType = "GroupType";
    public static String Description = "Description";
    public static String SchoolType = "SchoolType";
    public static String Version = "Version";
    public static String UserType = "UserType";
    public static String SchoolLevel = "SchoolLevel";
    public static String EventName = "EventName";
    public static String AppName = "AppName";
    public static String OrganizationID = "OrganizationID";
    public static String OrganizationName = "OrganizationName";

    /**
     * All keys are cleared inside one try block, so an exception on any key skips every key after
     * it. LANGUAGE, TYPE_LOGIN and LOGIN_DATA are not in the list, so they outlive
     * this call.
     */
    public static void clearCache() {
        // Once these keys are gone, isChoseStudent returns false and getStudentInfor returns null.
        // getSchoolYear falls back to the calendar year, getClassID to 0, and getStartDate and
        // getEndDate to the current time, because the keys that saveCacheStudent writes are in
        // this list.
        try {
            MISACache.getInstance().clearValue("IS_LOGIN");
            MISACache.getInstance().clearValue("KEY_INTRODUCE");
            MISACache.getInstance().clearValue("USER_LOGIN_CURRENT_ID");
            MISACache.getInstance().clearValue("KEY_SHOW_CASE_VIEW");
            MISACache.getInstance().clearValue("LIST_STUDENT");
            MISACache.getInstance().clearValue("STUDY_IN_WEEK");
            MISACache.getInstance().clearValue("DATE_START");
            MISACache.getInstance().clearValue("DATE_END");
            MISACache.getInstance().clearValue("ACCESS_TOKEN");
            MISACache.getInstance().clearValue("REFRESH_TOKEN");
            MISACache.getInstance().clearValue("TENANT_ID");
            MISACache.getInstance().clearValue("OrganizationName");
            MISACache.getInstance().clearValue("GRADE_ID");
            MISACache.getInstance().clearValue("UserIDInSchool");
            MISACache.getInstance().clearValue("Monthly");
            MISACache.getInstance().clearValue("STUDENT_INFOR");
            MISACache.getInstance().clearValue("SEARCH_LOGIN");
            MISACache.getInstance().clearValue("ParentID");
            MISACache.getInstance().clearValue("UserIDParent");
            MISACache.getInstance().clearValue("LISENCE_USER");
            MISACache.getInstance().clearValue("PAYMENT_CONFIG");
            MISACache.getInstance().clearValue("LIST_PAYMENT");
            MISACache.getInstance().clearValue("SCHOOL_LEVEL");
            MISACache.getInstance().clearValue("ParentName");
            MISACache.getInstance().clearValue("CLASS_ID");
            MISACache.getInstance().clearValue("CLASS_NAME");
            MISACache.getInstance().clearValue("SCHOOL_YEAR");
            MISACache.getInstance().clearValue("KEY_GRADEID_MENU_PRESCHOOL");
            MISACache.getInstance().clearValue("KEY_GRADEID_ACTIVE_PRESCHOOL");
            MISACache.getInstance().clearValue("KEY_CLASS_ID_SUPERVISOR_V2");
            MISACache.getInstance().clearValue("TEACHER_ACCOUNT");
            MISACache.getInstance().clearValue("MaxSessionTimeTable");
            MISACache.getInstance().clearValue("LICENSE_DEVICE");
            MISACache.getInstance().clearValue("KEY_INTRODUCE_DEVICE");
            MISACache.getInstance().clearValue("KEY_SHOW_TUTORIAL_CHILD_GO");
            MISACache.getInstance().clearValue("KEY_EQ_NUMBER_DECIMAL_DIGITS");
            MISACache.getInstance().clearValue("KEY_STATUS_ACCOUNT");
            MISACache.getInstance().clearValue("KEY_MISAID");
            MISACache.getInstance().clearValue("KEY_SISAPID");
            MISACache.getInstance().clearValue(MISAConstant.LIST_PARTICIPANTS);
            MISACache.getInstance().clearValue("KEY_TRAIL");
            MISACache.getInstance().clearValue("KEY_SHOW_IMAGE");
            MISACache.getInstance().clearValue("KEY_NO_LICENSE_STUDENT");
            MISACache.getInstance().clearValue("KEY_RELOAD_LIST_STUDENT");
            MISACache.getInstance().clearValue("License_Revenue");
            MISACache.getInstance().clearValue("License_App");
            MISACache.getInstance().clearValue("KEY_USER_ID_CHAT");
            MISACache.getInstance().clearValue("KEY_STUDENT_FROFILE_ID");
            MISACache.getInstance().clearValue("KEY_WALLET_ID");
            MISACache.getInstance().clearValue("KEY_ACCOUNT_ID");
            MISACache.getInstance().clearValue("IS_CALLING");
            MISACache.getInstance().clearValue("KEY_PARENT_NAME");
            MISACache.getInstance().clearValue("KEY_PARENT_EMAIL");
            MISACache.getInstance().clearValue("KEY_PARENT_ADDRESS");
            MISACache.getInstance().clearValue("KEY_CHECK_PIN_POST");
            MISACache.getInstance().clearValue("KEY_COMMENT_ID_LEVEL_2");
            MISACache.getInstance().clearValue("KEY_SHOW_TITLE_NOTIFY");
            MISACache.getInstance().clearValue("KEY_POST_ID");
            MISACache.getInstance().clearValue("KEY_INFO_CHECK_WALLET");
            MISACache.getInstance().clearValue("KEY_INFO_CHECK_WALLET_FAIL");
            MISACache.getInstance().clearValue("KEY_ROLE_EDIT_PRIMARY_TEACHER");
            MISACache.getInstance().clearValue("KEY_DATA_LOGIN");
            MISACache.getInstance().clearValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
            MISACache.getInstance().clearValue("KEY_CHECK_EQUIPMENT_REGISTRATION");
            MISACache.getInstance().clearValue("KEY_LIST_WEEK");
            MISACache.getInstance().clearValue("KEY_CHECK_DEVICE_NEW");
            MISACache.getInstance().clearValue("KEY_CHECK_USER_EQUIPMENT_V2");
            MISACache.getInstance().clearValue("KEY_CHECK_USER_EQUIPMENT_V1");
            MISACache.getInstance().clearValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1");
            MISACache.getInstance().clearValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2");
            MISACache.getInstance().clearValue("KEY_INTRODUCE_DEPARTMENT");
            MISACache.getInstance().clearValue("KEY_INTRODUCE_ROOM_DEPARTMENT");
            MISACache.getInstance().clearValue("KEY_TYPE_SERVICE");
            MISACache.getInstance().clearValue("KEY_STUDENT_PROFILE_ID");
            MISACache.getInstance().clearValue("CACHE_CUSTOMIZE_WIDGET");
            MISACache.getInstance().clearValue("KEY_SHOW_DIALOG_WARNING_RECHARGE_MB");
            MISACache.getInstance().clearValue("LICENSE_FEATURE_TEACHER");
            MISACache.getInstance().clearValue("KEY_CHOOSE_YEAR_STUDENT");
            MISACache.getInstance().clearValue("CUSTOMIZE_WIDGET_HOMEWORK");
            MISACache.getInstance().clearValue("KEY_PHONE_NUMBER_SISAP");
            MISACache.getInstance().clearValue("KEY_OPTION");
            MISACache.getInstance().clearValue("KEY_VISIBLE_CONTACT");
            MISACache.getInstance().clearValue("KEY_E_CONTACT_CODE");
            MISACache.getInstance().clearValue("KEY_SHOW_RATING");
            MISACache.getInstance().clearValue("CacheDateShowNotification");
        } catch (Exception e) {
            handleException(e, " MISACommon clearCache");
        }
    }

    /**
     * hiển thị thông báo lỗi
     */
    public static void showToastError(Activity activity, String message) {
        // The three toast helpers differ only in the icon and background colour they pass to
        // showAlertColoured. Error and warning share the same icon and are told apart by colour
        // alone.
        showAlertColoured(activity, message, R.drawable.ic_error, R.color.color_warning);
    }

    public static void showToastWarning(Activity activity, String message) {
        showAlertColoured(activity, message, R.drawable.ic_error, R.color.colorToastWarning);
    }

    /**
     * hiển thị thông báo thành công
     */
    public static void showToastSuccessful(Activity activity, String message) {
        showAlertColoured(activity, message, R.drawable.ic_notifications_white, R.color.color_toast_success_2);
    }

    public static String getURLAvatar(String userID, int imageType) {
        // The cached CACHE_AVATAR value is appended as a temp query parameter. Changing that
        // cached value changes every URL this method returns, so anything keyed by the URL string
        // sees a new address.
        String temp = MISACache.getInstance().getStringValue("CACHE_AVATAR");
        String url;
        // PILOT and TEST get their own hosts, and every other build type, RELEASE included, takes
        // the default branch. Here the default is the production host, unlike getURLImageTeacher,
        // where the default is the test host.
        switch (AppConfig.buildType) {
            case PILOT:
                url = "https://app.school-portal.example/apis/rc/core/Handler/ImageHandler.ashx?n=" + userID + "&t=" + imageType + "&f=.jpeg";
                break;
            case TEST:
                url = "https://test-app.school-portal.example/apis/r/core/Handler/ImageHandler.ashx?n=" + userID + "&t=" + imageType + "&f=.jpeg";
                break;
            default:
                url = "https://app.school-portal.example/apis/r/core/Handler/ImageHandler.ashx?n=" + userID + "&t=" + imageType + "&f=.jpeg";
                break;
        }
        return String.format("%s&temp=%s", url, temp);
    }

    public static String getURLImageTeacher(String userIDInSchool) {
        String url = "";
        try {
            String temp = MISACache.getInstance().getStringValue("CACHE_AVATAR");
            String domain;
            // RELEASE and PILOT each have a named branch, and any other build type, TEST included,
            // falls to the test domain. Note that the mapping order differs from getURLAvatar, so
            // adding a build type means checking both switches.
            switch (AppConfig.buildType) {
                case RELEASE:
                    domain = "mgmt.school-portal.example/r/";
                    break;
                case PILOT:
                    domain = "mgmt.school-portal.example/rc/";
                    break;
                default:
                    domain = "test-mgmt.school-portal.example/";
                    break;
            }
            // The school is identified by the cached TENANT_ID sent as companyCode, so the URL
            // only points at the right school after saveCacheStudent has stored that student's
            // tenant.
            String link = "http://" + domain + "/Portal.ImageHandler.axd?type=1&userid=" + userIDInSchool + "&companyCode=" + MISACache.getInstance().getStringValue("TENANT_ID");
            url = String.format("%s&temp=%s", link, temp);
        } catch (Exception e) {
            handleException(e, " MISACommon getURLImageTeacher");
        }
        return url;
    }

    /**
     * lấy URL ảnh kèm tham số temp của cache avatar
     *
     * @param srcString String Url
     * @return String Urls đầy đủ
     */
    public static String getUrlImageConvert(String srcString) {
        String url = srcString;
        // Only strings accepted by URLUtil.isValidUrl get the temp suffix; anything else,
        // including null, is returned unchanged. The suffix starts with '&', so it is appended as
        // another query parameter after whatever the input already holds.
        if (URLUtil.isValidUrl(srcString)) {
            String temp = MISACache.getInstance().getStringValue("CACHE_AVATAR");
            url = String.format("%s&temp=%s", srcString, temp);
        }
        return url;
    }

    /**
     * lấy url ảnh của phụ huynh
     *
     * @param srcString tên ảnh
     * @return String Urls đầy đủ
     */
    public static String getUrlImageParent(String srcString) {
        String url;
        // The image type is always AvatarNormal, and unlike getURLAvatar no temp parameter is
        // added. Here too, any build type other than PILOT and TEST uses the production host.
        int type = CommonEnum.ImageAvatarType.AvatarNormal.getValue();
        switch (AppConfig.buildType) {
            case PILOT:
                url = "http://pilot-api.school-images.example/Handler/ImageHandler.ashx?n=" + srcString + "&t=" + type + "&f=.jpeg";
                break;
            case TEST:
                url = "http://test-api.school-images.example/Handler/ImageHandler.ashx?n=" + srcString + "&t=" + type + "&f=.jpeg";
                break;
            default:
                url = "http://api.school-images.example/Handler/ImageHandler.ashx?n=" + srcString + "&t=" + type + "&f=.jpeg";
                break;
        }
        return url;
    }

    public static void hideKeyBoard(View view, Context context) {
        try {
            // The window token comes from the given view, so that view must be attached to a
            // window for the hide request to reach the right input connection. Exceptions, for
            // example from a null view or context, are caught.
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            handleException(e);
        }
    }

    public static void showKeyBoard(View view, Context context) {
        try {
            // Flag 0 asks for an explicit show. The input method normally only opens for a view
            // that currently has focus, so callers usually request focus on the view first.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, 0);
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * hiển thị thông báo có màu nền và icon
     */
    private static void showAlertColoured(Activity activity, String message, int iconId, int colorId) {
        try {
            // The font is loaded from assets on every call. If the asset is missing or the
            // activity is null, the exception is caught and logged under the tag below, and no
            // toast appears.
            ToastBuilder toastBuilder = ToastBuilder.create(activity);
            toastBuilder.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Inter_18pt-Regular.ttf"))
                    .setTextAppearance(R.style.AlertTextAppearance);
            if (!isNullOrEmpty("")) {
                toastBuilder.setTitle("");
            }
            toastBuilder.setContentGravity(Gravity.CENTER);
            if (!isNullOrEmpty(message)) {
                toastBuilder.setText(message);
            }
            // A colour id of -1 skips the background call so the builder keeps its own default.
            // The three public helpers always pass a real colour resource.
            if (colorId != -1) {
                toastBuilder.setBackgroundColorRes(colorId);
            }
            // The toast stays for 2000 milliseconds. The icon and text are set before show, which
            // must come last so the builder displays the finished configuration.
            toastBuilder.setDuration(2000L);
            toastBuilder.setIcon(iconId);
            toastBuilder.show();
        } catch (Exception e) {
            handleException(e, "MISACommon  showAlertColoured");
        }
    }

    /**
     * Áp dụng ngôn ngữ đã lưu cho context và cho application
     */
    @SuppressLint("ObsoleteSdkInt")
    public static Context localizeLanguage(Context context) {
        try {
            Locale myLocale;
            // The same "LANGUAGE" key as getLanguageLocale and LanguageHelper. Matching here
            // ignores case, and any unknown or empty code falls back to Vietnamese.
            String key = MISACache.getInstance().getStringValue("LANGUAGE");
            if (!isNullOrEmpty(key)) {
                if (key.equalsIgnoreCase("vi")) {
                    myLocale = new Locale("vi", "VN");
                } else if (key.equalsIgnoreCase("en")) {
                    myLocale = new Locale("en", "US");
                } else if (key.equalsIgnoreCase("de")) {
                    myLocale = new Locale("de", "DE");
                } else {
                    //Mặc định: tiếng Việt
                    myLocale = new Locale("vi", "VN");
                }
            } else {
                //Mặc định: tiếng Việt
                myLocale = new Locale("vi", "VN");
            }
            // Both the passed context's resources and the application's resources are updated, so
            // strings loaded through either one follow the saved language.
            Resources res = context.getResources();
            Configuration conf = res.getConfiguration();

            Context appContext = MyApplication.getInstance().getApplicationContext();
            Resources appRes = appContext.getResources();
            Configuration appConf = appRes.getConfiguration();

            // From API 26 the locale is applied as a LocaleList and installed as the default list.
            // Older versions set the single Locale as the JVM default instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocaleList localeList = new LocaleList(myLocale);
                LocaleList.setDefault(localeList);
                //Platform
                conf.setLocales(localeList);
                conf.setLocale(myLocale);
                context.createConfigurationContext(conf);
                //MyApplication
                appConf.setLocales(localeList);
                appConf.setLocale(myLocale);
                appContext.createConfigurationContext(appConf);
            } else {
                conf.setLocale(myLocale);
                Locale.setDefault(myLocale);
                context.createConfigurationContext(conf);
                //MyApplication
                appConf.setLocale(myLocale);
                appContext.createConfigurationContext(appConf);
            }
            // updateConfiguration changes the two Resources objects in place, which is what lets
            // later getString calls on the existing contexts return the new language without
            // recreating them.
            res.updateConfiguration(conf, res.getDisplayMetrics());
            appRes.updateConfiguration(appConf, appRes.getDisplayMetrics());
        } catch (Exception e) {
            handleException(e);
        }
        // The method always returns the same context object it received, also when an exception
        // was caught, so callers can chain it without a null check.
        return context;
    }

    /**
     * convert kích thước dp sang pixel
     *
     * @param dps
     * @return
     */
    public static int convertDpToPixel(int dps) {
        // Uses the system display metrics, not a window's, divided by the 160 dpi baseline. For
        // example, 10 dp on a 480 dpi screen gives 10 × 3 = 30 px, rounded to the nearest int.
        return Math.round(dps * (Resources.getSystem().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Convert dp to px
     *
     * @param dp      value need to convert
     * @param context: context
     */
    public static int convertDpToPx(float dp, Context context) {
        // Scales by the context's density factor and rounds. For example, 2.5 dp at density 2.0
        // gives 5 px, and 1.3 dp at density 1.5 gives 1.95, rounded to 2.
        return Math.round(dp * (context.getResources().getDisplayMetrics().density));
    }

    /**
     * Chuyển đổi đối tượng Date sang String
     *
     * @param dateCalendar: Date
     * @param dateFormat:   datetime
     * @return: string, null (if date is null)
     */
    public static String convertDateToString(Date dateCalendar, String dateFormat) {
        if (dateCalendar == null) {
            return null;
        }
        // Month and day names in the pattern are rendered in the saved app language from
        // getLanguageLocale, not the device language. A new formatter is made per call because
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, getLanguageLocale());
        return sdf.format(dateCalendar);
    }

    /**
     * Chuyển ngày sang chuỗi kèm múi giờ hiện tại
     *
     * @return ex: 2019-11-23T21:40:41.029+07:00
     */
    public static String convertDateToStringToSync(Date date) {
        if (date == null) {
            return null;
        }
        // This formatter uses the default time zone and carries no zone text. The offset appended
        // below completes the string into the form that convertStringToDate parses with its ISO
        // branch.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        String formatDateSync = sdf.format(date);
        try {
            Locale locale = new Locale("vi", "VN");
            // The offset is computed for the current moment in the default zone. If building it
            // fails, the date-time text is returned without any offset.
            SimpleDateFormat sdfTime = new SimpleDateFormat("ZZZZZ", locale);
            String time = sdfTime.format(System.currentTimeMillis());
            formatDateSync = formatDateSync + time;
        } catch (Exception e) {
            handleException(e);
        }
        return formatDateSync;
    }

    /**
     * Lấy ra ngôn ngữ hiện tại
     */
    public static Locale getLanguageLocale() {
        try {
            Locale myLocale;
            String key = MISACache.getInstance().getStringValue("LANGUAGE");
            // Matching here is case-sensitive, while localizeLanguage ignores case. A stored value
            // of "EN" gives English resources there but a Vietnamese locale for date formatting
            // here.
            if (TextUtils.equals(key, "en")) {
                myLocale = new Locale("en", "US");
            } else if (TextUtils.equals(key, "de")) {
                myLocale = new Locale("de", "DE");
            } else {
                //Mặc định: tiếng Việt
                myLocale = new Locale("vi", "VN");
            }
            return myLocale;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return new Locale("vi", "VN");
    }

    /**
     * Xóa cache glide
     *
     * @param context: context
     */
    public static void glideClearCache(Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it. This method
        // must therefore be called from the main thread, and the disk clear is pushed to a new
        // background thread that finishes after this method returns.
        Glide.get(context).clearMemory();
        // Chạy trên luồng nền
        new Thread(() -> {
            try {
                // The context is captured by the thread lambda until the disk clear finishes, so
                // passing the application context avoids keeping an activity alive.
                Glide.get(context).clearDiskCache();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }).start();
    }

    /**
     * Lấy vị trí của view trên màn hình
     *
     * @param v: view
     */
    public static Rect locateView(View v) {
        int[] loc_int = new int[2];
        try {
            // getLocationOnScreen fills the two-slot array with the view's x and y in screen
            // coordinates. A failure, such as a null view, returns null rather than an empty
            // rectangle, so callers must check for null.
            v.getLocationOnScreen(loc_int);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Rect location = new Rect();
        // The right and bottom edges add the view's current size to its screen origin. For
        // example, an origin of (40, 100) with width 200 and height 50 gives the rectangle (40,
        // 100, 240, 150).
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * Bọc sự kiện khi người dùng press vào 1 button hay 1 chức năng nào đó
     * tránh người dùng press multitouch
     *
     * @param view Button
     */
    public static void disableView(View view) {
        try {
            if (view != null) {
                // The view is disabled at once so a second tap inside the next 500 ms is ignored.
                // Focus is requested on it, which can move focus away from a text field.
                view.setEnabled(false);
                view.requestFocus();
                // A Handler created with no argument binds to the calling thread's Looper, so this
                // must be called from a thread with a Looper, normally the main thread, for the
                // re-enable to run.
                new Handler().postDelayed(() -> view.setEnabled(true), 500);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy thông tin học sinh đang chọn từ cache
     */
    public static Student getStudentInfor() {
        try {
            // Returns null when no student has been chosen or when the cached JSON cannot be
            // parsed into Student. Callers such as logEventFirebase skip the student fields in
            // that case.
            String studentStr = MISACache.getInstance().getStringValue("STUDENT_INFOR");
            if (!isNullOrEmpty(studentStr)) {
                return GsonHelper.getGson().fromJson(studentStr, Student.class);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    /**
     * Lấy tên phiên bản ứng dụng
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info;
        String versionName = "";
        try {
            // Reads the installed package's version name and returns an empty string if the
            // package cannot be found. getVersionNameLog returns a fixed string instead.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            MISACommon.handleException(e);
        }
        return versionName;
    }

    /**
     * log firebase
     *
     * @param businessType: loại nghiệp vụ
     * @param actionType    : loại hành động
     * @param groupType     :nhóm chức năng
     * @param description   : mô tả
     * @param eventName     : tên sự kiện
     */
    public static void logEventFirebase(String businessType, String actionType, String groupType, String description, String eventName) {
        try {
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString(BusinessType, businessType);
            firebaseBundle.putString(ActionType, actionType);
            // All spaces are removed from groupType, and the result is also the analytics event
            // name passed to logEvent at the end. A null groupType throws here and the event is
            // not recorded.
            groupType = groupType.replaceAll(" ", "");
            firebaseBundle.putString(GroupType, groupType);
            firebaseBundle.putString(Description, description);
            firebaseBundle.putString(UserName, MISACache.getInstance().getStringValue("USER_NAME"));
            // SchoolType only records whether a tenant id is cached, not which school it is.
            String tenanID = MISACache.getInstance().getStringValue("TENANT_ID");
            if (!isNullOrEmpty(tenanID)) {
                firebaseBundle.putString(SchoolType, "Cấp trường");
            } else {
                firebaseBundle.putString(SchoolType, "Không xác định");
            }
            // Only TEST, PILOT and RELEASE set Version. Any other build type leaves the parameter
            // out of the bundle.
            if (AppConfig.buildType.getValue() == CommonEnum.EnumBuildType.TEST.getValue()) {
                firebaseBundle.putString(Version, "(R67)_10.1.0_Test");
            } else if (AppConfig.buildType.getValue() == CommonEnum.EnumBuildType.PILOT.getValue()) {
                firebaseBundle.putString(Version, "(R67)_10.1.0_Pilot");
            } else if (AppConfig.buildType.getValue() == CommonEnum.EnumBuildType.RELEASE.getValue()) {
                firebaseBundle.putString(Version, "(R67)_10.1.0_Release");
            }
            if (isLoginParent()) {
                // The defaults apply when the keys are absent: License_App 1, Guest revenue and
                // the trial licence type. That makes a parent with no cached licence data count as
                // a trial or guest user, depending on whether 1 equals STUDENT.
                int licenseApp = MISACache.getInstance().getIntValue("License_App", 1);
                int licenseRevenue = MISACache.getInstance().getIntValue("License_Revenue", CommonEnum.LicenseRevenue.Guest.getValue());
                int licenseType = MISACache.getInstance().getIntValue("License_Student", CommonEnum.LicenseType.TRAIL.getValue());
                // With a STUDENT app licence, the user type follows the student licence (trial,
                // free or paid). Any other value follows the revenue licence instead. A licence
                // type outside the three known values leaves UserType unset.
                if (licenseApp == CommonEnum.LicenseApp.STUDENT.getValue()) {
                    if (licenseType == CommonEnum.LicenseType.TRAIL.getValue()) {
                        firebaseBundle.putString(UserType, "Phụ huynh/Dùng thử");
                    } else if (licenseType == CommonEnum.LicenseType.FREE.getValue()) {
                        firebaseBundle.putString(UserType, "Phụ huynh/Miễn phí");
                    } else if (licenseType == CommonEnum.LicenseType.COST.getValue()) {
                        firebaseBundle.putString(UserType, "Phụ huynh/License");
                    }
                } else {
                    if (licenseRevenue == CommonEnum.LicenseRevenue.Revenue.getValue()) {
                        firebaseBundle.putString(UserType, "Phụ huynh/Khoản thu");
                    } else {
                        firebaseBundle.putString(UserType, "Phụ huynh/Khách");
                    }
                }
                firebaseBundle.putString(UserID, MISACache.getInstance().getStringValue("UserIDParent"));
                firebaseBundle.putString(AppName, "Phụ huynh");
                // The role prefix is added before the spaces are stripped. For example, "View
                // Score" becomes "Parent_ViewScore", stored as the EventName parameter inside the
                // bundle.
                eventName = "Parent_" + eventName;
                eventName = eventName.replaceAll(" ", "");
                firebaseBundle.putString(EventName, eventName);
                Student student = getStudentInfor();
                if (student != null) {
                    // The student's school level is stored as a string and parsed here. A
                    // non-numeric value throws, and the catch below drops the whole event, not
                    // just this field.
                    firebaseBundle.putInt(SchoolLevel, Integer.parseInt(student.getSchoolLevel()));
                    firebaseBundle.putString(OrganizationID, student.getOrganizationID());
                    firebaseBundle.putString(OrganizationName, student.getOrganizationName());
                }
            } else {
                firebaseBundle.putString(UserType, "Giáo viên");
                firebaseBundle.putString(AppName, "Giáo viên");
                eventName = "Teacher_" + eventName;
                eventName = eventName.replaceAll(" ", "");
                firebaseBundle.putString(EventName, eventName);
                firebaseBundle.putString(UserID, MISACache.getInstance().getStringValue("KEY_SISAPID"));
                TeacherLinkAccount teacherLinkAccount = getTeacherLinkAccountObject();
                if (teacherLinkAccount != null) {
                    firebaseBundle.putInt(SchoolLevel, teacherLinkAccount.getSchoolLevel());
                    firebaseBundle.putString(OrganizationID, teacherLinkAccount.getOrganizationID());
                    firebaseBundle.putString(OrganizationName, teacherLinkAccount.getOrganizationName());
                }
            }
            // The analytics event name is the stripped groupType, not eventName. eventName only
            // travels as a bundle parameter, so events with the same group are grouped together in
            // analytics.
            BaseAppActivity.analytics.logEvent(groupType, firebaseBundle);
        } catch (Exception e) {
            handleException(e);
        }
    }

    public static void logAnalyticsScreen(Activity context, String name, String screenClass) {
        // Không ghi log màn hình
    }

    public static boolean isLoginParent() {
        try {
            // TYPE_LOGIN defaults to 1 when absent. The user counts as a parent unless the build's
            // contactType is TEACHER, or it is PARENT while the cached login type equals TEACHER.
            int typeLoginCache = MISACache.getInstance().getIntValue("TYPE_LOGIN", 1);
            int type = AppConfig.contactType.getValue();
            boolean isLoginParent = true;
            // For example, a parent build with TYPE_LOGIN set to the teacher value returns false,
            // while a parent build with no TYPE_LOGIN cached returns true unless 1 is the teacher
            // value. Any exception also returns true.
            if ((type == CommonEnum.EnumContactType.PARENT.getValue() && typeLoginCache == CommonEnum.EnumContactType.TEACHER.getValue())
                    || type == CommonEnum.EnumContactType.TEACHER.getValue()) {
                isLoginParent = false;
            }
            return isLoginParent;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return true;
        }
    }

    public static String getStringValue(String value) {
        // Blank strings count as empty, so "  " and null both become "" while "a " is returned
        // untouched, spaces included.
        return !isNullOrEmpty(value) ? value : "";
    }

    public static TeacherLinkAccount getTeacherLinkAccountObject() {
        String teacherAccountJson = MISACache.getInstance().getStringValue("TEACHER_ACCOUNT");
        // Gson returns null for a null or empty JSON string, so a missing TEACHER_ACCOUNT yields
        // null. Malformed JSON throws here, because nothing in this method catches it.
        return GsonHelper.getGson().fromJson(teacherAccountJson, TeacherLinkAccount.class);
    }

    public static void saveCacheListStudent(List<Student> lstParam) {
        try {
            // The anonymous TypeToken subclass keeps the generic ArrayList<Student> type at
            // runtime, so Gson writes and reads every element as a Student.
            Type listType = new TypeToken<ArrayList<Student>>() {
            }.getType();
            //convert in put to json
            String json = GsonHelper.getGson().toJson(lstParam, listType);
            MISACache.getInstance().putStringValue("LIST_STUDENT", json);
        } catch (Exception e) {
            MISACommon.handleException(e, " MISACommon saveCacheListStudent");
        }
    }

    public static List<Student> getCacheListStudent() {
        String json = MISACache.getInstance().getStringValue("LIST_STUDENT");
        List<Student> lstData = new ArrayList<>();
        try {
            Type listType = new TypeToken<ArrayList<Student>>() {
            }.getType();
            // The result can be null when LIST_STUDENT is missing, since Gson returns null for
            // null input. It is an empty list only when parsing throws, so callers must handle
            // both null and empty.
            lstData = (List<Student>) GsonHelper.getGson().fromJson(json, listType);
            setOrganizationInfo(lstData);
        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity getCacheListStudent");
        }
        return lstData;
    }

    /**
     * Bổ sung thông tin trường, tổ chức, hồ sơ từ StudentProfileInfo
     */
    private static void setOrganizationInfo(List<Student> lstStudent) {
        try {
            // Students in the list are changed in place. The tenant id and organisation fields are
            // copied from the profile only for students whose StudentID is empty, and each field
            // is copied only if the profile value is non-blank.
            if (lstStudent != null && lstStudent.size() > 0) {
                for (Student student : lstStudent) {
                    if (isNullOrEmpty(student.getStudentID())) {
                        if (student.getStudentProfileInfo() != null
                                && !isNullOrEmpty(student.getStudentProfileInfo().getCompanyCode())) {
                            student.setTenantId(student.getStudentProfileInfo().getCompanyCode());
                        }
                        if (student.getStudentProfileInfo() != null
                                && !isNullOrEmpty(student.getStudentProfileInfo().getOrganizationName())) {
                            student.setOrganizationName(student.getStudentProfileInfo().getOrganizationName());
                        }
                        if (student.getStudentProfileInfo() != null
                                && !isNullOrEmpty(student.getStudentProfileInfo().getOrganizationID())) {
                            student.setOrganizationID(student.getStudentProfileInfo().getOrganizationID());
                        }
                    }
                    // The profile id is copied for every student whose profile has one, regardless
                    // of StudentID, and it overwrites any profile id already on the student.
                    if (student.getStudentProfileInfo() != null
                            && !isNullOrEmpty(student.getStudentProfileInfo().getStudentProfileID())) {
                        student.setStudentProfileID(student.getStudentProfileInfo().getStudentProfileID());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveCacheStudent(Student student) {
        if (student != null) {
            try {
                Student studentCurrent = new Student();
                //neu da chon nam hoc thi lay nam hoc da chon
                int schoolYear = MISACache.getInstance().getIntValue("KEY_CHOOSE_YEAR_STUDENT", 0);
                if (schoolYear != 0) {
                    student.setSchoolYear(schoolYear);
                    student.setSchoolYearFee(schoolYear);
                } else if (student.getSchoolYear() != 0) {
                    student.setSchoolYear(student.getSchoolYear());
                } else {
                    student.setSchoolYear(student.getSchoolYearFee());
                }
                String studentStr = "";
                // Serialisation happens after the year adjustment, so the cached STUDENT_INFOR
                // already carries the chosen year. The keys are then written one by one, and an
                // exception part way leaves the earlier keys updated and the later ones from the
                // previous student.
                studentStr = GsonHelper.getGson().toJson(student);
                MISACache.getInstance().putStringValue("STUDENT_INFOR", studentStr);
                MISACache.getInstance().putStringValue("USER_LOGIN_CURRENT_ID", student.getStudentID());
                MISACache.getInstance().putStringValue("KEY_USER_ID_CHAT", student.getStudentID());
                MISACache.getInstance().putStringValue("KEY_STUDENT_FROFILE_ID", student.getStudentProfileID());
                MISACache.getInstance().putStringValue("ParentID", student.getParentID());
                // ParentName, UserIDInSchool, DATE_START and DATE_END are written only when the
                // new student has a value. When switching students, a blank value keeps the
                // previous student's entry instead of clearing it.
                if (!isNullOrEmpty(student.getParentFullName())) {
                    MISACache.getInstance().putStringValue("ParentName", student.getParentFullName());
                }
                MISACache.getInstance().putStringValue("CLASS_ID", student.getClassID());
                MISACache.getInstance().putStringValue("CLASS_NAME", student.getClassName());
                // The school year is never 0 at this point unless both it and the fee year were 0,
                // in which case "0" is stored. getSchoolYear then returns 0, not the calendar
                // year.
                if (student.getSchoolYear() != 0) {
                    MISACache.getInstance().putStringValue("SCHOOL_YEAR", String.valueOf(student.getSchoolYear()));
                } else {
                    MISACache.getInstance().putStringValue("SCHOOL_YEAR", String.valueOf(student.getSchoolYearFee()));
                }
                MISACache.getInstance().putStringValue("SCHOOL_YEAR_FEE", String.valueOf(student.getSchoolYearFee()));
                MISACache.getInstance().putStringValue("SCHOOL_LEVEL", student.getSchoolLevel());
                // truong
                MISACache.getInstance().putStringValue("TENANT_ID", student.getTenantId());
                String tenantIdcheck = MISACache.getInstance().getStringValue("TENANT_ID");
                MISACache.getInstance().putStringValue("OrganizationName", student.getOrganizationName());
                //grade id
                MISACache.getInstance().putIntValue("GRADE_ID", student.getGradeID());
                if (!isNullOrEmpty(student.getUserIDInSchool())) {
                    MISACache.getInstance().putStringValue("UserIDInSchool", student.getUserIDInSchool());
                }
                MISACache.getInstance().putIntValue("Monthly", student.getMonthly());
                // The semester-one start and the year's end become DATE_START and DATE_END, which
                // getStartDate and getEndDate parse with a pattern that has no milliseconds.
                if (student.getSchoolYearInfo() != null) {
                    if (!isNullOrEmpty(student.getSchoolYearInfo().getSemesterIStartDate())) {
                        MISACache.getInstance().putStringValue("DATE_START", student.getSchoolYearInfo().getSemesterIStartDate());
                    }
                    if (!isNullOrEmpty(student.getSchoolYearInfo().getEndDate())) {
                        MISACache.getInstance().putStringValue("DATE_END", student.getSchoolYearInfo().getEndDate());
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ItemStudentBinder saveCacheStudent");
            }
        }
    }

    public static void saveStudentCurrent(Student student) {
        Student oldStudent = new Student();
        // A null student throws here, because this method has no null check or catch. A zero
        // school year is replaced by the fee year before saveCacheStudent applies any chosen-year
        // override.
        if (student.getSchoolYear() != 0) {
            student.setSchoolYear(student.getSchoolYear());
        } else {
            student.setSchoolYear(student.getSchoolYearFee());
        }
        // The student session is reset before the new student is cached, so nothing in the session
        // survives into the newly selected student.
        StudentSessionManager.getInstance().resetSession();
        saveCacheStudent(student);
    }

    /**
     * Tạo tham số upload Google Drive, tên file theo học sinh hoặc giáo viên
     *
     * @param tenantId mã trường
     */
    public static UploadGoogleDriveParam genParamUploadGoogleDrive(String tenantId) {
        UploadGoogleDriveParam param = new UploadGoogleDriveParam();
        // Parents get a file name from the cached student whose tenant matches. Teachers get one
        // from the linked teacher account, which must be cached, or getFullName is called on null.
        if (isLoginParent()) {
            List<Student> lstStudent = getCacheListStudent();
            Student student = new Student();
            if (lstStudent != null && lstStudent.size() > 0) {
                for (Student item : lstStudent) {
                    // The tenant comparison ignores case, and the first match wins. tenantId and
                    // each student's tenant id must be non-null. If no student matches, a new
                    // empty Student supplies the name.
                    if (item.getTenantId().toLowerCase().equals(tenantId.toLowerCase())) {
                        student = item;
                        break;
                    }
                }
            }
            // The name is the full name, an underscore, then 14 digits: day, month, four-digit
            // year, hours, minutes and seconds, formatted with the app locale.
            param.setFileName(student.getFullName() + "_"
                    + convertDateToString(Calendar.getInstance().getTime(), "ddMMyyyyHHmmss"));
        } else {
            param.setFileName(getTeacherLinkAccountObject().getFullName() + "_"
                    + convertDateToString(Calendar.getInstance().getTime(), "ddMMyyyyHHmmss"));
        }
        return param;
    }

    /**
     * Tách chuỗi vai trò dạng "1;2;3" thành danh sách số
     */
    public static List<Integer> getListRoleDictionaryKey(String roleKeys) {
        try {
            // Null or blank input returns null, not an empty list. Empty pieces are skipped, so
            // "1;;3" gives [1, 3].
            if (!isNullOrEmpty(roleKeys)) {
                List<Integer> lstRole = new ArrayList<>();
                for (String item : roleKeys.split(";")) {
                    if (!isNullOrEmpty(item)) {
                        // A piece that does not parse, such as " 2" with a space or "x", throws,
                        // and the catch makes the whole result null, discarding roles already
                        // parsed.
                        lstRole.add(Integer.parseInt(item));
                    }
                }
                return lstRole;
            }
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * build name
     *
     * @param member
     * @return
     */
    public static String buildNameContact(Member member, Context context) {
        try {
            // Teachers with a gender get a gender-formatted name from MemberGender. Teachers
            // without one get the plain name, and every other member type gets the parent's full
            // name. Any exception falls back to getName.
            if (member.getType() == CommonEnum.EnumContactType.TEACHER.getValue()) {
                if (member.getGender() != null) {
                    return CommonEnum.MemberGender.getStringValue(member.getGender(), member.getName(), context);
                } else {
                    return member.getName();
                }
            } else {
                return member.getParentFullName();
            }

        } catch (Exception e) {
            handleException(e);
            return member.getName();
        }
    }

    /**
     * build tên hiển thị của thành viên
     *
     * @param memberParam
     */
    public static String buildNameContact(MemberParam memberParam, Context context) {
        try {
            // A null member type counts as non-teacher. Unlike the Member overload, non-teachers
            // return getName, not a parent name.
            if (memberParam.getMemberType() != null && memberParam.getMemberType() == CommonEnum.EnumContactType.TEACHER.getValue()) {
                if (memberParam.getGender() != null) {
                    return CommonEnum.MemberGender.getStringValue(memberParam.getGender(), memberParam.getName(), context);
                } else {
                    return memberParam.getName();
                }
            } else {
                return memberParam.getName();
            }

        } catch (Exception e) {
            handleException(e);
            return memberParam.getName();
        }
    }

    public static String buildSubTitleConversation(MemberParam memberParam, Context applicationContext) {
        String subtitle = "";
        try {
            //GVCN: GVBM-Lớp
            if (MISACommon.isLoginParent()) {
                if (memberParam.getMemberType() != null && memberParam.getMemberType() == CommonEnum.EnumContactType.TEACHER.getValue()) {
                    if (memberParam.getIsHomeRoomTeacher() != null && memberParam.getIsHomeRoomTeacher()) {
                        //GVCN
                        subtitle = applicationContext.getString(R.string.mn_homeroom_teacher);
                    } else {
                        subtitle = applicationContext.getString(R.string.mn_homeroom_teacher_normal);
                    }
                    //xu ly role
                    if (memberParam.getListRoleDictionaryKey() != null) {
                        // The role keys are turned into localised names and compared with the
                        // principal string, so key 5 forces the plain teacher label even when the
                        // teacher is also the homeroom teacher.
                        for (Integer value : memberParam.getListRoleDictionaryKey()) {
                            String dictionaryRole = getDictionaryTeacher(MyApplication.getInstance(), value);
                            if (!isNullOrEmpty(dictionaryRole) && dictionaryRole.equals(applicationContext.getString(R.string.principal))) {
                                subtitle = applicationContext.getString(R.string.mn_homeroom_teacher_normal);
                                break;
                            }
                        }
                    }
                } else {
                    subtitle = String.format(applicationContext.getString(R.string.parent), memberParam.getName());
                }
            } else {
                //handle teacher
                if (memberParam.getMemberType() != null && memberParam.getMemberType() == CommonEnum.EnumContactType.TEACHER.getValue()) {
                    // For example, unit "Math Group", subject "Math" and class "6A" for a homeroom
                    // teacher give "Math Group-Math-GVCN 6A". A teacher who is not a homeroom
                    // teacher gets only the unit name, or "" if it is blank.
                    if (!isNullOrEmpty(memberParam.getOrganizationUnitName())) {
                        subtitle += memberParam.getOrganizationUnitName();
                    }
                    if (memberParam.getIsHomeRoomTeacher() != null && memberParam.getIsHomeRoomTeacher()) {
                        //GVCN: GVBM-Lớp
                        if (!isNullOrEmpty(memberParam.getSubject())) {
                            subtitle += "-" + memberParam.getSubject();
                        }
                        subtitle += "-GVCN";
                        if (!isNullOrEmpty(memberParam.getClassName())) {
                            subtitle += " " + memberParam.getClassName();
                        }
                    }
                } else {
                    //Handle parent
                    subtitle = String.format(applicationContext.getString(R.string.parent), memberParam.getName());
                }
            }
        } catch (Exception e) {
            handleException(e);
        }
        return subtitle;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void setFullStatusBar(Activity activity) {
        try {
            if (activity != null) {
                // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the status
                // bar. The translucent flag is then cleared, because setStatusBarColor has no
                // effect while FLAG_TRANSLUCENT_STATUS is set.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                setWindowFlag(activity, false);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " MISACommon setFullStatusBar");
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private static void setWindowFlag(Activity activity, boolean statusBarColor) {
        try {
            if (activity != null) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                // Setting the argument to true adds FLAG_TRANSLUCENT_STATUS and false removes it.
                // The attributes must be written back with setAttributes for the change to reach
                // the window.
                final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                if (statusBarColor) {
                    winParams.flags |= bits;
                } else {
                    winParams.flags &= ~bits;
                }
                window.setAttributes(winParams);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " MISACommon setWindowFlag");
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void setFullStatusBarLight(Activity activity) {
        try {
            if (activity != null) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons and exists only
                // from API 23. Below that, the layout flags are not set at all, but the
                // translucent flag is still cleared and the bar made transparent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    );
                }
                setWindowFlag(activity, false);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " MISACommon setFullStatusBarLight");
        }
    }

    /**
     * kiem tra ngay co nam ngoai cac ngay lam viec khong
     *
     * @param workingdate danh sach thu lam viec (2..8, 8 la chu nhat)
     * @param currentDate
     */
    public static boolean isWeekend(String workingdate, Date currentDate) {
        try {
            if (!isNullOrEmpty(workingdate) && currentDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentDate);
                // Calendar numbers Sunday 1 through Saturday 7. Sunday is remapped to 8 so the
                // working-day string uses the range 2 to 8.
                int dayWeekEnum = calendar.get(Calendar.DAY_OF_WEEK);
                if (dayWeekEnum == 1)
                    dayWeekEnum = 8;
                // This is a substring test on the digit. For example, a Sunday becomes "8", so
                // with workingdate "2345678" the result is false, and with "23456" it is true.
                // Null or blank input returns false.
                return !(workingdate.contains("" + dayWeekEnum));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isChoseStudent() {
        // A student counts as chosen whenever STUDENT_INFOR holds non-blank text, even if that
        // text would not parse in getStudentInfor.
        return !isNullOrEmpty(MISACache.getInstance().getStringValue("STUDENT_INFOR"));
    }

    /**
     * kiem tra ung dung da duoc cai dat chua
     *
     * @param packagename
     * @param packageManager
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // Only NameNotFoundException is caught, so other failures propagate to the caller.
            // From Android 11 the result also depends on package-visibility rules, so a package
            // hidden from this app reports as not installed.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Mở ứng dụng khác, nếu chưa cài thì mở trang tải trên cửa hàng
     */
    public static void openAnotherApp(String packageName, Activity activity) {
        try {
            // The package name is cached before the install check, so it is recorded even when the
            // app is missing and the store is opened instead.
            MISACache.getInstance().saveCacheLatestBanking(packageName);
            if (isPackageInstalled(packageName, activity.getPackageManager())) {
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    activity.startActivity(launchIntent);
                }
            } else {
                openGooglePlay(packageName, activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openGooglePlay(String packageName, Activity activity) {
        try {
            // The market scheme opens the store app directly. When no activity handles it, the web
            // page for the same package is opened. If that also fails, the exception reaches the
            // caller, which openAnotherApp catches.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void shareImage(String fileName, Activity activity) {
        try {
            // The file must lie in the app's internal files directory, and the authority string
            // must match a FileProvider declared with that authority and a path covering the file,
            // or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(activity, "vn.com.cyretro.emisparent.provider",
                    new File(activity.getFilesDir(), fileName));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void createNotificationChannel(Context context, String channelId) {
        try {
            // Channels exist only from API 26. The channel is named after the app and uses high
            // importance, and creating it again with the same id does not change the importance a
            // user has already set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    public static LoadingDialog initDialogProgress(Context context) {
        // The dialog cannot be cancelled by back or outside taps, and it is returned dismissed, so
        // callers decide when to show it and must dismiss it themselves.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setCancelable(false);
        dialog.dismiss();
        return dialog;
    }

    public static Date getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        Date currentDay = null;
        try {
            // Truncates today to midnight in the default time zone, so results can be compared by
            // getTime with other dates truncated the same way.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            currentDay = calendar.getTime();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getCurrentDay");
            return currentDay;
        }
        return currentDay;
    }

    public static Date getStartDay(Date currentDay) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Same truncation as getCurrentDay, but for a given date. A null date throws inside
            // setTime, and the catch returns null.
            calendar.setTime(currentDay);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            currentDay = calendar.getTime();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getCurrentDay");
            return null;
        }
        return currentDay;
    }

    public static String convertDateForDaily(Date time, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // A null time throws here. Any DAY_OF_WEEK outside the seven constants would leave the
        // result as "".
        int dayInWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String num2Day = "";
        switch (dayInWeek) {
            case Calendar.MONDAY:
                num2Day = context.getString(R.string.Monday);
                break;
            case Calendar.TUESDAY:
                num2Day = context.getString(R.string.Tuesday);
                break;
            case Calendar.WEDNESDAY:
                num2Day = context.getString(R.string.Webnesday);
                break;
            case Calendar.THURSDAY:
                num2Day = context.getString(R.string.Thusday);
                break;
            case Calendar.FRIDAY:
                num2Day = context.getString(R.string.Friday);
                break;
            case Calendar.SATURDAY:
                num2Day = context.getString(R.string.Saturday);
                break;
            case Calendar.SUNDAY:
                num2Day = context.getString(R.string.Sunday);
                break;
            default:
                break;
        }
        return num2Day;
    }

    /**
     * kiem tra ngay nghi le
     *
     * @param fromDate
     */
    public static boolean isHoliday(List<HolidayResult> lstHoliday, Date fromDate) {
        try {
            if (lstHoliday != null && fromDate != null) {
                for (HolidayResult item : lstHoliday) {
                    // Holiday bounds are parsed without milliseconds. If one bound does not parse,
                    // it is null, the comparison throws, and the method returns false without
                    // checking the remaining holidays.
                    Date startDate = convertStringToDate(item.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    Date toDate = convertStringToDate(item.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    // Both ends are inclusive to the second. A range running to 23:59:59 includes
                    // a midnight fromDate on its last day, but a range ending at 00:00:00 only
                    // matches midnight of that day.
                    if (fromDate.getTime() >= startDate.getTime() && fromDate.getTime() <= toDate.getTime()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * kiem tra ngay co nam trong danh sach ngay da chon
     *
     * @param lstInfo
     * @param fromDate
     */
    public static boolean isChooseDate(List<String> lstInfo, Date fromDate) {
        try {
            if (lstInfo != null && fromDate != null) {
                for (String stringDate : lstInfo) {
                    // fromDate is formatted as year-month-day with the app locale and compared as
                    // an exact string, so list entries must use the same zero-padded form. A null
                    // entry throws, and the method returns false.
                    String fromDateStr = MISACommon.convertDateToString(fromDate, "yyyy-MM-dd");
                    if (stringDate.equals(fromDateStr)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * thêm số 0 vào trước số ngày nhỏ hơn 10
     */
    public static String convertNumberDay(String numberDay) {
        try {
            if (!isNullOrEmpty(numberDay)) {
                // Parsing first normalises the input. For example, "7" gives "07", "07" gives
                // "07", "12" gives "12", and "0" or "-3" stay unpadded. Text that is not a number
                // gives "".
                int value = Integer.parseInt(numberDay);
                if (value > 0 && value < 10) {
                    return "0" + value;
                } else {
                    return String.valueOf(value);
                }
            }
        } catch (Exception e) {
            handleException(e);
        }
        return "";
    }

    public static boolean isNullOrEmpty(String value) {
        // Whitespace-only strings count as empty because the value is trimmed before the check.
        return value == null || value.trim().isEmpty();
    }

    public static String getDictionaryTeacher(Context context, int roleKey) {
        String roleName = null;
        // Keys 1, 2, 5 to 15 and 19 have names. Keys 3, 4, 16 to 18 and any others return null,
        // which buildSubTitleConversation skips.
        switch (roleKey) {
            case 1: {
                roleName = context.getString(R.string.admin_system);
                break;
            }
            case 2: {
                roleName = context.getString(R.string.equipment_manager);
                break;
            }
            case 19: {
                roleName = context.getString(R.string.equipment_manager_teacher);
                break;
            }
            case 5: {
                roleName = context.getString(R.string.principal);
                break;
            }
            case 6: {
                roleName = context.getString(R.string.subject_teacher);
                break;
            }
            case 7: {
                roleName = context.getString(R.string.document);
                break;
            }
            case 8: {
                roleName = context.getString(R.string.organizers);
                break;
            }
            case 9: {
                roleName = context.getString(R.string.medical);
                break;
            }
            case 10: {
                roleName = context.getString(R.string.accoutant);
                break;
            }
            case 11: {
                roleName = context.getString(R.string.it_teacher);
                break;
            }
            case 12: {
                roleName = context.getString(R.string.system_app_student);
                break;
            }
            case 13: {
                roleName = context.getString(R.string.system_app_teacher);
                break;
            }
            case 14: {
                roleName = context.getString(R.string.manager_library);
                break;
            }
            case 15: {
                roleName = context.getString(R.string.homeroom_teacher);
                break;
            }
            default: {
                roleName = null;
                break;
            }
        }
        return roleName;
    }

    public static int getHeightStatusBar(Context context) {
        try {
            // The height is looked up as the framework dimension status_bar_height. If it is not
            // found, the id is 0 and the method returns 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            handleException(e);
        }
        return 0;
    }

    public static int getSchoolYear() {
        int schoolYear = 0;
        try {
            // An absent SCHOOL_YEAR falls back to the current calendar year. A non-numeric value
            // throws during parsing, and the result then stays 0.
            String schoolYearStr = MISACache.getInstance().getStringValue("SCHOOL_YEAR");
            if (!isNullOrEmpty(schoolYearStr)) {
                schoolYear = Integer.parseInt(schoolYearStr);
            } else {
                schoolYear = Calendar.getInstance().get(Calendar.YEAR);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return schoolYear;
    }

    /**
     * lấy id lớp đang chọn, 0 nếu không hợp lệ
     */
    public static int getClassID() {
        String classIDStr = MISACache.getInstance().getStringValue("CLASS_ID");
        int classID = 0;
        // isDigitsOnly rejects signs and spaces, so "-1" or " 5" give 0. A digit string too long
        // for an int still throws from parseInt, which is not caught here.
        if (!isNullOrEmpty(classIDStr) && TextUtils.isDigitsOnly(classIDStr)) {
            classID = Integer.parseInt(classIDStr);
        }
        return classID;
    }

    public static Date getStartDate() {
        try {
            // A missing value gives the current time. An unparsable value gives null, because
            // convertStringToDate catches its own parse error. DateFormat.parse reads only the
            // leading text, so a trailing millisecond part still parses.
            String startDateStr = MISACache.getInstance().getStringValue("DATE_START");
            if (!isNullOrEmpty(startDateStr)) {
                return convertStringToDate(startDateStr, "yyyy-MM-dd'T'HH:mm:ss");
            }
        } catch (Exception e) {
            handleException(e);
            return new Date();
        }
        return new Date();
    }

    public static Date getEndDate() {
        try {
            // Same rules as getStartDate: absent gives the current time, and an unparsable value
            // gives null.
            String endDateStr = MISACache.getInstance().getStringValue("DATE_END");
            if (!isNullOrEmpty(endDateStr)) {
                return convertStringToDate(endDateStr, "yyyy-MM-dd'T'HH:mm:ss");
            }
        } catch (Exception e) {
            handleException(e);
            return new Date();
        }
        return new Date();
    }


    public static Date convertStringToDate(String stringDate, String stringFormat) {
        // Only the exact millisecond pattern takes the ISO branch, which also accepts an offset
        // suffix like the one from convertDateToStringToSync. A malformed string here throws
        // IllegalArgumentException to the caller instead of returning null.
        if (Objects.equals(stringFormat, "yyyy-MM-dd'T'HH:mm:ss.SSS")) {
            DateTime dateTime = ISODateTimeFormat.dateTimeParser()
                    .withZone(DateTimeZone.getDefault())
                    .parseDateTime(stringDate);
            if (dateTime != null) {
                return dateTime.toDate();
            }
        }

        Date dateCalendar = null;
        // Every other pattern is parsed in the app locale and the default zone. A parse failure is
        // caught and returns null, so callers must check for null.
        SimpleDateFormat formatDate = new SimpleDateFormat(stringFormat, getLanguageLocale());
        formatDate.setTimeZone(TimeZone.getDefault());
        try {
            dateCalendar = formatDate.parse(stringDate);
        } catch (Exception e) {
            handleException(e);
        }
        return dateCalendar;
    }

    public static Date formatDate(Calendar calendar) {
        if (calendar != null) {
            // The passed Calendar is changed in place to midnight, so the caller's instance loses
            // its time of day. A null calendar returns the current time, not midnight.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }
        return new Date();
    }

    /**
     * Compare date from Calendar
     *
     * @param toDate  Calendar 1
     * @param curDate Calendar 2
     * @return true (if equal), false (if other)
     */
    public static boolean compareDate(Calendar toDate, Calendar curDate) {
        if (toDate != null && curDate != null) {
            // Both calendars are truncated in place and then compared. For example, 10:00 and
            // 23:00 on the same day give true, but both calendars end up at midnight afterwards.
            Date startDate = formatDate(toDate);
            Date endDate = formatDate(curDate);
            return startDate.getTime() == endDate.getTime();
        }
        return false;
    }

    /**
     * So sánh hai ngày có cùng tháng và năm không
     */
    public static boolean compareMonth(Date toDate, Date curDate) {
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(toDate);

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(curDate);

        return compareMonth(toCalendar, curCalendar);
    }

    public static boolean compareMonth(Calendar toDate, Calendar curDate) {
        boolean result = true;

        // Only year and month are compared. A null Date in the Date overload throws from setTime,
        // since neither overload checks for null.
        if (toDate.get(Calendar.YEAR) != curDate.get(Calendar.YEAR))
            result = false;
        if (toDate.get(Calendar.MONTH) != curDate.get(Calendar.MONTH))
            result = false;

        return result;
    }

    /**
     * lấy chiều rộng màn hình
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the default display's metrics into a fresh DisplayMetrics. The values are pixels,
        // not dp.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    /**
     * xoay view
     *
     * @param toggleView
     * @param degreeStart
     * @param degreeEnd
     */
    public static void rotate(View toggleView, Float degreeStart, Float degreeEnd) {

        // Rotation is around the view's centre over 300 ms, and setFillAfter keeps the end angle.
        // The next call should start from the previous end angle or the view visibly jumps. A null
        // Float argument throws when it is unboxed.
        RotateAnimation rotate = new RotateAnimation(degreeStart,
                degreeEnd, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        toggleView.startAnimation(rotate);
    }

    /**
     * lấy tên phiên bản dùng cho log
     */
    public static String getVersionNameLog() {
        String versionName = "";
        // Returns a fixed string, not the installed package's versionName that getAppVersionName
        // reads.
        versionName = "android-parent-10.1.0";
        return versionName;
    }

    public static void removeUnderlineLink(TextView textWidget, Context context) {
        // Linkify must run first so the URL spans exist. The text is then copied into a
        // SpannableString, where each span is replaced.
        Linkify.addLinks(textWidget, Linkify.ALL);
        SpannableString s = new SpannableString(textWidget.getText());
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration. Each replacement covers the same range with the same URL and the primary
        // colour.
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span: spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            s.setSpan(new ColoredUrlSpan(span.getURL(), ContextCompat.getColor(context, R.color.colorPrimaryNew)), start, end, 0);
        }

        textWidget.setText(s);
    }

    public static String removeVietnameseSign(String input) {
        String output = "";
        try {
            //bỏ dấu cho toàn bộ chuỗi
            output = Normalizer.normalize(input, Normalizer.Form.NFD);
            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            output = pattern.matcher(output).replaceAll("");
        } catch (Exception e) {
            handleException(e);
        }
        // Đ and đ have no decomposition, so they are replaced by hand. A null input throws in
        // normalize, leaving output as "", which is what the method returns.
        output = output.replace('Đ', 'D');
        output = output.replace('đ', 'd');
        return output;
    }

    public static float convertPxToDp(float px, Context context) {
        float densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Divides by the dpi scale against the 160 baseline. For example, 30 px on a 480 dpi
        // screen gives 30 / 3 = 10 dp.
        return px / (densityDpi / 160f);
    }

    /**
     * Get thông tin đăng nhập
     */
    public static LoginData getLoginData() {
        LoginData itemLoginData = null;
        String loginDataStr = MISACache.getInstance().getStringValue("LOGIN_DATA");
        // A missing LOGIN_DATA returns null. Malformed JSON throws, since nothing here catches it.
        itemLoginData = GsonHelper.getGson().fromJson(loginDataStr, LoginData.class);
        return itemLoginData;
    }

    public static int getSchoolLevel(String lastSchoolLevel) {
        if (!isNullOrEmpty(lastSchoolLevel)) {
            // Only the first comma-separated value counts. For example, "2,3" gives 2. Blank input
            // gives -1, and a non-numeric first value throws NumberFormatException to the caller.
            String[] arrSchoolLevel = lastSchoolLevel.split(",");
            return Integer.parseInt(arrSchoolLevel[0]);
        }
        return -1;
    }

    public static void openUrlInApp(String url, Context context) {
        try {
            if (!TextUtils.isEmpty(url)) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The tab is pinned to the Chrome package. When Chrome is not installed, launching
                // throws, the exception is caught, and nothing opens. An empty or null URL does
                // nothing.
                builder.setToolbarColor(context.getResources().getColor(R.color.colorWhite));
                builder.addDefaultShareMenuItem();
                builder.setStartAnimations(context, R.anim.fragment_in, R.anim.fragment_out);
                builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse(url));
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    public static Spanned fromHtml(String content) {
        Spanned spanned;
        // From API 24, the separator flags end each block element with a single line break. Older
        // versions use the single-argument call, which has its own block spacing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
        } else {
            spanned = Html.fromHtml(content);
        }

        return spanned;
    }

    public static void hideKeyBoard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // When nothing has focus, a new View that is not attached to any window supplies
                // the token.
                View view = activity.getCurrentFocus();
                if (view == null) {
                    view = new View(activity);
                }
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    public static void showKeyBoard(Activity activity, View editText) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks the request as not directly asked for by the user, so the system
            // may ignore it, and the view normally needs focus.
            if (imm != null)
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        } catch (Exception ex) {
            handleException(ex);
        }
    }

    public static void handleException(Exception exception, String tag) {
        // The stack trace is always printed. The message is logged at error level under the tag
        // only when it is non-null, so exceptions without a message appear only in the stack trace
        // output.
        exception.printStackTrace();
        if (exception.getMessage() != null) {
            Log.e(tag, exception.getMessage());
        }
    }

    public static void handleException(Exception exception) {

    }

    public static boolean isVietNam() {
        return true;
    }

    /**
     * pop up rating
     *
     * @param parent
     */
    public static void showRating(Activity parent) {
        try {
            // With no network, an error toast is shown instead of opening the store. The store
            // address comes from a string resource formatted with this package name.
            if (checkNetwork(parent)) {
                parent.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(parent.getString(R.string.appirator_market_url),
                                parent.getPackageName()))));
            } else {
                showToastError(parent, parent.getString(R.string.ConnectToRun));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " MoreFragment reviewApp");
        }
    }

    /**
     * Check internet network connection
     */
    public static boolean checkNetwork(Context context) {
        try {
            // The connectivity service is taken from the application instance. Any exception makes
            // the method return false, the same as having no connection.
            ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
