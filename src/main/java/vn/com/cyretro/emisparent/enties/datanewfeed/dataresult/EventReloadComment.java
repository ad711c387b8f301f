/*
 * Carries no data; creating an instance signals that comment data should be reloaded.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

/**
 * reload data comment
 */
public class EventReloadComment {
    public EventReloadComment() {
    }
}
