/*
 * Carries the modal type and the navigation source as a Parcelable view-model parameter.
 * writeParcelable records each value's class name, so readParcelable can find the matching
 * CREATOR, such as a specific variant's creator for type. The reads must follow the same order as
 * the writes: type first, then navigationSource. A null result from either read fails checkNotNull
 * with an IllegalStateException.
 */
package com.calmevan.membership.gating.billfail

import android.os.Parcel
import android.os.Parcelable

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource

data class BillFailModalParameter(
    val type: BillFailModalType,
    val navigationSource: NavigationSource,
) : ViewModelParameter {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(type, flags)
        dest.writeParcelable(navigationSource, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BillFailModalParameter> = BillFailModalParameterCreator()
    }

    class BillFailModalParameterCreator :
        Parcelable.Creator<BillFailModalParameter> {
        override fun createFromParcel(source: Parcel): BillFailModalParameter = BillFailModalParameter(
            checkNotNull(source.readParcelable(BillFailModalParameter::class.java.classLoader)),
            checkNotNull(source.readParcelable(BillFailModalParameter::class.java.classLoader)),
        )

        override fun newArray(size: Int): Array<BillFailModalParameter?> = arrayOfNulls(size)
    }
}
