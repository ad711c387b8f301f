package vn.com.cyretro.emisparent.enties.newsfeedv2;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * A post handed to the detail screens: the post, its list position, whether the keyboard opens,
 * whether it came from a notification, and which part of the row an update touches.
 */
public class NewsFeedDetail implements Parcelable {
    private NewFeedRespone newFeed;
    private int position;
    private boolean showKeyboard;
    private boolean fromNotification;
    private int updateType;

    public NewsFeedDetail() {
    }

    public NewsFeedDetail(NewFeedRespone newFeed, boolean showKeyboard) {
        this(newFeed, showKeyboard, false);
    }

    public NewsFeedDetail(NewFeedRespone newFeed, boolean showKeyboard, boolean fromNotification) {
        this.newFeed = newFeed;
        this.showKeyboard = showKeyboard;
        this.fromNotification = fromNotification;
    }

    protected NewsFeedDetail(Parcel in) {
        newFeed = in.readParcelable(NewFeedRespone.class.getClassLoader());
        position = in.readInt();
        showKeyboard = in.readByte() != 0;
        fromNotification = in.readByte() != 0;
        updateType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(newFeed, flags);
        dest.writeInt(position);
        dest.writeByte((byte) (showKeyboard ? 1 : 0));
        dest.writeByte((byte) (fromNotification ? 1 : 0));
        dest.writeInt(updateType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewsFeedDetail> CREATOR = new Creator<NewsFeedDetail>() {
        @Override
        public NewsFeedDetail createFromParcel(Parcel in) {
            return new NewsFeedDetail(in);
        }

        @Override
        public NewsFeedDetail[] newArray(int size) {
            return new NewsFeedDetail[size];
        }
    };

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowKeyboard() {
        return showKeyboard;
    }

    public boolean isFromNotification() {
        return fromNotification;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
