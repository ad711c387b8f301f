package vn.com.cyretro.emisparent.enties.newsfeed;

/**
 * List row: a divider.
 */
public class Divider {

    public Divider() {
    }
}
