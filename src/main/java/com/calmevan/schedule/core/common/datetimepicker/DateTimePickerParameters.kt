/*
 * Carries a date-time picker's id, mode, navigation tracker and optional module properties across
 * a Parcel. writeToParcel writes the four fields in a fixed order, and Creator reads them back in
 * that same order, so the two must change together.
 */
package com.calmevan.schedule.core.common.datetimepicker

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable

public data class DateTimePickerParameters(
  val pickerId: String,
  val mode: Mode,
  val navigationTracker: NavigationTracker,
  val featuredModuleProperties: FeaturedModuleProperties?,
) : BundleParcelable {

  public class Creator : Parcelable.Creator<DateTimePickerParameters> {

    override fun createFromParcel(parcel: Parcel): DateTimePickerParameters = with(parcel) {
      DateTimePickerParameters(
        pickerId = readString()!!,
        mode = readParcelable(DateTimePickerParameters::class.java.classLoader)!!,
        navigationTracker = readParcelable(DateTimePickerParameters::class.java.classLoader)!!,
        featuredModuleProperties = readParcelable(
          DateTimePickerParameters::class.java.classLoader
        )
      )
    }

    override fun newArray(size: Int): Array<DateTimePickerParameters?> = arrayOfNulls(size)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(pickerId)
    writeParcelable(mode, flags)
    writeParcelable(navigationTracker, flags)
    // A null value here is written as a null entry, which the nullable read in createFromParcel
    // turns back into null.
    writeParcelable(featuredModuleProperties, flags)
  }

  public override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DateTimePickerParameters> = Creator()
  }
}
