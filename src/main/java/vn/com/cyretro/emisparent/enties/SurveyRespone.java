/*
 * Mutable holder for a survey's perform URL, its id and a show flag, with plain accessors and no
 * logic or validation.
 */
package vn.com.cyretro.emisparent.enties;

public class SurveyRespone {
    private String UrlPerformSurvey;
    private String SurveyID;
    /**
     * False on a new instance, so the survey counts as not to be shown until setShowSurvey(true)
     * is called.
     */
    private boolean IsShowSurvey;

    public SurveyRespone() {
    }

    public String getUrlPerformSurvey() {
        return UrlPerformSurvey;
    }

    public void setUrlPerformSurvey(String urlPerformSurvey) {
        this.UrlPerformSurvey = urlPerformSurvey;
    }

    public String getSurveyID() {
        return SurveyID;
    }

    public void setSurveyID(String surveyID) {
        this.SurveyID = surveyID;
    }

    public boolean isShowSurvey() {
        return IsShowSurvey;
    }

    public void setShowSurvey(boolean isShowSurvey) {
        this.IsShowSurvey = isShowSurvey;
    }
}
