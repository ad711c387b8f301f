/*
 * Bundles a post with the extras a detail screen needs and passes them between screens as a
 * Parcelable. The two- and three-argument constructors set only the post and the flags, so
 * position and updateType stay 0 until their setters run. The parcel constructor and writeToParcel
 * keep one field order: post, position, update type, keyboard flag, notification flag. Changing
 * the order on one side alone would misread every field that follows.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * A post with its list position, passed to the detail screens and posted on the event bus after a
 * change; UpdateType says which part changed, and the last flag marks a detail opened from a
 * notification.
 */
public class NewsFeedDetail implements Parcelable {
    private NewFeedRespone newFeed;
    private int position;
    /**
     * An int that defaults to 0; this class gives its values no meaning of its own.
     */
    private int updateType;
    private boolean isShowKeyboard;
    private boolean isFromNotification;

    public NewsFeedDetail() {
    }

    public NewsFeedDetail(NewFeedRespone newFeed, boolean isShowKeyboard) {
        this.newFeed = newFeed;
        this.isShowKeyboard = isShowKeyboard;
    }

    /**
     * Also marks a detail opened from a notification; as with the two-argument constructor,
     * position and updateType stay 0.
     */
    public NewsFeedDetail(NewFeedRespone newFeed, boolean isShowKeyboard, boolean isFromNotification) {
        this.newFeed = newFeed;
        this.isShowKeyboard = isShowKeyboard;
        this.isFromNotification = isFromNotification;
    }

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

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setShowKeyboard(boolean isShowKeyboard) {
        this.isShowKeyboard = isShowKeyboard;
    }

    public boolean isFromNotification() {
        return isFromNotification;
    }

    public void setFromNotification(boolean isFromNotification) {
        this.isFromNotification = isFromNotification;
    }

    protected NewsFeedDetail(Parcel in) {
        // Reads the post with NewFeedRespone's class loader so that its CREATOR can be found; a
        // null post written by writeParcelable comes back as null.
        newFeed = in.readParcelable(NewFeedRespone.class.getClassLoader());
        position = in.readInt();
        updateType = in.readInt();
        // Each boolean travels as one byte, written as 1 or 0; any nonzero byte reads back as
        // true.
        isShowKeyboard = in.readByte() != 0;
        isFromNotification = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(newFeed, flags);
        dest.writeInt(position);
        dest.writeInt(updateType);
        dest.writeByte((byte) (isShowKeyboard ? 1 : 0));
        dest.writeByte((byte) (isFromNotification ? 1 : 0));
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
}
