/*
 * Computes how many enrollments remain from the tiering info. It returns Limited with that count
 * only when the treatment flag is on and a count exists, and NotGated otherwise.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import kotlin.math.max

/**
 * Maps the gating treatment flag and the membership tiering info to a class gating state.
 */
internal object ClassGatingResolver {
    suspend fun resolve(classTabGatingApollosTreatment: Boolean, membershipTieringInfo: MembershipTieringInfo?): ClassGatingState {
        val remainingClassesPerMonth: Int? = if (membershipTieringInfo == null) null
        else run {
            val totalEnrollmentLimit = membershipTieringInfo.totalEnrollmentLimit()
            val totalEnrolledCount = membershipTieringInfo.totalEnrolledCount()
            // A missing limit or count gives null, which leads to NotGated. A negative difference
            // is clamped to zero: a limit of 4 with 6 enrolled gives 0.
            if (totalEnrollmentLimit == null || totalEnrolledCount == null) null
            else max(totalEnrollmentLimit - totalEnrolledCount, 0)
        }

        return when {
            !classTabGatingApollosTreatment || remainingClassesPerMonth == null -> ClassGatingState.NotGated
            else -> ClassGatingState.Limited(remainingClassesPerMonth)
        }
    }
}
