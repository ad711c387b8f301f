package vn.com.cyretro.emisparent.enties.vote;

import vn.com.cyretro.emisparent.enties.inforstudent.Student;

/**
 * Row of the child picker: one child who can vote.
 */
public class SelectChildToVote {
    private Student student;

    public SelectChildToVote(Student student) {
        this.student = student;
    }

    public Student getStudent() {
        return student;
    }
}
