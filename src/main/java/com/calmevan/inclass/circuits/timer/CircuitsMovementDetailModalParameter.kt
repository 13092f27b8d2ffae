/*
 * Carries the movement id and optional instructor id to the detail modal's view model as a
 * Parcelable. writeToParcel writes the two strings in order, and CREATOR rebuilds the object
 * through the private Parcel constructor, which reads them back in that same order.
 */
package com.calmevan.inclass.circuits.timer

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as ModalParameter

class CircuitsMovementDetailModalParameter(
    val movementId: String,
    val instructorId: String?
) : ModalParameter {

    /**
     * Reads must follow the write order; movementId is non-null, so the !! throws if the parcel
     * holds null in that slot.
     */
    private constructor(parcel: Parcel) : this(
        movementId = parcel.readString()!!,
        instructorId = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(movementId)
        dest.writeString(instructorId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CircuitsMovementDetailModalParameter> =
            object : Parcelable.Creator<CircuitsMovementDetailModalParameter> {
                override fun createFromParcel(parcel: Parcel) =
                    CircuitsMovementDetailModalParameter(parcel)

                override fun newArray(size: Int) = arrayOfNulls<CircuitsMovementDetailModalParameter>(size)
            }
    }
}
