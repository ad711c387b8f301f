package vn.com.cyretro.emisparent.enties;

public class UpdateCancelCountParam {
    private String SurveyID;
    private String ApplicationUrl;
    private String CompanyCode;

    public UpdateCancelCountParam() {
    }

    public String getSurveyID() {
        return SurveyID;
    }

    public void setSurveyID(String surveyID) {
        this.SurveyID = surveyID;
    }

    public String getApplicationUrl() {
        return ApplicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.ApplicationUrl = applicationUrl;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }
}
