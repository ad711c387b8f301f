/*
 * Describes one subject with an int id, an int type and a name, all set through setters after
 * default construction.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.param;

public class THSubject {
    private int SubjectID;
    private int Type;
    /**
     * Null until setSubjectName is called.
     */
    private String SubjectName;

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public int getType() {
        return Type;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setType(int type) {
        Type = type;
    }
}
