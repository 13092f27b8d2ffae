/*
 * Bundles two monthly price strings with an InitialDeal so that all three travel through an
 * Android Parcel as one value. Both strings go first and the nested parcelable goes last, and
 * reading follows the same order.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

import o.InitHook

data class InitialDealWithPrices(
  val appOneMonthlyPrice: String,
  val appPlusMonthlyPrice: String,
  val initialDeal: InitialDeal
) : Parcelable {
  init {
    InitHook.onInit(-8396901706068134751L)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(appOneMonthlyPrice)
    dest.writeString(appPlusMonthlyPrice)
    // The nested object flattens itself with the same flags, so InitialDeal must itself be
    // Parcelable.
    dest.writeParcelable(initialDeal, flags)
  }

  companion object {
    init {
      InitHook.onInit(-8396901706068134751L)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<InitialDealWithPrices> {
      init {
        InitHook.onInit(-4981953972310133818L)
      }

      // InitialDeal is loaded through this class's class loader; a null nested value fails the
      // assertion and throws.
      override fun createFromParcel(source: Parcel) = InitialDealWithPrices(
          source.readString()!!,
          source.readString()!!,
          source.readParcelable<InitialDeal>(InitialDealWithPrices::class.java.classLoader)!!
      )

      override fun newArray(size: Int) = arrayOfNulls<InitialDealWithPrices?>(size)
    }
  }
}
