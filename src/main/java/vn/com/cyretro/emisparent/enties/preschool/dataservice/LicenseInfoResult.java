package vn.com.cyretro.emisparent.enties.preschool.dataservice;

/**
 * One licence of the logged-in parent, as the server reports it.
 */
public class LicenseInfoResult {
    private int LicenseApp;
    private int LicenseType;
    private boolean IsLicense;

    public int getLicenseApp() {
        return LicenseApp;
    }

    public int getLicenseType() {
        return LicenseType;
    }

    public boolean isLicense() {
        return IsLicense;
    }
}
