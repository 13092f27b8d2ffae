/*
 * Passes a navigation source through a Parcel. writeToParcel stores the single field, and CREATOR
 * reads it back in the same order to rebuild an equal instance.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import o.JobScheduler

data class AllBookmarkedClassesViewModelParameter(
    val navigationSource: NavigationSource
) : JobScheduler {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllBookmarkedClassesViewModelParameter> {
            override fun createFromParcel(parcel: Parcel): AllBookmarkedClassesViewModelParameter {
                // Reads with this class's class loader so the concrete NavigationSource type can
                // be resolved; a null or non-NavigationSource value makes the cast throw.
                return AllBookmarkedClassesViewModelParameter(
                    parcel.readParcelable<Parcelable>(AllBookmarkedClassesViewModelParameter::class.java.classLoader) as NavigationSource
                )
            }

            override fun newArray(size: Int): Array<AllBookmarkedClassesViewModelParameter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero, since no file descriptors are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every NavigationSource given here must also be Parcelable, or the cast throws
        // ClassCastException.
        parcel.writeParcelable(navigationSource as Parcelable, flags)
    }

    override fun toString(): String {
        return "AllBookmarkedClassesViewModelParameter(TargetApi=$navigationSource)"
    }
}
