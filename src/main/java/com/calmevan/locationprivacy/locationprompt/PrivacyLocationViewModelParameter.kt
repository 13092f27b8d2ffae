/*
 * Moves an optional suspend action across a Parcel by treating it as a Serializable: writeToParcel
 * stores it with writeSerializable, and the nested Creator, exposed as the CREATOR field that
 * Android looks up, reads it back and casts it to the function type.
 */
package com.calmevan.locationprivacy.locationprompt

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlin.Unit
import com.calmevan.dagger.viewmodel.ViewModelParameter

/**
 * Parcelable parameter that carries a suspend action, written to the parcel through serialization.
 */
data class PrivacyLocationViewModelParameter(
    val pages: (suspend () -> Unit)?
) : ViewModelParameter {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null action is written as a null serializable, and createFromParcel turns it back into
        // null.
        parcel.writeSerializable(pages as Serializable?)
    }

    override fun toString(): String = "PrivacyLocationViewModelParameter(ProtoBufTypeBuilder=$pages)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyLocationViewModelParameter> = Creator()
    }

    class Creator : Parcelable.Creator<PrivacyLocationViewModelParameter> {
        override fun newArray(size: Int): Array<PrivacyLocationViewModelParameter?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel) = PrivacyLocationViewModelParameter(
            parcel.readSerializable() as (suspend () -> Unit)?
        )
    }
}
