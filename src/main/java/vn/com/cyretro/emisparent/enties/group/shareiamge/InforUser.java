/*
 * Holds a user's MisaId, display name and avatar link as a plain bean, with a no-argument
 * constructor and one getter and setter for each field.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

public class InforUser {
    private String MisaId;
    private String Name;
    private String LinkAvatar;

    public InforUser() {
    }

    public String getMisaId() {
        return MisaId;
    }

    public void setMisaId(String misaId) {
        this.MisaId = misaId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getLinkAvatar() {
        return LinkAvatar;
    }

    public void setLinkAvatar(String linkAvatar) {
        this.LinkAvatar = linkAvatar;
    }
}
