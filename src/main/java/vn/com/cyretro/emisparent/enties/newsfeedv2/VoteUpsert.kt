/*
 * Holds a poll's settings, its options and one student's vote count, stored as a Realm object and
 * also passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back strictly in write order.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject

open class VoteUpsert(
    var AllowAddOption: Boolean = false,
    var AllowMultipleAnswer: Boolean = false,
    var ShowResult: Boolean = false,
    var Title: String? = null,
    var VoteItems: RealmList<VoteItem> = RealmList(),
    var StudentId: String? = null,
    var TotalStudentVote: Int = 0,
) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag takes one byte, 1 for true and 0 for false; reading treats any nonzero byte as
        // true.
        parcel.writeByte(if (AllowAddOption) 1.toByte() else 0.toByte())
        parcel.writeByte(if (AllowMultipleAnswer) 1.toByte() else 0.toByte())
        parcel.writeByte(if (ShowResult) 1.toByte() else 0.toByte())
        parcel.writeString(Title)
        // VoteItem must itself be Parcelable, since its items are read back through
        // VoteItem.CREATOR.
        parcel.writeTypedList(VoteItems)
        parcel.writeString(StudentId)
        parcel.writeInt(TotalStudentVote)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery finds the static CREATOR field it
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<VoteUpsert> {
        override fun createFromParcel(parcel: Parcel): VoteUpsert {
            // Starts from the constructor defaults, then overwrites each field in the order
            // writeToParcel wrote them.
            val upsert = VoteUpsert()
            upsert.AllowAddOption = parcel.readByte() != 0.toByte()
            upsert.AllowMultipleAnswer = parcel.readByte() != 0.toByte()
            upsert.ShowResult = parcel.readByte() != 0.toByte()
            upsert.Title = parcel.readString()
            // the parcel yields an ArrayList, so its items are copied into a RealmList
            upsert.VoteItems = RealmList<VoteItem>().apply {
                addAll(parcel.createTypedArrayList(VoteItem.CREATOR)!!)
            }
            upsert.StudentId = parcel.readString()
            upsert.TotalStudentVote = parcel.readInt()
            return upsert
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<VoteUpsert?> {
            return arrayOfNulls(size)
        }
    }
}
