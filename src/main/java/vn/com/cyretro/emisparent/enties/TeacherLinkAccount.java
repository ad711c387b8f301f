/*
 * Getters only: no constructor argument or setter fills these fields, so they stay null or 0
 * unless set by deserialization or reflection.
 */
package vn.com.cyretro.emisparent.enties;

/**
 * The teacher account linked to the login, as cached.
 */
public class TeacherLinkAccount {
    private String FullName;
    /**
     * An int, so an absent value reads as 0 rather than null.
     */
    private int SchoolLevel;
    private String OrganizationID;
    private String OrganizationName;
    private String CompanyCode;

    public String getFullName() {
        return FullName;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }
}
