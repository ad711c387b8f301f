package vn.com.cyretro.emisparent.enties;

import java.io.Serializable;

public class StudyProcess implements Serializable {
    private String SchoolYear;
    private String ClassName;

    public StudyProcess() {
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }
}
