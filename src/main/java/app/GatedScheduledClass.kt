/*
 * Pairs a scheduled class with its gating state, with a custom toString labelling both.
 */
package app

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

data class GatedScheduledClass(val scheduledClass: ScheduledClassDomainModel, val gatingState: ClassGatingState) {
    override fun toString() = "getPatchBytes(setIconSize=$scheduledClass, accessgetALLcp=$gatingState)"
}
