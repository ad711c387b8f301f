package vn.com.cyretro.emisparent.enties.preschool.dataservice;

public class LicenseInfoResult {
    private int LicenseApp;
    private int LicenseType;
    private boolean IsLicense;

    public LicenseInfoResult() {
    }

    public int getLicenseApp() {
        return LicenseApp;
    }

    public void setLicenseApp(int licenseApp) {
        this.LicenseApp = licenseApp;
    }

    public int getLicenseType() {
        return LicenseType;
    }

    public void setLicenseType(int licenseType) {
        this.LicenseType = licenseType;
    }

    public boolean isLicense() {
        return IsLicense;
    }

    public void setLicense(boolean isLicense) {
        this.IsLicense = isLicense;
    }
}
