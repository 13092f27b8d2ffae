/*
 * Shows a selectable member list for inviting friends, with a member count above it. onViewsBound
 * sets up the list controller and a vertical RecyclerView, then collects view-model flows in the
 * lifecycle owner's scope. Those flows push users, selection, loading state and the count into the
 * controller and views on the main dispatcher. A model-build listener added there keeps the list
 * at the top, and onDetach removes it.
 */
package app

import app.ResourceProvider as StringProvider
import animation.ListItemAnimator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.userlist.core.UserSelectionListController
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.AntTxMesg
import o.checkOffset
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import o.ViewDelegate
import androidx.lifecycle.LifecycleOwner

class InviteFriendsMemberSelectionView @Inject constructor(
    viewModelProvider: checkOffset<InviteFriendsViewModel>,
    private val listController: UserSelectionListController,
    private val dispatchers: DispatcherProvider,
    private val context: StringProvider,
    private val adapter: ListItemAnimator
): ViewDelegate() {
    private val viewModel = viewModelProvider.get()
    private val recyclerView: RecyclerView by viewBinder().bind(R.id.invite_friends_member_selection_recycler, RecyclerView::class)
    /**
     * Assigned only in onViewsBound, and modelBuildListener reads it, so the listener must not run
     * before binding.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private val memberCountWrapper: View by viewBinder().bind(R.id.invite_friends_member_count_wrapper, View::class)
    private val memberCount: TextView by viewBinder().bind(R.id.invite_friends_member_count, TextView::class)

    // Keeps the list pinned to the top when new models arrive while it is already at the top.
    private val modelBuildListener = AntTxMesg {
        // Scrolls only when the first item is fully visible; if the user has scrolled so item 5 is
        // first, this returns 5 and their position is kept.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0)
        }
    }

    override fun onViewsBound(holder: BindTarget, lifecycleOwner: LifecycleOwner) {
        listController.shouldAddHeaderModals = false
        listController.addModelBuildListener(modelBuildListener)

        // Set recyclerView
        recyclerView.apply {
            // Inside apply, context and layoutManager resolve to the RecyclerView's own members,
            // so this gets its Android context rather than the injected string provider, and the
            // manager is also stored in the field.
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            ).also { this@InviteFriendsMemberSelectionView.layoutManager = it }
            adapter = listController.adapter
            addItemDecoration(MemberListItemDecoration(listController))
            // The qualified name is needed because a plain adapter here means the RecyclerView's
            // adapter, set from the controller just above.
            itemAnimator = this@InviteFriendsMemberSelectionView.adapter
        }

        // flowOn affects only operators before it, so users are produced on the background
        // dispatcher while submitList runs on main; collection stops when the lifecycle scope
        // ends.
        viewModel.getUsers()
            .flowOn(dispatchers.background())
            .onEach { listController.submitList(it) }
            .flowOn(dispatchers.main())
            .launchIn(lifecycleOwner.lifecycleScope)

        // A true value hides the count wrapper.
        viewModel.isMemberCountHidden()
            .onEach { memberCountWrapper.setVisible(!it) }
            .flowOn(dispatchers.main())
            .launchIn(lifecycleOwner.lifecycleScope)

        viewModel.getInitialLoading()
            .flowOn(dispatchers.background())
            .onEach { listController.initialLoading = it }
            .flowOn(dispatchers.main())
            .launchIn(lifecycleOwner.lifecycleScope)

        viewModel.getSelectedUsers()
            .onEach { listController.selectedUsers = it }
            .flowOn(dispatchers.main())
            .launchIn(lifecycleOwner.lifecycleScope)

        viewModel.getMemberCount()
            .flowOn(dispatchers.background())
            .onEach { count ->
                memberCount.text =
                    context.getString(R.string.invite_member_count, count)
            }
            .flowOn(dispatchers.main())
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Undoes the listener registration from onViewsBound, so later model builds no longer scroll
     * this list.
     */
    override fun onDetach() {
        listController.removeModelBuildListener(modelBuildListener)
        recyclerView.clearAdapter()
    }
}
