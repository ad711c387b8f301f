package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedTowMedia;

/**
 * Media chain link for posts with two media items.
 */
public class TwoMediaItemChain extends MediaViews {

    @Override
    protected boolean canHandle(int mediaCount) {
        return mediaCount == 2;
    }

    @Override
    protected Object createItem(MediaInfor mediaInfor) {
        return new NewsFeedTowMedia(mediaInfor.getNewFeed());
    }
}
