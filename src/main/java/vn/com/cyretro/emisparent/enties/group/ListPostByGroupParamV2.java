/*
 * Mutable request holder with plain accessors for a group id, a search key and four ints. The
 * strings are null and the ints 0 until set.
 */
package vn.com.cyretro.emisparent.enties.group;

/** A page of one group's posts, optionally filtered by a search key. */
public class ListPostByGroupParamV2 {
    private String GroupID;
    private String KeySearch;
    private int Skip;
    private int Take;
    /**
     * LoadOrder and TypeLoad are raw ints with no named constants or range check here; any value
     * set is stored as given.
     */
    private int LoadOrder;
    private int TypeLoad;

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getKeySearch() {
        return KeySearch;
    }

    public void setKeySearch(String keySearch) {
        KeySearch = keySearch;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int take) {
        Take = take;
    }

    public int getLoadOrder() {
        return LoadOrder;
    }

    public void setLoadOrder(int loadOrder) {
        LoadOrder = loadOrder;
    }

    public int getTypeLoad() {
        return TypeLoad;
    }

    public void setTypeLoad(int typeLoad) {
        TypeLoad = typeLoad;
    }
}
