/*
 * Groups a class id, a Date and an int period. The int fields default to 0 and the Date to null.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.param;

import java.util.Date;

public class GetStudentAtendenceStatisticForTeacherSISAPParam {
    private int ClassID;
    private Date CurrentDate;
    private int Period;

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public int getPeriod() {
        return Period;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        // Keeps the caller's Date object, so mutating it afterward changes this value too.
        CurrentDate = currentDate;
    }

    public void setPeriod(int period) {
        Period = period;
    }
}
