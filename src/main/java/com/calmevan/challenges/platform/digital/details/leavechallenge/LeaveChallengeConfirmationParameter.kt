/*
 * Carries the leave and cancel button labels plus the leave action to a fragment, packed into a
 * Bundle as a Parcelable. writeToParcel writes the two strings and then the action, and CREATOR
 * reads them back in that same order to rebuild an equal instance. equals and hashCode both use
 * all three fields, so two parameters match only when the labels and the actions are equal.
 */
package com.calmevan.challenges.platform.digital.details.leavechallenge

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import shared.LeaveChallengeAction

internal class LeaveChallengeConfirmationParameter(
    val leaveChallengeButtonText: String,
    val cancelChallengeButtonText: String,
    val onLeaveChallenge: LeaveChallengeAction
) : FragmentParameter {
    override fun putInBundle(bundle: Bundle, key: String) {
        // Adds nothing to the interface's default, which does the actual storing.
        super.putInBundle(bundle, key)
    }

    /**
     * Write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.leaveChallengeButtonText)
        dest.writeString(this.cancelChallengeButtonText)
        // The action is written last with the same flags, so createFromParcel must read it last
        // with a class loader that can resolve LeaveChallengeAction.
        dest.writeParcelable(this.onLeaveChallenge, flags)
    }

    override fun describeContents(): Int {
        // Zero means the flattened form holds no special objects such as file descriptors.
        return 0
    }

    override fun toString(): String {
        return "LeaveChallengeConfirmationParameter(ProtoBufTypeBuilder=$leaveChallengeButtonText, findIgnoreUnknownProperties=$cancelChallengeButtonText, BuiltInFictitiousFunctionClassFactory=$onLeaveChallenge)"
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over the same fields that equals compares, so
        // equal instances get equal hashes.
        var result = leaveChallengeButtonText.hashCode()
        result = 31 * result + cancelChallengeButtonText.hashCode()
        result = 31 * result + onLeaveChallenge.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveChallengeConfirmationParameter) return false

        if (leaveChallengeButtonText != other.leaveChallengeButtonText) return false
        if (cancelChallengeButtonText != other.cancelChallengeButtonText) return false
        // Action equality depends on how LeaveChallengeAction defines equals.
        if (onLeaveChallenge != other.onLeaveChallenge) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<LeaveChallengeConfirmationParameter> {
        override fun createFromParcel(parcel: Parcel): LeaveChallengeConfirmationParameter {
            // Reads the fields in the order writeToParcel wrote them. A null fails the !!.
            return LeaveChallengeConfirmationParameter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<LeaveChallengeAction>(LeaveChallengeAction::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<LeaveChallengeConfirmationParameter?> {
            // The caller fills the slots; they start as null.
            return arrayOfNulls(size)
        }
    }
}
