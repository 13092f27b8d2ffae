/*
 * Shows a vertical list, with dividers, of the users carried in the view model's
 * MembersYouFollowParameter, one MemberRow per user, built by an Epoxy controller. Each row gets a
 * callback that calls resetCooldown with that user's id. onViewCreated wires and fills the list,
 * and the toolbar's navigation click calls loadMembers on the view model.
 */
package o

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowParameter
import com.raltabex.dto.RaltabexUser

class MemberCooldownVideoData @Injectable constructor(provider: ModelProvider<MembersYouFollowViewModel>, private val themeResources: ThemeResources) : ViewDelegate() {
    private val viewModel: MembersYouFollowViewModel = provider.get()

    private val toolbar: Toolbar by viewBinder().bindView(R.id.members_you_follow_toolbar, Toolbar::class)

    private val membersYouFollowList: RecyclerView by viewBinder().bindView(R.id.members_you_follow_list, RecyclerView::class)

    private val controller = object : TypedEpoxyController<List<RaltabexUser>>() {
        override fun buildModels(data: List<RaltabexUser>?) {
            // Null data builds no rows, and each setData call rebuilds every row from the given
            // list.
            data?.forEach { user ->
                MemberRow(user) { viewModel.resetCooldown(user.id) }.addTo(this)
            }
        }
    }

    @Override
    override fun onViewCreated(target: ViewTarget, state: DelegateState) {
        super.onViewCreated(target, state)
        val list = this.membersYouFollowList
        list.layoutManager = LinearLayoutManager(this.rootView.context, LinearLayoutManager.VERTICAL, false)
        list.setHasFixedSize(true)
        list.addItemDecoration(DividerDecoration(this@MemberCooldownVideoData.themeResources.getDrawable(UiR.drawable.list_item_divider, list.context)))
        list.adapter = this.controller.getAdapter()
        // The parameter must be a MembersYouFollowParameter or this cast throws
        // ClassCastException; in this class, the rows come only from this one setData call.
        this.controller.setData((this.viewModel.parameter() as MembersYouFollowParameter).followedMembers)
        this.toolbar.setNavigationOnClickListener { refreshMembers() }
    }

    @Override
    override fun onDetach() {
        ViewRecycling.release(this.membersYouFollowList)
    }

    fun refreshMembers() {
        this.viewModel.loadMembers()
    }
}
