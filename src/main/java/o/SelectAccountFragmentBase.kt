package o

import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.ui.digital.button.Button
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Shared view setup for the Select Account screen.
 */
abstract class SelectAccountFragmentBase(
    private val resourceProvider: ResourceProvider,
    viewModelProvider: Provider<SelectAccountFragmentViewModel>,
    private val modalFlowBinder: ModalFlowBinder
) : DigitalFragmentBase() {

    val appContext: SelectAccountFragmentViewModel = viewModelProvider.get()
    private val manageAccountButton: Button by viewBinder().bindView(R.id.select_account_manage_account, Button::class)
    private val recycler: RecyclerView by viewBinder().bindView(R.id.select_account_recycler, RecyclerView::class)
    private val bubbleQA: TextView by viewBinder().bindView(R.id.QA_text_view, TextView::class)

    // Builds one item model per account.
    private val controller = object : TypedEpoxyController<List<SelectableAccount>>() {

        override fun buildModels(accounts: List<SelectableAccount>) {
            // The index is what the bind callback compares with focusPosition.
            accounts.forEachIndexed { position, account ->
                addAccountItemModel(position, account)
            }
        }

        private fun addAccountItemModel(position: Int, account: SelectableAccount) {
            AccountItemModel(
                account,
                { view ->
                    // Moves focus to the item once it is bound, then clears the pending focus.
                    if (focusPosition == position) {
                        view.requestFocus()
                        // Cleared once the item is focused, so later rebinds of the same position
                        // don't take focus again.
                        focusPosition = null
                    }
                },
                { appContext.selectAccount(account) }
            ).addTo(this)
        }
    }

    private var focusPosition: Int? = null

    override fun onViewCreated(container: ViewContainer, lifecycleOwner: LifecycleOwner) {
        super.onViewCreated(container, lifecycleOwner)

        modalFlowBinder.observe(modalKey, appContext.modalState, lifecycleOwner)

        manageAccountButton.setOnClickListener { appContext.onManageAccountClicked() }

        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
        recycler.adapter = controller.adapter
        resourceProvider.getDimensionPixelSize(UiR.dimen.large_20dp)
            .let { spaceSize -> recycler.addItemDecoration(SpaceItemDecoration(start = spaceSize, end = spaceSize)) }

        recycler.requestFocus()

        // These collections run in the owner's scope and stop when that owner is destroyed.
        appContext.accounts
            .onEach(controller::setData)
            .launchIn(lifecycleOwner.lifecycleScope)
        appContext.isManaging
            .onEach {
                // Only entering manage mode sets a pending focus on the first item. Leaving it
                // doesn't clear one already pending.
                if (it) { focusPosition = 0 }
                manageAccountButton.setText(
                    if (it) R.string.select_account_manage_profiles_done else R.string.select_account_manage_profiles_button
                )
            }
            .launchIn(lifecycleOwner.lifecycleScope)
        appContext.manageButtonVisible
            .onEach(manageAccountButton::setVisibleOrGone)
            .launchIn(lifecycleOwner.lifecycleScope)
        registerLifecycleObserver(lifecycleOwner)

        bubbleQA.setBubbleState(appContext.bubbleVisibility())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recycler.releaseAdapter()
    }

    private fun registerLifecycleObserver(owner: LifecycleOwner) {
        // Scrolls to the pending focus position after each model build.
        val listener = OnModelBuildFinishedListener {
            // Runs after every model build. The scroll happens only while a focus position is
            // still pending, and it is posted on the main dispatcher within the owner's scope.
            focusPosition?.let { position ->
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    recycler.smoothScrollToPosition(position)
                }
            }
        }
        controller.addModelBuildListener(listener)

        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Each onViewCreated adds a new listener to the controller, which lives as long as
                // the fragment. Removing the listener on the owner's destroy keeps listeners from
                // piling up across views.
                controller.removeModelBuildListener(listener)
            }
        })
    }

    companion object {
        private val modalKey = ModalFlowBinder.Key("select_account_modal_key")
    }
}
