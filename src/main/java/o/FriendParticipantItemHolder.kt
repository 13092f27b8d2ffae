/*
 * Wraps one FriendParticipantData as a list item keyed by the data's own id, with getItems
 * returning that single entry. createView makes a FriendParticipantItem, and bind casts the view
 * back to that type and sets the data on it, so any other view type fails the cast.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantItem

class FriendParticipantItemHolder(private val data: FriendParticipantData)
    : BaseHolder<FriendParticipantItem, FriendParticipantData>(data.getId()) {

    private val dataArray = arrayOf(data)

    public override fun getItems(): Array<FriendParticipantData> {
        return dataArray
    }

    public override fun createView(context: Context): View {
        return createItem(context)
    }

    public override fun bind(view: Any) {
        bindItem(view as FriendParticipantItem)
    }

    fun createItem(context: Context): FriendParticipantItem {
        return FriendParticipantItem(context)
    }

    fun bindItem(item: FriendParticipantItem) {
        item.setData(data)
    }
}
