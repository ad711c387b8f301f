/*
 * Describes one media item in a post: id, type, name, image link, video link, quality and a list
 * of media tags. It can be stored by Realm and passed as a Parcelable. writeToParcel and the
 * Parcel constructor share a fixed field order. Everything except the tag list is written
 * directly; the tag list is converted to JSON with Gson and read back into a new RealmList, so the
 * rebuilt object holds its own list rather than the original one.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.Objects;

import vn.com.cyretro.emisparent.enties.datanewfeed.MediaTag;

public class MediaData extends RealmObject implements Parcelable {
    private String Link;
    private String LinkVideo;
    /**
     * A RealmList so that Realm can store the tags as a linked list of MediaTag objects.
     */
    private RealmList<MediaTag> ListMediaTag;

    public String getMediaID() {
        return MediaID;
    }

    public void setMediaID(String mediaID) {
        MediaID = mediaID;
    }

    private String MediaID;
    private int MediaQuality;
    private String Name;
    private int Type;

    public MediaData() {
    }

    public String getLink() {
        return Link;
    }

    public String getLinkVideo() {
        return LinkVideo;
    }

    public RealmList<MediaTag> getListMediaTag() {
        return ListMediaTag;
    }

    public int getMediaQuality() {
        return MediaQuality;
    }

    public String getName() {
        return Name;
    }

    public int getType() {
        return Type;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setLinkVideo(String linkVideo) {
        LinkVideo = linkVideo;
    }

    public void setListMediaTag(RealmList<MediaTag> listMediaTag) {
        ListMediaTag = listMediaTag;
    }

    public void setMediaQuality(int mediaQuality) {
        MediaQuality = mediaQuality;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(int type) {
        Type = type;
    }

    public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel in) {
            return new MediaData(in);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMediaID());
        dest.writeInt(getType());
        dest.writeString(getName());
        dest.writeString(getLink());
        dest.writeString(getLinkVideo());
        // the tag list travels through the parcel as a JSON string
        String listMediaTag = new Gson().toJson(getListMediaTag());
        dest.writeString(listMediaTag);
        dest.writeInt(getMediaQuality());
    }

    /**
     * The constructor reads fields in the order writeToParcel wrote them; MediaQuality comes last
     * because it was written after the tag JSON.
     */
    protected MediaData(Parcel in) {
        setMediaID(in.readString());
        setType(in.readInt());
        setName(in.readString());
        setLink(in.readString());
        setLinkVideo(in.readString());
        String listMediaTag = in.readString();
        // The TypeToken holds the full generic type List<MediaTag>, so Gson builds MediaTag
        // elements instead of generic maps.
        java.lang.reflect.Type type = new TypeToken<List<MediaTag>>() {
        }.getType();
        // A fresh RealmList is created here, so the tag list read back is never null even when the
        // parsed list is null.
        RealmList<MediaTag> listMediaTagNew = new RealmList<>();
        List<MediaTag> list = new Gson().fromJson(listMediaTag, type);
        // A tag list that was null when written arrives as the JSON text null and fromJson returns
        // null; the tag list is then read back as an empty list.
        if (list != null) {
            listMediaTagNew.addAll(list);
        }
        setListMediaTag(listMediaTagNew);
        setMediaQuality(in.readInt());
    }
}
