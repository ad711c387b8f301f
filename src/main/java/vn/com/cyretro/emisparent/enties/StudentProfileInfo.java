package vn.com.cyretro.emisparent.enties;

import java.io.Serializable;

public class StudentProfileInfo implements Serializable {
    private String StudentProfileID;
    private String CompanyCode;
    private String OrganizationID;
    private String OrganizationName;

    public StudentProfileInfo() {
    }

    public String getStudentProfileID() {
        return StudentProfileID;
    }

    public void setStudentProfileID(String studentProfileID) {
        this.StudentProfileID = studentProfileID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        this.OrganizationID = organizationID;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.OrganizationName = organizationName;
    }
}
