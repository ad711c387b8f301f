package vn.com.cyretro.emisparent.utils;

import android.content.Context;

import vn.com.cyretro.emisparent.R;

/**
 * Enums shared by the screens; each maps a constant to the code used in data and caches.
 */
public class CommonEnum {

    public enum EnumBuildType {
        TEST(1), PILOT(2), RELEASE(3);

        private final int value;

        EnumBuildType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Who is logged in; a missing cached login type (1) means a parent.
     */
    public enum EnumContactType {
        PARENT(1), TEACHER(2);

        private final int value;

        EnumContactType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum EnumEventMainActivity {
        EXPIRED_TOKEN(1);

        private final int value;

        EnumEventMainActivity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Role of the user in a group (a member's RoleType): 0 and 1 are the group's admin and manager.
     */
    public enum TypeManager {
        Admin(0), Manager(1), Member(2);

        private final int value;

        TypeManager(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ESortFeed {
        byCreated(1);

        private final int value;

        ESortFeed(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Licence application codes (1 is the revenue licence, which callers test by its number).
     */
    public enum LicenseApp {
        STUDENT(2), STUDY_ONLINE(3);

        private final int value;

        LicenseApp(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LicenseRevenue {
        Guest(0), Revenue(1);

        private final int value;

        LicenseRevenue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LicenseType {
        TRAIL(1), FREE(2), COST(3);

        private final int value;

        LicenseType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ImageAvatarType {
        AvatarNormal(1);

        private final int value;

        ImageAvatarType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Which comments to load: above the anchor (Top, 1), below it (Button, 2) or around the
     * parent's last reply (Middle).
     */
    public enum TypeLoadMoreComment {
        Top(1), Button(2), Middle(3);

        private final int value;

        TypeLoadMoreComment(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Where a detail screen was opened from; stored as text in the cache.
     */
    public enum TypeSeeMoreAndComment {
        SeeMore("SeeMore"), DetailGroup("DetailGroup");

        private final String value;

        TypeSeeMoreAndComment(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Partial update payloads of a post item.
     */
    public enum UpdateUI {
        LIKE(1), COMMENT(2);

        private final int value;

        UpdateUI(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ActionGroup {
        EDIT("EDIT");

        private final String value;

        ActionGroup(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MemberGender {
        Male(0), Female(1);

        private final int value;

        MemberGender(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * @return the teacher's name with the form of address that fits the gender
         */
        public static String getStringValue(int gender, String name, Context context) {
            if (gender == Female.value) {
                return context.getString(R.string.teacher_name_female, name);
            }
            return context.getString(R.string.teacher_name_male, name);
        }
    }

    public enum BankingAppType {
        BankingApp(1), EWallet(2);

        private final int value;

        BankingAppType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Banking apps that can be opened; More and Share are the grid's action tiles (no package).
     */
    public enum BankingAppEnum {
        VCB(1, "Vietcombank", "com.VCB"),
        VietinBank(2, "VietinBank iPay", "com.vietinbank.ipay"),
        BIDV(3, "BIDV SmartBanking", "com.vnpay.bidv"),
        More(4, "More", ""),
        Share(5, "Share", "");

        private final int value;
        private final String name;
        private final String packageName;

        BankingAppEnum(int value, String name, String packageName) {
            this.value = value;
            this.name = name;
            this.packageName = packageName;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * @return the app with this package name, or null
         */
        public static BankingAppEnum getBankingByPackageName(String packageName) {
            for (BankingAppEnum item : values()) {
                if (!item.packageName.isEmpty() && item.packageName.equals(packageName)) {
                    return item;
                }
            }
            return null;
        }
    }

    public enum EWalletAppEnum {
        MoMo(1, "MoMo", "com.mservice.momotransfer"),
        ZaloPay(2, "ZaloPay", "vn.com.vng.zalopay");

        private final int value;
        private final String name;
        private final String packageName;

        EWalletAppEnum(int value, String name, String packageName) {
            this.value = value;
            this.name = name;
            this.packageName = packageName;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * @return the e-wallet with this package name, or null
         */
        public static EWalletAppEnum getBankingByPackageName(String packageName) {
            for (EWalletAppEnum item : values()) {
                if (item.packageName.equals(packageName)) {
                    return item;
                }
            }
            return null;
        }
    }
}
