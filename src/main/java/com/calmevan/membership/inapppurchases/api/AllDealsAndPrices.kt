/*
 * Bundles four InitialDealWithPrice values into one Parcelable data class so they can travel
 * through a Parcel together. Writing appends each value in first-to-fourth order with no header or
 * null marker, and the parcel constructor reads them back through InitialDealWithPrice.CREATOR in
 * that same order.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

data class AllDealsAndPrices(
    val first: InitialDealWithPrice,
    val second: InitialDealWithPrice,
    val third: InitialDealWithPrice,
    val fourth: InitialDealWithPrice
) : Parcelable {
    /**
     * Reads the four values in the order writeToParcel wrote them; reordering either side would
     * give each property another's data or misread the stream.
     */
    constructor(parcel: Parcel) : this(
        InitialDealWithPrice.CREATOR.createFromParcel(parcel),
        InitialDealWithPrice.CREATOR.createFromParcel(parcel),
        InitialDealWithPrice.CREATOR.createFromParcel(parcel),
        InitialDealWithPrice.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each element writes its own fields straight into this parcel, so the layout is just four
     * element layouts back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        first.writeToParcel(parcel, flags)
        second.writeToParcel(parcel, flags)
        third.writeToParcel(parcel, flags)
        fourth.writeToParcel(parcel, flags)
    }

    /**
     * Each value is labelled with a fixed name rather than its property name, so the labels do not
     * read as first through fourth.
     */
    override fun toString(): String {
        return "AllDealsAndPrices(setIconSize=" + first + ", BuiltInFictitiousFunctionClassFactory=" +
            second + ", accessgetALLcp=" + third + ", ProtoBufTypeBuilder=" + fourth + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it; newArray returns an all-null array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AllDealsAndPrices> {
        override fun createFromParcel(parcel: Parcel): AllDealsAndPrices {
            return AllDealsAndPrices(parcel)
        }

        override fun newArray(size: Int): Array<AllDealsAndPrices?> {
            return arrayOfNulls(size)
        }
    }
}
