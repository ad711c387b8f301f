/*
 * Carries four text values (title, subtitle, content and date), a boolean isImange flag and an
 * integer typeInformation, each reached through a plain getter and setter. The two filled
 * constructors differ only in whether typeInformation is given; the five-argument one and the
 * no-argument one both leave it at 0.
 */
package vn.com.cyretro.emisparent.enties.information;

public class ItemContentOverView {
    private String title;
    private String subTitle;
    private String content;
    private String date;
    private boolean isImange;
    private int typeInformation;

    /**
     * Leaves typeInformation at 0, so a caller that needs another type must call
     * setTypeInformation or use the six-argument constructor.
     */
    public ItemContentOverView(String title, String subTitle, String content, String date, boolean isImange) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.date = date;
        this.isImange = isImange;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeInformation() {
        return typeInformation;
    }

    /**
     * The accessor pair keeps isImange as the getter name but shortens the setter to setImange.
     */
    public boolean isImange() {
        return isImange;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImange(boolean imange) {
        isImange = imange;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeInformation(int typeInformation) {
        this.typeInformation = typeInformation;
    }

    public ItemContentOverView(String title, String subTitle, String content, String date, boolean isImange, int typeInformation) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.date = date;
        this.isImange = isImange;
        this.typeInformation = typeInformation;
    }

    public ItemContentOverView() {
    }
}
