/*
 * Holds three strings as a fragment parameter that can be stored in a Bundle and sent through a
 * Parcel.
 */
package com.calmevan.inclass.circuits.editblock

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

data class EditBlockModalFragmentParameter(
    val first: String,
    val second: String,
    val third: String
) : FragmentParameter, Parcelable {

    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in CREATOR, or values land in the wrong
        // fields.
        parcel.writeString(first)
        parcel.writeString(second)
        parcel.writeString(third)
    }

    override fun describeContents() = 0

    override fun toString() =
        "EditBlockModalFragmentParameter(accessgetALLcp=$first, findIgnoreUnknownProperties=$second, ProtoBufTypeBuilder=$third)"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EditBlockModalFragmentParameter> {
            override fun createFromParcel(p: Parcel) =
                EditBlockModalFragmentParameter(
                    first = p.readString()!!,
                    second = p.readString()!!,
                    third = p.readString()!!
                )

            override fun newArray(size: Int): Array<EditBlockModalFragmentParameter?> =
                arrayOfNulls(size)
        }
    }
}
