/*
 * Holds a list of StudentDetailStudy records with an optional label string, set through either
 * constructor or the setters.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;

import vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.StudentDetailStudy;

public class ShowDialogStudy {
    private List<StudentDetailStudy> listStudentTry;
    private String label;

    /**
     * Leaves label null, so callers that display getLabel need a null check when this constructor
     * was used.
     */
    public ShowDialogStudy(List<StudentDetailStudy> listStudentTry) {
        this.listStudentTry = listStudentTry;
    }

    public String getLabel() {
        return label;
    }

    public List<StudentDetailStudy> getListStudentTry() {
        return listStudentTry;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setListStudentTry(List<StudentDetailStudy> listStudentTry) {
        this.listStudentTry = listStudentTry;
    }

    /**
     * The only way to set both fields in one call.
     */
    public ShowDialogStudy(List<StudentDetailStudy> listStudentTry, String label) {
        this.listStudentTry = listStudentTry;
        this.label = label;
    }
}
