/*
 * On view creation, sends the navigator to its initial tab when no tab is selected yet, then
 * watches a store of initial-tab events. Null events are dropped, and each remaining event that
 * TabRules.shouldShow accepts triggers navigator.selectTab(). The collection runs in a scope taken
 * from viewLifecycleOwner rather than the fragment itself.
 */
package com.calmevan.browse.classes.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BrowseNavigator
import o.InitialTabStore
import com.calmevan.callisto.R
import o.TabRules
import o.lifecycleScope

class BrowseClassesNavigatorFragment : DaggerViewHostFragment() {
    // region Dependencies
    @Inject lateinit var navigator: BrowseNavigator
    @Inject lateinit var initialTabStore: InitialTabStore
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.browse_classes_navigator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates only when no tab is selected, so an existing selection is left unchanged.
        if (navigator.selectedTab == null) navigator.navigateToInitialTab()

        initialTabStore.observe()
            .filterNotNull()
            .onEach { event ->
                if (TabRules.shouldShow(event)) {
                    navigator.selectTab()
                }
            }
            .launchIn(lifecycleScope(viewLifecycleOwner))
    }
    // endregion

    companion object
}
