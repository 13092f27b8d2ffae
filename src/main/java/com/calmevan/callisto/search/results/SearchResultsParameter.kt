/*
 * Carries a navigation source as a parcelable view-model parameter, writing only that source to a
 * parcel and rebuilding it through CREATOR; equality and hashing depend on that source alone.
 */
package com.calmevan.callisto.search.results

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter

class SearchResultsParameter(val navigationSource: NavigationSource) : BundleParameter {

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Only the navigation source is written, so createFromParcel must read exactly one parcelable
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(navigationSource, flags)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultsParameter) return false
        return navigationSource == other.navigationSource
    }

    override fun hashCode() = navigationSource.hashCode()

    override fun toString() = "SearchResultsParameter(setIconSize=$navigationSource)"

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchResultsParameter> = object : Parcelable.Creator<SearchResultsParameter> {
            override fun createFromParcel(parcel: Parcel): SearchResultsParameter {
                // Reads the single parcelable written by writeToParcel; the !! throws if the
                // parcel holds null there.
                return SearchResultsParameter(parcel.readParcelable<NavigationSource>(SearchResultsParameter::class.java.classLoader)!!)
            }
            override fun newArray(size: Int) = arrayOfNulls<SearchResultsParameter?>(size)
        }
    }
}
