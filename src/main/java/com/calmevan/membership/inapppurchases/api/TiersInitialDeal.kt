/*
 * Models the introductory membership offer as one of two stateless singletons that can be passed
 * through a Parcel. writeToParcel stores a single int 1, and each case's Creator reads that int
 * back, discards it and returns the existing object, so identity holds after unparceling.
 */
package com.calmevan.membership.inapppurchases.api

import android.os.Parcel
import android.os.Parcelable

sealed class TiersInitialDeal : Parcelable {

    companion object

    /**
     * 1-month free trial offer
     */

    public object FreeTrialOneMonth : TiersInitialDeal() {
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The int carries no data, and flags are ignored.
            parcel.writeInt(1)
        }

        public class Creator : Parcelable.Creator<TiersInitialDeal.FreeTrialOneMonth> {
            public override fun createFromParcel(parcel: Parcel): TiersInitialDeal.FreeTrialOneMonth {
                // Reading the int keeps the parcel's read position aligned with what writeToParcel
                // wrote.
                parcel.readInt()
                return TiersInitialDeal.FreeTrialOneMonth
            }

            public override fun newArray(size: Int): Array<TiersInitialDeal.FreeTrialOneMonth?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<TiersInitialDeal.FreeTrialOneMonth> = Creator()
    }

    /**
     * No deals currently offered
     */

    public object NoneOffered : TiersInitialDeal() {
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the same value FreeTrialOneMonth writes, so the int does not distinguish the
            // cases; the Creator used decides which object comes back.
            parcel.writeInt(1)
        }

        public class Creator : Parcelable.Creator<TiersInitialDeal.NoneOffered> {
            public override fun createFromParcel(parcel: Parcel): TiersInitialDeal.NoneOffered {
                parcel.readInt()
                return TiersInitialDeal.NoneOffered
            }

            public override fun newArray(size: Int): Array<TiersInitialDeal.NoneOffered?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<TiersInitialDeal.NoneOffered> = Creator()
    }
}
