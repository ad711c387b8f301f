package vn.com.cyretro.emisparent.enties.comment;

/**
 * List row: the comment status (empty or loading) under a post.
 */
public class StatusComment {
    private int status;

    public StatusComment() {
    }

    public StatusComment(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
