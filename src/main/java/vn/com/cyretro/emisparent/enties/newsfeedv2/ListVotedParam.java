package vn.com.cyretro.emisparent.enties.newsfeedv2;

public class ListVotedParam {
    private int PageIndex;
    private int PageSize;
    private String ItemID;

    public ListVotedParam() {
    }

    public ListVotedParam(int pageIndex, int pageSize, String itemID) {
        this.PageIndex = pageIndex;
        this.PageSize = pageSize;
        this.ItemID = itemID;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public String getItemID() {
        return ItemID;
    }

    public void setItemID(String itemID) {
        this.ItemID = itemID;
    }
}
