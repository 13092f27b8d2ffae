/*
 * Carries the program id and progress index for the leave-program modal as a Parcelable.
 * writeToParcel writes the string and then the int. CREATOR reads them back in the same order, so
 * the two must change together.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleSerializable

data class LeaveProgramConfirmationParameter(val programId: String, val progressIndex: Int) : BundleSerializable {

    /**
     * Returns 0 because only a string and an int are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId)
        parcel.writeInt(progressIndex)
    }

    /**
     * Keeps the interface's default putInBundle behaviour unchanged.
     */
    override fun putInBundle(bundle: Bundle, key: String) = super.putInBundle(bundle, key)

    override fun toString(): String =
        "LeaveProgramConfirmationParameter(accessgetALLcp=" + programId + ", setIconSize=" + progressIndex + ")"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaveProgramConfirmationParameter> = object : Parcelable.Creator<LeaveProgramConfirmationParameter> {
            override fun createFromParcel(parcel: Parcel): LeaveProgramConfirmationParameter {
                return LeaveProgramConfirmationParameter(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<LeaveProgramConfirmationParameter?> = arrayOfNulls(size)
        }
    }
}
