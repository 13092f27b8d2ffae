/*
 * Pairs two price strings, appOnePrice then appPlusPrice, and carries them through an Android
 * Parcel in that fixed order.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

import o.InitHook

data class PricesForTerm(
  val appOnePrice: String,
  val appPlusPrice: String
) : Parcelable {
  init {
    InitHook.onInit(8086513398640309522L)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(appOnePrice)
    dest.writeString(appPlusPrice)
  }

  companion object {
    init {
      InitHook.onInit(8086513398640309522L)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PricesForTerm> {
      init {
        InitHook.onInit(7305642248478092283L)
      }

      // Reads back in write order; a null string in the parcel makes the non-null assertion throw.
      override fun createFromParcel(source: Parcel) = PricesForTerm(
          source.readString()!!,
          source.readString()!!
      )

      // Gives the Parcelable framework a typed array when it unflattens arrays; every slot starts
      // null.
      override fun newArray(size: Int) = arrayOfNulls<PricesForTerm?>(size)
    }
  }
}
