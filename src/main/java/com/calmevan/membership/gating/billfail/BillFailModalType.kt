/*
 * Defines the four bill-failure modal variants. Each one fixes a body and a call-to-action string
 * resource and parcels only its own fields. The variants split on two axes: grace period or ended
 * subscription, and other or local platform. The local-platform variants also expose a
 * subscription id through SubscriptionIdProvider. Each variant's creator reads fields in the same
 * order its writeToParcel writes them.
 */
package com.calmevan.membership.gating.billfail

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import common.R

/**
 * The constructor arguments below fix these values per variant. Both other-platform variants share
 * one CTA string, and both local-platform variants share another.
 */
sealed class BillFailModalType(
    @StringRes open val bodyResId: Int,
    @StringRes open val ctaResId: Int,
) : Parcelable {
    data object GracePeriodOtherPlatform : BillFailModalType(
        R.string.bill_fail_body_grace_period_other_platform,
        R.string.bill_fail_cta_other_platform,
    ) {
        override fun describeContents(): Int = 0

        // Singleton: only a marker value is written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * This CREATOR is declared directly on the object, while the other variants keep theirs in
         * a companion object.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GracePeriodOtherPlatform> = GracePeriodOtherPlatformCreator()

        class GracePeriodOtherPlatformCreator :
            Parcelable.Creator<GracePeriodOtherPlatform> {
            override fun createFromParcel(source: Parcel): GracePeriodOtherPlatform {
                // The marker is read and thrown away so the parcel position moves past it, and the
                // single shared instance is returned.
                source.readInt()
                return GracePeriodOtherPlatform
            }

            override fun newArray(size: Int): Array<GracePeriodOtherPlatform?> = arrayOfNulls(size)
        }
    }

    data class GracePeriodLocalPlatform(
        override val subscriptionId: String,
    ) : BillFailModalType(
        R.string.bill_fail_body_grace_period_local_platform,
        R.string.bill_fail_cta_local_platform,
    ), SubscriptionIdProvider {

        override fun describeContents(): Int = 0

        /**
         * Only the id is written, because the body and CTA resource ids come from the class and
         * need no parceling.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(subscriptionId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<GracePeriodLocalPlatform> = GracePeriodLocalPlatformCreator()
        }

        class GracePeriodLocalPlatformCreator :
            Parcelable.Creator<GracePeriodLocalPlatform> {
            /**
             * A null string, for example from a parcel this class did not write, fails
             * checkNotNull with an IllegalStateException.
             */
            override fun createFromParcel(source: Parcel): GracePeriodLocalPlatform = GracePeriodLocalPlatform(
                checkNotNull(source.readString()),
            )

            override fun newArray(size: Int): Array<GracePeriodLocalPlatform?> = arrayOfNulls(size)
        }
    }

    data class SubEndedOtherPlatform(
        @StringRes val tierStringResId: Int,
    ) : BillFailModalType(
        R.string.bill_fail_body_sub_ended_other_platform,
        R.string.bill_fail_cta_other_platform,
    ) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(tierStringResId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<SubEndedOtherPlatform> = SubEndedOtherPlatformCreator()
        }

        class SubEndedOtherPlatformCreator : Parcelable.Creator<SubEndedOtherPlatform> {
            /**
             * The stored int is used as the tier resource id without any check.
             */
            override fun createFromParcel(source: Parcel): SubEndedOtherPlatform = SubEndedOtherPlatform(
                source.readInt(),
            )

            override fun newArray(size: Int): Array<SubEndedOtherPlatform?> = arrayOfNulls(size)
        }
    }

    data class SubEndedLocalPlatform(
        @StringRes val tierStringResId: Int,
        override val subscriptionId: String,
    ) : BillFailModalType(
        R.string.bill_fail_body_sub_ended_local_platform,
        R.string.bill_fail_cta_local_platform,
    ), SubscriptionIdProvider {
        override fun describeContents(): Int = 0

        /**
         * The tier id is written first and the subscription id second. The creator reads them in
         * this order, so reordering one side alone would misread the parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(tierStringResId)
            dest.writeString(subscriptionId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<SubEndedLocalPlatform> = SubEndedLocalPlatformCreator()
        }

        class SubEndedLocalPlatformCreator :
            Parcelable.Creator<SubEndedLocalPlatform> {
            override fun createFromParcel(source: Parcel): SubEndedLocalPlatform = SubEndedLocalPlatform(
                source.readInt(),
                checkNotNull(source.readString()),
            )

            override fun newArray(size: Int): Array<SubEndedLocalPlatform?> = arrayOfNulls(size)
        }
    }

    /**
     * Lets callers read the subscription id from either local-platform variant without knowing
     * which one they have.
     */
    interface SubscriptionIdProvider {
        val subscriptionId: String
    }
}
