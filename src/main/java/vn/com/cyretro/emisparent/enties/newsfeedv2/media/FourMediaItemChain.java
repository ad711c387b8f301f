package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedMultipleMedia;

/**
 * Last media chain link: four media items get the four-cell grid, more get the grid with a count.
 */
public class FourMediaItemChain extends MediaViews {
    @Override
    protected boolean canHandle(int mediaCount) {
        return mediaCount >= 4;
    }

    @Override
    protected Object createItem(MediaInfor infor) {
        if (infor.getMediaCount() == 4) return new NewsFeedFourMedia(infor.getNewFeed());
        return new NewsFeedMultipleMedia(infor.getNewFeed());
    }
}
