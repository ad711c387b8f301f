/*
 * Carries one fee period identifier as a String, null until setFeePeriodID is called.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.param;

public class GetFeeCategorySISAPParam {
    private String FeePeriodID;

    public String getFeePeriodID() {
        return FeePeriodID;
    }

    public void setFeePeriodID(String feePeriodID) {
        FeePeriodID = feePeriodID;
    }
}
