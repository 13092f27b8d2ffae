/*
 * Each companion function either narrows an object to another type by casting it or returns a
 * qualified item exactly as it was passed in, so none of them keeps state or depends on call
 * order.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import com.calmevan.filters.digital.screen.FilterFragment
import o.FormatSource
import javax.inject.Named as NamedQualifier
import o.OnDemandItem
import o.ScheduledItem
import o.TextFormat
import o.ViewportPlugin

abstract class ScheduleFilterFragmentModule {
    companion object {
        fun asFilterFragment(viewportPlugin: ViewportPlugin): FilterFragment {
            // Throws ClassCastException unless the plugin is also a FilterFragment.
            return viewportPlugin as FilterFragment
        }

        fun asTextFormat(formatSource: FormatSource): TextFormat {
            return formatSource as TextFormat
        }

        fun scheduledItem(@NamedQualifier("scheduled") item: ScheduledItem): ScheduledItem {
            return item
        }

        fun onDemandItem(@NamedQualifier("on_demand") item: OnDemandItem): OnDemandItem {
            return item
        }
    }
}
