package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;

/**
 * One link of the chain that picks the list row for a post with media: a link that handles the
 * post's media count adds the row, any other hands the post on to the next link.
 */
public abstract class MediaViews {
    private MediaViews next;

    public void setNext(MediaViews next) {
        this.next = next;
    }

    public void process(MediaInfor mediaInfor) {
        List<MediaData> media = mediaInfor.getNewFeed().getMediaByRolePermission();
        int count = media == null ? 0 : media.size();
        if (canHandle(count)) {
            mediaInfor.getItems().add(createItem(mediaInfor));
        } else if (next != null) {
            next.process(mediaInfor);
        }
    }

    protected abstract boolean canHandle(int mediaCount);

    protected abstract Object createItem(MediaInfor mediaInfor);
}
