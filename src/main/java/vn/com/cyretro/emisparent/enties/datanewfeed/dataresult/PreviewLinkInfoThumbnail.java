/*
 * Holds metadata for a web link (final and canonical URLs, title, description and image) as a
 * Realm-persisted object. Realm uses the empty constructor; the five-argument one fills every
 * field at once. Accessors read and write fields without checks.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import io.realm.RealmObject;

public class PreviewLinkInfoThumbnail  extends RealmObject {

    public PreviewLinkInfoThumbnail()
    {

    }
    private String CanonicalUrl;
    private String Description;
    private String FinalUrl;
    private String Image;
    private String Title;

    public String getCanonicalUrl() {
        return CanonicalUrl;
    }

    public void setCanonicalUrl(String CanonicalUrl) {
        this.CanonicalUrl = CanonicalUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getFinalUrl() {
        return FinalUrl;
    }

    public void setFinalUrl(String FinalUrl) {
        this.FinalUrl = FinalUrl;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }



    /**
     * The arguments come in a different order from the field declarations, with finalUrl first and
     * canonicalUrl second, so positional calls must follow this signature.
     */
    public PreviewLinkInfoThumbnail(String finalUrl, String canonicalUrl, String title, String description, String image) {
        FinalUrl = finalUrl;
        CanonicalUrl = canonicalUrl;
        Title = title;
        Description = description;
        Image = image;
    }
}
