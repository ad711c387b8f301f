package vn.com.cyretro.emisparent.enties;

import java.io.Serializable;

public class SchoolYearInfo implements Serializable {
    private String SchoolYear;
    private String StartDate;
    private String EndDate;
    private String SemesterIStartDate;
    private String SemesterIIStartDate;

    public SchoolYearInfo() {
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public String getSemesterIStartDate() {
        return SemesterIStartDate;
    }

    public void setSemesterIStartDate(String semesterIStartDate) {
        this.SemesterIStartDate = semesterIStartDate;
    }

    public String getSemesterIIStartDate() {
        return SemesterIIStartDate;
    }

    public void setSemesterIIStartDate(String semesterIIStartDate) {
        this.SemesterIIStartDate = semesterIIStartDate;
    }
}
