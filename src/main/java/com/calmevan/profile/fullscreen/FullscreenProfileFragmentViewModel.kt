/*
 * Holds the arguments for the fullscreen profile and makes them parcelable so they can travel in a
 * fragment Bundle. Parameter carries a user id, navigation source, viewable flag, optional
 * relationship and optional initial tab. writeToParcel and ParameterCreator.createFromParcel must
 * handle these fields in exactly the same order. The view model only adds the diagnostics helper;
 * currentParameter, used by the fragment, comes from BaseViewModel.
 */
package com.calmevan.profile.fullscreen

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Relationship
import java.io.Serializable
import common.BaseViewModel
import o.FullscreenProfileDiagnosticsHelper
import o.ProfileTab
import support.StringDecoder

internal class FullscreenProfileFragmentViewModel(val fullscreenProfileDiagnosticsHelper: FullscreenProfileDiagnosticsHelper) :
    BaseViewModel<FullscreenProfileFragmentViewModel.Parameter>() {

    init {
        StringDecoder.load(-3501856259263662016L)
    }

    data class Parameter(
        val userId: String,
        val source: NavigationSource,
        val isViewable: Boolean,
        val relationship: Relationship?,
        val initialTab: ProfileTab?
    ) : ViewModelParameter {

        init {
            StringDecoder.load(8001215574515996378L)
        }

        companion object {
            init {
                StringDecoder.load(8001215574515996378L)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = ParameterCreator()
        }

        class ParameterCreator : Parcelable.Creator<Parameter> {
            init {
                StringDecoder.load(-5651332882828636772L)
            }

            override fun createFromParcel(parcel: Parcel): Parameter {
                // The non-null assertion throws if null was written, which writeToParcel never
                // does because userId is non-null.
                val string: String = parcel.readString()!!
                val source: NavigationSource = parcel.readParcelable<NavigationSource>(
                    Parameter::class.java.classLoader
                )!!
                // isViewable is stored as 1 or 0, and any nonzero value reads back as true.
                val z = parcel.readInt() != 0
                // A null relationship is written and read as a null Serializable, so it
                // round-trips to null.
                val readSerializable: Serializable? = parcel.readSerializable()
                return Parameter(
                    string,
                    source,
                    z,
                    readSerializable as Relationship?,
                    if (parcel.readInt() == 0) null else ProfileTab.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(i: Int): Array<Parameter?> {
                return arrayOfNulls(i)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is string, parcelable, int, serializable, int marker, then an optional
         * string. createFromParcel reads in this same sequence, so reordering either side corrupts
         * every field after the change.
         */
        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeString(userId)
            dest.writeParcelable(source, i)
            dest.writeInt(if (isViewable) 1 else 0)
            dest.writeSerializable(relationship)
            val tab: ProfileTab? = initialTab
            if (tab == null) {
                dest.writeInt(0)
                // The early return skips writing a name, matching the reader, which reads a name
                // only after a marker of 1.
                return
            }
            dest.writeInt(1)
            dest.writeString(tab.name)
        }
    }
}
