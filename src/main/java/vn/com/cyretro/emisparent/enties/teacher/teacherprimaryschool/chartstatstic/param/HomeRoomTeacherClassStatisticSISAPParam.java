/*
 * Bundles into one mutable holder the fields of the Get…SISAPParam classes in this package
 * (period, fee category, type, current date, class, grade, fee period, semester and school year)
 * plus a load status and a subject id. Each field has one getter and one setter, with no checks.
 * Unset ints read 0 and unset objects read null.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.param;

import java.util.Date;

public class HomeRoomTeacherClassStatisticSISAPParam {
    private int Period;
    private int FeeCategoryID;
    private int Type;
    /**
     * Null until setCurrentDate is called, and the Date is held by reference.
     */
    private Date CurrentDate;
    private int ClassID;
    private int GradeID;
    /**
     * A String here, while GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam keeps
     * FeePeriodID as an int. Copying from this class to that one needs a parse that throws
     * NumberFormatException on non-numeric text.
     */
    private String FeePeriodID;
    /**
     * A plain int with no values defined in this class, and 0 is what an unset instance reports.
     */
    private int StatusLoad;
    private int SubjectID;
    private int Semester;
    private int SchoolYear;

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public int getFeeCategoryID() {
        return FeeCategoryID;
    }

    public String getFeePeriodID() {
        return FeePeriodID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getPeriod() {
        return Period;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public int getStatusLoad() {
        return StatusLoad;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public int getType() {
        return Type;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setFeeCategoryID(int feeCategoryID) {
        FeeCategoryID = feeCategoryID;
    }

    public void setFeePeriodID(String feePeriodID) {
        FeePeriodID = feePeriodID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setPeriod(int period) {
        Period = period;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setStatusLoad(int statusLoad) {
        StatusLoad = statusLoad;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setType(int type) {
        Type = type;
    }
}
