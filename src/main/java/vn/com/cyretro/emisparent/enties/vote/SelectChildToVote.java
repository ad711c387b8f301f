/*
 * Holds one Student for a row of the child picker; the no-argument constructor leaves student null
 * until setStudent or the other constructor supplies one.
 */
package vn.com.cyretro.emisparent.enties.vote;

import vn.com.cyretro.emisparent.enties.inforstudent.Student;

/**
 * List row: a child the parent can vote for.
 */
public class SelectChildToVote {
    private Student student;

    public SelectChildToVote() {
    }

    public SelectChildToVote(Student student) {
        this.student = student;
    }

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }
}
