/*
 * Immutable data for one class entry, including its ride and gating state.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.dto.Ride

data class ClassDetail(
    val title: String,
    val position: Int,
    val count: Int,
    val type: TypeName,
    val ride: Ride,
    val subtitle: String,
    val gatingState: ClassGatingState
) {
    /**
     * Overrides the generated text, listing every property in declaration order under the fixed
     * labels shown.
     */
    override fun toString(): String =
        "InnerClassProperty(INotificationSideChannel=" + title + ", notify=" + position + ", asInterface=" +
            count + ", valueOf=" + type + ", cancelAll=" + ride + ", cancel=" + subtitle + ", values=" +
            gatingState + ")"
}
