/*
 * Has getters only, and no constructor or setter fills its four strings. They stay null unless
 * filled by deserialization or reflection. Being Serializable lets an instance go into a Bundle.
 */
package vn.com.cyretro.emisparent.enties;

import java.io.Serializable;

/**
 * The school profile of a student.
 */
public class StudentProfileInfo implements Serializable {
    private String CompanyCode;
    private String OrganizationName;
    private String OrganizationID;
    private String StudentProfileID;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getStudentProfileID() {
        return StudentProfileID;
    }
}
