/*
 * Adapts one user into a list row that is shown with a MemberItem view. The member's id is passed
 * to ViewFactory, and items() reports a one-element array holding that member.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.memberactivity.MemberItem
import com.raltabex.dto.RaltabexUser

internal class UpcomingLiveClassItem(
    private val member: RaltabexUser,
    private val onClickListener: View.OnClickListener
) : ViewFactory<MemberItem>(member.id) {

    /**
     * Built once per item, so items() returns the same array instance on every call.
     */
    private val members = arrayOf(member)

    override fun bind(view: MemberItem) {
        view.setMember(member, onClickListener)
    }

    override fun createView(context: Context): MemberItem {
        return MemberItem(context)
    }

    /**
     * The only path by which items() gets its array.
     */
    protected fun memberUsers(): Array<RaltabexUser> = members

    override fun items(): Array<out Any> {
        return memberUsers()
    }
}
