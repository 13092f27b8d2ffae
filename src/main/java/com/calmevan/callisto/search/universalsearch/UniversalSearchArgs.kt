package com.calmevan.callisto.search.universalsearch

import android.os.Parcel
import android.os.Parcelable

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource

/**
 * Arguments for [UniversalSearchFragment].
 *
 * @param navigationSource Where the navigation for this page was sourced from.
 */
data class UniversalSearchArgs(
        val navigationSource: NavigationSource,
) : ViewModelParameter {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only navigationSource is written, so a field added to this class is lost across a parcel
        // unless both this method and createFromParcel handle it.
        dest.writeParcelable(navigationSource, flags)
    }

    /**
     * Provides functionality to create `UniversalSearchArgs` objects from `Parcel` instances.
     */
    class ArgsCreator : Parcelable.Creator<UniversalSearchArgs> {
        /**
         * The !! throws NullPointerException if the parcel holds null where navigationSource was
         * written.
         */
        override fun createFromParcel(parcel: Parcel): UniversalSearchArgs = UniversalSearchArgs(
                navigationSource = parcel.readParcelable<NavigationSource>(UniversalSearchArgs::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<UniversalSearchArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniversalSearchArgs> = ArgsCreator()
    }
}
