package vn.com.cyretro.emisparent.enties.group;

public class ListPostByGroupParamV2 {
    private String GroupID;
    private int Skip;
    private int Take;
    private String KeySearch;
    private int LoadOrder;

    public ListPostByGroupParamV2() {
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int skip) {
        this.Skip = skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int take) {
        this.Take = take;
    }

    public String getKeySearch() {
        return KeySearch;
    }

    public void setKeySearch(String keySearch) {
        this.KeySearch = keySearch;
    }

    public int getLoadOrder() {
        return LoadOrder;
    }

    public void setLoadOrder(int loadOrder) {
        this.LoadOrder = loadOrder;
    }
}
