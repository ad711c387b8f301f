package vn.com.cyretro.emisparent.enties;

import java.io.Serializable;

/**
 * The school year of a student: when its first semester starts and when the year ends.
 */
public class SchoolYearInfo implements Serializable {
    private String SemesterIStartDate;
    private String EndDate;

    public String getSemesterIStartDate() {
        return SemesterIStartDate;
    }

    public String getEndDate() {
        return EndDate;
    }
}
