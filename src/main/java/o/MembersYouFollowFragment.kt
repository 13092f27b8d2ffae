/*
 * Shows a vertical list of the members the user follows, under a toolbar whose navigation button
 * sends the presenter back. The presenter is taken from its provider once, when the fragment is
 * constructed. Once the view exists, the list gets a layout manager, a divider and the
 * controller's adapter, and is then filled from the presenter's state. When the view is destroyed,
 * the list is passed to RecyclerViewHelper.release.
 */
package o

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MembersYouFollowFragment @Injectable constructor(
    presenterProvider: InstanceProvider<MembersYouFollowPresenter>,
    private val drawableProvider: DrawableProvider,
) : BaseFragment() {
    val presenter: MembersYouFollowPresenter = presenterProvider.get()
    private val toolbar: Toolbar by viewBinder().bind(R.id.members_you_follow_toolbar, Toolbar::class)
    private val membersYouFollowList: RecyclerView by viewBinder().bind(R.id.members_you_follow_list, RecyclerView::class)
    private val controller = MembersYouFollowController(this)

    override fun onViewCreated(host: DelegateHost, arguments: DelegateArguments) {
        super.onViewCreated(host, arguments)
        membersYouFollowList.apply {
            layoutManager = LinearLayoutManager(requireView().context, RecyclerView.VERTICAL, false)
            // This tells RecyclerView that adapter changes never alter its own size, so it can
            // skip relayout of itself.
            setHasFixedSize(true)
            addItemDecoration(ListDividerDecoration(drawableProvider[CommonR.drawable.list_item_divider, context]))
            adapter = controller.adapter
        }
        // The adapter is attached just above, so the controller's data goes into a list that is
        // already wired.
        controller.setData(presenter.state.members)
        toolbar.setNavigationOnClickListener {
            onNavigationClicked()
        }
    }

    override fun onDestroyView() {
        RecyclerViewHelper.release(membersYouFollowList)
    }

    fun onNavigationClicked() {
        presenter.navigateBack()
    }
}
