// Stands in for the proxy interface that Realm's annotation processor generates for
// vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed (the build runs no annotation processors).
package io.realm;

import vn.com.cyretro.emisparent.enties.news.Image;
import vn.com.cyretro.emisparent.enties.newsfeed.CountStatus;
import vn.com.cyretro.emisparent.enties.newsfeed.Header;
import vn.com.cyretro.emisparent.enties.newsfeed.PostTextContent;

public interface vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    PostTextContent realmGet$postTextContent();

    void realmSet$postTextContent(PostTextContent value);

    Header realmGet$header();

    void realmSet$header(Header value);

    Image realmGet$photo();

    void realmSet$photo(Image value);

    CountStatus realmGet$countStatus();

    void realmSet$countStatus(CountStatus value);

    boolean realmGet$isLike();

    void realmSet$isLike(boolean value);
}
