/*
 * Carries a list of image strings and a list of MediaData items as a Parcelable. writeToParcel
 * writes the string list and then the typed MediaData list. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, and the two orders must stay matched or the
 * read misaligns. Media is declared as List, so a RealmList passed to the constructor is stored as
 * it is, but after unparcelling it is a plain ArrayList.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;

public class MutilImageSelect implements Parcelable {
    private List<String> imagelist;
    private List<MediaData> Media;

    public MutilImageSelect(List<String> imagelist, RealmList<MediaData> media) {
        this.imagelist = imagelist;
        Media = media;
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

    protected MutilImageSelect(Parcel in) {
        imagelist = in.createStringArrayList();
        // Needs MediaData to expose a Parcelable CREATOR; a null list written by writeTypedList
        // comes back here as null.
        Media = in.createTypedArrayList(MediaData.CREATOR);
    }

    public static final Creator<MutilImageSelect> CREATOR = new Creator<MutilImageSelect>() {
        @Override
        public MutilImageSelect createFromParcel(Parcel in) {
            return new MutilImageSelect(in);
        }

        @Override
        public MutilImageSelect[] newArray(int size) {
            return new MutilImageSelect[size];
        }
    };

    public MutilImageSelect() {
    }

    public MutilImageSelect(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special objects such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeStringList(imagelist);
        dest.writeTypedList(Media);
    }
}
