/*
 * Holds six String values: license info, a student ID, and totals for calendar, homework, fees and
 * notifications. Every member is a plain getter or setter, and the no-argument constructor leaves
 * all six fields null.
 */
package vn.com.cyretro.emisparent.enties.inforstudent;

public class CountAllNewNotificationByUserResponse {
    private String LicenseInfo ;
    private String StudentID ;
    /**
     * The totals are text here, while Student keeps fields with the same names as int. Any copy
     * between them needs parsing, and Integer.parseInt fails with NumberFormatException on a null
     * or non-numeric value.
     */
    private String TotalCalendar ;
    private String TotalHomeWork ;
    private String TotalNewFee ;
    private String TotalNewNotify ;

    public CountAllNewNotificationByUserResponse() {
    }

    public String getLicenseInfo() {
        return LicenseInfo;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getTotalCalendar() {
        return TotalCalendar;
    }

    public String getTotalHomeWork() {
        return TotalHomeWork;
    }

    public String getTotalNewFee() {
        return TotalNewFee;
    }

    public String getTotalNewNotify() {
        return TotalNewNotify;
    }

    public void setLicenseInfo(String licenseInfo) {
        LicenseInfo = licenseInfo;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setTotalCalendar(String totalCalendar) {
        TotalCalendar = totalCalendar;
    }

    public void setTotalHomeWork(String totalHomeWork) {
        TotalHomeWork = totalHomeWork;
    }

    public void setTotalNewFee(String totalNewFee) {
        TotalNewFee = totalNewFee;
    }

    public void setTotalNewNotify(String totalNewNotify) {
        TotalNewNotify = totalNewNotify;
    }
}
