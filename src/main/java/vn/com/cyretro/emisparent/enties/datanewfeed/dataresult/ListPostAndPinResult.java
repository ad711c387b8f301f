/*
 * Groups one feed response into the regular post list and the pinned post list, each with a plain
 * getter and setter; either list can be null if it was never set.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import java.util.List;

public class ListPostAndPinResult {
    public List<NewFeedRespone> getListPost() {
        return ListPost;
    }

    private List<NewFeedRespone> ListPost;

    public List<NewFeedRespone> getPinnedPost() {
        return PinnedPost;
    }

    private List<NewFeedRespone> PinnedPost;

    public void setListPost(List<NewFeedRespone> listPost) {
        ListPost = listPost;
    }

    public void setPinnedPost(List<NewFeedRespone> pinnedPost) {
        PinnedPost = pinnedPost;
    }
}
