/*
 * Pairs a list of StudentDiligence records with an int type. The list reference is stored as
 * given, so later changes to the caller's list show through the getter.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;

import vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;

public class ShowDialogDiligence {
    private List<StudentDiligence> studentDiligences;
    private int type;

    public ShowDialogDiligence(List<StudentDiligence> studentDiligences, int type) {
        this.studentDiligences = studentDiligences;
        this.type = type;
    }

    public List<StudentDiligence> getStudentDiligences() {
        return studentDiligences;
    }

    public int getType() {
        return type;
    }

    public void setStudentDiligences(List<StudentDiligence> studentDiligences) {
        this.studentDiligences = studentDiligences;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves type at the int default of 0, so a reader cannot tell this constructor's result from
     * an explicit type of 0.
     */
    public ShowDialogDiligence(List<StudentDiligence> studentDiligences) {

        this.studentDiligences = studentDiligences;
    }
}
