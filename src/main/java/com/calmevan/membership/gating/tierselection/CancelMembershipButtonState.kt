/*
 * Parcelable state of the cancel-membership button: Hidden with no data, or Visible carrying a
 * membership id string.
 */
package com.calmevan.membership.gating.tierselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CancelMembershipButtonState : Parcelable {
    @Parcelize
    data object Hidden : CancelMembershipButtonState

    @Parcelize
    data class Visible(
        val membershipId: String,
    ) : CancelMembershipButtonState
}
