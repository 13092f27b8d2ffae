/*
 * Drives the home screen's bottom navigation bar and its freestyle workout FAB from view-model
 * flows. onViewCreated records the bar's default label mode and icon tint. It then builds the
 * menu, either once or again for each distinct free-onboarding state, and starts collectors for
 * badges, hints, text events and tab updates, all tied to the view's coroutine scope. Item taps
 * become BottomNavDestination values sent to the view model, and its navigation requests come back
 * through handleNavigationRequest, which tracks sources, reports, moves frameStrategy and updates
 * currentSource. The FAB and the center button launch urlHandler with currentSource, and
 * onDestroyView clears listeners and the collection flag so the next view starts fresh.
 */
package app

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.ViewModelSupplier
import timber.log.Timber

class BottomNavPresenter @Injected constructor(
    viewModelSupplier: ViewModelSupplier<HomeNavViewModel>,
    host: DelegateHost,
    environment: DelegateEnvironment,
    private val frameStrategy: HomeNavigator,
    private val frameRenderer: FrameRenderer,
    private val urlHandler: FreestyleWorkoutLauncher,
    private val serializer: DispatcherProvider,
    private val writer: TextEventSource,
    private val reader: TextEventHandler,
    private val strategy: NavigationSourceTracker,
    private val producerContext: AppCoroutineScope,
    private val offsetMs: BottomNavHintController,
    private val reporter: NavigationEventReporter,
    private val developerErrors: BottomNavTabEvents,
    private val finishCallback: FinishCallback,
    private val messengerChecker: FabSuppressionSource,
    private val bitmapDimensions: BottomNavCenterButton,
    private val stub: FeatureFlagChecker,
) : BaseHomeNavDelegate(viewModelSupplier, host, environment) {

    private val bottomNav: BottomNavigationView by views().bind(AppR.id.nav_bar, BottomNavigationView::class)
    private val freestyleWorkoutFAB: ExtendedFloatingActionButton by views().bind(AppR.id.fab_for_freestyle_workout, ExtendedFloatingActionButton::class)
    /**
     * Source passed to urlHandler.launch by the FAB and the center button; it starts at Home and
     * changes only through updateSource, so tabs other than Home and Workouts keep whatever value
     * was set last.
     */
    private var currentSource: NavigationSource = NavigationSource.Home
    /**
     * Last hint from hints(), kept so it can be shown again after the menu is rebuilt for a new
     * free-onboarding state.
     */
    private var currentHelper: BottomNavHint? = null
    /**
     * Guards bindBottomNav so navigationRequests and deepLinkEvents are collected once per view
     * even though setUpNavigation may run many times; reset in onDestroyView.
     */
    private var navigationCollected = false
    /**
     * Default label mode and icon tint, captured in onViewCreated before any menu swap and
     * restored by setUpMenu when going back to the labeled menu.
     */
    private var defaultLabelMode = NavigationBarView.LABEL_VISIBILITY_AUTO
    private var defaultIconTint: ColorStateList? = null

    override fun onViewCreated(containerView: HomeContainer, savedInstanceState: ViewLifecycleHolder) {
        super.onViewCreated(containerView, savedInstanceState)
        // Must run before setUpNavigation, which may already overwrite these properties.
        defaultLabelMode = bottomNav.labelVisibilityMode
        defaultIconTint = bottomNav.itemIconTintList
        if (!viewModel().tracksFreeOnboarding()) {
            setUpNavigation(savedInstanceState)
        } else {
            // Each distinct onboarding value rebuilds the menu: the hint is dismissed first
            // because the items it targets are replaced, then the last hint is shown again on the
            // new items.
            viewModel()
                .freeOnboardingActive()
                .distinctUntilChanged()
                .onEach { freeOnboarding ->
                    offsetMs.dismiss()
                    setUpNavigation(savedInstanceState, freeOnboarding)
                    currentHelper?.let {
                        offsetMs.show(it)
                    }
                }
                .launchIn(coroutineScopeOf(savedInstanceState))
        }
        // flowOn moves the upstream, including this onEach, to the main dispatcher where the badge
        // indicator view is touched; a count for which shouldHide returns true hides the
        // indicator.
        viewModel()
            .badgeCounts()
            .onEach { count -> badgeIndicator().setShown(!frameRenderer.shouldHide(count)) }
            .flowOn(serializer.main())
            .launchIn(coroutineScopeOf(savedInstanceState))

        // A second collector of the same counts runs frameRenderer.sync on the io dispatcher,
        // keeping that work off the main thread.
        viewModel()
            .badgeCounts()
            .onEach { frameRenderer.sync() }
            .flowOn(serializer.io())
            .launchIn(coroutineScopeOf(savedInstanceState))

        viewModel()
            .hints()
            .onEach { helper ->
                currentHelper = helper
                offsetMs.show(helper)
            }
            .launchIn(coroutineScopeOf(savedInstanceState))

        // Every text event from writer is handed to reader in the order it is emitted.
        writer
            .events()
            .onEach {
                reader.handle(it)
            }
            .launchIn(coroutineScopeOf(savedInstanceState))

        developerErrors.updates()
            .onEach(::onTabUpdate)
            .launchIn(coroutineScopeOf(savedInstanceState))
        setUpFab(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener that captures this presenter; clearing navigationCollected lets the
        // next view's bindBottomNav collect navigation again.
        freestyleWorkoutFAB.setOnClickListener(null)
        navigationCollected = false
        offsetMs.dismiss()
        bitmapDimensions.release()
    }

    /**
     * Re-syncs frameRenderer on each resume without waiting for a new badge count.
     */
    override fun onResume() {
        frameRenderer.sync()
    }

    override fun onRefreshRequested() {
        viewModel().refresh()
    }

    /**
     * freeOnboarding defaults to false for the path where onboarding is not tracked.
     */
    private fun setUpNavigation(savedInstanceState: ViewLifecycleHolder, freeOnboarding: Boolean = false) {
        bindBottomNav(savedInstanceState, freeOnboarding)
        setUpHomeItem()
    }

    private fun setUpHomeItem() {
        if (!viewModel().isUnlabeledNav()) {
            // Runs after the menu was inflated, so the featured item exists; only labeled menus
            // get the Home title and icon.
            val item = bottomNav.menu.findItem(AppR.id.featuredFragment)
            item.setTitle(NavigationR.string.navigation_item_home)
            item.setIcon(NavigationR.drawable.bottom_navigation_icon_home)
        }
        val view = bottomNav
        // Attaches offsetMs to the bar with a lookup of item views by id, so hints resolve views
        // from the menu that is current now.
        offsetMs.attach(bottomNav, view::findViewById)
    }

    private fun bindBottomNav(savedInstanceState: ViewLifecycleHolder, freeOnboarding: Boolean) {
        setUpMenu(freeOnboarding)

        // Set on every call, replacing the earlier listener; returning true marks the tapped item
        // as selected. Any item id outside these six throws, so every menu inflated here may use
        // only these ids.
        bottomNav.setOnItemSelectedListener { item ->
            val destination = when (item.itemId) {
                AppR.id.featuredFragment -> BottomNavDestination.Home()
                AppR.id.challengesFragment -> BottomNavDestination.Challenges()
                AppR.id.userActivityFeedFragment -> BottomNavDestination.Feed
                AppR.id.browseWorkoutsFragment -> BottomNavDestination.Workouts()
                AppR.id.profileNavigatorFragment -> BottomNavDestination.Profile()
                AppR.id.communityFragment -> BottomNavDestination.Community()
                else -> throw IllegalStateException("No valid menu item selected")
            }
            viewModel().navigateTo(destination)
            true
        }
        if (navigationCollected) return
        navigationCollected = true
        viewModel()
            .navigationRequests()
            .onEach(::handleNavigationRequest)
            .collectIn(savedInstanceState)
        viewModel()
            .deepLinkEvents()
            .filterIsInstance<DeepLinkEvent.JustWorkout>()
            .onEach(::onJustWorkoutDeepLinkEvent)
            .collectIn(savedInstanceState)
    }

    private fun setUpFab(savedInstanceState: ViewLifecycleHolder) {
        // After 3000 ms on the main dispatcher, refresh runs on the io dispatcher; the job is
        // cancelled with the view's scope if the view is destroyed first.
        coroutineScopeOf(savedInstanceState).launch(serializer.main()) {
            delay(3000)
            withContext(serializer.io()) {
                viewModel().refresh()
            }
        }

        freestyleWorkoutFAB.setOnClickListener {
            urlHandler.launch(currentSource)
        }

        // combine emits only after each of the three flows has emitted once, then again whenever
        // any changes. Example: on Workouts with respectsFabSuppression true and suppressed true
        // the FAB is hidden; with unlabeled nav outside free onboarding it is hidden on every tab.
        val requests = viewModel().navigationRequests()
        combine(
            requests.map { it.destination },
            messengerChecker.isSuppressed(),
            viewModel().freeOnboardingActive().distinctUntilChanged()
        ) { destination, suppressed, freeOnboarding ->
            // The FAB belongs to the Home and Workouts tabs only
            val onFabTab = destination is BottomNavDestination.Home || destination is BottomNavDestination.Workouts
            if (viewModel().isUnlabeledNav() && !freeOnboarding) {
                false
            } else if (viewModel().respectsFabSuppression()) {
                onFabTab && !suppressed
            } else {
                onFabTab
            }
        }
            .onEach(::setFabVisible)
            .launchIn(coroutineScopeOf(savedInstanceState))
    }

    /**
     * Picks one of five menus: free onboarding takes precedence over the unlabeled setting, and
     * the kinetic flag selects the kinetic variant and icon tint. Only the unlabeled path outside
     * onboarding installs the center button.
     */
    private fun setUpMenu(freeOnboarding: Boolean) {
        if (freeOnboarding) {
            if (stub.isEnabled(FeatureFlags.kineticNavigation())) {
                bottomNav.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED
                replaceMenu(AppR.menu.bottom_nav_menu_simplified_free_onboarding_kinetic)
                bottomNav.itemIconTintList = ContextCompat.getColorStateList(
                    rootView().context,
                    ThemeR.color.kinetic_bottom_nav_icon_color
                )
                return
            }
            replaceMenu(AppR.menu.bottom_nav_menu_simplified_free_onboarding)
            return
        }
        if (!viewModel().isUnlabeledNav()) {
            bottomNav.labelVisibilityMode = defaultLabelMode
            bottomNav.itemIconTintList = defaultIconTint
            replaceMenu(AppR.menu.bottom_nav_menu)
            return
        }
        bottomNav.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED
        if (stub.isEnabled(FeatureFlags.kineticNavigation())) {
            replaceMenu(AppR.menu.bottom_nav_menu_unlabeled_kinetic)
            bottomNav.itemIconTintList = ContextCompat.getColorStateList(
                rootView().context,
                ThemeR.color.kinetic_bottom_nav_icon_color
            )
        } else {
            replaceMenu(AppR.menu.bottom_nav_menu_unlabeled)
        }
        // The center button sets the source to WorkoutsNavigation before launching, so later FAB
        // taps also use that source until Home or Workouts is navigated to.
        bitmapDimensions.install(bottomNav)
        bitmapDimensions.setOnClickListener(bottomNav) {
            updateSource(NavigationSource.WorkoutsNavigation)
            urlHandler.launch(currentSource)
        }
    }

    /**
     * Launches the deep-linked workout with the DeepLink source, then tells the view model the
     * event was handled.
     */
    private fun onJustWorkoutDeepLinkEvent(event: DeepLinkEvent.JustWorkout) {
        Timber.d("onJustWorkoutDeepLinkEvent() called with: event = [$event]")
        finishCallback.launch(
            event.workout,
            NavigationSource.DeepLink
        )
        viewModel().onDeepLinkHandled()
    }

    private fun handleNavigationRequest(request: NavigationRequest) {
        val destination = request.destination
        if (request is NavigationRequest.FromUser) {
            val entry = (destination as? BottomNavDestination.Workouts)?.entry as? WorkoutsEntry.Sourced
            if (entry != null) {
                val source = entry.source
                if (source != null) {
                    // Tracking runs in producerContext rather than the view scope, so view
                    // teardown does not cancel it; requests without a Sourced Workouts entry, or
                    // with a null source, skip tracking.
                    producerContext.launch(serializer.io()) {
                        strategy.track(source, entry.details)
                    }
                }
            }
            // Only user-originated requests are passed back to onNavigationRequested.
            viewModel().onNavigationRequested(request)
        }
        // Every destination except Feed records a navigation and clears pending reporter state.
        if (destination !is BottomNavDestination.Feed) {
            reporter.recordNavigation()
            reporter.clearPending()
        }
        when (destination) {
            is BottomNavDestination.Home -> {
                // resetsHomeStack chooses resetToHome over showHome for the same arguments.
                if (viewModel().resetsHomeStack()) {
                    frameStrategy.resetToHome(destination.arguments)
                } else {
                    frameStrategy.showHome(destination.arguments)
                }
            }
            is BottomNavDestination.Challenges -> frameStrategy.showChallenges(destination.id, destination.section)
            is BottomNavDestination.Workouts -> frameStrategy.showWorkouts(destination.entry)
            is BottomNavDestination.Profile -> frameStrategy.showProfile(destination.arguments)
            is BottomNavDestination.Feed -> frameStrategy.showFeed()
            is BottomNavDestination.Community -> frameStrategy.showCommunity(destination.arguments)
            else -> throw IllegalStateException("Attempting to navigate to an invalid destination: $destination")
        }
        // Only Home and Workouts change currentSource; the other tabs leave the previous value in
        // place.
        when (destination) {
            is BottomNavDestination.Home -> updateSource(NavigationSource.Home)
            is BottomNavDestination.Workouts -> updateSource(NavigationSource.OnDemandLibrary)
            is BottomNavDestination.Challenges,
            BottomNavDestination.Feed,
            is BottomNavDestination.Profile,
            is BottomNavDestination.Community -> Unit
            else -> throw IllegalStateException("Invalid NavigationBottomBarItem")
        }
    }

    private fun updateSource(source: NavigationSource) {
        currentSource = source
    }

    private fun setFabVisible(visible: Boolean) {
        freestyleWorkoutFAB.setVisibleOrGone(visible)
    }

    /**
     * inflateMenu adds to the existing items, so the menu is cleared first; without it, each swap
     * would stack a second set of items.
     */
    private fun replaceMenu(navId: Int) {
        bottomNav.menu.clear()
        bottomNav.inflateMenu(navId)
    }

    /**
     * Badge updates restyle the tab's badge, Select passes the tab's item id to values, and any
     * other update is ignored.
     */
    private fun onTabUpdate(bottomNavTabLocation: BottomNavTabUpdate) {
        when (bottomNavTabLocation) {
            is BottomNavTabUpdate.Badge -> {
                showBadge(bottomNavTabLocation)
            }
            is BottomNavTabUpdate.Select -> {
                bottomNav.values(bottomNavTabLocation.tab.toMenuItemId())
            }
            else -> Unit
        }
    }

    /**
     * Applies the count and each style field to the object valueOf returns for the tab's item id.
     */
    private fun showBadge(bottomNavTabLocation: BottomNavTabUpdate.Badge) {
        val badge = bottomNav.valueOf(bottomNavTabLocation.tab.toMenuItemId())
        badge.setNumber(bottomNavTabLocation.count)
        val style = bottomNavTabLocation.style
        badge.setBackgroundColor(style.backgroundColor)
        badge.setTextColor(style.textColor)
        badge.setGravity(style.gravity)
        badge.setHorizontalOffset(style.horizontalOffset)
        badge.setVerticalOffset(style.verticalOffset)
        badge.setMaxCharacterCount(style.maxCharacterCount)
    }

    /**
     * With no else branch, this when must cover every BottomNavTab value to compile, so a new tab
     * needs its menu item id added here.
     */
    private fun BottomNavTab.toMenuItemId(): Int = when (this) {
        BottomNavTab.HOME -> AppR.id.featuredFragment
        BottomNavTab.FEED -> AppR.id.userActivityFeedFragment
        BottomNavTab.WORKOUTS -> AppR.id.browseWorkoutsFragment
        BottomNavTab.CHALLENGES -> AppR.id.challengesFragment
        BottomNavTab.PROFILE -> AppR.id.profileNavigatorFragment
        BottomNavTab.COMMUNITY -> AppR.id.communityFragment
    }
}
