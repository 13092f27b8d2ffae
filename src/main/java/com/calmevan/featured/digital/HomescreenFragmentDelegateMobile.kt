/*
 * Builds the phone homescreen as a list of rows and connects it to the view model, navigation and
 * analytics. The Epoxy controller turns each content state into rows: a loading row, an offline or
 * error row, or the full set of homescreen rows in a fixed order. onViewCreated sets up the top
 * bar and search bar and starts collecting refresh triggers, announcements and
 * scroll-to-sample-classes events. Rows built with fixed string ids are found again by
 * findRowPosition, which trackImpressions and scrollToSampleClasses use. A listener is registered
 * in the shared HomescreenListeners list so that reselecting the home item reaches the view model,
 * and onDestroyView clears that list.
 */
package com.calmevan.featured.digital

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.HomescreenEventTracker as AnalyticsTracker
import app.AnnouncementType
import app.HomescreenBanner as Banner
import app.BannerRow
import app.BrowseClassesRow
import app.CategoriesRow
import app.HomescreenChallenge as Challenge
import app.ChallengesRow
import app.ClassTimeFormatter
import app.ClassesRow
import com.calmevan.callisto.R as ColorR
import app.HomescreenContentState as ContentState
import app.HomescreenFlagChecker as FeatureFlagChecker
import app.HomescreenFeatureFlags as FeatureFlags
import app.FeaturedActionManager
import app.FeaturedManager
import com.calmevan.callisto.R as FeaturedR
import app.FeaturedRouter
import app.FeaturedRowPositionsRepository
import app.FeaturedViewHost
import app.FiltersModel
import app.FreemiumPrompt
import app.HeroRow
import app.HomeDestination
import app.HomescreenTabNavigator as HomeNavigator
import app.HomescreenData
import app.HomescreenItem
import app.HomescreenListeners
import app.HomescreenSettings
import app.HomescreenViewModel
import app.HomescreenImageLoader as ImageLoader
import javax.inject.Inject as InjectedConstructor
import app.NavItemListener
import app.PersonalizedFiltersRow
import app.HomescreenProgram as Program
import app.ProgramsRow
import app.PromotionClickedEvent
import app.PromotionRow
import app.PromotionViewedEvent
import app.QuickFiltersRow
import app.HomescreenRefreshTrigger as RefreshTrigger
import app.ResourceProvider
import app.SampleClasses
import app.SampleClassesRow
import app.ScheduleResponse
import app.ScheduledClasses
import app.HomescreenScheduledClassesRow as ScheduledClassesRow
import app.SpacerRow
import com.calmevan.callisto.R as SpacingR
import o.ThrottlingProducer as ViewModelFactory
import app.WorkoutOfTheDayRow
import app.addLoadingRow
import app.applyScrollFlags
import o.daysFromNow
import app.distinctAnnouncements
import o.hide
import app.isInactiveStatus
import app.isNotNullOrEmpty
import app.launchWhileAtLeast
import app.setEndMargin
import app.setStartMargin
import o.show
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.IdUtils
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.calmevan.browse.components.core.dto.PromotionResponse
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import app.HomescreenTopNavigationBar as TopNavigationBar
import com.calmevan.ui.digital.search.SearchTextInput
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import com.raltabex.common.exceptions.NoNetworkConnectionException
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.polaris.PolarisModuleItem
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Constructor parameters without val are handed to HomescreenFeaturedDelegate, and the methods
 * below reach them through its members, such as viewModel, featuredActionManager, featuredRouter
 * and resourceProvider.
 */
