/*
 * Holds two month counts, intro pricing then regular pricing, and flattens them into an Android
 * Parcel as two ints. writeToParcel and the CREATOR must keep the same order.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

import o.InitHook

data class SinglePaymentPromoDuration(
  val introPricingDurationMonths: Int,
  val regularPricingDurationMonths: Int
) : Parcelable {
  init {
    InitHook.onInit(-8953307800287367153L)
  }

  override fun describeContents() = 0

  /**
   * Intro months go first, so writing 3 then 9 rebuilds 3 intro and 9 regular months.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(introPricingDurationMonths)
    dest.writeInt(regularPricingDurationMonths)
  }

  companion object {
    init {
      InitHook.onInit(-8953307800287367153L)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SinglePaymentPromoDuration> {
      init {
        InitHook.onInit(-5867218954132724173L)
      }

      override fun createFromParcel(source: Parcel) = SinglePaymentPromoDuration(
          source.readInt(),
          source.readInt()
      )

      // Supplies the typed array that the Parcelable framework needs for arrays of this type; its
      // slots start null.
      override fun newArray(size: Int) = arrayOfNulls<SinglePaymentPromoDuration?>(size)
    }
  }
}
