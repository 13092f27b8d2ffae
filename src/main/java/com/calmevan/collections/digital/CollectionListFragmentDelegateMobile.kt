/*
 * Mobile variant of the collection list delegate. It hands its dependencies unchanged to the
 * shared base class, lays out the recycler target from a no-argument LayoutOptions merged with the
 * side-channel factory's layout settings, and builds a side-channel filter whose changes go to the
 * model.
 */
package com.calmevan.collections.digital

import common.BindingScopes
import common.CollectionItem
import common.CollectionPresenter
import javax.inject.Inject as InjectConstructor
import common.ItemProducer
import common.LayoutOptions
import common.RecyclerTarget
import common.SideChannelConfig
import common.SideChannelFactory
import common.SideChannelFilter
import common.SideChannelSender

class CollectionListFragmentDelegateMobile @InjectConstructor constructor(
    producer: ItemProducer<CollectionItem>,
    presenter: CollectionPresenter,
    private val sideChannelTracker: SideChannelSender,
    private val sideChannel: SideChannelFactory,
) : CollectionListFragmentDelegate(producer, presenter, sideChannelTracker, sideChannel) {

    override fun bindTo(target: RecyclerTarget) {
        // Layout options come first and the factory's settings second; this variant calls create
        // with no argument.
        BindingScopes.of(LayoutOptions.create(), sideChannel.layoutSettings()).applyTo(target)
    }

    /**
     * Each value the filter reports goes to model().onFilterChanged, so the filtering is handled
     * by the model, not by this delegate.
     */
    override fun createSideChannel(config: SideChannelConfig): SideChannelFilter = SideChannelFilter(config) {
        model().onFilterChanged(it)
    }
}
