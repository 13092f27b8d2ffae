/*
 * Pairs an amount in micros with its currency and makes the pair Parcelable. The long is written
 * first and the Currency second as a Serializable, and Creator.createFromParcel must read them in
 * that same order.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency

data class MicrosWithCurrency constructor(
    val micros: Long,
    val currency: Currency
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(micros)
        // java.util.Currency is Serializable, so it is written as a whole object rather than as a
        // currency code.
        parcel.writeSerializable(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MicrosWithCurrency(setIconSize=$micros, ProtoBufTypeBuilder=$currency)"
    }

    class Creator : Parcelable.Creator<MicrosWithCurrency> {
        override fun createFromParcel(parcel: Parcel): MicrosWithCurrency {
            // The reads follow the write order: the long first, then the Serializable cast back to
            // Currency, which throws if the value is null.
            return MicrosWithCurrency(
                parcel.readLong(),
                parcel.readSerializable() as Currency
            )
        }

        override fun newArray(size: Int): Array<MicrosWithCurrency?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicrosWithCurrency> = Creator()
    }
}
