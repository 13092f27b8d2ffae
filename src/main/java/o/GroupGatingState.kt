/*
 * Bundles a GatingGroup with its ClassGatingState and exposes each one through a getter.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState

class GroupGatingState(
    private val group: GatingGroup,
    private val state: ClassGatingState
) {
    fun getGroup() = group
    fun getState() = state
}
