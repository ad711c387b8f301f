/*
 * Holds image strings and MediaData items and implements Parcelable. writeToParcel writes the
 * string list, then the typed MediaData list. The protected Parcel constructor, used by CREATOR,
 * reads them back in the same sequence. Any field added must be written and read at the same
 * position in both places. Constructors that take no list leave it null, which Parcel also carries
 * through as null.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;

public class ThreeImageSelect implements Parcelable {
    private List<String> imagelist;
    private List<MediaData> Media;

    public ThreeImageSelect() {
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
        // Relies on MediaData being Parcelable; each element is flattened through its own
        // writeToParcel.
        dest.writeTypedList(Media);
    }

    public static final Creator<ThreeImageSelect> CREATOR = new Creator<ThreeImageSelect>() {
        @Override
        public ThreeImageSelect createFromParcel(Parcel in) {
            return new ThreeImageSelect(in);
        }

        @Override
        public ThreeImageSelect[] newArray(int size) {
            return new ThreeImageSelect[size];
        }
    };

    public ThreeImageSelect(List<String> imagelist, RealmList<MediaData> media) {
        this.imagelist = imagelist;
        Media = media;
    }

    public ThreeImageSelect(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    protected ThreeImageSelect(Parcel in) {
        imagelist = in.createStringArrayList();
        // Media comes back as an ArrayList, even if a RealmList was passed in before parcelling.
        Media = in.createTypedArrayList(MediaData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