class HomescreenFragmentDelegateMobile @InjectedConstructor constructor(
    viewModelFactory: ViewModelFactory<HomescreenViewModel>,
    resourceProvider: ResourceProvider,
    featuredActionManager: FeaturedActionManager,
    featuredRouter: FeaturedRouter,
    featuredManager: FeaturedManager,
    private val analyticsTracker: AnalyticsTracker,
    private val refreshTrigger: RefreshTrigger,
    private val freemiumPrompt: FreemiumPrompt,
    private val homeNavigator: HomeNavigator,
    private val imageLoader: ImageLoader,
    featureFlagChecker: FeatureFlagChecker,
    private val homescreenSettings: HomescreenSettings,
    private val classTimeFormatter: ClassTimeFormatter,
    private val imageLoaderProvider: Provider<ImageLoader>,
    rowPositionsRepository: FeaturedRowPositionsRepository
) : HomescreenFeaturedDelegate(
    viewModelFactory,
    resourceProvider,
    featuredActionManager,
    featuredRouter,
    featuredManager,
    imageLoader,
    rowPositionsRepository,
    featureFlagChecker
) {

    /**
     * The first onStart sets this to false without reloading, so only later starts call
     * reloadContent.
     */
    private var firstLoad = true

    /**
     * Kept so handleAnnouncement can tell this view's listener apart from the others in the shared
     * list.
     */
    private var navItemListener: NavItemListener? = null

    /**
     * Each view is found by its id through the parent's viewBinder.
     */
    private val recyclerView by viewBinder.bindView(FeaturedR.id.featured_recycler, RecyclerView::class)
    private val topNavBar by viewBinder.bindView(FeaturedR.id.top_nav_bar_homescreen, TopNavigationBar::class)
    private val logo by viewBinder.bindView(FeaturedR.id.raltabex_logo, ImageView::class)
    private val searchBar by viewBinder.bindView(FeaturedR.id.search_bar, SearchTextInput::class)
    private val topNavDivider by viewBinder.bindView(FeaturedR.id.top_nav_divider, View::class)
    private val collapsingToolbarLayout by viewBinder.bindView(
        FeaturedR.id.homescreen_collapsing_toolbar,
        CollapsingToolbarLayout::class
    )

    /**
     * Read once when the delegate is built, so a flag change reaches the layout only through a new
     * instance.
     */
    private val isSearchBarEnabled = featureFlagChecker.isEnabled(FeatureFlags.homeSearchBar())

    /**
     * Epoxy calls buildModels with each state set on the controller, and rows appear on screen in
     * the order they are added. The string ids given to rows here are the ones findRowPosition
     * later hashes to find them.
     */
    override val controller: TypedEpoxyController<ContentState<HomescreenData, Throwable>> =
        object : TypedEpoxyController<ContentState<HomescreenData, Throwable>>() {
            override fun buildModels(data: ContentState<HomescreenData, Throwable>?) {
                when (data) {
                    // With no state yet, nothing is added and the list stays empty.
                    null -> Unit
                    is ContentState.Loading -> addLoadingRow(true)
                    is ContentState.Error -> {
                        // The offline row is used only when the error is
                        // NoNetworkConnectionException and hasCachedContent returns true. Any
                        // other error, or no cached content, gives the error row.
                        if (data.error is NoNetworkConnectionException && hasCachedContent()) {
                            addOfflineRow()
                        } else {
                            addErrorRow()
                        }
                        onContentError()
                        // Every error marks the view model as not loaded, whichever row was shown.
                        viewModel.setLoaded(false)
                    }
                    is ContentState.Success -> {
                        // Both callbacks run during model building, before any success row is
                        // added.
                        onContentLoaded()
                        finishRefresh()

                        val homescreen = data.value
                        homescreen.banner?.let {
                            addBanner(it)
                        }

                        // Computed once and used twice: to decide whether to add the live row, and
                        // to shift the class row positions below.
                        val hasLiveClasses = homescreen.liveClasses.isNotNullOrEmpty()
                        val rows = homescreen.rows

                        rows.categories?.let {
                            addCategories(it)
                        }

                        rows.filterModules?.let {
                            addFilters(it)
                        }

                        // When showBrowseAtTop is set, a browse row can appear here and again at
                        // the end with atTop false. Both rows go through the same filter check in
                        // addBrowseClassesRow.
                        if (rows.showBrowseAtTop) {
                            addBrowseClassesRow(true) { featuredActionManager.openClasses() }
                        }

                        homescreen.promotion?.let {
                            addPromotion(it)
                        }

                        rows.scheduledClasses?.let {
                            addScheduledClasses(it)
                        }

                        rows.programs?.let {
                            addPrograms(it)
                        }

                        rows.challenges?.let {
                            addChallenges(it)
                        }

                        rows.sampleClasses?.let {
                            addSampleClasses(it)
                        }

                        rows.workoutOfTheDay?.let {
                            addWorkoutOfTheDay(it)
                        }

                        if (hasLiveClasses) {
                            homescreen.liveClasses?.let {
                                addLiveRow(it)
                            }
                        }

                        // The hero goes in at position 0 unless the view model hides it.
                        // trackImpressions uses the same check, so a hidden hero is neither shown
                        // nor tracked.
                        if (!viewModel.isHeroHidden()) {
                            homescreen.heroItem?.let {
                                addClassRow(0, it)
                            }
                        }

                        // The spacer separates the rows above from the class rows that follow.
                        addSpacer()

                        // The live row takes the first position, so the class rows shift down by one.
                        homescreen.classRows.forEachIndexed { index, item ->
                            addClassRow(if (hasLiveClasses) index + 1 else index, item)
                        }

                        // Unlike the top browse row, this closing row passes the whole homescreen
                        // to openClasses.
                        addBrowseClassesRow(false) { featuredActionManager.openClasses(homescreen) }

                        // Marks the view model as loaded only after every success row has been
                        // added.
                        viewModel.setLoaded(true)
                    }
                }
            }
        }

    /**
     * super runs first so that members from the parent, such as viewModel and rootView, are ready
     * before they are used below.
     */
    override fun onViewCreated(host: FeaturedViewHost, viewLifecycleOwner: LifecycleOwner) {
        super.onViewCreated(host, viewLifecycleOwner)

        // HomescreenListeners is a shared list, and a new listener is added on every view
        // creation. It is emptied in onDestroyView, and after each handled announcement every
        // listener except this view's own is dropped.
        val listener = object : NavItemListener {
            override fun onItemReselected(view: View) {
                viewModel.onHomeReselected()
            }
        }
        navItemListener = listener
        HomescreenListeners.listeners.add(listener)

        rootView
            .setBackgroundColor(resourceProvider.getColor(ColorR.color.white))
        recyclerView
            .setBackgroundColor(resourceProvider.getColor(ColorR.color.gray_2))

        setUpTopNavigation()

        viewModel
            .onViewCreated()

        collapsingToolbarLayout
            .applyScrollFlags(homescreenSettings.toolbarScrollFlags())

        // The trigger is reset before collection starts, and again after each refresh it causes.
        refreshTrigger.reset()

        // Collected in the view's lifecycle scope, so collection ends with the view.
        refreshTrigger.events()
            .onEach {
                viewModel.refresh()
                refreshTrigger.reset()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Duplicate announcements are filtered by distinctAnnouncements. Collection runs through
        // launchWhileAtLeast with RESUMED, and the suspend handler's delays happen inside that
        // collection.
        viewModel.announcements()
            .distinctAnnouncements()
            .onEach(::handleAnnouncement)
            .launchWhileAtLeast(viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewModel.scrollToSampleClassesEvents()
            .onEach(::scrollToSampleClasses)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // With the search bar on, the logo and divider are hidden and the list gets the xSmall_8dp
        // top margin. Tapping the search bar notifies both the view model and the router.
        if (isSearchBarEnabled) {
            searchBar.show()
            logo.hide()
            topNavDivider.hide()
            (recyclerView.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                resourceProvider.getDimensionPixelSize(SpacingR.dimen.xSmall_8dp)

            searchBar
                .setOnClickListener {
                    viewModel.onSearchClicked()
                    featuredRouter.onSearchClicked()
                }
        } else {
            // With the search bar off, the logo and divider are shown and the list's top margin is
            // set to -1.
            searchBar.hide()
            topNavDivider.show()
            logo.show()
            (recyclerView.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = -1
        }
    }

    /**
     * FREEMIUM is checked against hasShownFreemiumAnnouncement so its prompt is not shown twice.
     * CIRCUITS has no such check here and relies on the view model's own handling.
     */
    private suspend fun handleAnnouncement(type: AnnouncementType) {
        when (type) {
            AnnouncementType.FREEMIUM -> if (!viewModel.hasShownFreemiumAnnouncement()) {
                showFreemiumAnnouncement()
            }
            AnnouncementType.CIRCUITS -> showCircuitsAnnouncement()
            AnnouncementType.NONE -> Unit
        }
        // Drops every registered listener except this view's own. It runs for every type,
        // including NONE, and home reselection keeps reaching the view model.
        HomescreenListeners.listeners.removeAll { it !== navItemListener }
    }

    /**
     * Only a success state updates the invite count. Loading and error states leave the badge
     * showing the last count.
     */
    override fun onStateChanged(state: ContentState<HomescreenData, Throwable>) {
        if (state is ContentState.Success) {
            topNavBar
                .setInviteCount(state.value.rows.inviteCount)
        }
    }

    /**
     * Clearing the list removes every listener, this view's own included, so a stale view cannot
     * receive reselect events.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        HomescreenListeners.listeners.clear()
    }

    /**
     * A row is tracked only when findRowPosition finds it in the adapter. Hero and class items are
     * the exception: they fall back to position 0 when their row is not found.
     */
    override fun trackImpressions(homescreen: HomescreenData) {
        homescreen.promotion?.let { response ->
            analyticsTracker.trackEvent(PromotionViewedEvent(response.promotion))
        }

        if (homescreen.liveClasses.isNotNullOrEmpty()) {
            findRowPosition("liveRow")?.let { position ->
                viewModel.trackRowViewed(
                    liveRowTitle,
                    position,
                    homescreen.liveClasses?.size
                )
            }
        }
        if (!viewModel.isHeroHidden()) {
            homescreen.heroItem?.let { hero ->
                viewModel.trackItemViewed(hero, findRowPosition(hero.rowId) ?: 0)
            }
        }

        homescreen.classRows.forEach { item ->
            viewModel.trackItemViewed(item, findRowPosition(item.rowId) ?: 0)
        }

        val rows = homescreen.rows

        // This looks up the position before checking the list, while programs check the list
        // first. Either way, tracking needs both a built row and a non-empty list.
        findRowPosition("active-challenges-row-id")?.let { position ->
            val challenges = rows.challenges
            if (!challenges.isNullOrEmpty()) {
                viewModel.trackRowViewed(
                    "Active Challenges",
                    position,
                    challenges.size
                )
            }
        }

        val programs = rows.programs
        if (!programs.isNullOrEmpty()) {
            findRowPosition("active-programs-row-id")?.let { position ->
                viewModel.trackRowViewed(
                    "Programs",
                    position,
                    programs.size
                )
            }
        }

        // This uses the same one-week filter as addScheduledClasses, which is the condition under
        // which that row is built.
        rows.scheduledClasses?.let { scheduledClasses ->
            if (upcomingClasses(scheduledClasses.schedule).isNotEmpty()) {
                findRowPosition("scheduled-classes-row-id")?.let { position ->
                    viewModel.trackRowViewed(
                        "Scheduled Classes",
                        position
                    )
                }
            }
        }

        rows.sampleClasses?.let { sampleClasses ->
            if (sampleClasses.classes.isNotEmpty()) {
                findRowPosition("sample-classes-row-id")?.let { position ->
                    viewModel.trackRowViewed(
                        "Sample Classes",
                        position
                    )
                }
            }
        }

        // The workout of the day row is found by its rideId rather than by a fixed row id.
        rows.workoutOfTheDay?.let { workoutOfTheDay ->
            findRowPosition(workoutOfTheDay.rideId)?.let { position ->
                viewModel.trackWorkoutOfTheDayViewed(
                    position,
                    workoutOfTheDay.totalCompletedByCommunityToday,
                    workoutOfTheDay.totalCompletedByUser
                )
            }
        }
    }

    /**
     * Epoxy stores string ids as 64-bit hashes, so hashing the same string finds the model. The
     * result is null when no model has that id, for example a challenges row skipped because its
     * list was empty.
     */
    private fun findRowPosition(rowId: String): Int? {
        val model = controller.adapter.getModelById(IdUtils.hashString64Bit(rowId)) ?: return null
        return controller.adapter.getModelPosition(model)
    }

    /**
     * Rebuilding from the current state re-reads values used while building, such as
     * getScreenWidth. The top bar margins are then applied again from dimension resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        controller.setData(controller.currentData)

        logo.setStartMargin(
            resourceProvider.getDimensionPixelSize(FeaturedR.dimen.top_bar_start_margin)
        )
        topNavBar.setEndMargin(
            resourceProvider.getDimensionPixelSize(FeaturedR.dimen.top_bar_end_margin)
        )
    }

    /**
     * The mobile layout sends every class row, hero or not, through addItemRow.
     */
    override fun ModelCollector.addClassRow(position: Int, item: HomescreenItem) {
        addItemRow(position, item)
    }

    /**
     * isHero picks the row type. The cast requires isHero to be true only for HomescreenItem.Hero
     * items.
     */
    private fun ModelCollector.addItemRow(position: Int, item: HomescreenItem) {
        if (item.isHero) {
            HeroRow(
                position,
                item as HomescreenItem.Hero,
                cardWidth,
                featuredActionManager,
                resourceProvider,
                viewModel::onHeroItemShown
            ).addTo(this)
        } else {
            // The last callback is an empty lambda, so that event has no effect on this screen.
            ClassesRow(
                position,
                item,
                cardWidth,
                featuredActionManager,
                featuredRouter,
                featuredManager,
                viewModel::onClassRowShown,
                { }
            ).addTo(this)
        }
    }

    /**
     * On click, the analytics event is sent first, and then the view model handles the promotion
     * response.
     */
    private fun ModelCollector.addPromotion(response: PromotionResponse) {
        PromotionRow(
            promotion = response.promotion,
            onClick = {
                analyticsTracker.trackEvent(PromotionClickedEvent(response.promotion))
                viewModel.onPromotionClicked(response)
            }
        ).addTo(this)
    }

    private fun ModelCollector.addWorkoutOfTheDay(workoutOfTheDay: WorkoutOfTheDay) {
        // An image loader is taken from the provider on every build instead of reusing the
        // injected imageLoader.
        val workoutImageLoader = imageLoaderProvider.get()
        val screenWidth = resourceProvider.getScreenWidth()
        WorkoutOfTheDayRow(
            workoutOfTheDay,
            { viewModel.onWorkoutOfTheDayClicked(workoutOfTheDay) },
            { viewModel.onWorkoutOfTheDayStartClicked(workoutOfTheDay) },
            { viewModel.onWorkoutOfTheDayInfoClicked() },
            { viewModel.onWorkoutOfTheDayActionClicked(workoutOfTheDay) },
            workoutImageLoader,
            screenWidth
        ).addTo(this)
    }

    /**
     * The banner row takes the banner as it is, with no empty check here.
     */
    private fun ModelCollector.addBanner(banner: Banner) {
        BannerRow(banner = banner).addTo(this)
    }

    /**
     * An empty category list adds no row.
     */
    private fun ModelCollector.addCategories(categories: List<BrowseCategory>) {
        if (categories.isNotEmpty()) {
            CategoriesRow(
                categories,
                featuredActionManager,
                this@HomescreenFragmentDelegateMobile::onFilterClicked
            ).addTo(this)
        }
    }

    /**
     * Quick filters take priority. Personalized filters are used only when quick filters are off
     * and the setting is on. If neither applies, or the list is empty, no filter row is added.
     */
    private fun ModelCollector.addFilters(modules: List<PolarisModuleItem>) {
        if (modules.isNotEmpty()) {
            if (viewModel.isQuickFiltersEnabled()) {
                QuickFiltersRow(
                    modules = modules,
                    featuredActionManager = featuredActionManager,
                    screenWidth = resourceProvider.getScreenWidth(),
                    resourceProvider = resourceProvider,
                    onFilterClicked = this@HomescreenFragmentDelegateMobile::onFilterClicked,
                    onShown = this@HomescreenFragmentDelegateMobile::onFiltersRowShown
                ).addTo(this)
            } else if (homescreenSettings.isPersonalizedFiltersEnabled()) {
                PersonalizedFiltersRow(
                    modules = modules,
                    featuredActionManager = featuredActionManager,
                    resourceProvider = resourceProvider,
                    settings = homescreenSettings,
                    onFilterClicked = this@HomescreenFragmentDelegateMobile::onFilterClicked,
                    onShown = this@HomescreenFragmentDelegateMobile::onFiltersRowShown
                ).addTo(this)
            }
        }
    }

    /**
     * The source comes from the row type, and the adapter position is sent one-based. For example,
     * a row at adapter index 2 is reported as position 3.
     */
    private fun onFiltersRowShown(row: FiltersModel<*>) {
        val source: NavigationSource = if (row is QuickFiltersRow) {
            NavigationSource.QuickFilters
        } else {
            NavigationSource.PersonalizedFilters
        }
        viewModel.trackFiltersRowViewed(
            source,
            controller.adapter.getModelPosition(row as EpoxyModel<*>) + 1
        )
    }

    /**
     * Forwards the filter click unchanged, so it can be passed as a function reference to both
     * filter rows and the categories row.
     */
    private fun onFilterClicked(isSelected: Boolean, filterName: String, source: NavigationSource, position: Int) {
        viewModel.onFilterClicked(isSelected, filterName, source, position)
    }

    /**
     * The row is built only when at least one class is upcoming. The schedule copy holds only
     * those items, so the row never shows inactive classes or classes more than a week away.
     */
    private fun ModelCollector.addScheduledClasses(scheduledClasses: ScheduledClasses) {
        val upcoming = upcomingClasses(scheduledClasses.schedule)
        if (upcoming.isEmpty()) {
            return
        }
        ScheduledClassesRow(
            "scheduled-classes-row-id",
            scheduledClasses.schedule.copy(items = upcoming),
            featuredActionManager,
            { scheduledClass -> viewModel.onScheduledClassClicked(scheduledClass) },
            { scheduleItem -> viewModel.onScheduleItemClicked(scheduleItem) },
            resourceProvider,
            classTimeFormatter,
            scheduledClasses.membershipTieringInfo
        ).addTo(this)
    }

    /**
     * An empty challenge list adds no row, and trackImpressions then finds no position for its id.
     */
    private fun ModelCollector.addChallenges(challenges: List<Challenge>) {
        if (challenges.isNotEmpty()) {
            ChallengesRow(
                "active-challenges-row-id",
                resourceProvider,
                challenges,
                featuredActionManager,
                resourceProvider.getScreenWidth()
            ).addTo(this)
        }
    }

    /**
     * As with challenges, an empty program list adds no row.
     */
    private fun ModelCollector.addPrograms(programs: List<Program>) {
        if (programs.isNotEmpty()) {
            ProgramsRow(
                "active-programs-row-id",
                programs,
                featuredActionManager,
                resourceProvider,
                resourceProvider.getScreenWidth()
            ).addTo(this)
        }
    }

    /**
     * Without classes the row is skipped, so findRowPosition returns null and
     * scrollToSampleClasses does nothing.
     */
    private fun ModelCollector.addSampleClasses(sampleClasses: SampleClasses) {
        if (sampleClasses.classes.isNotEmpty()) {
            SampleClassesRow(
                sampleClasses,
                featuredActionManager,
                featuredRouter,
                resourceProvider,
                "sample-classes-row-id",
                featureFlagChecker
            ).addTo(this)
        }
    }

    /**
     * Takes Unit so it can be passed to onEach as a function reference. If the sample classes row
     * is not in the list, the method returns before scrolling or tracking. Otherwise it scrolls to
     * the row and tracks it with the announcement as the source.
     */
    internal fun scrollToSampleClasses(event: Unit) {
        val position = findRowPosition("sample-classes-row-id") ?: return
        recyclerView.smoothScrollToPosition(position)

        findRowPosition("sample-classes-row-id")?.let { rowPosition ->
            viewModel.trackRowViewed(
                "Sample Classes",
                rowPosition,
                source = NavigationSource.AppFreeExperienceAnnouncement
            )
        }
    }

    private fun ModelCollector.addSpacer() {
        SpacerRow().addTo(this)
    }

    /**
     * Examples: quick filters on gives the row. Quick filters off with personalized filters on
     * gives no row. Both off gives the row.
     */
    private fun ModelCollector.addBrowseClassesRow(atTop: Boolean, onClick: () -> Unit) {
        val quickFiltersEnabled = viewModel.isQuickFiltersEnabled()
        val personalizedFiltersEnabled = homescreenSettings.isPersonalizedFiltersEnabled()
        // Shown with quick filters, or when neither filter row is enabled.
        if (viewModel.isQuickFiltersEnabled() || !(quickFiltersEnabled || personalizedFiltersEnabled)) {
            BrowseClassesRow(atTop, onClick).addTo(this)
        }
    }

    /**
     * isActive is checked after the wait, so a prompt is neither shown nor recorded if the view
     * model is no longer active.
     */
    private suspend fun showFreemiumAnnouncement() {
        // Lets the screen settle before the announcement appears.
        delay(800L)
        if (viewModel.isActive()) {
            freemiumPrompt.show()
            viewModel.onFreemiumAnnouncementShown()
        }
    }

    /**
     * After the same wait and check, this opens BROWSE_WORKOUTS with Home as the source and
     * records that the announcement was shown.
     */
    private suspend fun showCircuitsAnnouncement() {
        delay(800L)
        if (viewModel.isActive()) {
            homeNavigator.navigateTo(HomeDestination.BROWSE_WORKOUTS, NavigationSource.Home)
            viewModel.onCircuitsAnnouncementShown()
        }
    }

    /**
     * The first start is skipped because onViewCreated has already called viewModel.onViewCreated.
     * Every later start forces a reload with true.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (firstLoad) {
            firstLoad = false
        } else {
            viewModel.reloadContent(true)
        }
    }

    /**
     * Each top bar button click reaches the view model first and then the router.
     */
    private fun setUpTopNavigation() {
        topNavBar.setUpButtonClickListeners { button ->
            viewModel.onTopNavigationButtonClicked(button)
            featuredRouter.onTopNavigationButtonClicked(button)
        }
    }

    // Keeps the active classes that start within the next week.
    private fun upcomingClasses(schedule: ScheduleResponse): List<ScheduleItem> = schedule
        .items
        .filterNot { isInactiveStatus(it.scheduledClassDomainModel.status) }
        .filter {
            it.scheduledClassDomainModel.startTime.toLocalDateTime().daysFromNow() + 1 <= 7
        }

    companion object
}
