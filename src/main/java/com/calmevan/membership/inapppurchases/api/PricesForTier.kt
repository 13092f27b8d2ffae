/*
 * Pairs a monthly and a yearly price string and carries them through an Android Parcel, monthly
 * first.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

import o.InitHook

data class PricesForTier(
  val monthlyPrice: String,
  val yearlyPrice: String
) : Parcelable {
  init {
    InitHook.onInit(-6152639989206466408L)
  }

  override fun describeContents() = 0

  /**
   * The order written here must match createFromParcel, since a Parcel holds no field names.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(monthlyPrice)
    dest.writeString(yearlyPrice)
  }

  companion object {
    init {
      InitHook.onInit(-6152639989206466408L)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PricesForTier> {
      init {
        InitHook.onInit(-3394700199050961712L)
      }

      // A null string in the parcel makes the non-null assertion throw instead of yielding a
      // partial object.
      override fun createFromParcel(source: Parcel) = PricesForTier(
          source.readString()!!,
          source.readString()!!
      )

      override fun newArray(size: Int) = arrayOfNulls<PricesForTier?>(size)
    }
  }
}
