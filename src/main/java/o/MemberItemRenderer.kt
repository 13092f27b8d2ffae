/*
 * Renders one member row from search results: the base renderer is keyed by the member's id,
 * createView builds a MemberItemView, and bind gives it the view model first, then the member with
 * its dependencies and action flag.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.members.digital.MemberItemView
import com.raltabex.dto.SearchUser

internal class MemberItemRenderer(
    val member: SearchUser,
    private val deps: MemberDependencies,
    private val showActions: Boolean,
    private val viewModel: MemberViewModel<*>
) : BaseItemRenderer(member.getId()) {

    fun createMemberItemView(context: Context): MemberItemView {
        return MemberItemView(context)
    }

    fun bindView(view: MemberItemView) {
        view.setViewModel(viewModel)
        view.setMember(member, deps, showActions)
    }

    override fun createView(context: Context): View {
        return createMemberItemView(context)
    }

    override fun bind(view: Any?) {
        // The cast throws if the view passed in is null or not a MemberItemView.
        return bindView(view as MemberItemView)
    }
}
