// Stands in for the proxy interface that Realm's annotation processor generates for
// vn.com.cyretro.emisparent.enties.newsfeed.PostTextContent (the build runs no annotation processors).
package io.realm;

import vn.com.cyretro.emisparent.enties.newsfeed.Header;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;

public interface vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxyInterface {
    Header realmGet$header();

    void realmSet$header(Header value);

    StatusNewsFeed realmGet$status();

    void realmSet$status(StatusNewsFeed value);

    String realmGet$content();

    void realmSet$content(String value);
}
