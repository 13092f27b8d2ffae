/*
 * Binds a member-selection screen by wiring a RecyclerView to the selection list controller and
 * feeding that controller and a count label from the view model's flows. onBind creates the layout
 * manager and attaches the controller's adapter, decoration and animator. It then starts five
 * collections that are tied to the root view's binding scope. View updates run on the main
 * dispatcher, and some upstream flows run on a background dispatcher. onUnbind removes the build
 * listener that onBind registered.
 */
package o

import app.ResourceProvider as StringProvider
import javax.inject.Provider as ValueProvider
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.userlist.core.UserSelectionListController
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MemberListBinder @Injectable constructor(
    viewModelProvider: ValueProvider<MemberSelectionViewModel>,
    private val controller: UserSelectionListController,
    private val dispatchers: DispatcherProvider,
    private val context: StringProvider,
    private val itemAnimator: MemberItemAnimator
) : ViewBinder() {
    /**
     * Assigned only in onBind; the build listener reads it, so it must be set before any model
     * build reaches that listener.
     */
    private lateinit var layoutManager: LinearLayoutManager

    private val viewModel: MemberSelectionViewModel = viewModelProvider.get()
    private val recyclerView: RecyclerView by viewBindings().bindView(R.id.invite_friends_member_selection_recycler, RecyclerView::class)
    private val memberCountWrapper: View by viewBindings().bindView(R.id.invite_friends_member_count_wrapper, View::class)
    private val memberCount: TextView by viewBindings().bindView(R.id.invite_friends_member_count, TextView::class)

    // After each model build, scroll back to the top if the first item is fully visible
    private val modelBuildListener = ModelBuildListener {
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0)
        }
    }

    override fun onBind(parent: BindingParent, rootView: BindingOwner) {
        controller.setShouldAddHeaderModals(false)
        controller.addModelBuildListener(modelBuildListener)
        recyclerView.run {
            // Inside run, context resolves to the RecyclerView's own context, not the string
            // provider. The same manager goes into the field and onto the view, so the listener
            // checks the manager that actually lays out the rows.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).also {
                this@MemberListBinder.layoutManager = it
                this.layoutManager = it
            }
            adapter = controller.adapter
            // The cast throws if the controller does not implement the decoration's callback.
            addItemDecoration(MemberItemDecoration(controller as MemberItemDecoration.Callback))
            // The qualifier picks the injected animator instead of the RecyclerView's own
            // property.
            this.itemAnimator = this@MemberListBinder.itemAnimator
        }

        // flowOn applies upstream: producing the list runs on background, and submitList runs on
        // main.
        viewModel.userList()
            .flowOn(dispatchers.background())
            .onEach { controller.submitList(it) }
            .flowOn(dispatchers.main())
            .launchIn(BindingScopes.scopeOf(rootView))

        // This chain has no background flowOn, so it runs entirely on main.
        viewModel.isMemberCountHidden()
            .onEach { ViewVisibility.setVisible(memberCountWrapper, !it) }
            .flowOn(dispatchers.main())
            .launchIn(BindingScopes.scopeOf(rootView))

        viewModel.initialLoading()
            .flowOn(dispatchers.background())
            .onEach { controller.setInitialLoading(it) }
            .flowOn(dispatchers.main())
            .launchIn(BindingScopes.scopeOf(rootView))

        viewModel.selectedUsers()
            .onEach { controller.setSelectedUsers(it) }
            .flowOn(dispatchers.main())
            .launchIn(BindingScopes.scopeOf(rootView))

        viewModel.selectedMemberCount()
            .flowOn(dispatchers.background())
            .onEach {
                memberCount.text = context.getString(R.string.invite_member_count, it.toInt())
            }.flowOn(dispatchers.main())
            .launchIn(BindingScopes.scopeOf(rootView))
    }

    override fun onUnbind() {
        // Unregistering keeps the controller from calling a listener for a view that is no longer
        // bound.
        controller.removeModelBuildListener(modelBuildListener)
        RecyclerViewUtil.release(recyclerView)
    }
}
