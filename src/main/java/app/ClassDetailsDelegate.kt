/*
 * Drives the class details screen: it binds its views, subscribes to view-model flows for the
 * screen's lifetime, and turns each loaded ClassDetailsState into a start button, section tabs and
 * list content. Each class-details result goes to ClassDetailsController, which fills the
 * RecyclerView adapter. Its section list, from sectionsFor, drives the TabLayout and a
 * TabSectionSync, and that sync reports taps and scrolls back to the view model through
 * sectionScrollListener. onViewsBound must run before any view is touched, and onViewsDestroyed
 * undoes its subscriptions, adapter, tabs and sync in turn. The internal ModelCollector and
 * SectionController extensions wrap state into list models whose callbacks call back into the view
 * model.
 */
package app

import androidx.compose.material3.DisplayMode
import o.ErrorToast
import common.LazyValue
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import com.calmevan.ui.digital.iconbutton.IconButton
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.ClassDetailsAverages
import com.raltabex.dto.Equipment
import com.raltabex.dto.Instructor
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Ride
import com.raltabex.dto.RideSegment
import com.raltabex.dto.cues.TargetMetricsResponse
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.extensions.RideUtils
import com.raltabex.dto.extensions.music.showPlaylist
import com.raltabex.dto.extensions.music.showTopArtists
import com.raltabex.dto.movements.CardioBreakdown
import com.raltabex.dto.movements.MuscleGroup
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.music.Playlist
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import o.ViewVisibility

