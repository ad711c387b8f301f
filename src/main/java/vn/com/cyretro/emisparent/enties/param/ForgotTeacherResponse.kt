/*
 * Makes a forgot-password reply Parcelable: a nested ForgotTeacherMisaID, a key, a transaction ID,
 * email, phone and a send method.
 */
package vn.com.cyretro.emisparent.enties.param

import android.os.Parcel
import android.os.Parcelable

class ForgotTeacherResponse() : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the nested object first, then four strings, then
     * SendMethod.
     */
    constructor(parcel: Parcel) : this() {
        ForgotMisaid = parcel.readParcelable(ForgotTeacherMisaID::class.java.classLoader)
        Key = parcel.readString()
        TransactionID = parcel.readString()
        Email = parcel.readString()
        Phone = parcel.readString()
        // SendMethod goes through writeValue and readValue, so a null Int comes back as null, and
        // the as? cast also gives null if the value read is not an Int.
        SendMethod = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    var ForgotMisaid: ForgotTeacherMisaID? = null
    var Key: String? = null
    var TransactionID: String? = null
    var Email: String? = null
    var Phone: String? = null
    var SendMethod: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ForgotMisaid, flags)
        parcel.writeString(Key)
        parcel.writeString(TransactionID)
        parcel.writeString(Email)
        parcel.writeString(Phone)
        parcel.writeValue(SendMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR companion to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ForgotTeacherResponse> {
        override fun createFromParcel(parcel: Parcel): ForgotTeacherResponse {
            return ForgotTeacherResponse(parcel)
        }

        override fun newArray(size: Int): Array<ForgotTeacherResponse?> {
            return arrayOfNulls(size)
        }
    }
}
