/*
 * Stores an image link with an int type as a Realm object and passes it between Android components
 * as a Parcelable.
 */
package vn.com.cyretro.emisparent.enties.news;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class Image extends RealmObject implements Parcelable {
    private String link;
    private int type;

    public Image() {
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads link and then type, the order writeToParcel writes them; reading them in another order
     * would misread the string data as the int.
     */
    protected Image(Parcel in) {
        link = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR field to rebuild Image objects and arrays from a Parcel.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
