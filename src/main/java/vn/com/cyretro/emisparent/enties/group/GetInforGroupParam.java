/*
 * Holds the id of one group, null until setGroupID is called.
 */
package vn.com.cyretro.emisparent.enties.group;

public class GetInforGroupParam {
    private String GroupID;

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }
}
