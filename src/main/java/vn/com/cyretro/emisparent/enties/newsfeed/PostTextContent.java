/*
 * Models a text post body for Realm storage: an optional Header, a StatusNewsFeed and a content
 * string. It also passes between Android components as a Parcelable. Every getter, setter and
 * constructor goes through the realmGet$/realmSet$ methods rather than the fields. A
 * RealmObjectProxy subclass that overrides those methods therefore sees each read and write.
 * writeToParcel and the Parcel constructor share a fixed order, and CREATOR is the hook Android
 * uses to rebuild instances.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxyInterface;

public class PostTextContent extends RealmObject implements Parcelable, vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxyInterface {
    private Header header;
    private StatusNewsFeed status;
    private String content;

    public String getContent() {
        return realmGet$content();
    }

    public Header getHeader() {
        return realmGet$header();
    }

    public StatusNewsFeed getStatus() {
        return realmGet$status();
    }

    public void setContent(String content) {
        realmSet$content( content);
    }

    public void setHeader(Header header) {
        realmSet$header( header);
    }

    public void setStatus(StatusNewsFeed status) {
        realmSet$status( status);
    }

    @Override
    public int describeContents() {
        // Returns zero because none of the values written here is a file descriptor, so no
        // special-content flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: header, status, then content. The Parcel constructor
        // must read in the same order, or values land in the wrong fields.
        dest.writeParcelable(realmGet$header(), flags);
        dest.writeParcelable(realmGet$status(), flags);
        dest.writeString(realmGet$content());
    }

    public PostTextContent() {
        // A Realm proxy subclass needs its object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public PostTextContent(String content) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes through the accessor rather than the field, so a proxy subclass that overrides
        // realmSet$content receives the value.
        realmSet$content( content);
    }

    public PostTextContent(Header header, StatusNewsFeed status, String content) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$header( header);
        realmSet$status( status);
        realmSet$content( content);
    }

    protected PostTextContent(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each nested Parcelable is read with its own class's loader so its CREATOR can be found.
        realmSet$header( in.readParcelable(Header.class.getClassLoader()));
        realmSet$status( in.readParcelable(StatusNewsFeed.class.getClassLoader()));
        realmSet$content( in.readString());
    }

    public static final Parcelable.Creator<PostTextContent> CREATOR = new Parcelable.Creator<PostTextContent>() {
        @Override
        public PostTextContent createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads header, status and
            // content back in write order.
            return new PostTextContent(source);
        }

        @Override
        public PostTextContent[] newArray(int size) {
            // Returns an array of nulls, sized for the Parcel framework to fill.
            return new PostTextContent[size];
        }
    };

    /**
     * Only the realmGet$/realmSet$ methods touch the fields directly; the public accessors all
     * delegate here.
     */
    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public Header realmGet$header() {
        return header;
    }

    @Override
    public StatusNewsFeed realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$header(Header header) {
        this.header = header;
    }

    @Override
    public void realmSet$status(StatusNewsFeed status) {
        this.status = status;
    }
}
