package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the leave-challenge confirmation does when the member confirms: leave the challenge [challengeId]
 * (LeaveChallengeConfirmationModalFragment carries it in its arguments).
 */
@Parcelize
data class LeaveChallengeAction(val challengeId: String) : Parcelable
