/*
 * Holds a subscriber's current cost, the new monthly and annual costs and the date the new price
 * is charged, and makes them Parcelable by hand. writeToParcel and Creator.createFromParcel must
 * keep the same order and types: string, int, long, int, int, string.
 */
package com.calmevan.callisto.membership.announcement.model

import android.os.Parcelable

import com.calmevan.subscriptions.dto.BillingFrequency

public data class AnnouncementModel(final val currencyCode: kotlin.String,
public final val currentCostInCents: kotlin.Int,
public final val expectedNewPriceChargeDate: kotlin.Long,
public final val monthlyNewCostInCents: kotlin.Int,
public final val annualNewCostInCents: kotlin.Int,
public final val billingFrequency: com.calmevan.subscriptions.dto.BillingFrequency) : Parcelable {
    override fun describeContents(): kotlin.Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: kotlin.Int): kotlin.Unit {
        dest.writeString(currencyCode)
        dest.writeInt(currentCostInCents)
        dest.writeLong(expectedNewPriceChargeDate)
        dest.writeInt(monthlyNewCostInCents)
        dest.writeInt(annualNewCostInCents)
        // The enum is written by its name, so valueOf on the reading side throws
        // IllegalArgumentException if that name isn't a BillingFrequency constant.
        dest.writeString(billingFrequency.name)
    }
    public class Creator : Parcelable.Creator<AnnouncementModel> {
        /**
         * Reads the fields in the order writeToParcel wrote them; the !! calls throw if a string
         * slot reads back as null.
         */
        override fun createFromParcel(parcel: android.os.Parcel): AnnouncementModel = AnnouncementModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                BillingFrequency.valueOf(parcel.readString()!!),
        )
        override fun newArray(size: kotlin.Int): Array<AnnouncementModel?> = arrayOfNulls(size)
    }
    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<AnnouncementModel> = Creator()
    }
}
