/*
 * Routes tab-level navigation requests to fragments through a shared FragmentHost. Each entry
 * point may first record context: routing a token, storing a NavigationSource in stateHolder or
 * sourceHolder, resolving a link, or tracking an event. It then asks the host to add a fragment,
 * passing a factory lambda and a tag. In every method that records context, that step runs before
 * the fragment request.
 */
package app

import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment
import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import com.calmevan.challenges.platform.digital.ChallengesFragment
import com.calmevan.collections.digital.collections.CollectionsListFragment
import com.calmevan.featured.digital.FeaturedFragment
import com.calmevan.featured.digital.HomeFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import com.calmevan.useractivityfeed.core.UserActivityFeedNavigatorFragment
import javax.inject.Inject

internal class TabNavigationStrategy @Inject constructor(
    private val fragmentHost: FragmentHost,
    private val tokenRouter: TokenRouter,
    private val screenRefresher: ScreenRefresher,
    private val eventTracker: EventTracker,
    private val linkResolver: LinkResolver,
    private val sourceHolder: SourceHolder,
    private val stateHolder: NavigationStateHolder,
    private val eventSink: EventSink
) : NavigationStrategy {
    /**
     * Opens the browse classes tab when it is not in the current stack yet; otherwise, when the
     * token matches, resets the child back stack of the top fragment.
     */
    override fun showBrowseClasses(token: TokenHolder?) {
        tokenRouter.route(token)
        // Looks for a stack fragment whose tag is the same literal that the add call below uses; a
        // null stack or fragment list counts as not present.
        val hasBrowseClassesFragment = fragmentHost.currentStack()?.fragments?.any {
            it.tag == "BrowseClassesNavigatorFragment"
        } ?: false

        if (!hasBrowseClassesFragment) {
            fragmentHost.addFragmentIfMissing({ BrowseClassesNavigatorFragment() }, "BrowseClassesNavigatorFragment")
        } else if (token?.matches() == true) {
            // Takes the topmost fragment of the current stack; if the stack is null, the method
            // returns without resetting anything.
            val fragment = fragmentHost.currentStack()?.fragments?.last() ?: return
            fragment.childFragmentManager?.reset()
        }
    }

    fun openWorkouts(token: TokenHolder?) {
        tokenRouter.route(token)
        fragmentHost.addFragmentIfMissing({ BrowseWorkoutsFragment() }, BrowseWorkoutsFragment.tag())
    }

    override fun track(event: TrackingEvent) {
        eventTracker.track(event)
        // Besides forwarding the event to the tracker, this override also requests the profile
        // navigator fragment.
        fragmentHost.addFragmentIfMissing({ ProfileNavigatorFragment.newInstance() }, ProfileNavigatorFragment.tag())
    }

    fun openPrograms() {
        fragmentHost.addFragmentIfMissing({ ProgramsLandingFragment() }, ProgramsLandingFragment.tag())
    }

    override fun navigate(source: NavigationSource?) {
        // Unlike openChallenges and handle, this method and openHome store the source in
        // stateHolder and keep a null source as null, with no default.
        stateHolder.source = source
        fragmentHost.addFragmentIfMissing({ FeaturedFragment() }, FeaturedFragment.tag())
    }

    fun openHome(source: NavigationSource?) {
        stateHolder.source = source
        fragmentHost.addFragmentIfMissing({ HomeFragment() }, HomeFragment.tag())
    }

    fun openCollections() {
        fragmentHost.addFragmentIfMissing({ CollectionsListFragment() }, CollectionsListFragment.tag())
    }

    fun openChallenges(link: LinkValue, source: NavigationSource?) {
        // A null source falls back to BottomNavigation, and it is stored before the link is
        // resolved.
        sourceHolder.source = source ?: NavigationSource.BottomNavigation
        linkResolver.resolve(link)
        fragmentHost.addFragmentIfMissing({ ChallengesFragment() }, ChallengesFragment.tag())
    }

    fun refresh() {
        screenRefresher.refresh()
    }

    fun openActivityFeed() {
        fragmentHost.addFragmentIfMissing({ UserActivityFeedNavigatorFragment() }, UserActivityFeedFragment.tag())
    }

    fun handle(token: ExpectedNumberToken?) {
        // A null token also yields BottomNavigation, so handle(null) stores that source, resolves
        // no link, passes null to eventSink and still opens the activity feed.
        val source = token?.source ?: NavigationSource.BottomNavigation
        sourceHolder.source = source
        // Only the LinkToken case carries a link to resolve; other token kinds go straight to the
        // event sink.
        if (token is ExpectedNumberToken.LinkToken) linkResolver.resolve(token.token)
        eventSink.handle(token)
        openActivityFeed()
    }
}
