package vn.com.cyretro.emisparent.enties.commentloadmode;

/**
 * List row: the load-more title above the comments.
 */
public class TitleLoadMode {

    public TitleLoadMode() {
    }
}
