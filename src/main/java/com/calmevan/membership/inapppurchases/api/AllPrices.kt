/*
 * Carries four price strings, monthly and yearly for the appOne and appPlus tiers, as one Android
 * Parcelable value. writeToParcel and CREATOR.createFromParcel must agree on field order, because
 * a Parcel holds no field names.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

import o.InitHook

data class AllPrices(
  val appOneMonthlyPrice: String,
  val appOneYearlyPrice: String,
  val appPlusMonthlyPrice: String,
  val appPlusYearlyPrice: String
) : Parcelable {
  /**
   * Runs on every construction, including each instance rebuilt by createFromParcel.
   */
  init {
    InitHook.onInit(-2079717524085197539L)
  }

  /**
   * Zero means the flattened form carries no file descriptors.
   */
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(appOneMonthlyPrice)
    dest.writeString(appOneYearlyPrice)
    dest.writeString(appPlusMonthlyPrice)
    dest.writeString(appPlusYearlyPrice)
  }

  companion object {
    init {
      InitHook.onInit(-2079717524085197539L)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AllPrices> {
      init {
        InitHook.onInit(1173387728074367422L)
      }

      // Reads the strings in write order; a null string in the parcel makes the non-null assertion
      // throw.
      override fun createFromParcel(source: Parcel) = AllPrices(
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString()!!
      )

      override fun newArray(size: Int) = arrayOfNulls<AllPrices?>(size)
    }
  }
}
