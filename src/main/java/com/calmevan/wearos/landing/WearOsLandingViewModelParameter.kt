/*
 * Carries three settings for the Wear OS landing view model (an enabled flag, a landing page and a
 * dismiss-on-back flag) as an immutable Parcelable value. writeToParcel and the CREATOR companion
 * must use the same field order so that a round trip rebuilds an equal object. equals and hashCode
 * compare those same three fields.
 */
package com.calmevan.wearos.landing

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter

public class WearOsLandingViewModelParameter public constructor(
    enabled: Boolean,
    page: WearOSLandingFragment.Page,
    dismissOnBack: Boolean,
) : ViewModelParameter {

    private val enabled: Boolean = enabled

    private val page: WearOSLandingFragment.Page = page

    private val dismissOnBack: Boolean = dismissOnBack

    override fun putInBundle(bundle: Bundle, key: String) {
        // Adds nothing of its own and defers to the ViewModelParameter default.
        super.putInBundle(bundle, key)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go in as 1 or 0, and createFromParcel reads any nonzero int as true. The write
        // order enabled, page, dismissOnBack must match the read order exactly.
        parcel.writeInt(
            if (enabled) 1 else 0,
        )
        // The page is stored by its enum name. On read, a name that matches no Page constant makes
        // valueOf throw IllegalArgumentException.
        parcel.writeString(page.name)
        parcel.writeInt(
            if (dismissOnBack) 1 else 0,
        )
    }

    override fun toString(): String {
        return "WearOsLandingViewModelParameter(findIgnoreUnknownProperties=" + enabled + ", BuiltInFictitiousFunctionClassFactory=" + page + ", accessgetALLcp=" + dismissOnBack + ")"
    }

    override fun hashCode(): Int {
        // Folds the fields in with multiplier 31 so that objects equal under equals always produce
        // equal hashes.
        var result = enabled.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + dismissOnBack.hashCode()
        return result
    }

    public fun isEnabled(): Boolean {
        return enabled
    }

    public fun page(): WearOSLandingFragment.Page {
        return page
    }

    public fun isDismissOnBack(): Boolean {
        return dismissOnBack
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WearOsLandingViewModelParameter) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (page != other.page) {
            return false
        }
        if (dismissOnBack != other.dismissOnBack) {
            return false
        }
        return true
    }

    override fun describeContents(): Int {
        // Returning 0 declares no file descriptors in the parcel.
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<WearOsLandingViewModelParameter> {
        override fun createFromParcel(parcel: Parcel): WearOsLandingViewModelParameter {
            return WearOsLandingViewModelParameter(
                parcel.readInt() != 0,
                WearOSLandingFragment.Page.valueOf(
                    parcel.readString()!!,
                ),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WearOsLandingViewModelParameter?> {
            // Returns an array whose slots all start as null.
            return arrayOfNulls(size)
        }
    }
}
