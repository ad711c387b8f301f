package vn.com.cyretro.emisparent.enties.schoolfee;

/**
 * List row: a section title in the banking app list.
 */
public class TitleBankingApp {
    private String title;

    public TitleBankingApp() {
    }

    public TitleBankingApp(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
