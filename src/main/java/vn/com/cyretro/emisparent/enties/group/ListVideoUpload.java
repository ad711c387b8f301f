/*
 * Carries the picked paths together with two flags, both set at once by the three-argument
 * constructor. The no-argument constructor leaves the list null and both flags false.
 */
package vn.com.cyretro.emisparent.enties.group;

import java.util.ArrayList;

/**
 * Event: video files picked for a post or a comment.
 */
public class ListVideoUpload {
    private ArrayList<String> listPathSelected;
    /**
     * isVideo and isComment are independent booleans, so all four combinations can be stored;
     * nothing here rules any of them out.
     */
    private boolean isVideo;
    private boolean isComment;

    public ListVideoUpload() {
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public ListVideoUpload(ArrayList<String> listPathSelected, boolean isVideo, boolean isComment) {
        this.listPathSelected = listPathSelected;
        this.isVideo = isVideo;
        this.isComment = isComment;
    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public boolean isComment() {
        return isComment;
    }

    public void setComment(boolean isComment) {
        this.isComment = isComment;
    }
}
