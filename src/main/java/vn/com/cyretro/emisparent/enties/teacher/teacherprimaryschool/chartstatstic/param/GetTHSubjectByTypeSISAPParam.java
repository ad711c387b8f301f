/*
 * Collects five int fields: grade, class, school year, semester and type. Each starts at 0 and is
 * set independently through its own setter, with no validation or range check.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.param;

public class GetTHSubjectByTypeSISAPParam {
    private int GradeID;
    private int ClassID;
    private int SchoolYear;
    private int Semester;
    /**
     * An unchecked int, and this class gives no meaning to its values.
     */
    private int Type;

    public int getClassID() {
        return ClassID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public int getType() {
        return Type;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setType(int type) {
        Type = type;
    }
}
