/*
 * Adapter row for one RaltabexUser. createView builds a MemberItem. bind casts the given view back
 * to MemberItem and passes it the user and the click listener.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.memberactivity.MemberItem
import com.raltabex.dto.RaltabexUser
import java.util.UUID

// Falls back to a random id when the user has none.
class MemberRow(private val member: RaltabexUser, private val clickListener: View.OnClickListener) : AdapterItem<MemberItem>(member.id ?: UUID.randomUUID().toString()) {
    /**
     * getContents returns this one-element array, which holds the same user that was passed to the
     * constructor.
     */
    protected val members = arrayOf<RaltabexUser>(member)

    override fun getContents(): Array<out Any> {
        return members
    }

    override fun bind(view: Any) {
        // This throws ClassCastException if the view passed in is not a MemberItem, such as one
        // not built by createView.
        bindItem(view as MemberItem)
    }

    override fun createView(context: Context): View {
        return createItem(context) as View
    }

    fun createItem(context: Context): MemberItem {
        return MemberItem(context)
    }

    fun bindItem(view: MemberItem) {
        view.setMember(member, clickListener)
    }
}
