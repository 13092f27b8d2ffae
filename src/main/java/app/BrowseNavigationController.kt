/*
 * Implements MainNavigator by turning each request into a FragmentHost.show call that pairs a
 * fragment factory with a tag. Some methods first pass data to collaborators: saved browse state
 * to the back-stack handler, the request source to the router or sink, errors to the error
 * handler. Feature flags choose between alternative home screens, and a browse classes screen that
 * is already shown is kept rather than shown again.
 */
package app

import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment
import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import com.calmevan.collections.digital.collections.CollectionsListFragment
import com.calmevan.community.digital.CommunityFragment
import com.calmevan.featured.digital.FeaturedFragmentTv
import com.calmevan.featured.digital.HomeFragment
import com.calmevan.membership.dedicatedupgrade.MembershipDedicatedUpgradeFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import com.calmevan.virtualcoach.experiments.home.VirtualCoachHomeFragment

class BrowseNavigationController @InjectConstructor constructor(
    private val fragmentHost: FragmentHost,
    private val backStackHandler: BackStackHandler,
    private val loadingIndicator: LoadingIndicator,
    private val errorHandler: ErrorHandler,
    private val resultRouter: ResultRouter,
    private val navigationRouter: NavigationRouter,
    private val navigationSink: NavigationSink,
    private val tracker: Tracker,
    private val featureFlags: FeatureFlags
) : MainNavigator {

    /**
     * The error is handled before the profile screen is shown.
     */
    override fun showProfile(error: ErrorEvent) {
        errorHandler.handle(error)
        fragmentHost.show({ ProfileNavigatorFragment.newInstance() }, ProfileNavigatorFragment.fragmentTag())
    }

    override fun showBrowseClasses(savedState: BrowseState) {
        backStackHandler.handle(savedState)
        val fragments = fragmentHost.fragmentManager()?.fragments
        // Matching is by tag string, which must stay equal to the tag passed to show below.
        if (fragments != null && fragments.any { it.tag == "BrowseClassesNavigatorFragment" }) {
            // Browse classes is already shown: only its inner back stack may be reset
            if (BrowseStates.shouldResetBackStack(savedState)) {
                // The reset targets the child manager of the last fragment in the host's list, not
                // necessarily the one matched by tag.
                fragmentHost.fragmentManager()?.fragments?.last()?.childFragmentManager?.let { FragmentManagers.resetBackStack(it) }
            }
            return
        }
        fragmentHost.show({ BrowseClassesNavigatorFragment() }, "BrowseClassesNavigatorFragment")
    }

    fun onConnectivityChanged(listener: CommunityRequest?) {
        // A null request falls back to BottomNavigation as the source, and only a WithTarget
        // request routes a target to the result router.
        navigationRouter.updateSource(listener?.source() ?: NavigationSource.BottomNavigation)
        if (listener is CommunityRequest.WithTarget) resultRouter.route(listener.target())

        // The tracker receives the request even when it is null.
        tracker.track(listener)
        fragmentHost.show({ CommunityFragment() }, CommunityFragment.fragmentTag())
    }

    fun navigateTo(source: NavigationSource) {
        val toggles = FeatureToggles
        // The experiment is resolved through the toggles' indirect accessor
        val experiment = FeatureToggles.dispatch(arrayOf<Any>(toggles), -460037998, 460038009, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, toggles) as Int) as Experiment
        // Both branches register under HomeFragment's tag, so the coach screen takes the home
        // slot; only the other branch passes the source to the navigation sink.
        if (featureFlags.isInExperiment(experiment)) {
            fragmentHost.show({ VirtualCoachHomeFragment() }, HomeFragment.fragmentTag())
        } else {
            navigationSink.accept(source)
            fragmentHost.show({ HomeFragment() }, HomeFragment.fragmentTag())
        }
    }

    override fun showHome(source: NavigationSource) {
        navigationSink.accept(source)
        // The sink is notified before either branch, and the featured screen uses its own tag.
        if (featureFlags.isEnabled(FeatureToggles.homeFeature)) {
            fragmentHost.show({ HomeFragment() }, HomeFragment.fragmentTag())
        } else {
            fragmentHost.show({ FeaturedFragmentTv() }, FeaturedFragmentTv.fragmentTag())
        }
    }

    fun showPrograms() {
        fragmentHost.show({ ProgramsLandingFragment() }, ProgramsLandingFragment.fragmentTag())
    }

    fun showCollections() {
        fragmentHost.show({ CollectionsListFragment() }, CollectionsListFragment.fragmentTag())
    }

    fun showMembership() {
        fragmentHost.show({ MembershipDedicatedUpgradeFragment() }, MembershipDedicatedUpgradeFragment.fragmentTag())
    }

    fun restoreBrowseWorkouts(savedState: BrowseState) {
        // Saved state goes to the back-stack handler first, but unlike browse classes the fragment
        // is always shown.
        backStackHandler.handle(savedState)
        fragmentHost.show({ BrowseWorkoutsFragment() }, BrowseWorkoutsFragment.fragmentTag())
    }

    fun hideLoading() {
        loadingIndicator.hide()
    }
}
