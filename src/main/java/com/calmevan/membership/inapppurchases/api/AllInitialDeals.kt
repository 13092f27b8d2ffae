/*
 * Holds four InitialDeal values as one Parcelable. Each element is written as a full Parcelable
 * entry through writeParcelable, which also records the element's class name. Each is read back
 * with readParcelable using this class's class loader and then cast to InitialDeal. Writes and
 * reads must stay in the same order, first through fourth.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

data class AllInitialDeals(
    val first: InitialDeal,
    val second: InitialDeal,
    val third: InitialDeal,
    val fourth: InitialDeal
) : Parcelable {
    /**
     * Each cast expects a non-null InitialDeal; a null entry or another type throws here instead
     * of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(AllInitialDeals::class.java.classLoader) as InitialDeal,
        parcel.readParcelable<Parcelable>(AllInitialDeals::class.java.classLoader) as InitialDeal,
        parcel.readParcelable<Parcelable>(AllInitialDeals::class.java.classLoader) as InitialDeal,
        parcel.readParcelable<Parcelable>(AllInitialDeals::class.java.classLoader) as InitialDeal
    )

    /**
     * The cast to Parcelable throws ClassCastException if the runtime InitialDeal does not
     * implement Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(first as Parcelable, flags)
        parcel.writeParcelable(second as Parcelable, flags)
        parcel.writeParcelable(third as Parcelable, flags)
        parcel.writeParcelable(fourth as Parcelable, flags)
    }

    /**
     * Labels use a different order from AllDealsAndPrices, so the same name can tag a different
     * position in each class's output.
     */
    override fun toString(): String {
        return "AllInitialDeals(ProtoBufTypeBuilder=" + first + ", setIconSize=" + second +
            ", accessgetALLcp=" + third + ", BuiltInFictitiousFunctionClassFactory=" + fourth + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of nulls of the given size, which the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<AllInitialDeals> {
        override fun createFromParcel(parcel: Parcel): AllInitialDeals {
            return AllInitialDeals(parcel)
        }

        override fun newArray(size: Int): Array<AllInitialDeals?> {
            return arrayOfNulls(size)
        }
    }
}
