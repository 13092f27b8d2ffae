/*
 * Provider functions that supply the circuits filter's settings and store and narrow a screen and
 * a delegate to the types that consumers request. The settings and store providers return their
 * qualified argument unchanged. The fragment and delegate providers cast, so a screen that is not
 * a FilterFragment fails with ClassCastException. The same happens for a delegate that is not a
 * FilterDelegate.
 */
package com.calmevan.filters.digital.circuitsfilter

import com.calmevan.filters.digital.screen.FilterFragment
import shared.BaseFilterDelegate
import shared.FilterDelegate
import shared.FilterQualifier
import shared.FilterScreen
import shared.FilterSettings
import shared.FilterStore

abstract class CircuitsFilterFragmentModule {

    companion object {
        fun provideFilterFragment(fragment: FilterScreen): FilterFragment {
            return fragment as FilterFragment
        }

        fun provideFilterSettings(@FilterQualifier(name = "circuits") filter: FilterSettings): FilterSettings {
            return filter
        }

        fun provideFilterStore(@FilterQualifier(name = "circuits") delegate: FilterStore): FilterStore {
            return delegate
        }

        fun provideFilterDelegate(delegate: BaseFilterDelegate): FilterDelegate {
            return delegate as FilterDelegate
        }
    }
}
