/*
 * Groups a VoteUpsert, a VoteItem and a string of child ids for one vote option. The VoteUpsert is
 * final: it is fixed at construction and has no setter. The item and the id string can be
 * replaced, and because they are package-private, code in the same package can also write them
 * directly.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;

public class VoteOptionContentPost {
    private final VoteUpsert voteUpsert;
    VoteItem voteItem;
    /**
     * Kept as one String; nothing here splits it or checks its format.
     */
    String strListChildId;

    public VoteOptionContentPost(VoteUpsert voteUpsert, VoteItem voteItem, String strListChildId) {
        this.voteItem = voteItem;
        this.strListChildId = strListChildId;
        this.voteUpsert = voteUpsert;
    }

    public String getStrListChildId() {
        return strListChildId;
    }

    public VoteItem getVoteItem() {
        return voteItem;
    }

    public VoteUpsert getVoteUpsert() {
        return voteUpsert;
    }

    public void setStrListChildId(String strListChildId) {
        this.strListChildId = strListChildId;
    }

    public void setVoteItem(VoteItem voteItem) {
        this.voteItem = voteItem;
    }
}
