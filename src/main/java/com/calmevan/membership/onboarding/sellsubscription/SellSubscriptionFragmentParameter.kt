/*
 * Makes the pair of tier info and user tiering info Parcelable. writeToParcel writes the two
 * fields in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order.
 */
package com.calmevan.membership.onboarding.sellsubscription

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import o.BundleParcelable

data class SellSubscriptionFragmentParameter(
        val subscriptionTierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo,
        val userTieringInfo: UserTieringInfo
) : BundleParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellSubscriptionFragmentParameter> = Creator()
    }

    class Creator : Parcelable.Creator<SellSubscriptionFragmentParameter> {

        override fun createFromParcel(source: Parcel): SellSubscriptionFragmentParameter =
                readFromParcel(source)

        override fun newArray(size: Int): Array<SellSubscriptionFragmentParameter?> =

                createArray(size)


        /**
         * The array is filled with nulls. A size of 0 gives an empty array.
         */
        fun createArray(size: Int): Array<SellSubscriptionFragmentParameter?> {
            val r = arrayOfNulls<SellSubscriptionFragmentParameter>(size)
            return r
        }

        /**
         * The reads follow the write order in writeToParcel, tier info first and then user tiering
         * info. Reordering either side would swap the values.
         */
        fun readFromParcel(source: Parcel): SellSubscriptionFragmentParameter =
                SellSubscriptionFragmentParameter(
                        source.readParcelable(SellSubscriptionFragmentParameter::class.java.classLoader),
                        source.readParcelable(SellSubscriptionFragmentParameter::class.java.classLoader))
    }

    override fun toString(): String =
            "SellSubscriptionFragmentParameter(accessgetALLcp=" + subscriptionTierInfo + ", setIconSize=" + userTieringInfo + ")"

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() : Int{
        return 0
    }

    /**
     * The incoming flags are passed through to both nested writeParcelable calls.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(subscriptionTierInfo, flags)
        writeParcelable(userTieringInfo, flags)
    }
}
