/*
 * Carries a movement name and an optional detail as a Parcelable view-model parameter.
 * writeToParcel writes name then detail, and CREATOR reads them back in that same order, so both
 * sides must change together.
 */
package com.calmevan.inclass.circuits.detail

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter

/**
 * [ViewModelParameter] parameters for the movement detail modal
 */
internal class CircuitsDetailModalViewModelAbstractParameter(
    val name: String,
    val detail: String? = null
) : ViewModelParameter {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(detail)
    }

    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    companion object CREATOR : Parcelable.Creator<CircuitsDetailModalViewModelAbstractParameter> {
        override fun createFromParcel(parcel: Parcel): CircuitsDetailModalViewModelAbstractParameter {
            // name is always written non-null, so the !! holds for parcels produced by
            // writeToParcel; detail may come back null.
            return CircuitsDetailModalViewModelAbstractParameter(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<CircuitsDetailModalViewModelAbstractParameter?> {
            return arrayOfNulls(size)
        }
    }
}
