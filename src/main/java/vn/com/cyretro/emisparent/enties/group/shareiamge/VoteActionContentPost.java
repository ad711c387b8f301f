package vn.com.cyretro.emisparent.enties.group.shareiamge;

/**
 * List row: the vote count of a vote post.
 */
public class VoteActionContentPost {
    private int totalVote;

    public VoteActionContentPost() {
    }

    public VoteActionContentPost(int totalVote) {
        this.totalVote = totalVote;
    }

    public int getTotalVote() {
        return totalVote;
    }

    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
    }
}
