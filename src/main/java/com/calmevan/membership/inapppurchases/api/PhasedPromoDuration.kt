/*
 * Holds two month counts, free trial then intro pricing, and flattens them into an Android Parcel
 * as two ints. The writer and the CREATOR must keep the same order.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

import o.InitHook

data class PhasedPromoDuration(
  val freeTrialDurationMonths: Int,
  val introPricingDurationMonths: Int
) : Parcelable {
  init {
    InitHook.onInit(-5018140339408948688L)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(freeTrialDurationMonths)
    dest.writeInt(introPricingDurationMonths)
  }

  companion object {
    init {
      InitHook.onInit(-5018140339408948688L)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PhasedPromoDuration> {
      init {
        InitHook.onInit(-4330800834476223009L)
      }

      // Ints come back in write order, so writing 1 then 6 restores a 1-month free trial and 6
      // intro months; a swap would mix them up.
      override fun createFromParcel(source: Parcel) = PhasedPromoDuration(
          source.readInt(),
          source.readInt()
      )

      override fun newArray(size: Int) = arrayOfNulls<PhasedPromoDuration?>(size)
    }
  }
}
