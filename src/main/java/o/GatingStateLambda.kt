/*
 * Chooses a class gating state from a gate flag and optional tiering info: Limited with the
 * remaining count when gating applies and both limit and used count exist, otherwise NotGated.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

internal class GatingStateLambda {
    suspend fun invoke(
        shouldGate: Boolean,
        tieringInfo: MembershipTieringInfo?,
    ): ClassGatingState {
        // Classes left under the tier's limit, never below zero.
        val remainingClasses = tieringInfo?.classLimit?.let { limit ->
            tieringInfo.classesUsed?.let {
                // Limit 5 with 7 used gives -2, clamped to 0.
                return@let (limit - it).coerceAtLeast(0)
            }
        }

        return if (remainingClasses == null || !shouldGate) {
            ClassGatingState.NotGated
        } else {
            ClassGatingState.Limited(remainingClasses)
        }
    }
}
