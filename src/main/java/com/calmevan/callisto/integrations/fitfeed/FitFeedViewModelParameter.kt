/*
 * Holds the IntegrationWith that the fit feed view model is created for and carries it through a
 * Parcel. writeToParcel writes the single field, and ParcelCreator reads it back in the same
 * order.
 */
package com.calmevan.callisto.integrations.fitfeed

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.callisto.integrations.common.IntegrationWith
import com.calmevan.dagger.viewmodel.ViewModelParameter

/**
 * View model parameter holding the [IntegrationWith] the fit feed is shown for.
 */
data class FitFeedViewModelParameter(val integrationWith: IntegrationWith) :
    ViewModelParameter {

    override fun describeContents(): Int = 0

    /**
     * This is the only value written, and createFromParcel must read exactly this one value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeParcelable(integrationWith, flags)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<FitFeedViewModelParameter> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<FitFeedViewModelParameter> {
        override fun createFromParcel(parcel: Parcel): FitFeedViewModelParameter =
            FitFeedViewModelParameter(
                parcel.readParcelable(FitFeedViewModelParameter::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<FitFeedViewModelParameter?> =
            arrayOfNulls(size)
    }
}
