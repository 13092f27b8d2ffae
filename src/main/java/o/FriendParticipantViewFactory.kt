/*
 * Creates FriendParticipantItem views for a single ParticipantSection. The section's viewType()
 * keys the factory, and getSections exposes the section as a one-element array. bindItem gives
 * that same section to every item.
 */
package o

import android.content.Context
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantItem

public class FriendParticipantViewFactory(private val section: ParticipantSection) :
    SectionViewFactory<FriendParticipantItem, ParticipantSection>(section.viewType()) {

    /**
     * Built once, so every getSections call returns the same one-element array.
     */
    private val sections = arrayOf(section)

    protected override fun getSections(): Array<ParticipantSection> {
        return sections
    }

    override fun createView(context: Context): FriendParticipantItem {
        return FriendParticipantItem(context)
    }

    override fun bindItem(item: FriendParticipantItem) {
        item.setData(section)
    }
}
