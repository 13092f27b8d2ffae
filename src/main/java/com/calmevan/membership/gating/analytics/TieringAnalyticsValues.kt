package com.calmevan.membership.gating.analytics

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters
import shared.TieringLevel

data class TieringAnalyticsValues(
  val source: NavigationSource,
  val tier: TieringLevel?,
  val utm: UtmParameters? = null
) : Parcelable {
  // The tier is preceded by a presence flag: 0 for null, 1 followed by the enum name.
  constructor(parcel: Parcel) : this(parcel.readParcelable(TieringAnalyticsValues::class.java.classLoader)!!,
      parcel.readInt().let {
        if (it != 0) {
          // valueOf throws if the stored name matches no TieringLevel constant.
          TieringLevel.valueOf(parcel.readString()!!)
        } else {
          null
        }
      },
      parcel.readParcelable(TieringAnalyticsValues::class.java.classLoader)
  )

  /**
   * Writes source, the tier flag and name, then utm; the parcel constructor reads in this same
   * order, so both must change together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(source, flags)
    tier.let {
      if(it == null){
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeString(it.name)
      }
    }
    parcel.writeParcelable(utm, flags)
  }

  override fun describeContents() = 0

  /** The analytics content type: where the member came from. */
  fun primary(): NavigationSource = source

  /** The analytics class type: the member's tier, if known. */
  fun secondary(): TieringLevel? = tier

  /**
   * Android finds the creator through a static field named CREATOR.
   */
  companion object CREATOR : Parcelable.Creator<TieringAnalyticsValues> {
    override fun createFromParcel(parcel: Parcel) = TieringAnalyticsValues(parcel)
    override fun newArray(size: Int) = arrayOfNulls<TieringAnalyticsValues>(size)
  }
}
