/*
 * Holds a vote item's content, vote total, voted flag and a list of TopUser records, stored in
 * Realm and passable as a Parcelable. TopUsers is written with writeTypedList and rebuilt through
 * TopUser.CREATOR, so TopUser's parcel layout sits nested inside this one.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject

open class VoteItem(
    var Id: String? = null,
    var Content: String? = "",
    var IsAddedByParent: Boolean,
    var TotalVote: Int? = null,
    var TopUsers: RealmList<TopUser> = RealmList(),
    var IsVoted: Boolean = false,
    var VoteUserId: String? = null
) : RealmObject(), Parcelable {

    /**
     * IsAddedByParent has no default, so this supplies the no-argument constructor Realm needs.
     * TotalVote starts at 0 here, not null.
     */
    constructor() : this(null, "", false, 0, RealmList())

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        // the parcel yields a plain ArrayList, so copy it into a RealmList
        RealmList<TopUser>().apply { addAll(parcel.createTypedArrayList(TopUser.CREATOR)!!) },
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    /**
     * The write order must match the Parcel constructor's read order. Booleans are written as
     * bytes, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Id)
        parcel.writeString(Content)
        parcel.writeByte(if (IsAddedByParent) 1 else 0)
        parcel.writeValue(TotalVote)
        parcel.writeTypedList(TopUsers)
        parcel.writeByte(if (IsVoted) 1 else 0)
        parcel.writeString(VoteUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoteItem> {
        override fun createFromParcel(parcel: Parcel): VoteItem {
            return VoteItem(parcel)
        }

        override fun newArray(size: Int): Array<VoteItem?> {
            return arrayOfNulls(size)
        }
    }
}
