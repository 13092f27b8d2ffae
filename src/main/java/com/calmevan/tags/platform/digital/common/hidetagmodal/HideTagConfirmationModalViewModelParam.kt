/*
 * Carries three strings as a parcelable view-model parameter. writeToParcel writes them in the
 * order first, second, third, and CREATOR reads them back in that same order.
 */
package com.calmevan.tags.platform.digital.common.hidetagmodal

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as ViewModelParam

data class HideTagConfirmationModalViewModelParam(
    val first: String,
    val second: String,
    val third: String
) : ViewModelParam {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        dest.writeString(third)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "HideTagConfirmationModalViewModelParam(setIconSize=" + first +
            ", BuiltInFictitiousFunctionClassFactory=" + second +
            ", ProtoBufTypeBuilder=" + third + ")"

    companion object CREATOR : Parcelable.Creator<HideTagConfirmationModalViewModelParam> {
        /**
         * The reads must follow the write order in writeToParcel. Each readString is asserted
         * non-null with !!, so a parcel holding fewer than three strings, or a null string, throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel) = HideTagConfirmationModalViewModelParam(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<HideTagConfirmationModalViewModelParam?> = arrayOfNulls(size)
    }
}
