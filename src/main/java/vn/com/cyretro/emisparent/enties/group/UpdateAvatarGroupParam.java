/*
 * Pairs a group identifier with a single file string through plain getters and setters with no
 * checks; both fields stay null until they are set.
 */
package vn.com.cyretro.emisparent.enties.group;

public class UpdateAvatarGroupParam {

    private String GroupID;

    private String File;

    public String getFile() {
        return File;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setFile(String file) {
        File = file;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }
}
