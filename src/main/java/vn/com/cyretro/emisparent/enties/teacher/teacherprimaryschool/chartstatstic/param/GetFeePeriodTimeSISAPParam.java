/*
 * Carries one school year as an int, which reads 0 until setSchoolYear is called.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.param;

public class GetFeePeriodTimeSISAPParam {
    private int SchoolYear;

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
