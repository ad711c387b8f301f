package vn.com.cyretro.emisparent.enties;

/**
 * Event: reload the saved posts.
 */
public class EventReloadSavePost {

    public EventReloadSavePost() {
    }
}
