package vn.com.cyretro.emisparent.enties.newsfeedv2;

/**
 * List row: the loading footer.
 */
public class Loading {

    public Loading() {
    }
}
