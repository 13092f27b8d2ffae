/*
 * Describes the kinds of login request a view model can receive, each as a Parcelable subtype of
 * LoginRequest so it can travel in a Bundle. The singleton cases parcel only a marker int and come
 * back as the same object, while the data cases parcel their fields. Each subtype's CREATOR reads
 * exactly what its writeToParcel writes, in the same order. Callers can branch on the subtype,
 * read first and second without knowing the case, and use isComplete to tell whether the request
 * needs no further step.
 */
package com.calmevan.onboarding.digital.login

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.dagger.viewmodel.ViewModelParameter

sealed class LoginRequest : ViewModelParameter {
    object SkippedLogin : LoginRequest() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkippedLogin> {
            override fun createFromParcel(source: Parcel): SkippedLogin {
                // Consumes the marker int written by writeToParcel so the parcel position stays
                // aligned, then returns the singleton, so identity checks still hold after
                // unparceling.
                source.readInt()
                return SkippedLogin
            }

            override fun newArray(size: Int): Array<SkippedLogin?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int only so that each singleton has a matching value to read back; it
            // must stay paired with the readInt in CREATOR.
            dest.writeInt(1)
        }
    }

    object BasicLogin : LoginRequest() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasicLogin> {
            override fun createFromParcel(source: Parcel): BasicLogin {
                source.readInt()
                return BasicLogin
            }

            override fun newArray(size: Int): Array<BasicLogin?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object LoginToAddToSubscription : LoginRequest() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginToAddToSubscription> {
            override fun createFromParcel(source: Parcel): LoginToAddToSubscription {
                source.readInt()
                return LoginToAddToSubscription
            }

            override fun newArray(size: Int): Array<LoginToAddToSubscription?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This is the only case that reports itself as not complete; every other subtype keeps the
         * base default of true.
         */
        override fun isComplete(): Boolean {
            return false
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class LoginUserFromSelection(override val first: String, override val second: String) : LoginRequest() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LoginUserFromSelection> {
                override fun createFromParcel(source: Parcel): LoginUserFromSelection {
                    // Reads first and then second, matching the write order; a null string in the
                    // parcel makes the !! throw a NullPointerException.
                    return LoginUserFromSelection(source.readString()!!, source.readString()!!)
                }

                override fun newArray(size: Int): Array<LoginUserFromSelection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun toString(): String {
            return "LoginUserFromSelection(ProtoBufTypeBuilder=$first, setIconSize=$second)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order of these two writes must match the two reads in CREATOR.
            dest.writeString(first)
            dest.writeString(second)
        }
    }

    data class LoginOwnerToManageAccounts(override val first: String, override val second: String) : LoginRequest() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LoginOwnerToManageAccounts> {
                override fun createFromParcel(source: Parcel): LoginOwnerToManageAccounts {
                    // Same layout as LoginUserFromSelection: two non-null strings, first then
                    // second.
                    return LoginOwnerToManageAccounts(source.readString()!!, source.readString()!!)
                }

                override fun newArray(size: Int): Array<LoginOwnerToManageAccounts?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun toString(): String {
            return "LoginOwnerToManageAccounts(setIconSize=$first, accessgetALLcp=$second)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(first)
            dest.writeString(second)
        }
    }

    /**
     * The token may be null; writeString and readString carry null through the parcel unchanged,
     * so no check is needed here.
     */
    data class SocialLogin(val token: String?) : LoginRequest() {
        override fun toString(): String {
            return "SocialLogin(accessgetALLcp=$token)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(token)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SocialLogin> {
                override fun createFromParcel(source: Parcel): SocialLogin {
                    return SocialLogin(source.readString())
                }

                override fun newArray(size: Int): Array<SocialLogin?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    data class SocialLoginUserExists(val error: SocialLoginError) : LoginRequest() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SocialLoginUserExists> {
                override fun createFromParcel(source: Parcel): SocialLoginUserExists {
                    // Uses this class's class loader to rebuild the nested SocialLoginError; the
                    // !! throws if the parcel holds a null Parcelable.
                    return SocialLoginUserExists(source.readParcelable<SocialLoginError>(SocialLoginUserExists::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<SocialLoginUserExists?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun toString(): String {
            return "SocialLoginUserExists(setIconSize=$error)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Passes flags through so the nested error parcels itself under the same write flags.
            dest.writeParcelable(error, flags)
        }
    }

    /**
     * Only forwards to the ViewModelParameter implementation, so every subtype is stored the same
     * way.
     */
    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    /**
     * Default of null for both values; only LoginUserFromSelection and LoginOwnerToManageAccounts
     * override them, with non-null strings.
     */
    open val first: String?
        get() = null
    open val second: String?
        get() = null
    open fun isComplete() = true
}
