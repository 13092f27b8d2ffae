/*
 * TV variant of the collection list delegate. It adds focus handling on top of the shared base
 * class. Once the base has set up the view, it installs a focus-aware item animator and collects
 * the model's focus requests in the view owner's scope, so collection ends when that scope is
 * cancelled. Each request waits 100 ms and then refocuses the recycler view.
 */
package com.calmevan.collections.digital

import androidx.recyclerview.widget.FocusAwareItemAnimator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BindingScopes
import common.CollectionItem
import common.CollectionPresenter
import common.FragmentView
import javax.inject.Inject as InjectConstructor
import common.ItemProducer
import common.LayoutOptions
import common.RecyclerTarget
import common.ScopeProvider
import common.SideChannelConfig
import common.SideChannelFactory
import common.SideChannelFilter
import common.SideChannelSender
import common.ViewScopeOwner

class CollectionListFragmentDelegateTv @InjectConstructor constructor(
    producer: ItemProducer<CollectionItem>,
    presenter: CollectionPresenter,
    sideChannelTracker: SideChannelSender,
    private val sideChannel: SideChannelFactory,
) : CollectionListFragmentDelegate(producer, presenter, sideChannelTracker, sideChannel) {

    override fun bindTo(target: RecyclerTarget) {
        // Passing true to LayoutOptions.create is what separates this layout from the mobile one;
        // the side-channel settings are merged the same way.
        BindingScopes.of(LayoutOptions.create(true), sideChannel.layoutSettings()).applyTo(target)
    }

    override fun onViewCreated(view: FragmentView, owner: ViewScopeOwner) {
        // This runs before the setup below, which relies on recyclerView() and model() from the
        // base class.
        super.onViewCreated(view, owner)
        recyclerView().itemAnimator = FocusAwareItemAnimator()
        // Requests are handled one at a time, because onEach suspends the collector during the
        // delay.
        model().focusRequests()
            .onEach {
                delay(100) // short wait before the recycler view takes focus again
                recyclerView().requestFocus()
            }.launchIn(ScopeProvider.scopeOf(owner))
    }

    override fun onViewReady() {
        // Takes focus right away when the view is ready, without the 100 ms wait used for later
        // requests.
        recyclerView().requestFocus()
    }

    override fun createSideChannel(config: SideChannelConfig): SideChannelFilter =
        SideChannelFilter(config) {
            model().onFilterChanged(it)
        }
}
