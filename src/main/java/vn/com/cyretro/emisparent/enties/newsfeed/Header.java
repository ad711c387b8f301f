/*
 * Holds a post header's name, avatar and time strings, stored as a Realm object and passed between
 * components as a Parcelable.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class Header extends RealmObject implements Parcelable {
    private String name;
    private String avatar;
    private String time;

    public Header() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them: name, avatar, time; because
     * all three are strings, a changed order would swap the values without any error.
     */
    protected Header(Parcel in) {
        name = in.readString();
        avatar = in.readString();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR field to rebuild Header objects and arrays from a Parcel.
     */
    public static final Creator<Header> CREATOR = new Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel in) {
            return new Header(in);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };
}
