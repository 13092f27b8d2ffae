/*
 * Pairs a string code with an InitialDeal so both can travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: the string first,
 * then the deal.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

data class InitialDealWithPrice(
    val code: String,
    val deal: InitialDeal
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeParcelable(deal, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "InitialDealWithPrice(setIconSize=" + code + ", findIgnoreUnknownProperties=" + deal + ")"
    }

    companion object CREATOR : Parcelable.Creator<InitialDealWithPrice> {
        override fun createFromParcel(parcel: Parcel): InitialDealWithPrice {
            // If either field reads back as null, the !! throws. The deal's type is resolved with
            // this class's class loader.
            return InitialDealWithPrice(
                parcel.readString()!!,
                parcel.readParcelable(InitialDealWithPrice::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<InitialDealWithPrice?> {
            return arrayOfNulls(size)
        }
    }
}
