/*
 * Realm model for one media item that can also cross a Parcel. writeToParcel writes its four
 * fields in order, and the Parcel constructor reads them back in the same order. CommentsData
 * reads and writes whole lists of these through CREATOR.
 */
package vn.com.cyretro.emisparent.enties.group;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class CommentMedia extends RealmObject implements Parcelable {
    private String Link;
    private String LinkVideo;
    private String Name;
    /**
     * An int, so a missing type reads as 0 rather than null.
     */
    private int Type;

    public CommentMedia() {
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        this.Link = link;
    }

    public String getLinkVideo() {
        return LinkVideo;
    }

    public void setLinkVideo(String linkVideo) {
        this.LinkVideo = linkVideo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    /**
     * Order must match writeToParcel: three strings, then the int. A mismatch shifts every later
     * value onto the wrong field.
     */
    protected CommentMedia(Parcel in) {
        Link = in.readString();
        LinkVideo = in.readString();
        Name = in.readString();
        Type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Link);
        dest.writeString(LinkVideo);
        dest.writeString(Name);
        dest.writeInt(Type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CommentsData's createTypedArrayList to rebuild each item of its media list.
     */
    public static final Creator<CommentMedia> CREATOR = new Creator<CommentMedia>() {
        @Override
        public CommentMedia createFromParcel(Parcel in) {
            return new CommentMedia(in);
        }

        @Override
        public CommentMedia[] newArray(int size) {
            return new CommentMedia[size];
        }
    };
}
