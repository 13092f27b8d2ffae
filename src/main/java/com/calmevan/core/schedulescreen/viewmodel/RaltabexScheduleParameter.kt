/*
 * Holds the schedule screen's optional navigation source, archived-ride filter and string extra,
 * and turns them into a Parcel and back. writeToParcel writes the three values in a fixed order,
 * and CREATOR reads them back in that same order, so the two must change together.
 */
package com.calmevan.core.schedulescreen.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.navigation.common.NavigationSource
import common.BundleWriter

data class RaltabexScheduleParameter(
  val navigationSource: NavigationSource?,
  val archivedRideFilter: ArchivedRideFilter?,
  val extra: String?,
) : BundleWriter {

  /** The names the schedule screen (ScheduleFragment) reads the fields by. */
  val source: NavigationSource? get() = navigationSource
  val filter: ArchivedRideFilter? get() = archivedRideFilter
  val name: String? get() = extra

  /**
   * Any of the three values may be null: writeParcelable and writeString record a null, so the
   * matching read gives back null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(this.navigationSource, flags)
    parcel.writeParcelable(this.archivedRideFilter, flags)
    parcel.writeString(this.extra)
  }

  override fun describeContents(): Int = 0

  override fun toString(): String =
    "RaltabexScheduleParameter(ProtoBufTypeBuilder=$navigationSource, accessgetALLcp=$archivedRideFilter, BuiltInFictitiousFunctionClassFactory=$extra)"

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<RaltabexScheduleParameter> {

        // Each nested Parcelable is read with this class's class loader, and the reads must stay
        // in writeToParcel's order.
        override fun createFromParcel(parcel: Parcel): RaltabexScheduleParameter {
          return RaltabexScheduleParameter(
            navigationSource = parcel.readParcelable<NavigationSource>(RaltabexScheduleParameter::class.java.classLoader),
            archivedRideFilter = parcel.readParcelable<ArchivedRideFilter>(RaltabexScheduleParameter::class.java.classLoader),
            extra = parcel.readString()
          )
        }

        // Array slots start as null.
        override fun newArray(size: Int): Array<RaltabexScheduleParameter?> {
          return arrayOfNulls(size)
        }
      }
  }
}
