/*
 * Mutable holder for one class record: a class id, a class name and a homeroom-teacher flag, each
 * read and written through its own getter and setter with no checks.
 */
package vn.com.cyretro.emisparent.enties;

public class ClassTeaching {
    private String ClassID;
    private String ClassName;
    /**
     * A Java boolean field defaults to false, so a new instance reads as not homeroom until
     * setHomeRoomTeacher(true) runs.
     */
    private boolean IsHomeRoomTeacher;

    public ClassTeaching() {
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        this.ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public boolean isHomeRoomTeacher() {
        return IsHomeRoomTeacher;
    }

    public void setHomeRoomTeacher(boolean isHomeRoomTeacher) {
        this.IsHomeRoomTeacher = isHomeRoomTeacher;
    }
}
