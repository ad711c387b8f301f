/*
 * Realm model pairing a student id with a student name through plain accessors. Realm needs the
 * public no-argument constructor to create instances.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed;

import io.realm.RealmObject;

public class MediaTag extends RealmObject {
    private String StudentID;
    private String StudentName;

    public MediaTag() {
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        this.StudentName = studentName;
    }
}
