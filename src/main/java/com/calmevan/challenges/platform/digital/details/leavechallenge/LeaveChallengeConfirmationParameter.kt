package com.calmevan.challenges.platform.digital.details.leavechallenge

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import common.ViewMode

internal class LeaveChallengeConfirmationParameter(
    val challengeId: String,
    val challengeName: String,
    val viewMode: ViewMode
) : FragmentParameter {
    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    /**
     * Write order must match the reads in createFromParcel. viewMode is stored by enum name, so a
     * renamed ViewMode constant cannot be read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.challengeId)
        dest.writeString(this.challengeName)
        dest.writeString(this.viewMode.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LeaveChallengeConfirmationParameter(ProtoBufTypeBuilder=$challengeId, findIgnoreUnknownProperties=$challengeName, BuiltInFictitiousFunctionClassFactory=$viewMode)"
    }

    /**
     * Uses the same three fields as equals, so equal parameters always hash alike.
     */
    override fun hashCode(): Int {
        var result = challengeId.hashCode()
        result = 31 * result + challengeName.hashCode()
        result = 31 * result + viewMode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveChallengeConfirmationParameter) return false

        if (challengeId != other.challengeId) return false
        if (challengeName != other.challengeName) return false
        if (viewMode != other.viewMode) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<LeaveChallengeConfirmationParameter> {
        override fun createFromParcel(parcel: Parcel): LeaveChallengeConfirmationParameter {
            // Reads the fields in the order writeToParcel wrote them. A null string fails the !!,
            // and an unknown name makes valueOf throw IllegalArgumentException.
            return LeaveChallengeConfirmationParameter(
                parcel.readString()!!,
                parcel.readString()!!,
                ViewMode.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LeaveChallengeConfirmationParameter?> {
            return arrayOfNulls(size)
        }
    }
}
