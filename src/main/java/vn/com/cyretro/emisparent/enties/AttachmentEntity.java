package vn.com.cyretro.emisparent.enties;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;

/**
 * An attachment of a post in the attachment list: the post's media item.
 */
public class AttachmentEntity {
    private MediaData url;

    public AttachmentEntity() {
    }

    public AttachmentEntity(MediaData url) {
        this.url = url;
    }

    public MediaData getUrl() {
        return url;
    }

    public void setUrl(MediaData url) {
        this.url = url;
    }
}
