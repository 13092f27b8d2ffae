/*
 * Bundles two InitialDeal values so they can cross an Android Parcel together. writeToParcel
 * writes firstDeal, then secondDeal, and createFromParcel reads them back in that same order.
 * Changing the order on only one side would swap the two deals.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

data class InitialDealsForTerm(
    val firstDeal: InitialDeal,
    val secondDeal: InitialDeal
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(firstDeal, flags)
        parcel.writeParcelable(secondDeal, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "InitialDealsForTerm(setIconSize=" + firstDeal + ", BuiltInFictitiousFunctionClassFactory=" + secondDeal + ")"
    }

    companion object CREATOR : Parcelable.Creator<InitialDealsForTerm> {
        override fun createFromParcel(parcel: Parcel): InitialDealsForTerm {
            // The reads are positional: the first read fills firstDeal and the second fills
            // secondDeal. A null from either read makes !! throw.
            return InitialDealsForTerm(
                parcel.readParcelable(InitialDealsForTerm::class.java.classLoader)!!,
                parcel.readParcelable(InitialDealsForTerm::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<InitialDealsForTerm?> {
            return arrayOfNulls(size)
        }
    }
}
