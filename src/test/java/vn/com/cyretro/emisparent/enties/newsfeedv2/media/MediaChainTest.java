/*
 * Checks the chain of responsibility that picks a post's media row. Four MediaViews links, for
 * one, two, three and four items, are wired in that order, and a post with a given number of media
 * links is fed to the first. Exactly one row object must come out, and its class shows how the
 * post's media count was classified.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedMultipleMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedOneMedia;

/**
 * The chain the post detail builds (one, two, three, four) picks the media row of a post.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaChainTest {

    /**
     * Builds a post with the given number of media, runs it through a freshly wired chain and
     * returns the single row it produced.
     */
    private static Object rowFor(int links) {
        RealmList<MediaData> media = new RealmList<>();
        for (int i = 0; i < links; i++) {
            MediaData m = new MediaData();
            m.setLink("https://files.test/" + i + ".jpg");
            media.add(m);
        }
        NewFeedRespone post = new NewFeedRespone();
        post.setMedia(media);
        MediaViews one = new OneMediaItemChain();
        MediaViews two = new TwoMediaItemChain();
        MediaViews three = new ThreeMediaItemChain();
        MediaViews four = new FourMediaItemChain();
        // A link that does not handle the post passes it to its next link; the four-media link
        // comes last.
        one.setNext(two);
        two.setNext(three);
        three.setNext(four);
        List<Object> items = new ArrayList<>();
        // MediaInfor carries both the output list and the post, and the handling link adds its row
        // to that list.
        one.process(new MediaInfor(items, post));
        assertEquals(1, items.size());
        return items.get(0);
    }

    @Test
    public void eachMediaCountGetsItsRow() {
        assertEquals(NewsFeedOneMedia.class, rowFor(1).getClass());
        assertEquals(NewsFeedFourMedia.class, rowFor(4).getClass());
        // More than four media still produce a single row, of the multiple-media type.
        assertEquals(NewsFeedMultipleMedia.class, rowFor(6).getClass());
    }
}
