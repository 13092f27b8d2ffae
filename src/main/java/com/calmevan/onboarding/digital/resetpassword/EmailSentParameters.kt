/*
 * Carries the email address for the email-sent screen as a parcelable view model parameter.
 * writeToParcel writes it as one string, and the Creator reads it back in that order.
 */
package com.calmevan.onboarding.digital.resetpassword

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameters

data class EmailSentParameters(
    val email: String
) : BundleParameters {
    class Creator : Parcelable.Creator<EmailSentParameters> {
        override fun createFromParcel(parcel: Parcel): EmailSentParameters {
            return EmailSentParameters(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EmailSentParameters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form Android looks up when it
         * unparcels the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmailSentParameters> = Creator()
    }

    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "EmailSentParameters(findIgnoreUnknownProperties=$email)"
}
