/*
 * Returns a locale filter that rejects null and default-language locales and casts a base object
 * to its host type, while three abstract functions declare a fragment, a factory taken from a
 * builder, and a viewport.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import o.FilterFragmentBuilder
import o.InjectorFactory
import o.LocaleFilter
import o.ScheduleFragmentBase
import o.ScheduleFragmentHost
import o.ViewportPlugin

abstract class ScheduleInjectorsModule {

    companion object {
        fun localeFilter(): LocaleFilter {
            return NonDefaultLanguageFilter()
        }

        fun asHost(
            scheduleActivityHost: ScheduleFragmentBase
        ): ScheduleFragmentHost {
            // Throws ClassCastException unless the base also implements the host type.
            return scheduleActivityHost as ScheduleFragmentHost
        }
    }

    abstract fun bindScheduleFragment(): ScheduleFragment

    abstract fun bindFilterFragmentSubcomponent(
        builder: FilterFragmentBuilder
    ): InjectorFactory

    abstract fun provideViewport(): ViewportPlugin
}
