package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedThreeMedia;

/**
 * Media chain link for a post with three media items.
 */
public class ThreeMediaItemChain extends MediaViews {
    @Override
    protected boolean canHandle(int mediaCount) {
        return mediaCount == 3;
    }

    @Override
    protected Object createItem(MediaInfor infor) {
        return new NewsFeedThreeMedia(infor.getNewFeed());
    }
}
