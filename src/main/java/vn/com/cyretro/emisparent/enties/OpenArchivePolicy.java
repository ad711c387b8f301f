package vn.com.cyretro.emisparent.enties;

/**
 * Event: open the video storage policy on the Flutter side.
 */
public class OpenArchivePolicy {

    public OpenArchivePolicy() {
    }
}
