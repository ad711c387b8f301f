package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedThreeMedia;

/**
 * Media chain link for posts with three media items.
 */
public class ThreeMediaItemChain extends MediaViews {

    @Override
    protected boolean canHandle(int mediaCount) {
        return mediaCount == 3;
    }

    @Override
    protected Object createItem(MediaInfor mediaInfor) {
        return new NewsFeedThreeMedia(mediaInfor.getNewFeed());
    }
}
