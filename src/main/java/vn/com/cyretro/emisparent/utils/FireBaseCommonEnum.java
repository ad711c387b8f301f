/*
 * Defines fixed string labels for classifying user actions. BusinessGroup names a top-level area,
 * and the several …BusinessType enums list actions within an area. Subsystem, ReviewOnline,
 * LogFirebaseDescription and ActionType add a subsystem, a screen, an endpoint or source, or an
 * outcome. Each constant carries a display string in value; the two-field enums also carry an
 * identifier string in name, and both are read through getters. The holder class has no state of
 * its own, so callers refer to FireBaseCommonEnum.X.constant. Every enum has public setters, and
 * because enum constants are process-wide singletons, a setter call changes the string that every
 * later reader gets.
 */
package vn.com.cyretro.emisparent.utils;

public class FireBaseCommonEnum {

    /**
     * Top-level areas an action belongs to. Each constant holds only a display label, with no
     * separate identifier string as the two-field enums have.
     */
    public enum BusinessGroup {

        // Nhóm chung
        Login("Đăng nhập"),
        Business("Nghiệp vụ"),
        Chat("Chat"),
        Social("Mạng xã hội"),
        Notification("Thông báo"),
        Setting("Cài đặt"),
        Common("Chung");


        /**
         * Label set at construction. It is not final, so setValue replaces it for the whole
         * process, since there is exactly one instance per constant.
         */
        private String value;

