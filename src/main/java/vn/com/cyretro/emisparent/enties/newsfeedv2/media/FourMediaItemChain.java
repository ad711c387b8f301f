/*
 * Takes every post whose permitted media count is four or more and splits it between two row types
 * by the exact count.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedMultipleMedia;

/**
 * Media chain link for posts with four media items, or five and more.
 */
public class FourMediaItemChain extends MediaViews {

    @Override
    protected boolean canHandle(int mediaCount) {
        return mediaCount >= 4;
    }

    @Override
    protected Object createItem(MediaInfor mediaInfor) {
        // Calls getMediaByRolePermission again to get the exact size: a size of 4 gives
        // NewsFeedFourMedia, while 5 or 7 gives NewsFeedMultipleMedia.
        if (mediaInfor.getNewFeed().getMediaByRolePermission().size() == 4) {
            return new NewsFeedFourMedia(mediaInfor.getNewFeed());
        }
        return new NewsFeedMultipleMedia(mediaInfor.getNewFeed());
    }
}
