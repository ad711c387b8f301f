/*
 * Stores one news-feed status in Realm: an id, a Header, a PostTextContent, an Image photo, a
 * CountStatus and an isLike flag. It also passes between Android components as a Parcelable.
 * Public accessors and constructors route through the realmGet$/realmSet$ methods, so a
 * RealmObjectProxy subclass can intercept them. writeToParcel and the Parcel constructor share one
 * order: id, header, postTextContent, photo, countStatus, isLike. CREATOR rebuilds instances from
 * that stream.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxyInterface;

import vn.com.cyretro.emisparent.enties.news.Image;

public class StatusNewsFeed extends RealmObject implements Parcelable, vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxyInterface {
    private String id;
    private PostTextContent postTextContent;
    private Header header;
    private Image photo;
    private CountStatus countStatus;
    /**
     * This is a primitive, so it defaults to false and is never null; in a Parcel it travels as a
     * single byte.
     */
    private boolean isLike;

    public CountStatus getCountStatus() {
        return realmGet$countStatus();
    }

    public Header getHeader() {
        return realmGet$header();
    }

    public String getId() {
        return realmGet$id();
    }

    public Image getPhoto() {
        return realmGet$photo();
    }

    public PostTextContent getPostTextContent() {
        return realmGet$postTextContent();
    }

    /**
     * The getter is isLike and the setter is setLike. Under JavaBeans naming, that pair forms a
     * boolean property called "like".
     */
    public boolean isLike() {
        return realmGet$isLike();
    }

    public void setCountStatus(CountStatus countStatus) {
        realmSet$countStatus( countStatus);
    }

    public void setHeader(Header header) {
        realmSet$header( header);
    }

    public void setId(String id) {
        realmSet$id( id);
    }

    public void setLike(boolean like) {
        realmSet$isLike( like);
    }

    public void setPhoto(Image photo) {
        realmSet$photo( photo);
    }

    public void setPostTextContent(PostTextContent postTextContent) {
        realmSet$postTextContent( postTextContent);
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this write order requires the same change in the Parcel constructor, since the
        // parcel holds no field names.
        dest.writeString(realmGet$id());
        dest.writeParcelable(realmGet$header(), flags);
        dest.writeParcelable(realmGet$postTextContent(), flags);
        dest.writeParcelable(realmGet$photo(), flags);
        dest.writeParcelable(realmGet$countStatus(), flags);
        // Encodes the flag as one byte: 1 for true, 0 for false.
        dest.writeByte(realmGet$isLike() ? (byte) 1 : (byte) 0);
    }

    public StatusNewsFeed() {
        // A Realm proxy subclass needs its object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Leaves id and countStatus null and isLike false; they are set only by setters or when read
     * from a Parcel.
     */
    public StatusNewsFeed(Header header, PostTextContent postTextContent, Image photo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$header( header);
        realmSet$postTextContent( postTextContent);
        realmSet$photo( photo);
    }

    protected StatusNewsFeed(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The read sequence must mirror writeToParcel exactly. Each nested object is rebuilt
        // through the CREATOR found via its own class's loader.
        realmSet$id( in.readString());
        realmSet$header( in.readParcelable(Header.class.getClassLoader()));
        realmSet$postTextContent( in.readParcelable(PostTextContent.class.getClassLoader()));
        realmSet$photo( in.readParcelable(Image.class.getClassLoader()));
        realmSet$countStatus( in.readParcelable(CountStatus.class.getClassLoader()));
        // Any non-zero byte reads as true. For example, 1 gives true and 0 gives false.
        realmSet$isLike( in.readByte() != 0);
    }

    public static final Parcelable.Creator<StatusNewsFeed> CREATOR = new Parcelable.Creator<StatusNewsFeed>() {
        @Override
        public StatusNewsFeed createFromParcel(Parcel source) {
            return new StatusNewsFeed(source);
        }

        @Override
        public StatusNewsFeed[] newArray(int size) {
            // Returns an array of nulls for the Parcel framework to fill.
            return new StatusNewsFeed[size];
        }
    };

    /**
     * The realmGet$/realmSet$ pairs below are the only code that reads or writes the fields
     * directly.
     */
    @Override
    public CountStatus realmGet$countStatus() {
        return countStatus;
    }

    @Override
    public Header realmGet$header() {
        return header;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isLike() {
        return isLike;
    }

    @Override
    public Image realmGet$photo() {
        return photo;
    }

    @Override
    public PostTextContent realmGet$postTextContent() {
        return postTextContent;
    }

    @Override
    public void realmSet$countStatus(CountStatus countStatus) {
        this.countStatus = countStatus;
    }

    @Override
    public void realmSet$header(Header header) {
        this.header = header;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isLike(boolean isLike) {
        this.isLike = isLike;
    }

    @Override
    public void realmSet$photo(Image photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$postTextContent(PostTextContent postTextContent) {
        this.postTextContent = postTextContent;
    }
}
