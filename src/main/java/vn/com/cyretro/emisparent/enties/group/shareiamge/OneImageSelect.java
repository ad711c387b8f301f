/*
 * Wraps image strings and MediaData items as a Parcelable so they can be passed through a Parcel.
 * CREATOR builds instances through the protected Parcel constructor, which reads the string list
 * first and then the MediaData list. This mirrors writeToParcel, so the two must change together.
 * Both lists may be null; Parcel writes and restores null lists as null.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;

public class OneImageSelect implements Parcelable {
    private List<String> imagelist;
    private List<MediaData> Media;

    public OneImageSelect() {
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public List<MediaData> getMedia() {
        return Media;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public void setMedia(List<MediaData> media) {
        Media = media;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(imagelist);
        // The order of these writes must match the Parcel constructor below: strings first, then
        // MediaData.
        dest.writeTypedList(Media);
    }

    public static final Creator<OneImageSelect> CREATOR = new Creator<OneImageSelect>() {
        @Override
        public OneImageSelect createFromParcel(Parcel in) {
            return new OneImageSelect(in);
        }

        @Override
        public OneImageSelect[] newArray(int size) {
            return new OneImageSelect[size];
        }
    };

    public OneImageSelect(List<String> imagelist, RealmList<MediaData> media) {
        this.imagelist = imagelist;
        Media = media;
    }

    public OneImageSelect(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    /**
     * Reads into ArrayLists, so any RealmList type Media had when it was written is not kept.
     */
    protected OneImageSelect(Parcel in) {
        imagelist = in.createStringArrayList();
        Media = in.createTypedArrayList(MediaData.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are declared.
        return 0;
    }
}
