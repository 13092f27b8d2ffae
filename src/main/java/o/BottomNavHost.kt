/*
 * Hosts the home screen's bottom navigation bar and keeps it in step with HomeNavViewModel flows.
 * When views are bound, it builds the menu (which can be rebuilt when the simplified-nav flag is
 * on) and starts collectors in the view owner's scope for chrome visibility, tab selection,
 * badges, the avatar icon and the freestyle FAB. Navigation events pass through navigate, which
 * tracks, stops the community session, adjusts container insets, opens the tab through
 * TabNavigator and records the NavigationSource that later workout launches use. onDestroyViews
 * resets the collection guard and badges so the next binding starts fresh.
 */
package o

import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.ViewModelSupplier as ViewModelFactory
import timber.log.Timber

class BottomNavHost @InjectConstructor constructor(
    viewModelFactory: ViewModelFactory<HomeNavViewModel>,
    dependencies: NavDelegateDependencies,
    config: NavDelegateConfig,
    private val tabNavigator: TabNavigator,
    private val destinationRules: DestinationRules,
    private val freestyleWorkoutLauncher: FreestyleWorkoutLauncher,
    private val dispatchers: DispatcherProvider,
    private val avatarUrlProvider: AvatarUrlProvider,
    private val profileTabIcon: ProfileTabIcon,
    private val navigationTracker: NavigationTracker,
    private val appScope: AppCoroutineScope,
    private val badgeController: NavBadgeController,
    private val communitySession: CommunitySession,
    private val badgeEvents: TabBadgeEvents,
    private val justWorkoutLauncher: JustWorkoutLauncher,
    private val freestyleAvailability: FreestyleAvailability,
    private val workoutButton: NavBarWorkoutButton,
    private val simplifiedNavFlag: SimplifiedNavFlag,
    featureFlags: FeatureFlags
) : BottomNavDelegate(viewModelFactory, dependencies, config) {

    /**
     * Last badge received from the view model, kept so it can be shown again after the menu is
     * rebuilt and the badge controller cleared.
     */
    private var currentBadge: NavBadge? = null

    /**
     * Read once at construction, so a flag change only takes effect for a new instance.
     */
    private val hasDedicatedUpgrade: Boolean = featureFlags.isEnabled(DedicatedUpgradeFeature.key)

    private val container: ConstraintLayout by viewFinder()
        .bind(R.id.fragment_content_wrapper_container, ConstraintLayout::class)

    private val bottomNav: BottomNavigationView by viewFinder()
        .bind(R.id.nav_bar, BottomNavigationView::class)

    private val freestyleWorkoutFAB: ExtendedFloatingActionButton by viewFinder()
        .bind(R.id.fab_for_freestyle_workout, ExtendedFloatingActionButton::class)

    /**
     * Source passed to freestyleWorkoutLauncher; it starts as Home and is updated by navigate and
     * by the nav-bar workout button.
     */
    private var navigationSource: NavigationSource = NavigationSource.Home
    /**
     * Guards setUpBottomNav so navigation and deep-link events are collected once per view binding
     * even though the menu may be rebuilt many times.
     */
    private var navigationCollected = false

    override fun onViewsBound(views: DelegateViews, owner: ViewOwner) {
        super.onViewsBound(views, owner)
        // With the flag on, each distinct simplified value rebuilds the menu; with it off, the
        // full menu is built once.
        if (simplifiedNavFlag.isEnabled()) {
            viewModel().isSimplifiedNav().distinctUntilChanged()
                .onEach { simplified ->
                    badgeController.clear()
                    setUpNavigation(owner, simplified)
                    val badge = currentBadge
                    if (badge != null) {
                        badgeController.show(badge)
                    }
                }
                .launchIn(ViewScopes.scopeOf(owner))
        } else {
            setUpNavigation(owner)
        }

        // The dispatch result is cast to a flow of menu item ids; each id decides whether the
        // surrounding chrome is shown.
        val chromeViewModel = viewModel()
        (HomeNavViewModel.dispatch(
            arrayOf<Any>(chromeViewModel), -216458154, 216458155, System.identityHashCode(chromeViewModel)
        ) as Flow<Int>)
            .onEach { itemId -> chrome().setVisible(!destinationRules.hidesChrome(itemId)) }
            .flowOn(dispatchers.mainImmediate())
            .launchIn(ViewScopes.scopeOf(owner))

        val selectionViewModel = viewModel()
        (HomeNavViewModel.dispatch(
            arrayOf<Any>(selectionViewModel), -216458154, 216458155, System.identityHashCode(selectionViewModel)
        ) as Flow<Int>)
            .onEach { itemId ->
                if (bottomNav.selectedItemId != itemId) {
                    bottomNav.selectedItemId = itemId
                }
            }
            .flowOn(dispatchers.main())
            .launchIn(ViewScopes.scopeOf(owner))

        // Each badge is stored before showing so a later menu rebuild can restore it.
        val badgeViewModel = viewModel()
        (HomeNavViewModel.dispatch(
            arrayOf<Any>(badgeViewModel), 116613421, -116613421, System.identityHashCode(badgeViewModel)
        ) as Flow<NavBadge>)
            .onEach { badge ->
                currentBadge = badge
                badgeController.show(badge)
            }
            .launchIn(ViewScopes.scopeOf(owner))

        avatarUrlProvider.avatarUrls()
            .onEach { url -> profileTabIcon.load(url) }
            .launchIn(ViewScopes.scopeOf(owner))

        badgeEvents.events()
            .onEach(::handleBadgeEvent)
            .launchIn(ViewScopes.scopeOf(owner))

        // Runs after the navigation setup, and its FAB flows also read the view model.
        setUpFreestyleFab(owner)
    }

    /**
     * The default false gives the full, non-simplified menu when the flag is off.
     */
    private fun setUpNavigation(owner: ViewOwner, simplified: Boolean = false) {
        setUpBottomNav(owner, simplified)
        attachBadges()
    }

    private fun attachBadges() {
        val navView = bottomNav
        // The lookup resolves a menu item id to its view inside the current bottomNav, so
        // attaching must follow each menu inflation.
        badgeController.attach(bottomNav) { itemId: Int -> navView.findViewById<View>(itemId) }
    }

    private fun setUpFreestyleFab(owner: ViewOwner) {
        // Shrinking is posted on the immediate main dispatcher within the view scope, so it stops
        // with the view.
        ViewScopes.scopeOf(owner).launch(dispatchers.mainImmediate()) {
            freestyleWorkoutFAB.shrink()
        }
        freestyleWorkoutFAB.setOnClickListener { launchFreestyleWorkout() }
        val navigationEvents: Flow<NavigationEvent> = viewModel().navigationEvents()
        // combine emits only after all three flows have emitted once; the FAB shows only on the
        // Workouts destination, when freestyle is available and the nav is not simplified.
        combine(
            navigationEvents.map { it.destination() is Destination.Workouts },
            freestyleAvailability.isAvailable(),
            viewModel().isSimplifiedNav().distinctUntilChanged()
        ) { onWorkouts, available, simplified -> onWorkouts && available && !simplified }
            .onEach(::setFabVisible)
            .launchIn(ViewScopes.scopeOf(owner))
    }

    private fun launchFreestyleWorkout() {
        freestyleWorkoutLauncher.launch(navigationSource)
    }

    override fun onDestroyViews() {
        super.onDestroyViews()
        // Clearing the guard lets the next onViewsBound collect navigation and deep-link events
        // again.
        freestyleWorkoutFAB.setOnClickListener(null)
        navigationCollected = false
        badgeController.clear()
        workoutButton.unbind()
    }

    override fun reset() {
        destinationRules.reset()
    }

    override fun refresh() {
        viewModel().refresh()
    }

    private fun setUpBottomNav(owner: ViewOwner, simplified: Boolean) {
        inflateMenuFor(simplified)
        bottomNav.setOnItemSelectedListener { item -> handleBottomNavItem(item) }
        // The listener and menu are replaced on every call, but the event collectors below are
        // started only on the first call per binding.
        if (navigationCollected) return
        navigationCollected = true
        viewModel().navigationEvents()
            .onEach(::navigate)
            .collectIn(owner)
        val deepLinkEvents: Flow<DeepLinkEvent> = viewModel().deepLinkEvents()
        deepLinkEvents.filterIsInstance<DeepLinkEvent.JustWorkout>()
            .onEach(::onJustWorkoutDeepLinkEvent)
            .collectIn(owner)
    }

    /**
     * Maps a tapped menu id to a Destination and hands it to the view model; navigation itself
     * happens later in navigate. Returning true keeps the item shown as selected, and an unknown
     * id throws.
     */
    private fun handleBottomNavItem(menuItem: MenuItem): Boolean {
        val destination: Destination = when (menuItem.itemId) {
            R.id.featuredFragment -> Destination.Home()
            R.id.browseWorkoutsFragment -> Destination.Workouts()
            R.id.profileNavigatorFragment -> Destination.Profile()
            R.id.communityFragment -> Destination.Community()
            R.id.dedicatedUpgrade -> Destination.DedicatedUpgrade
            else -> throw IllegalStateException("No valid menu item selected")
        }
        viewModel().navigateTo(destination)
        return true
    }

    /**
     * Three menus: full and simplified-with-upgrade both get the workout button, while plain
     * simplified does not.
     */
    private fun inflateMenuFor(simplified: Boolean) {
        if (!simplified) {
            inflateMenu(R.menu.bottom_nav_menu_unlabeled_kinetic)
            bindWorkoutButton()
        } else if (hasDedicatedUpgrade) {
            inflateMenu(R.menu.bottom_nav_menu_simplified_free_onboarding_with_dedicated_upgrade_kinetic)
            bindWorkoutButton()
        } else {
            inflateMenu(R.menu.bottom_nav_menu_simplified_free_onboarding_kinetic)
        }
    }

    private fun bindWorkoutButton() {
        workoutButton.bind(bottomNav)
        workoutButton.setOnClick(bottomNav, View.OnClickListener { onNavBarWorkoutClicked() })
    }

    private fun onNavBarWorkoutClicked() {
        // The source is set before launching, so a later FAB launch also reports
        // WorkoutsNavigation until navigate changes it.
        setNavigationSource(NavigationSource.WorkoutsNavigation)
        freestyleWorkoutLauncher.launch(navigationSource)
    }

    private fun onJustWorkoutDeepLinkEvent(event: DeepLinkEvent.JustWorkout) {
        Timber.d("onJustWorkoutDeepLinkEvent() called with: event = [$event]")
        val target = event.target()
        justWorkoutLauncher.start(target, NavigationSource.DeepLink)
        // Tells the view model the deep link was consumed after the workout has started.
        viewModel().onDeepLinkHandled()
    }

    private fun navigate(event: NavigationEvent) {
        val destination = event.destination()
        // Only Selected events are tracked and dispatched; other event types go straight to the
        // tab switch below.
        if (event is NavigationEvent.Selected) {
            val workouts = destination as? Destination.Workouts
            val section = workouts?.section()
            val trackedSection = section as? WorkoutsSection.Tracked
            if (trackedSection != null) {
                val source = trackedSection.navigationSource()
                if (source != null) {
                    // Tracking runs in the app scope, so it is not cancelled when the view goes
                    // away.
                    appScope.launch(dispatchers.main()) {
                        navigationTracker.track(source, trackedSection.trackingData())
                    }
                }
            }
            val selected = viewModel()
            HomeNavViewModel.dispatch(
                arrayOf<Any>(selected, event), 636648813, -636648811, System.identityHashCode(selected)
            )
        }
        val isCommunity = destination is Destination.Community
        // Leaving Community stops and clears its session; any other destination triggers this.
        if (!isCommunity) {
            communitySession.stop()
            communitySession.clear()
        }
        val isDedicatedUpgrade = destination is Destination.DedicatedUpgrade
        // Insets are re-registered for every navigation, e.g. DedicatedUpgrade drops the top and
        // start margins.
        updateContainerInsets(isDedicatedUpgrade)
        val isHome = destination is Destination.Home
        if (isHome) {
            tabNavigator.openTab((destination as Destination.Home).args())
        } else if (destination is Destination.Workouts) {
            viewModel().onWorkoutsOpened()
            tabNavigator.openSection(destination.section())
        } else if (destination !is Destination.Profile) {
            if (!isCommunity) {
                if (!isDedicatedUpgrade) {
                    throw IllegalStateException("Attempting to navigate to an invalid destination: $destination")
                }
                tabNavigator.openDedicatedUpgrade()
            } else {
                tabNavigator.openSection((destination as Destination.Community).args())
            }
        } else {
            tabNavigator.openTab(destination.args())
        }
        // Only Home and Workouts change navigationSource; Profile, Community and DedicatedUpgrade
        // keep the previous source, and anything else throws.
        if (isHome) {
            setNavigationSource(NavigationSource.Home)
        } else if (destination is Destination.Workouts) {
            setNavigationSource(NavigationSource.OnDemandLibrary)
        } else if (destination != Destination.DedicatedUpgrade && destination !is Destination.Profile && !isCommunity) {
            throw IllegalStateException("Invalid NavigationBottomBarItem")
        }
    }

    private fun updateContainerInsets(fullScreen: Boolean) {
        // Replaces any earlier listener on the container, so only the latest fullScreen value
        // applies.
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
            applyInsetMargins(fullScreen, view, insets)
        }
    }

    /**
     * Turns insets into margins; the view's layout params must be FrameLayout.LayoutParams or the
     * cast fails.
     */
    private fun applyInsetMargins(fullScreen: Boolean, view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        val displayCutout = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout())
        // Each side takes the larger of system bar and cutout inset, e.g. bars top 24 and cutout
        // top 32 give 32; fullScreen zeroes only top and start, while bottom and end are always
        // applied.
        val top = if (fullScreen) 0 else Math.max(systemBars.top, displayCutout.top)
        val start = if (!fullScreen) Math.max(systemBars.left, displayCutout.left) else 0
        layoutParams.topMargin = top
        layoutParams.marginStart = start
        layoutParams.bottomMargin = Math.max(systemBars.bottom, displayCutout.bottom)
        layoutParams.marginEnd = Math.max(systemBars.right, displayCutout.right)
        view.layoutParams = layoutParams
        // Returning CONSUMED stops these insets from reaching the container's children.
        return WindowInsetsCompat.CONSUMED
    }

    private fun setFabVisible(visible: Boolean) {
        freestyleWorkoutFAB.setVisibleIf(visible)
    }

    private fun inflateMenu(menuRes: Int) {
        // Clearing first prevents the new menu's items from being appended to the old ones.
        bottomNav.menu.clear()
        bottomNav.inflateMenu(menuRes)
    }

    /**
     * Event types other than Show and Hide are ignored.
     */
    private fun handleBadgeEvent(event: TabBadgeEvent) {
        if (event is TabBadgeEvent.Show) {
            showBadge(event)
        } else if (event is TabBadgeEvent.Hide) {
            bottomNav.removeBadge(event.tab().menuItemId())
        }
    }

    private fun showBadge(event: TabBadgeEvent.Show) {
        // Creates the badge on first use, so Show works whether or not a badge already exists for
        // the tab.
        val badge = bottomNav.getOrCreateBadge(event.tab().menuItemId())
        badge.buildTransitiondefault(event.maxCharacters())
        val payload = event.payload()
        badge.ProtoBufTypeBuilder(
            Payload.dispatch(arrayOf<Any>(payload), -225957031, 225957031, System.identityHashCode(payload)) as Boolean
        )
        badge.ProtoBufTypeBuilder(payload.number())
        badge.setIconSize(payload.backgroundColor())
        badge.findIgnoreUnknownProperties(payload.textColor())
        badge.ChannelKtcollect1(payload.horizontalOffset())
        badge.getPurchaseDetailsMap(payload.verticalOffset())
    }

    /**
     * Uses the same menu ids that handleBottomNavItem maps, so badge events target the tab a user
     * would tap.
     */
    private fun HomeTab.menuItemId(): Int = when (this) {
        HomeTab.HOME -> R.id.featuredFragment
        HomeTab.WORKOUTS -> R.id.browseWorkoutsFragment
        HomeTab.PROFILE -> R.id.profileNavigatorFragment
        HomeTab.COMMUNITY -> R.id.communityFragment
    }

    private fun setNavigationSource(source: NavigationSource) {
        navigationSource = source
    }

    companion object
}
