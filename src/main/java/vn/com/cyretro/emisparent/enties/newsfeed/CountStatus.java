/*
 * Holds a post's like, comment and share counts, stored in Realm and passed through a Parcel. All
 * three are ints that stay 0 until set. The parcel constructor and writeToParcel must keep the
 * same order: like, comment, share.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class CountStatus extends RealmObject implements Parcelable {
    private int countLike;
    private int countComment;
    private int countShare;

    public CountStatus() {
    }

    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public int getCountShare() {
        return countShare;
    }

    public void setCountShare(int countShare) {
        this.countShare = countShare;
    }

    /**
     * Reads the three ints in the order writeToParcel wrote them; because all three are ints, a
     * changed order would swap the counts without any error.
     */
    protected CountStatus(Parcel in) {
        countLike = in.readInt();
        countComment = in.readInt();
        countShare = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(countLike);
        dest.writeInt(countComment);
        dest.writeInt(countShare);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR field to rebuild CountStatus objects and arrays from a
     * Parcel.
     */
    public static final Creator<CountStatus> CREATOR = new Creator<CountStatus>() {
        @Override
        public CountStatus createFromParcel(Parcel in) {
            return new CountStatus(in);
        }

        @Override
        public CountStatus[] newArray(int size) {
            return new CountStatus[size];
        }
    };
}
