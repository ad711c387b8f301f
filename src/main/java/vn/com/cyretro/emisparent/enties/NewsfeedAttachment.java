package vn.com.cyretro.emisparent.enties;

import vn.com.cyretro.emisparent.enties.reponse.Media;

/**
 * An attachment of a group in the attachment list.
 */
public class NewsfeedAttachment {
    private Media media;

    public NewsfeedAttachment() {
    }

    public NewsfeedAttachment(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }
}