public class ClassDetailsDelegate @InjectConstructor constructor(
    host: LazyValue<ClassDetailsViewModel>,
    classDetailsUiProvider: LazyValue<ClassDetailsUiModel>,
    private val resourceProvider: ResourceProvider,
    private val navigator: ClassDetailsNavigator,
    private val buttonStackResources: ButtonStackResources,
    private val displayModeProvider: Provider<DisplayMode>,
    private val messagePresenter: MessagePresenter,
    private val errorPresenter: ErrorPresenter,
    private val profileBasicInfo: ProfileBasicInfo,
    private val kineticButtonToggleChecker: KineticButtonToggleChecker,
    businessModelDelegate: BaseDelegateDependencies,
) : BaseClassDetailsDelegate(host, businessModelDelegate) {

    /**
     * Resolved once, when the delegate is built, so every later message, download-state or menu
     * call uses the same UI model instance.
     */
    private val classDetailsUi: ClassDetailsUiModel = classDetailsUiProvider.get()

    private val toolbar: Toolbar by
        viewBinder().bind(ClassDetailsR.id.class_details_toolbar, Toolbar::class)

    private val shareButton: IconButton by
        viewBinder().bind(ClassDetailsR.id.class_details_share_button, IconButton::class)

    private val tabLayout: TabLayout by
        viewBinder().bind(ClassDetailsR.id.class_details_navigation_bar, TabLayout::class)

    private val sectionList: RecyclerView by
        viewBinder().bind(ClassDetailsR.id.class_details_recycler, RecyclerView::class)

    private val startButtonGroup: View by
        viewBinder().bind(ClassDetailsR.id.class_details_start_button_group, View::class)

    private val startButton: Button by
        viewBinder().bind(ClassDetailsR.id.class_details_start_button, Button::class)

    private val scheduleButton: View by
        viewBinder().bind(ClassDetailsR.id.button_stack_schedule, View::class)

    private val titleTextView: TextView by
        viewBinder().bind(ClassDetailsR.id.class_details_title, TextView::class)

    /**
     * These three sizes are read once, at construction, and passed to SectionSpacingDecoration
     * when the list is set up.
     */
    private val sectionTopSpacing: Int =
        resourceProvider.dimensionPixelSize(DesignR.dimen.xSmall_8dp)
    private val bottomGradientHeight: Int =
        resourceProvider.dimensionPixelSize(ClassDetailsR.dimen.class_details_bottom_gradient_height)
    private val sectionHorizontalMargin: Int =
        resourceProvider.dimensionPixelSize(ClassDetailsR.dimen.class_details_section_horizontal_margin)

    /**
     * Holds the current section order so that the tab and scroll indices from TabSectionSync can
     * be turned into sections. submitSections must run before any callback, or every index lookup
     * fails on the empty list.
     */
    private val sectionScrollListener = object : SectionNavigationListener {
        private var sections: List<ClassDetailsSection> = emptyList()
        override fun onSectionTapped(section: Int, item: Int, deliveryDetailsWithOpenAccount: VisibleSectionRange?) {
            propagateError(section, item, deliveryDetailsWithOpenAccount, SectionChangeSource.Tap)
        }

        override fun onSectionScrolled(section: Int, item: Int, deliveryDetailsWithOpenAccount: VisibleSectionRange?) {
            propagateError(section, item, deliveryDetailsWithOpenAccount, SectionChangeSource.Scroll)
        }

        fun submitSections(sections: List<ClassDetailsSection>) {
            this.sections = sections
        }

        // Maps indices to sections. The header uses getOrNull, so an out-of-range section gives
        // null, but item must be a valid index. The visible range is inclusive at both ends: a
        // range from 2 to 4 yields the sections at indices 2, 3 and 4, and a null range yields an
        // empty list.
        private fun propagateError(section: Int, item: Int, deliveryDetailsWithOpenAccount: VisibleSectionRange?, method: SectionChangeSource) {
            val delegate = viewModel()
            val header = sections.getOrNull(section)
            val unit = sections[item]
            val body = deliveryDetailsWithOpenAccount?.let {
                sections.subList(it.firstIndex(), it.lastIndex() + 1)
            } ?: emptyList()
            delegate.onSectionChanged(header, unit, body, method)
        }
    }

    private val supportedLocaleController: ClassDetailsController = ClassDetailsController(this)
    private var beldeVo: TabSectionSync? = null
    private var moreMenu: MoreMenu? = null

    /**
     * Views must already be bound when this runs. Each flow below is launched in the root view's
     * lifecycle scope, so collection stops with that lifecycle.
     */
    override fun onViewsBound(suspendedTransitionState: BoundViews, rootView: ScreenLifecycleOwner) {
        super.onViewsBound(suspendedTransitionState, rootView)

        TextStyles.applyTextAppearance(titleTextView, TypographyR.style.Label_16)
        startButton.setOnClickListener { viewModel().onStartClicked() }
        shareButton.setOnClickListener { onMoreClicked(it) }
        with(sectionList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                SectionSpacingDecoration(
                    sectionHorizontalMargin,
                    sectionTopSpacing,
                    bottomGradientHeight
                )
            )
            // The controller owns the adapter. It gets data through setData in
            // onClassDetailsResult, and its pending builds are cancelled in onViewsDestroyed.
            adapter = supportedLocaleController.getAdapter()
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Standalone screens get an up-navigation handler. Embedded ones hide the toolbar, so the
        // host supplies navigation. Any other mode leaves the toolbar alone.
        when (displayModeProvider.get()) {
            is DisplayMode.Standalone ->
                toolbar.setNavigationOnClickListener { navigator.navigateUp() }
            is DisplayMode.Embedded ->
                ViewVisibility.setGone(toolbar, true)
            else -> Unit
        }

        // Every result, including loading and error, goes through onClassDetailsResult so the
        // start button group and the controller follow the load state.
        viewModel().classDetails().onEach {
            onClassDetailsResult(it)
        }.launchIn(LifecycleScopes.scopeOf(rootView))

        // Only data results reach this chain. distinctUntilChanged rebuilds the tabs and the
        // section sync only when the section list itself changes, not on every state update.
        ResultFlows.data(viewModel().classDetails())
            .map { sectionsFor(it) }
            .distinctUntilChanged()
            .onEach { updateSections(it) }
            .launchIn(LifecycleScopes.scopeOf(rootView))

        viewModel().scheduleState().onEach {
            onScheduleState(it)
        }.launchIn(LifecycleScopes.scopeOf(rootView))

        viewModel().preloadErrors().onEach {
            onPreloadError(it)
        }.launchIn(LifecycleScopes.scopeOf(rootView))

        // Refresh only while the screen is resumed
        FlowLifecycle.launchWhenAtLeast(
            viewModel().refreshSignals().onEach { viewModel().refresh() },
            rootView,
            ScreenLifecycle.State.RESUMED
        )

        // Message and download-state flows come from the UI model rather than the view model, but
        // they are bound to the same lifecycle.
        observeClassDetailsUi(rootView)
    }

    /**
     * Teardown runs before super: the list is released, the pending model build is cancelled, the
     * button stack resources are freed, the tabs are cleared and the tab sync is detached, so
     * nothing keeps a reference to the destroyed views.
     */
    override fun onViewsDestroyed() {
        RecyclerViews.release(sectionList)
        supportedLocaleController.cancelPendingModelBuild()
        buttonStackResources.release()
        clearTabs()
        beldeVo?.detach()
        super.onViewsDestroyed()
    }

    private fun clearTabs() {
        tabLayout.removeAllTabs()
    }

    private fun observeClassDetailsUi(suspendedTransitionState: ScreenLifecycleOwner) {
        classDetailsUi.messages()
            .onEach { message -> messagePresenter.show(message) }
            .launchIn(LifecycleScopes.scopeOf(suspendedTransitionState))

        classDetailsUi.downloadedState()
            .onEach { downloaded -> updateMoreMenu(downloaded) }
            .launchIn(LifecycleScopes.scopeOf(suspendedTransitionState))
    }

    /**
     * The start button group is gone until the result is ready. Only a data result sets the title
     * and configures the button.
     */
    private fun onClassDetailsResult(result: LoadResult<ClassDetailsState, out Throwable>) {
        ViewVisibility.setGone(startButtonGroup, LoadResults.isNotReady(result))
        supportedLocaleController.setData(result)
        LoadResults.onData(result) { buttonState: ClassDetailsState, titleState: ClassDetailsState ->
            titleTextView.text = titleState.details().ride.title
            configureStartButton(buttonState)
        }
    }

    /**
     * The button is enabled and gets its price text only when the ride's isArchived flag is true.
     * Otherwise it shows the unavailable string. The text comes from ProfileBasicInfo.dispatch,
     * which is given the profile info, the offered deal (InitialDeal.NoneOffered when there are no
     * prices or no initial deal) and the membership.
     */
    private fun configureStartButton(state: ClassDetailsState) {
        startButton.isEnabled = state.details().ride.isArchived
        if (state.details().ride.isArchived) {
            val button = startButton
            val basicInfo = profileBasicInfo
            val prices: AllDealsAndPrices? = state.dealsAndPrices()
            val dealWithPrice: InitialDealWithPrice? = prices?.initialDealWithPrice()
            val deal: InitialDeal = dealWithPrice?.initialDeal() ?: InitialDeal.NoneOffered
            button.setText(
                ProfileBasicInfo.dispatch(
                    arrayOf<Any?>(basicInfo, deal, state.membership()), -1888133466, 1888133466,
                    System.identityHashCode(basicInfo)
                ) as String
            )
            // When kinetic buttons are chosen programmatically, the cast to KineticButton assumes
            // the bound button is one. Members who are neither free nor trial get
            // CORE_BOLD_FILLED, and free or trial members get CONVERSION. Without kinetic buttons,
            // only free members get the gradient background.
            if (kineticButtonToggleChecker.shouldUseKineticButtonProgrammatically()) {
                if (!MembershipChecks.isFreeMember(state.membership())
                    && !MembershipChecks.isTrialMember(state.membership())
                ) {
                    (startButton as KineticButton).setStyle(KineticButtonStyle.CORE_BOLD_FILLED)
                } else {
                    (startButton as KineticButton).setStyle(KineticButtonStyle.CONVERSION)
                }
            } else if (MembershipChecks.isFreeMember(state.membership())) {
                startButton.setCustomBackground(DesignR.drawable.button_background_gradient)
            }
            // The play icon is set only when the MembershipChecks.dispatch result for the
            // membership is true.
            if (MembershipChecks.dispatch(
                    arrayOf<Any?>(state.membership()), 320655414, -320655414,
                    System.currentTimeMillis().toInt()
                ) as Boolean
            ) {
                startButton.setIcon(DesignR.drawable.play)
            }
        } else {
            startButton.setText(ClassDetailsR.string.class_details_unavailable)
        }
    }

    /**
     * Sections are submitted before the tabs are rebuilt, so the listener can resolve the indices
     * that the new tab setup may report.
     */
    private fun updateSections(sections: List<ClassDetailsSection>) {
        bindSectionNavigation(sections)
        showSectionTabs(sections)
    }

    /**
     * Any earlier sync is detached before a new one is attached, so only one TabSectionSync ever
     * listens to this tab layout and list.
     */
    private fun bindSectionNavigation(sections: List<ClassDetailsSection>) {
        sectionScrollListener.submitSections(sections)
        val layout = tabLayout
        val view = sectionList
        val horizontalMargin =
            resourceProvider.dimensionPixelSize(ClassDetailsR.dimen.class_details_section_horizontal_margin)
        beldeVo?.detach()
        val sync = TabSectionSync(layout, view, sectionScrollListener, horizontalMargin)
        beldeVo = sync
        sync.attach()
    }

    /**
     * Tabs are cleared first, because this runs again whenever the section list changes. Without
     * that, tabs would pile up. Only the OVERVIEW tab is added selected, so the first tab is the
     * one that starts highlighted.
     */
    private fun showSectionTabs(sections: List<ClassDetailsSection>) {
        ViewVisibility.show(tabLayout)
        clearTabs()
        for (section in sections) {
            when (section) {
                ClassDetailsSection.OVERVIEW -> addTab(SectionTabs.titleRes(section.tab()), true)
                else -> addTab(SectionTabs.titleRes(section.tab()), false)
            }
        }
    }

    private fun addTab(title: Int, selected: Boolean) {
        val layout = tabLayout
        layout.addTab(layout.newTab().setText(title), selected)
    }

    private fun hasEquipment(details: ClassDetails): Boolean =
        details.ride.equipments.isNotEmpty()

    /**
     * Music counts only when both the top artists and the playlist are shown. If either flag is
     * off, the section is left out.
     */
    private fun showsMusic(details: ClassDetails): Boolean =
        details.playlist.showTopArtists && details.playlist.showPlaylist

    private fun hasClassPlan(details: ClassDetails): Boolean {
        val segmentList: List<RideSegment>? = details.segments.segmentList
        return !(segmentList == null || segmentList.isEmpty())
    }

    private fun hasBodyActivity(details: ClassDetails): Boolean {
        val muscleGroupScore: List<MuscleGroupScore>? = details.ride.muscleGroupScore
        return !(muscleGroupScore == null || muscleGroupScore.isEmpty())
    }

    private fun hasCardioBreakdown(details: ClassDetails): Boolean =
        details.ride.cardioBreakdown != null

    /**
     * A strive score section needs the ClassDetailsState.dispatch check on the state to pass and
     * an average effort score above zero. Missing averages count as 0.0, so with no averages it
     * returns false.
     */
    private fun showsStriveScore(state: ClassDetailsState): Boolean {
        if (!(ClassDetailsState.dispatch(
                arrayOf<Any?>(state), -1053214866, 1053214867, System.identityHashCode(state)
            ) as Boolean)
        ) {
            return false
        }
        val averages: ClassDetailsAverages? = state.details().averages
        val averageEffortScore: Float = averages?.averageEffortScore ?: 0.0f
        return averageEffortScore > 0.0f
    }

    /**
     * True when any one of these holds: the user has taken the ride, explicitRating is positive,
     * closed captions are flagged and the captions list is non-empty, or the target metrics are
     * non-null and non-empty.
     */
    internal fun hasRideExtras(details: ClassDetails): Boolean {
        if (RideUtils.isTakenByUser(details.ride) || details.ride.explicitRating > 0) {
            return true
        }
        if (details.ride.hasClosedCaptions && details.ride.captions.isNotEmpty()) {
            return true
        }
        val targetMetrics: List<TargetMetricsResponse>? = details.targetMetricsData.targetMetrics
        return targetMetrics != null && targetMetrics.isNotEmpty()
    }

    internal fun hasWorkouts(userInfo: ClassUserInfo): Boolean =
        userInfo.workoutCount() > 0

    private fun onScheduleState(state: ScheduleState) {
        ScheduleButtonBinder.bind(scheduleButton, state)
    }

    /**
     * Failures are matched by ordinal. Only NotEnoughSpace gets the out-of-space message, with the
     * required bytes formatted as a readable size using the root view's context. Every other
     * reason gets the generic preload error string.
     */
    private fun onPreloadError(error: PreloadError) {
        val message: String
        if (error.reasonOrdinal() == PreloadFailureReason.NotEnoughSpace.ordinal) {
            val resources = resourceProvider
            val outOfSpaceError = ClassDetailsR.string.preload_out_of_space_error
            val rootView = DelegateRootViews.dispatch(
                arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)
            ) as View
            val fileSize: String = Formatter.formatFileSize(rootView.context, error.requiredBytes())
            val formatArgs = arrayOf<Any>(fileSize)
            message = ResourceFormatter.dispatch(
                arrayOf<Any?>(resources, outOfSpaceError, formatArgs), 1461423449, -1461423443,
                outOfSpaceError
            ) as String
        } else {
            message = resourceProvider.string(ClassDetailsR.string.preload_error_message)
        }
        errorPresenter.show(message)
    }

    /**
     * The hero model gets the view model as its action handler, plus a bound reference to
     * onHeroActionClicked. The onlyBookmark flag tells it when the bookmark is the sole action.
     */
    internal fun ModelCollector.addHero(state: ClassDetailsState) {
        val ride: Ride = state.details().ride
        val userInfo = state.userInfo()
        val onlyBookmark = isOnlyBookmark(state.actions())
        val locked = state.isLocked()
        val toast: ErrorToast = state.errorToast()
        val heroActions = viewModel()
        val onHeroAction: Function0<Unit> = viewModel()::onHeroActionClicked
        add(HeroModel("hero", ride, userInfo, onlyBookmark, locked, toast, heroActions, onHeroAction))
    }

    /**
     * Each click callback calls viewModel() when it fires rather than at build time, so it reaches
     * the view model the delegate returns at that moment. The schedule and bookmark callbacks are
     * View listeners, and the others are plain functions.
     */
    internal fun ModelCollector.addButtonStack(state: ClassDetailsState) {
        val actions = state.actions()
        val bookmarked = state.userInfo().isBookmarked()
        val inStack = state.isInStack()
        val onBookmarkClick = View.OnClickListener { viewModel().onBookmarkClicked() }
        val scheduleStatus = state.scheduleStatus()
        val downloadStatus = state.downloadStatus()
        val canDownload = state.canDownload()
        val canSchedule = state.canSchedule()
        val stackResources = buttonStackResources
        val onScheduleClick = View.OnClickListener { viewModel().onScheduleClicked() }
        val onPrimaryAction: Function0<Unit> = {
            val model = viewModel()
            ClassDetailsViewModel.dispatch(
                arrayOf<Any?>(model), 1443439617, -1443439605, System.identityHashCode(model)
            )
        }
        val onAddToStack: Function0<Unit> = { viewModel().onAddToStackClicked() }
        val onStackJob: Function0<Unit> = {
            val model = viewModel()
            ClassDetailsViewModel.dispatch(
                arrayOf<Any?>(model), 1477839099, -1477839089, System.identityHashCode(model)
            ) as Job
        }
        val onViewStack: Function0<Unit> = { viewModel().onViewStackClicked() }
        add(
            ButtonStackModel(
                "buttonStack", actions, bookmarked, inStack, scheduleStatus, downloadStatus,
                onPrimaryAction, onBookmarkClick, onAddToStack, onStackJob, onViewStack,
                canDownload, canSchedule, stackResources, onScheduleClick
            )
        )
    }

    /**
     * Cards that are not actionable get a null callback, which gives the model no click action.
     */
    internal fun ModelCollector.addGatingCard(state: ClassGatingCardState) {
        val onAction: Function0<Unit>? =
            if (GatingCards.isActionable(state)) viewModel()::onGatingCardClicked else null
        val horizontalMargin =
            resourceProvider.dimensionPixelSize(ClassDetailsR.dimen.class_details_membership_view_horizontal_margin)
        val bottomMargin =
            resourceProvider.dimensionPixelSize(ClassDetailsR.dimen.class_details_membership_view_bottom_margin)
        add(GatingCardModel(state, onAction, horizontalMargin, bottomMargin))
    }

    internal fun ModelCollector.addClassStats(details: ClassDetails, userInfo: ClassUserInfo, showStats: Boolean) {
        add(ClassStatsModel(details, userInfo, showStats))
    }

    internal fun SectionController.addEquipment(equipment: List<Equipment>) {
        EquipmentSection("equipment", equipment).addTo(this)
    }

    internal fun SectionController.addMusic(playlist: Playlist) {
        MusicSection("music", playlist, ClassDetailsR.style.FeaturedMusicNew).addTo(this)
    }

    internal fun SectionController.addClassPlan(segments: List<RideSegment>) {
        val onPlanClick: Function0<Unit> = { viewModel().onClassPlanClicked() }
        ClassPlanSection("plan", segments, onPlanClick).addTo(this)
    }

    /**
     * Each score's muscle group name is upper-cased with Locale.US, so the casing does not depend
     * on the device locale. It must match a MuscleGroup constant, or valueOf throws. The
     * percentage is truncated, not rounded: 42.9 becomes 42.
     */
    internal fun SectionController.addBodyActivity(scores: List<MuscleGroupScore>) {
        val items = scores.map { score ->
            val group = MuscleGroup.valueOf(score.muscleGroup.uppercase(Locale.US))
            MuscleGroupItem(group, score.percentage.toInt(), score.bucket)
        }
        BodyActivitySection(items).addTo(this)
    }

    internal fun SectionController.addCardioBreakdown(breakdown: CardioBreakdown) {
        CardioBreakdownSection(breakdown).addTo(this)
    }

    internal fun SectionController.addStriveScore(averageScore: Float, zones: HeartRateZones) {
        StriveScoreSection("strive", averageScore, zones).addTo(this)
    }

    internal fun SectionController.addMemberActivity(details: ClassDetails, users: List<RaltabexUser>) {
        val title = ClassDetailsR.style.RatingsNew
        // The users and details are captured when the section is built, so a click reports the
        // values of that build.
        val onMemberActivityClick: Function0<Unit> = {
            viewModel().onMemberActivityClicked(users, details)
        }
        MemberActivitySection("member activity", details, users, title, onMemberActivityClick).addTo(this)
    }

    internal fun SectionController.addMoreInfo(description: String, instructors: List<Instructor>) {
        val onMoreClick = View.OnClickListener { onMoreClicked(it) }
        MoreInfoSection("more info", description, instructors, onMoreClick).addTo(this)
    }

    /**
     * True only for a list holding exactly one BOOKMARK. An empty list or [BOOKMARK, another
     * action] both return false.
     */
    private fun isOnlyBookmark(actions: List<ClassAction>): Boolean =
        actions.size == 1 && actions[0] == ClassAction.BOOKMARK

    /**
     * An empty list has no primary actions, and neither does a list whose only action is the
     * bookmark.
     */
    internal fun hasPrimaryActions(actions: List<ClassAction>): Boolean =
        actions.isNotEmpty() && !isOnlyBookmark(actions)

    /**
     * OVERVIEW always comes first, and MEMBER_ACTIVITY and MORE_INFO always come last, so the list
     * has at least three sections. The optional sections keep a fixed order. For example, a ride
     * with equipment and a cardio breakdown but nothing else yields OVERVIEW, EQUIPMENT,
     * CLASS_BREAKDOWN, MEMBER_ACTIVITY, MORE_INFO.
     */
    internal fun sectionsFor(state: ClassDetailsState): List<ClassDetailsSection> {
        val sections = ArrayList<ClassDetailsSection>()
        sections.add(ClassDetailsSection.OVERVIEW)
        if (hasEquipment(state.details())) {
            sections.add(ClassDetailsSection.EQUIPMENT)
        }
        if (showsMusic(state.details())) {
            sections.add(ClassDetailsSection.FEATURED_MUSIC)
        }
        if (hasClassPlan(state.details()) && state.details().segments.segmentList != null) {
            sections.add(ClassDetailsSection.CLASS_PLAN)
        }
        if (hasCardioBreakdown(state.details())) {
            sections.add(ClassDetailsSection.CLASS_BREAKDOWN)
        }
        if (hasBodyActivity(state.details())) {
            sections.add(ClassDetailsSection.BODY_ACTIVITY)
        }
        if (showsStriveScore(state)) {
            sections.add(ClassDetailsSection.STRIVE_SCORE)
        }
        sections.add(ClassDetailsSection.MEMBER_ACTIVITY)
        sections.add(ClassDetailsSection.MORE_INFO)
        return sections
    }

    /**
     * The share button and the more-info section both come here. Standalone screens share
     * directly, embedded screens open the popup menu, and other modes do nothing.
     */
    private fun onMoreClicked(view: View) {
        when (displayModeProvider.get()) {
            is DisplayMode.Standalone -> viewModel().share()
            is DisplayMode.Embedded -> showMoreMenu(view)
            else -> Unit
        }
    }

    /**
     * The popup is kept in moreMenu so later download-state emissions can update it. Its first
     * listener goes through ClassDetailsUiModel.dispatch, and its second deletes the download.
     */
    private fun showMoreMenu(view: View) {
        moreMenu = MoreMenuPopup.show(
            view,
            View.OnClickListener {
                val ui = classDetailsUi
                ClassDetailsUiModel.dispatch(
                    arrayOf<Any?>(ui), 895236992, -895236990, System.identityHashCode(ui)
                )
            },
            View.OnClickListener { classDetailsUi.deleteDownload() },
            ShareContentType.CLASS
        )
    }

    /**
     * Returns null and does nothing while no menu has been shown. After that, it updates the most
     * recently shown menu.
     */
    private fun updateMoreMenu(downloaded: Boolean): Unit? =
        moreMenu?.setDownloaded(downloaded)
}
