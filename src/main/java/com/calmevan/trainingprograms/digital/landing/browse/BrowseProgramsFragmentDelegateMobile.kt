/*
 * Mobile variant of the browse-programs delegate that forwards its dependencies to the base class
 * and binds each configured target to the coordinator's id.
 */
package com.calmevan.trainingprograms.digital.landing.browse

import o.BrowseProgramsDecoration
import shared.Coordinator
import shared.Dispatcher
import shared.Item
import shared.ItemLoader
import javax.inject.Inject as Required
import shared.Scheduler
import shared.Target
import shared.TargetBinder
import shared.Throttle

/**
 * Coordinator and dispatcher stay as properties here, and the base receives scheduler before
 * dispatcher.
 */
class BrowseProgramsFragmentDelegateMobile @Required constructor(
    parent: BrowseProgramsDecoration,
    loader: ItemLoader,
    private val coordinator: Coordinator,
    private val dispatcher: Dispatcher,
    scheduler: Scheduler,
    throttle: Throttle<Item>
) : BrowseProgramsFragmentDelegate(parent, loader, coordinator, scheduler, dispatcher, throttle) {

    /**
     * The Target is the receiver, so applyTo(this) binds that target.
     */
    override fun Target.configure() {
        TargetBinder.create()
            .withId(coordinator.id)
            .applyTo(this)
    }
}
