/*
 * Carries a key, a navigation source and a report kind as a navigation parameter that can travel
 * in a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: the key
 * string, then the source as a Parcelable, then the kind as its enum name.
 */
package com.calmevan.trainingprograms.digital.progressreport

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as NavigationParameter
import o.ReportKind

data class ProgressReportParameter(val key: String, val source: NavigationSource, val kind: ReportKind) : NavigationParameter {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            // The cast throws ClassCastException if the given NavigationSource does not also
            // implement Parcelable.
            writeParcelable(source as Parcelable, flags)
            // The enum is stored by name, so if a constant is renamed, valueOf on read throws
            // IllegalArgumentException.
            writeString(kind.name)
        }
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "ProgressReportParameter(setIconSize=$key, accessgetALLcp=$source, findIgnoreUnknownProperties=$kind)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgressReportParameter> {
            override fun createFromParcel(parcel: Parcel): ProgressReportParameter {
                return with(parcel) {
                    ProgressReportParameter(
                        readString()!!,
                        readParcelable<Parcelable>(ProgressReportParameter::class.java.classLoader) as NavigationSource,
                        ReportKind.valueOf(readString()!!)
                    )
                }
            }

            override fun newArray(size: Int): Array<ProgressReportParameter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
