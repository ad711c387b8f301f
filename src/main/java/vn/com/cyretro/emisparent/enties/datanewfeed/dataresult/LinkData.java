/*
 * Describes a linked file: id, type code, display name, file name, extension and link. It can be
 * stored by Realm and moved between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order, because a Parcel is read back
 * by position, not by name.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class LinkData extends RealmObject implements Parcelable {
    private String FileId;
    private int Type;
    private String Name;
    private String FileName;
    private String Ext;
    private String Link;


    public String getExt() {
        return Ext;
    }

    public String getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public String getLink() {
        return Link;
    }

    public String getName() {
        return Name;
    }

    public int getType() {
        return Type;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }


    public void setLink(String link) {
        Link = link;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Android calls CREATOR to rebuild a LinkData from a Parcel or to size an array of them.
     */
    public static final Creator<LinkData> CREATOR = new Creator<LinkData>() {
        @Override
        public LinkData createFromParcel(Parcel in) {
            return new LinkData(in);
        }

        @Override
        public LinkData[] newArray(int size) {
            return new LinkData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getFileId());
        dest.writeInt(getType());
        dest.writeString(getName());
        dest.writeString(getFileName());
        dest.writeString(getExt());
        dest.writeString(getLink());
    }

    /**
     * If a read call is moved or dropped, every later field picks up the wrong value, for example
     * the name landing in FileId.
     */
    protected LinkData(Parcel in) {
        setFileId(in.readString());
        setType(in.readInt());
        setName(in.readString());
        setFileName(in.readString());
        setExt(in.readString());
        setLink(in.readString());
    }

    /**
     * Realm needs this public no-argument constructor to create instances itself.
     */
    public LinkData() {
    }
}
