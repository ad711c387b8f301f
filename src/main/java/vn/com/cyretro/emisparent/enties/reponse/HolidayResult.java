package vn.com.cyretro.emisparent.enties.reponse;

/**
 * A holiday: its first and last day as server date strings.
 */
public class HolidayResult {
    private String FromDate;
    private String ToDate;

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }
}
