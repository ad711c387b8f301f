/*
 * Holds user and vote fields for a TopUser, stored as a Realm object and passed between Android
 * components as a Parcelable. Every constructor parameter has a default, which gives the
 * no-argument constructor Realm needs. The Parcel constructor and writeToParcel must handle the
 * eleven fields in the same order, because a Parcel carries no field names and any mismatch shifts
 * every later value.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import java.util.Date

open class TopUser(
    var Avatar: String? = null,
    var CreatedDate: Date? = null,
    var FullName: String? = null,
    var Gender: Int = 0,
    var Id: String? = null,
    var ModifiedDate: Date? = null,
    var NickName: String? = null,
    var StudentId: String? = null,
    var Version: Int? = null,
    var VoteContent: String? = null,
    var VoteItemId: String? = null
) : RealmObject(), Parcelable {

    /**
     * Version is read with readValue, so a written null comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Avatar)
        parcel.writeSerializable(CreatedDate)
        parcel.writeString(FullName)
        parcel.writeInt(Gender)
        parcel.writeString(Id)
        parcel.writeSerializable(ModifiedDate)
        parcel.writeString(NickName)
        parcel.writeString(StudentId)
        parcel.writeValue(Version)
        parcel.writeString(VoteContent)
        parcel.writeString(VoteItemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it becomes the static field Android reads when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TopUser> {
        override fun createFromParcel(parcel: Parcel): TopUser {
            return TopUser(parcel)
        }

        override fun newArray(size: Int): Array<TopUser?> {
            return arrayOfNulls(size)
        }
    }
}
