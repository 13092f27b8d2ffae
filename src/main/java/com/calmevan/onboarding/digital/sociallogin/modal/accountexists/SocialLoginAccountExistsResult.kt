/*
 * Carries a result made of an optional string value and an action across a Parcel. writeToParcel
 * writes the string first and then the action's enum name. CREATOR reads them back in that same
 * order and rebuilds the action with valueOf, so the two sides must stay in step.
 */
package com.calmevan.onboarding.digital.sociallogin.modal.accountexists

import android.os.Parcel
import android.os.Parcelable
import common.SocialLoginAccountExistsAction

data class SocialLoginAccountExistsResult(
    @JvmField val value: String?,
    val action: SocialLoginAccountExistsAction,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(action.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SocialLoginAccountExistsResult(findIgnoreUnknownProperties=$value, BuiltInFictitiousFunctionClassFactory=$action)"
    }

    companion object CREATOR : Parcelable.Creator<SocialLoginAccountExistsResult> {
        /**
         * A null action name fails at the non-null assertion, and a name that matches no constant
         * makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = SocialLoginAccountExistsResult(
            value = parcel.readString(),
            action = SocialLoginAccountExistsAction.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SocialLoginAccountExistsResult?> {
            return arrayOfNulls(size)
        }
    }
}
