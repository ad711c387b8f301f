package vn.com.cyretro.emisparent.enties.group;

public class GetInforGroupParam {
    private String GroupID;

    public GetInforGroupParam() {
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }
}
