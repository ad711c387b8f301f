package vn.com.cyretro.emisparent.enties.reponse;

public class HolidayResult {
    private String FromDate;
    private String ToDate;

    public HolidayResult() {
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        this.ToDate = toDate;
    }
}
