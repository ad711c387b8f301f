/*
 * Describes a post author by avatar link, MisaId, name and an int UserType. It can be filled
 * through setters or through constructors that take progressively more fields. Any String a
 * constructor does not take stays null, and UserType stays 0.
 */
package vn.com.cyretro.emisparent.enties.group;

public class UserPost {

    private String LinkAvatar;

    private String MisaId;

    private String Name;

    private int UserType;

    /**
     * Leaves every String null and UserType 0.
     */
    public UserPost() {
    }

    public String getLinkAvatar() {
        return LinkAvatar;
    }

    public String getMisaId() {
        return MisaId;
    }

    public String getName() {
        return Name;
    }

    public int getUserType() {
        return UserType;
    }

    public void setLinkAvatar(String linkAvatar) {
        LinkAvatar = linkAvatar;
    }

    public void setMisaId(String misaId) {
        MisaId = misaId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public UserPost(String linkAvatar) {
        LinkAvatar = linkAvatar;
    }

    public UserPost(String linkAvatar, String name) {
        LinkAvatar = linkAvatar;
        Name = name;
    }

    /**
     * The MisaId parameter has the same name as the field, so this. is required; a bare MisaId =
     * MisaId would assign the parameter to itself and leave the field null.
     */
    public UserPost(String linkAvatar, String MisaId, String name, int userType) {
        this.LinkAvatar = linkAvatar;
        this.MisaId = MisaId;
        this.Name = name;
        this.UserType = userType;
    }
}
