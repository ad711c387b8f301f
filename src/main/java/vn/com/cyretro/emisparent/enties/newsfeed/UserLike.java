/*
 * Holds one user's MisaId, avatar link and name as strings. The MisaId field is read and written
 * through getUserID/setUserID.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

public class UserLike {
    private String MisaId;
    private String LinkAvatar;
    private String Name;

    public String getLinkAvatar() {
        return LinkAvatar;
    }

    public String getName() {
        return Name;
    }

    public String getUserID() {
        return MisaId;
    }

    public void setLinkAvatar(String linkAvatar) {
        LinkAvatar = linkAvatar;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUserID(String userID) {
        MisaId = userID;
    }

    /**
     * Sets only Name; MisaId and LinkAvatar stay null until their setters run.
     */
    public UserLike(String name) {
        Name = name;
    }

    public UserLike() {
    }
}
