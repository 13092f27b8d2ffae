/*
 * Hosts the team homepage screen. It inflates a themed layout, hands the tab pager adapter and a
 * view finder to the injected homepage delegate, and fills two Compose views with the header and
 * the overlay. All dependencies are field-injected, and the view model is fetched from the bound
 * provider on each access. Once the view exists, it installs a navigation-bar inset listener and
 * collects the view model's snackbar messages for as long as the view lives, showing each one
 * through the toast creator.
 */
package com.calmevan.social.teams.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import com.raltabex.dagger.support.DaggerViewHostFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import common.Dismissible
import shared.HomepageDelegate
import shared.HomepageTabAdapter
import javax.inject.Inject as Injected
import shared.InsetCondition
import shared.InsetType
import shared.InsetsListener
import o.PerformanceMonitorFactory
import shared.ResourceProvider
import shared.SnackbarMessage
import shared.ThemeInflater
import shared.ToastCreator2
import shared.ViewFinder
import common.tagFor

/**
 * The overall Fragment for the Team Homepage, a UI for a single Team.
 */
class TeamHomepageFragment : DaggerViewHostFragment(), Dismissible {

    @Injected lateinit var systemResources: ResourceProvider
    @Injected lateinit var boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>
    @Injected lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory
    @Injected lateinit var toastCreator: ToastCreator2
    @Injected lateinit var delegate: HomepageDelegate

    /**
     * Each read calls boundViewModel.get(). Reading it before injection throws, because the
     * lateinit field is still unset.
     */
    val viewModel: TeamHomepageViewModel get() = boundViewModel.get()
    /**
     * Lazy, so the adapter is built on its first use in onViewCreated. The same instance is then
     * reused for every view this fragment instance creates.
     */
    val pagerAdapter by lazy { HomepageTabAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return ThemeInflater.wrap(inflater).inflate(R.layout.fragment_teams_homepage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewFinder = ViewFinder(view)
        // Assigned before bind, so the adapter is already set when the delegate binds the views.
        delegate.pagerAdapter = pagerAdapter
        delegate.bind(viewFinder, this)

        // Both Compose contents get the fragment itself, not the view, so they can reach the
        // fragment's view model and lifecycle.
        view.findViewById<ComposeView>(R.id.team_homepage_header_view).setContent {
            Header(fragment = this@TeamHomepageFragment)
        }

        view.findViewById<ComposeView>(R.id.team_homepage_overlay).setContent {
            Overlay(fragment = this@TeamHomepageFragment)
        }

        val insetType = InsetType.NAVIGATION_BAR
        val applyCondition = InsetCondition(0)
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(applyCondition, insetType, 28))
        // snackbarMessages keeps no replay, so only messages emitted after this collector starts
        // are shown. It runs in the view's lifecycle scope, so it ends when the view is destroyed.
        viewModel.snackbarMessages
            .onEach { message: SnackbarMessage ->
                toastCreator.show(message)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Tag computed once from the class and shared by every instance.
         */
        val logTag = TeamHomepageFragment::class.tagFor()
    }
}
