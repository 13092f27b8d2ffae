/*
 * Carries the navigation source into the add-metrics view model as a parameter. The source is
 * written and read as one nested Parcelable, so the parameter can travel inside a Bundle.
 */
package com.calmevan.inclass.instructed.addmetrics

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter

data class AddMetricsViewModelParameter(val navigationSource: NavigationSource) : ViewModelParameter {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddMetricsViewModelParameter> =
            object : Parcelable.Creator<AddMetricsViewModelParameter> {
                // Reads with this class's class loader and casts the result to NavigationSource.
                // This one value is all that writeToParcel writes.
                override fun createFromParcel(parcel: Parcel): AddMetricsViewModelParameter {
                    return AddMetricsViewModelParameter(
                        parcel.readParcelable<Parcelable>(
                            AddMetricsViewModelParameter::class.java.classLoader
                        ) as NavigationSource
                    )
                }

                // Arrays come back filled with nulls of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<AddMetricsViewModelParameter?>(size)
            }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast throws ClassCastException if the NavigationSource does not implement
        // Parcelable.
        parcel.writeParcelable(navigationSource as Parcelable, flags)
    }

    override fun toString(): String = "AddMetricsViewModelParameter(setIconSize=$navigationSource)"
}
