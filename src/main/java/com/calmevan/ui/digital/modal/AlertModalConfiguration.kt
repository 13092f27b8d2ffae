/*
 * Carries an alert modal's texts and flags between Android components by flattening them into a
 * Parcel and rebuilding them through the CREATOR companion. writeToParcel and createFromParcel
 * must keep the same order: five nullable strings, then the two booleans as ints.
 */
package com.calmevan.ui.digital.modal

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable

/**
 * This class is the modal configuration.
 */

data class AlertModalConfiguration(
    val title: String? = null,
    val message: String? = null,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val tag: String? = null,
    val cancelable: Boolean = false,
    val useThemedInflater: Boolean = false
) : BundleParcelable {
    /**
     * Only delegates to the BundleParcelable default, so storing in a Bundle behaves as that
     * interface defines.
     */
    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(positiveText)
        parcel.writeString(negativeText)
        parcel.writeString(tag)
        // Booleans are written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (cancelable) 1 else 0)
        parcel.writeInt(if (useThemedInflater) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertModalConfiguration> {
        override fun createFromParcel(parcel: Parcel): AlertModalConfiguration {
            // Reads run in exactly the write order; swapping two reads would silently move values
            // between fields.
            return AlertModalConfiguration(
                title = parcel.readString(),
                message = parcel.readString(),
                positiveText = parcel.readString(),
                negativeText = parcel.readString(),
                tag = parcel.readString(),
                cancelable = parcel.readInt() != 0,
                useThemedInflater = parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<AlertModalConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
