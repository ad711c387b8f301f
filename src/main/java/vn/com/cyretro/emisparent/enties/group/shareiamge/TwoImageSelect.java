/*
 * Packs image strings and MediaData items into a Parcelable. writeToParcel emits the string list
 * followed by the typed MediaData list. CREATOR hands the Parcel to the protected constructor,
 * which reads them in that same order. Reordering either side without the other corrupts the read.
 * A RealmList given to the two-argument constructor is kept, but unparcelling yields plain
 * ArrayLists.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;

public class TwoImageSelect implements Parcelable {

    private List<String> imagelist;
    private List<MediaData> Media;

    public TwoImageSelect() {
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
        // This must stay second, after the string list, to match the Parcel constructor's reads.
        dest.writeTypedList(Media);
    }

    public static final Creator<TwoImageSelect> CREATOR = new Creator<TwoImageSelect>() {
        @Override
        public TwoImageSelect createFromParcel(Parcel in) {
            return new TwoImageSelect(in);
        }

        @Override
        public TwoImageSelect[] newArray(int size) {
            return new TwoImageSelect[size];
        }
    };

    public TwoImageSelect(List<String> imagelist, RealmList<MediaData> media) {
        this.imagelist = imagelist;
        Media = media;
    }

    public TwoImageSelect(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    protected TwoImageSelect(Parcel in) {
        imagelist = in.createStringArrayList();
        // Uses MediaData.CREATOR, so MediaData must implement Parcelable; a null list that was
        // written comes back as null.
        Media = in.createTypedArrayList(MediaData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
