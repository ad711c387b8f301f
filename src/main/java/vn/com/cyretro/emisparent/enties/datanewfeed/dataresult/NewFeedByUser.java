/*
 * Holds the author shown on a post: id, name, avatar link, and created and modified dates. It can
 * be stored by Realm and passed as a Parcelable. The two date fields have no accessors, so they
 * are read and written directly on the fields during parceling. Write and read use the same
 * five-field order.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class NewFeedByUser extends RealmObject implements Parcelable {
    private String MisaId;
    private String Name;
    private String LinkAvatar;
    /**
     * CreatedDate and ModifiedDate are strings with no getter or setter; only the parcel code and
     * direct field access touch them.
     */
    private String CreatedDate;
    private String ModifiedDate;

    /**
     * The read order MisaId, Name, LinkAvatar, CreatedDate, ModifiedDate must match writeToParcel,
     * since Parcel values are read by position.
     */
    protected NewFeedByUser(Parcel in) {
        setMisaId(in.readString());
        setName(in.readString());
        setLinkAvatar(in.readString());
        CreatedDate = in.readString();
        ModifiedDate = in.readString();
    }

    public String getLinkAvatar() {
        return LinkAvatar;
    }

    public String getMisaId() {
        return MisaId;
    }

    public String getName() {
        return Name;
    }

    public void setLinkAvatar(String linkAvatar) {
        LinkAvatar = linkAvatar;
    }

    public void setMisaId(String misaId) {
        MisaId = misaId;
    }

    public void setName(String name) {
        Name = name;
    }

    public static final Creator<NewFeedByUser> CREATOR = new Creator<NewFeedByUser>() {
        @Override
        public NewFeedByUser createFromParcel(Parcel in) {
            return new NewFeedByUser(in);
        }

        @Override
        public NewFeedByUser[] newArray(int size) {
            return new NewFeedByUser[size];
        }
    };

    /**
     * Adding a field means adding it at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMisaId());
        dest.writeString(getName());
        dest.writeString(getLinkAvatar());
        dest.writeString(CreatedDate);
        dest.writeString(ModifiedDate);
    }

    /**
     * Realm needs this public no-argument constructor to create instances itself.
     */
    public NewFeedByUser() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
