/*
 * Narrows objects supplied as general types to the types other code asks for: a Screen is cast to
 * FilterFragment and FilterSettings to OnDemandFilterSettings, while the "on_demand" data source
 * and tracker pass through unchanged. The functions hold no state and do not depend on each other,
 * so no call order applies.
 */
package com.calmevan.filters.digital.classesfilter

import com.calmevan.filters.digital.screen.FilterFragment
import common.FilterDataSource
import common.FilterSettings
import common.FilterTracker
import javax.inject.Named
import common.OnDemandFilterSettings
import common.Screen

abstract class ClassesFilterFragmentModule {

    companion object {

        /**
         * Throws ClassCastException when the screen is not a FilterFragment; asFilterSettings
         * behaves the same way for its type.
         */
        fun asFilterFragment(
            screen: Screen
        ): FilterFragment = screen as FilterFragment

        fun asOnDemandFilterSettings(filterSettings: FilterSettings): OnDemandFilterSettings =
            filterSettings as OnDemandFilterSettings

        // Exposes the "on_demand" qualified instance without a qualifier
        fun asFilterDataSource(@Named("on_demand") dataSource: FilterDataSource): FilterDataSource =
            dataSource

        // Exposes the "on_demand" qualified instance without a qualifier
        fun asFilterTracker(@Named("on_demand") tracker: FilterTracker): FilterTracker = tracker
    }
}
