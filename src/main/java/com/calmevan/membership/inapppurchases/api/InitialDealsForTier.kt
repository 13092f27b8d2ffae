/*
 * Holds one tier's introductory deal for each billing period and lets the pair travel between
 * Android components as a Parcelable. dealFor picks the deal that matches a billing period.
 * writeToParcel writes monthly first and yearly second, and Creator.createFromParcel reads them
 * back in that same order, so the two methods must change together.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable
import billing.BillingPeriod

data class InitialDealsForTier constructor(
    val monthly: InitialDeal,
    val yearly: InitialDeal
) : Parcelable {

    /**
     * This `when` covers every BillingPeriod value, so adding a new period will not compile until
     * it gets a branch here.
     */
    fun dealFor(billingPeriod: BillingPeriod) = when (billingPeriod) {
        BillingPeriod.Monthly -> monthly
        BillingPeriod.Yearly -> yearly
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(monthly, flags)
        parcel.writeParcelable(yearly, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "InitialDealsForTier(ProtoBufTypeBuilder=$monthly, BuiltInFictitiousFunctionClassFactory=$yearly)"
    }

    class Creator : Parcelable.Creator<InitialDealsForTier> {
        override fun createFromParcel(parcel: Parcel): InitialDealsForTier {
            // The first read becomes monthly and the second becomes yearly, matching the write
            // order; a null read makes `!!` throw.
            return InitialDealsForTier(
                parcel.readParcelable<InitialDeal>(InitialDealsForTier::class.java.classLoader)!!,
                parcel.readParcelable<InitialDeal>(InitialDealsForTier::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<InitialDealsForTier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitialDealsForTier> = Creator()
    }
}
