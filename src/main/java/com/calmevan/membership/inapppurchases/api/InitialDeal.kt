/*
 * Represents an initial purchase offer as one of four Parcelable shapes: nothing offered, an intro
 * price, a free trial, or a reminder paired with a base price. Each subtype writes its fields in a
 * fixed order, and its nested Creator reads them back in the same order, so the write and read
 * sides must change together.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable
import o.tryLock

sealed class InitialDeal : Parcelable {

    object NoneOffered : InitialDeal() {

        class Creator : Parcelable.Creator<NoneOffered> {
            override fun createFromParcel(parcel: Parcel): NoneOffered {
                // The value is discarded; reading it only consumes the marker int that
                // writeToParcel writes, so the parcel position stays aligned.
                parcel.readInt()
                return NoneOffered
            }

            override fun newArray(size: Int): Array<NoneOffered?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoneOffered> = Creator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class IntroPrice(
        val amount: Int,
        val periodCount: Int,
        val period: String
    ) : InitialDeal() {

        class Creator : Parcelable.Creator<IntroPrice> {
            /**
             * Reads amount, periodCount, then period, matching the order in writeToParcel; a null
             * period string throws at the !! here.
             */
            override fun createFromParcel(parcel: Parcel): IntroPrice =
                IntroPrice(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<IntroPrice?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntroPrice> = Creator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(amount)
            parcel.writeInt(periodCount)
            parcel.writeString(period)
        }
    }

    data class FreeTrial(val value: tryLock) : InitialDeal() {

        class Creator : Parcelable.Creator<FreeTrial> {
            /**
             * The tryLock value travels as its constant name, so valueOf throws if the stored name
             * no longer matches any constant.
             */
            override fun createFromParcel(parcel: Parcel): FreeTrial =
                FreeTrial(tryLock.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<FreeTrial?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FreeTrial> = Creator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value.name)
        }

        /** The New Year promo: two months' free trial with its reminder, then the base price. */
        data class TwoMonthsNewYearPromo(
            val reminder: tryLock,
            val base: MicrosWithCurrency
        ) : InitialDeal() {

            class Creator : Parcelable.Creator<TwoMonthsNewYearPromo> {
                override fun createFromParcel(parcel: Parcel): TwoMonthsNewYearPromo =
                    TwoMonthsNewYearPromo(
                        tryLock.valueOf(parcel.readString()!!),
                        MicrosWithCurrency.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<TwoMonthsNewYearPromo?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TwoMonthsNewYearPromo> = Creator()
            }

            override fun describeContents(): Int = 0

            /**
             * The base fields follow the reminder name directly, with no length or marker, so
             * MicrosWithCurrency.CREATOR must read back exactly what base.writeToParcel writes.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(reminder.name)
                base.writeToParcel(parcel, flags)
            }
        }
    }
}
