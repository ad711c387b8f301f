/*
 * Wraps one list of StudentSchoolfee records.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;

import vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.StudentSchoolfee;

public class ShowDialogSchoolfee {
    private List<StudentSchoolfee> studentSchoolfeeList;

    /**
     * Leaves the list null until setStudentSchoolfeeList is called, so readers of
     * getStudentSchoolfeeList must handle null.
     */
    public ShowDialogSchoolfee() {
    }

    public List<StudentSchoolfee> getStudentSchoolfeeList() {
        return studentSchoolfeeList;
    }

    public void setStudentSchoolfeeList(List<StudentSchoolfee> studentSchoolfeeList) {
        this.studentSchoolfeeList = studentSchoolfeeList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public ShowDialogSchoolfee(List<StudentSchoolfee> studentSchoolfeeList) {

        this.studentSchoolfeeList = studentSchoolfeeList;
    }
}
