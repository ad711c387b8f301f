package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * What the media chain works on: the list the row goes into and the post whose media picks it.
 */
public class MediaInfor {
    private List<Object> items;
    private NewFeedRespone newFeed;

    public MediaInfor(List<Object> items, NewFeedRespone newFeed) {
        this.items = items;
        this.newFeed = newFeed;
    }

    public List<Object> getItems() {
        return items;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    /**
     * Media entries the viewer may see that carry a link.
     */
    public int getMediaCount() {
        int count = 0;
        if (newFeed != null && newFeed.getMediaByRolePermission() != null) {
            for (MediaData media : newFeed.getMediaByRolePermission()) {
                if (media.getLink() != null && !media.getLink().isEmpty()) count++;
            }
        }
        return count;
    }
}
