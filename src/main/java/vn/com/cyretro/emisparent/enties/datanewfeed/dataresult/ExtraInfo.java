/*
 * Stores extra identifiers attached to a post: class and subject ids as ints, and user id,
 * homework id and subject name as strings. It extends RealmObject so Realm can persist it, and it
 * only has plain getters and setters with no checks.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import io.realm.RealmObject;

public class ExtraInfo extends RealmObject {
    /**
     * When a value is never set, the int ids read as zero and the strings as null.
     */
    private int ClassID;
    private String UserID;
    private String HomeWorkID;
    private String SubjectName;
    private int SubjectID;

    public int getClassID() {
        return ClassID;
    }

    public String getHomeWorkID() {
        return HomeWorkID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setHomeWorkID(String homeWorkID) {
        HomeWorkID = homeWorkID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
