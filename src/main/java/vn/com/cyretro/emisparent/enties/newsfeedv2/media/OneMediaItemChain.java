package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedOneMedia;

/**
 * Media chain link for posts with one media item.
 */
public class OneMediaItemChain extends MediaViews {

    @Override
    protected boolean canHandle(int mediaCount) {
        return mediaCount == 1;
    }

    @Override
    protected Object createItem(MediaInfor mediaInfor) {
        return new NewsFeedOneMedia(mediaInfor.getNewFeed());
    }
}
