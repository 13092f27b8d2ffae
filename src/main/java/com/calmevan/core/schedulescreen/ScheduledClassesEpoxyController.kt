/*
 * Turns a ScheduledClassesData snapshot into Epoxy models: a section built from the service part
 * comes first, then one model per entry, looked up through ScheduleModelProvider. Every model
 * binds to this controller as a ModelHost, so the order of bindTo calls sets the display order.
 */
package com.calmevan.core.schedulescreen

import com.airbnb.epoxy.TypedEpoxyController
import shared.AccessibilityUtil
import shared.FormattedEntry
import javax.inject.Inject as InjectConstructor
import shared.InviteCountFormatter
import shared.ModelHost
import shared.ResettableController
import shared.ScheduleModelProvider
import shared.ScheduledClassesData
import shared.SectionModelBuilder
import shared.SystemResources

class ScheduledClassesEpoxyController @InjectConstructor constructor(
    private val modelProvider: ScheduleModelProvider,
    private val systemResources: SystemResources,
    private val inviteCountFormatter: InviteCountFormatter,
    private val accessibilityUtil: AccessibilityUtil
) : TypedEpoxyController<ScheduledClassesData>(),
    ResettableController {

    init {
        // Epoxy drops models whose id repeats an earlier one in the same build instead of failing
        // on them.
        setFilterDuplicates(true)
    }

    override fun destroy() {
        super.destroy()
    }

    override fun reset() {
        super.reset()
    }

    override fun currentData(): ScheduledClassesData = currentData

    override fun buildModels(multimap: ScheduledClassesData) {
        // An empty service item list skips the section only; the entries below are still built.
        if (multimap.service().items().isNotEmpty()) {
            SectionModelBuilder(
                modelProvider,
                multimap.service(),
                systemResources,
                inviteCountFormatter,
                accessibilityUtil
            ).bindTo(this as ModelHost)
        }

        multimap.entries().forEach { entry ->
            val model =
                when (entry) {
                    is ScheduledClassesData.Entry.KeyedEntry -> {
                        modelProvider.lookupByKey(entry)
                    }

                    is FormattedEntry -> {
                        modelProvider.lookupByFormat(entry)
                    }

                    else -> null
                }
            // Entries of any other type, and lookups that return null, add no model.
            model?.bindTo(this as ModelHost)
        }
    }
}
