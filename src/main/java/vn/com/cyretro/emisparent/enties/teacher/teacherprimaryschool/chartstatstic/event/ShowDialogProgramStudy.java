/*
 * Holds a list of StudentProgramStudy records together with a name string. Both are passed to the
 * only constructor and can be replaced afterward through the setters.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;

import vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.StudentProgramStudy;

public class ShowDialogProgramStudy {
    /**
     * Stored by reference as passed in, and null is accepted and returned unchanged by the getter.
     */
    private List<StudentProgramStudy> listStudentNotComplete;
    private String name;

    public ShowDialogProgramStudy(List<StudentProgramStudy> listStudentNotComplete, String name) {
        this.listStudentNotComplete = listStudentNotComplete;
        this.name = name;
    }

    public List<StudentProgramStudy> getListStudentNotComplete() {
        return listStudentNotComplete;
    }

    public String getName() {
        return name;
    }

    public void setListStudentNotComplete(List<StudentProgramStudy> listStudentNotComplete) {
        this.listStudentNotComplete = listStudentNotComplete;
    }

    public void setName(String name) {
        this.name = name;
    }
}
