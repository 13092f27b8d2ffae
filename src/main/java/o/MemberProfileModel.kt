/*
 * Wraps one completed participant as a list item keyed by its user id, binding its data and
 * optional click listener to a MemberProfileView.
 */
package o

import android.view.View
import com.calmevan.workoutoftheday.core.dto.CompletedParticipant
import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfileView

class MemberProfileModel(
    private val participant: CompletedParticipant,
    private val clickListener: View.OnClickListener?
) : BaseItemModel<MemberProfileView>(participant.basicUserInfo.id) {
    override val properties: Array<CompletedParticipant> = arrayOf(participant)

    override fun getDefaultLayout(): Int = WorkoutOfTheDayCoreR.layout.item_member_profile_view

    override fun bind(view: MemberProfileView) {
        view.setData(participant)
        view.setOnClickListener(clickListener)
    }

    /**
     * Only the listener is cleared; shown participant data remains until the next bind.
     */
    override fun unbind(view: MemberProfileView) {
        view.setOnClickListener(null)
    }
}
