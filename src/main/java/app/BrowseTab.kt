/*
 * Models each browse tab as a value pairing a fragment factory, a label string resource and a tab
 * type, and keeps fixed tab lists in the companion. Because pages is a lambda, each call builds a
 * new fragment, and data-class equality compares that lambda by reference.
 */
package app

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.calmevan.circuits.browse.CircuitsBrowseFragment
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.collections.digital.collections.CollectionsListFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import o.R as BrowseR

/**
 * Model of a tab of the browse screen. Each tab has a factory for the fragment to display, the string resource of
 * its label and its tab type.
 */
internal data class BrowseTab(val pages: () -> Fragment, @StringRes val tabId: Int, val converters: BrowseTabType) {

    companion object {
        private val classesTab = BrowseTab(
            { ClassesFragment.newInstance(null, NavigationSource.OnDemandLibrary) },
            BrowseR.string.browse_classes_tab_classes, BrowseTabType.Classes())
        private val workoutsTab = BrowseTab({ CircuitsBrowseFragment() },
            BrowseR.string.browse_workouts_tab_gym, BrowseTabType.Workouts())
        private val programsTab = BrowseTab({ ProgramsLandingFragment() },
            BrowseR.string.browse_classes_tab_programs, BrowseTabType.Programs)
        private val collectionsTab = BrowseTab({ CollectionsListFragment() },
            BrowseR.string.browse_classes_tab_collections, BrowseTabType.Collections())

        /**
         * Collections is listed before programs here, so the list order differs from the
         * declaration order above.
         */
        private val allTabs = listOf(classesTab, workoutsTab, collectionsTab, programsTab)
        /**
         * The default set holds only the first two tabs of allTabs, in the same order.
         */
        private val defaultTabsList = listOf(classesTab, workoutsTab)

        /**
         * Each call returns the same shared list instance.
         */
        fun tabs() = allTabs

        fun defaultTabs() = defaultTabsList
    }
}
