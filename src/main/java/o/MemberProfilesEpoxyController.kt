/*
 * Turns the state into rows: one clickable row per listed member, then either an empty placeholder
 * or a row counting the members who are not listed.
 */
package o

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController

class MemberProfilesEpoxyController(
    private val tags: MemberProfilesDelegate
) : TypedEpoxyController<MemberProfilesState>() {

    override fun buildModels(data: MemberProfilesState) {
        var participantOnClickListener: View.OnClickListener

        data.members.forEach { participant ->
            participantOnClickListener = View.OnClickListener {
                tags.onMemberClicked(participant)
            }
            tags.addParticipantModel(this, participant, participantOnClickListener)
        }

        // With total 7 and 5 members, a plus-other row for 2 is added; with total 0 and no
        // members, nothing follows.
        if (data.members.isEmpty() && data.total > 0) {
            tags.addEmptyModel(this)
        } else if (data.total > data.members.size) {
            tags.addPlusOtherModel(this, totalOthers = data.total - data.members.size)
        }
    }
}
