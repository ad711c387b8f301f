package vn.com.cyretro.emisparent.enties.param

import android.os.Parcel
import android.os.Parcelable

/**
 * The teacher account in a forgot-password request (only carried, no member is read yet).
 */
class UserTeacherMisaID() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTeacherMisaID> {
        override fun createFromParcel(parcel: Parcel): UserTeacherMisaID {
            return UserTeacherMisaID(parcel)
        }

        override fun newArray(size: Int): Array<UserTeacherMisaID?> {
            return arrayOfNulls(size)
        }
    }
}
