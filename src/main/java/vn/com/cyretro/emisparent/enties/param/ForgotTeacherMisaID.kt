/*
 * Makes a send method and a nested UserTeacherMisaID Parcelable, so the pair can pass through an
 * Android Parcel.
 */
package vn.com.cyretro.emisparent.enties.param

import android.os.Parcel
import android.os.Parcelable

class ForgotTeacherMisaID() : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other gives wrong values.
     */
    constructor(parcel: Parcel) : this() {
        SendMethod = parcel.readString()
        User = parcel.readParcelable(UserTeacherMisaID::class.java.classLoader)
    }

    var SendMethod: String? = null
    var User: UserTeacherMisaID? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(SendMethod)
        parcel.writeParcelable(User, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR lets Android rebuild instances, and newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<ForgotTeacherMisaID> {
        override fun createFromParcel(parcel: Parcel): ForgotTeacherMisaID {
            return ForgotTeacherMisaID(parcel)
        }

        override fun newArray(size: Int): Array<ForgotTeacherMisaID?> {
            return arrayOfNulls(size)
        }
    }
}