        BusinessGroup(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    /**
     * Login, registration and password-recovery actions. Constructor arguments come in (value,
     * name) order: value is the human-readable label and name is the key, which for every entry
     * here spells the same as the constant's identifier.
     */
    public enum LoginBusinessType {

        apiLogin("API Đăng nhập", "apiLogin"),
        register("Đăng ký", "register"),
        apiRegister("API đăng ký", "apiRegister"),
        apiOTPRegister("API OTP đăng ký", "apiOTPRegister"),
        forgotPass("API OTP quên mật khẩu", "forgotPass"),
        apiOTPForgotPass("API Nhập xác nhận OTP", "apiOTPForgotPass"),
        apiConfirmForgotPass("API Đổi mật khẩu", "apiConfirmForgotPass"),
        changePassword("Quên mật khẩu", "changePassword");

        private String value;
        private String name;


        /**
         * Stores both strings exactly as written in the constant list above. Nothing is validated,
         * so what is passed here is what getValue and getName return until a setter runs.
         */
        LoginBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Returns the second constructor argument. This is a separate method from the final
         * Enum.name(), so after apiLogin.setName("x") getName() gives "x" while name() still gives
         * "apiLogin".
         */
        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Teacher-side feature actions. Names such as attendance, study and menuChild also exist in
     * ParentBusinessType, but they are distinct types, so TeacherBusinessType.attendance never
     * equals ParentBusinessType.attendance and the two can hold different labels.
     */
    public enum TeacherBusinessType {

        attendance("Điểm danh", "attendance"),
        attendanceImage("Bé đến lớp", "attendanceImage"),
        evaluate("Nhận xét", "evaluate"),
        equipment("Thiết bị", "equipment"),
        statistical("Thống kê", "statistical"),
        menuChild("Thực đơn", "menuChild"),
        activity("Hoạt động", "activity"),
        study("Học tập", "study"),
        lectureSchedule("Lịch báo giảng", "lectureSchedule"),
        evaluatePri("Đánh giá", "evaluatePri"),
        Schedule("Thời khóa biểu", "Schedule"),
        scoreBook("Sổ điểm", "scoreBook"),
        logbook("Sổ chủ nghiệm", "logbook");


        private String value;
        private String name;

        TeacherBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Parent-side features, fee payment and admission-record actions. values() and ordinal()
     * follow this declaration order, so inserting an entry in the middle shifts the ordinal of
     * every later constant.
     */
    public enum ParentBusinessType {

        healthy("Sức khoẻ", "healthy"),
        study("Học tập", "study"),
        attendance("Xin nghỉ", "attendance"),
        menuChild("Thực đơn", "menuChild"),
        schoolFee("Tiền học", "schoolFee"),
        collectionPeriod("Đợt thu", "schoolFee"),
        activity("Hoạt động", "activity"),
        notification("Thông báo, thư mời", "notification"),
        attendanceImage("Bé đến lớp", "attendanceImage"),
        attendancev2("Điểm danh", "attendancev2"),
        homework("Bài tập", "homework"),
        studyCalendar("Thời khóa biểu", "studyCalendar"),
        homeOnline("Học Online", "homeOnline"),
        registerSISAP("Đăng ký gói SISAP", "registerSISAP"),
        stutyPayment("Thanh toán học phí online", "stutyPayment"),
        fastStudyPayment("Thanh toán nhanh học phí", "fastStudyPayment"),
        addChild("Thêm con", "addChild"),
        registerSchoolFee("Đăng ký khoản thu", "registerSchoolFee"),
        pendingSchoolFee("Hóa đơn chờ thanh toán", "pendingSchoolFee"),
        confirmSchoolFee("Xác nhận thanh toán", "confirmSchoolFee"),
        methodPaymentSchoolFee("Chọn phương thức thanh toán", "methodPaymentSchoolFee"),
        registeredSchoolFee("Khoản thu đã đăng ký", "registeredSchoolFee"),
        reportPayment("Báo lỗi thanh toán", "reportPayment"),
        searchAdmissionRecord("Tra cứu hồ sơ tuyển sinh", "searchAdmissionRecord"),
        admissionRecord("Danh sách hồ sơ tuyển sinh", "admissionRecord"),
        admissionRecordDetail("Chi tiết hồ sơ tuyển sinh", "admissionRecordDetail");


        private String value;
        private String name;

        /**
         * Same (label, key) argument order as the other two-field enums; swapping them would put
         * the key where callers expect the label.
         */
        ParentBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Calling and messaging actions, from establishing the connection through to contact lists and
     * conversation screens.
     */
    public enum ChatBusinessType {
        connectStringee("Kết nối stringee", "connectStringee"),
        callAudio("Gọi audio", "callAudio"),
        callVideo("Gọi video", "callVideo"),
        contactList("Danh sách liên hệ", "contactList"),
        createGroup("Tạo nhóm chat", "createGroup"),
        recentConversationList("Danh sách cuộc hội thoại", "recentConversationList"),
        conversationDetail("Chi tiết cuộc hội thoại", "conversationDetail");

        private String value;
        private String name;

        ChatBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }





    /**
     * Feed and post interactions: viewing the feed or a post, posting, commenting, liking,
     * creating events and listing who liked a post.
     */
    public enum SocialBusinessType {

        newfeed("Bảng tin", "newfeed"),
        reviewNewfeed("Xem bài viết", "reviewNewfeed"),
        newfeedDetail("Chi tiết bài viết", "newfeedDetail"),
        newfeedGroup("Nhóm ", "newfeedGroup"),
        createPost("Đăng bài", "createPost"),
        comment("Bình luận", "comment"),
        like("Thích", "like"),
        createEvent("Tạo sự kiện", "createEvent"),
        likeListPost("Danh sách thích bài viết", "likeListPost");


        private String value;
        private String name;

        SocialBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Three notification sources, each pairing a label with a key that matches the constant name.
     */
    public enum NotificationBusinessType {


        commonNoti("Thông báo chung", "commonNoti"),
        dashboardNoti("Thông báo dashboard", "dashboardNoti"),
        deviceNoti("Thông báo thiết bị", "deviceNoti");

        private String value;
        private String name;

        NotificationBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Settings-screen actions. changePassword and addChild reuse constant names from
     * LoginBusinessType and ParentBusinessType, yet a switch over SettingBusinessType only ever
     * sees its own constants.
     */
    public enum SettingBusinessType {

        changePassword("Đổi password", "changePassword"),
        addChild("Thêm con", "addChild"),
        registerSISAP("Đăng ký dịch vụ EMIS Phụ huynh", "registerSISAP"),
        group("Nhóm", "group"),
        codeSecurity("Mã bảo vệ", "codeSecurity"),
        notificationFromMisa("Thông báo từ acme", "notificationFromMisa"),
        rateApp("Đánh giá ứng dụng", "rateApp"),
        rateSuggestionForApp("Góp ý nhà phát triển", "rateSuggestionForApp"),
        productInfo("Thông tin sản phẩm", "productInfo"),
        shareForFriend("Giới thiệu cho bạn", "shareForFriend"),
        changeInfo("Đổi thông tin tài khoản", "changeInfo"),
        help("Hỗ trợ", "help");






        private String value;
        private String name;

        SettingBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Single-constant enum for the app-open event, with the same value and name pair and accessors
     * as the other two-field enums.
     */
    public enum OpenAppBusinessType {

        openApp("mở ứng dụng", "openApp");


        private String value;
        private String name;

        OpenAppBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    /**
     * Subsystems an event can be attributed to. Like BusinessGroup, each constant carries only a
     * label, with no key.
     */
    public enum Subsystem {


        Review("Ôn tập"),
        SchoolFee("Học phí"),
        ElectronicContactBook("SLLDT"),
        Feed("Feed")
        ;


        private String value;

        Subsystem(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Screens inside the review area, label only: the dashboard and the homework list.
     */
    public enum ReviewOnline {

        DashBoard("Dashboard"),
        ListHomework("Danh sách bài tập")
        ;


        private String value;

        ReviewOnline(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }


    /**
     * Descriptions attached to a logged action. Most constants hold a relative API path with no
     * host, while FromDashBoard and FromSetting hold a label naming the screen the action started
     * from.
     */
    public enum LogFirebaseDescription {

        Register("api/Account/AcmeID/Register"),
        LoginTwoVerify("api/Account/AcmeID/LoginTwoVerify"),
        LoginTeacher("api/User/Teacher/Login"),
        SendOTPMISAID("api/Account/AcmeID/SendOTPAcmeID"),
        ConfirmMISAID("api/Account/AcmeID/ConfirmAcmeID"),
        ResetPassWordTeacher("api/User/Teacher/Reset"),
        ForgotTeacher("api/User/Teacher/Forgot"),
        VerifyOTPTeacher("api/User/Teacher/Verify"),
        ChangePassword("api/Account/ChangePassword"),
        ChangePasswordMISAID("api/Account/AcmeID/ChangePasswordAcmeID"),
        ChangePasswordLocalTeacher("api/Account/ChangePasswordLocalTeacher"),
        ConnectStringeeV2("api/Stringee/ConnectStringeeV2"),
        InsertPost("api/Post/Insert"),
        ConnectStringee("api/Stringee/ConnectStringee"),
        GetContactByClassIDForConversation("api/Conversation/GetContactByClassIDForConversation"),
        FromDashBoard("Từ dasboard"),
        FromSetting("Từ setting");


        /**
         * Either a path or a screen label depending on the constant; the type alone does not tell
         * a caller which kind it holds.
         */
        private String value;

        LogFirebaseDescription(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * enum trạng thái của hành động
     */
    public enum ActionType {
        /**
         * Exactly two outcomes, success and failed, each with a display label.
         */
        success("Thành công"),
        failed("Thất bại");
        /**
         * Mutable like the other enums' fields, so setValue on success or failed changes that
         * outcome's label for every later caller.
         */
        private String value;

        ActionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
