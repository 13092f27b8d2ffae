/*
 * Drives the mobile class-details screen: it binds the toolbar, start and share buttons, a tab bar
 * and a vertical section list, then renders flows from ClassDetailsViewModel for as long as the
 * screen lifecycle lasts. Each view state goes to a ClassDetailsSectionController built with this
 * presenter, which calls back into the internal add* and has* methods to turn state into section
 * models. Content states also yield a list of visible sections. That list rebuilds the tabs and a
 * TabScrollMediator, which keeps tab selection and list scrolling in step and reports taps and
 * scrolls back to the view model. Preload messages, errors and tooltips come from a second view
 * model, and the app profile decides how navigation and preload clicks behave.
 */
package app

import o.LoadedValue as LoadState
import common.LazyProvider
import o.ViewContainer
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.iconbutton.IconButton
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.Equipment
import com.raltabex.dto.Instructor
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.RideSegment
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.extensions.RideUtils
import com.raltabex.dto.extensions.music.showPlaylist
import com.raltabex.dto.extensions.music.showTopArtists
import com.raltabex.dto.movements.CardioBreakdown
import com.raltabex.dto.movements.MuscleGroup
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.music.Playlist
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import javax.inject.Provider

class ClassDetailsMobilePresenter @InjectConstructor constructor(
    scopeProvider: LazyProvider<ClassDetailsViewModel>,
    glideRequests: LazyProvider<PreloadViewModel>,
    private val resources: ResourceProvider,
    private val navigator: Navigator,
    private val featureFlags: FeatureFlags,
    private val imageLoader: SectionImageLoader,
    private val appContext: Provider<AppProfile>,
    private val messenger: MessagePresenter,
    private val errorPresenter: ErrorPresenter,
    private val startButtonTextProvider: StartButtonTextProvider,
    classPageHeaderConfig: ClassPageHeaderConfig
) : ClassDetailsPresenter(scopeProvider, classPageHeaderConfig) {

    /**
     * The preload view model is resolved once, when the presenter is built, and every preload
     * callback and flow below reuses this instance.
     */
    private val glideRequests_delegate = glideRequests.get()

    private val toolbar: Toolbar by viewBinder().bind(R.id.class_details_toolbar, Toolbar::class)

    private val shareButton: IconButton by viewBinder().bind(R.id.class_details_share_button, IconButton::class)

    private val tabLayout: TabLayout by viewBinder().bind(R.id.class_details_navigation_bar, TabLayout::class)

    private val sectionList: RecyclerView by viewBinder().bind(R.id.class_details_recycler, RecyclerView::class)

    private val startButtonGroup: View by viewBinder().bind(R.id.class_details_start_button_group, View::class)

    private val startButton: Button by viewBinder().bind(R.id.class_details_start_button, Button::class)

    private val scheduleButton: View by viewBinder().bind(R.id.button_stack_schedule, View::class)

    private val titleTextView: TextView by viewBinder().bind(R.id.class_details_title, TextView::class)

    /**
     * Pixel sizes are read once, when the presenter is built, and reused for the section
     * decoration on each view creation.
     */
    private val horizontalMargin = resources.dimensionPixelSize(UiR.dimen.xSmall_8dp)
    private val bottomGradientHeight = resources.dimensionPixelSize(R.dimen.class_details_bottom_gradient_height)
    private val sectionHorizontalMargin = resources.dimensionPixelSize(R.dimen.class_details_section_horizontal_margin)
    /**
     * Tab callback that maps tab positions to sections. It holds the same list the tabs were built
     * from, so positions given by the mediator index straight into it.
     */
    private val adapter = object : TabScrollCallback {
        private var items: List<ClassDetailsSection> = emptyList()

        fun updateItems(items: List<ClassDetailsSection>) {
            this.items = items
        }

        // A tap and a scroll differ only in the interaction type passed to the view model.
        override fun onTabTapped(previousPosition: Int, currentPosition: Int, groupRange: PositionRange?) {
            logInteraction(previousPosition, currentPosition, groupRange, SectionInteraction.Tap)
        }

        override fun onTabScrolled(previousPosition: Int, currentPosition: Int, groupRange: PositionRange?) {
            logInteraction(previousPosition, currentPosition, groupRange, SectionInteraction.Scroll)
        }

        private fun logInteraction(
            previousPosition: Int,
            currentPosition: Int,
            groupRange: PositionRange?,
            logType: SectionInteraction
        ) {
            // The previous position may be missing or out of range, which gives null, but the
            // current position must be valid. The group range is inclusive at both ends: start 2
            // and end 4 become subList(2, 5), which holds sections 2, 3 and 4. A null range sends
            // an empty list.
            viewModel().logSectionInteraction(
                items.getOrNull(previousPosition),
                items[currentPosition],
                groupRange?.let { items.subList(it.start(), it.end() + 1) } ?: emptyList(),
                logType
            )
        }
    }
    /**
     * The controller takes this presenter so its model build can call the add* and has* methods
     * below.
     */
    private val sectionController = ClassDetailsSectionController(this)

    /**
     * Set only once the embedded preload tooltip has been shown. Until then, visibility updates
     * are ignored.
     */
    private var preloadTooltip: PreloadTooltipHandle? = null

    /**
     * At most one mediator is attached at a time. Every rebuild detaches the old one first.
     */
    private var tabMediator: TabScrollMediator? = null

    override fun onViewCreated(container: ViewContainer, lifecycleOwner: ScreenLifecycle) {
        super.onViewCreated(container, lifecycleOwner)
        setTextStyle(titleTextView, TypographyTokens.Style.H6_Mobile)
        startButton.setOnClickListener { viewModel().onStartClicked() }
        shareButton.setOnClickListener { viewModel().onShareClicked() }
        sectionList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                SectionItemDecoration(
                    sectionHorizontalMargin,
                    horizontalMargin,
                    bottomGradientHeight
                )
            )
            // Inside apply, adapter resolves to the RecyclerView's own property, so this sets the
            // controller's adapter on the list, not the tab callback field of the same name.
            adapter = sectionController.adapter
            setHasFixedSize(true)
        }
        sectionList.overScrollMode = View.OVER_SCROLL_NEVER
        // A standalone app gets an up-navigation action on the toolbar. An embedded app hides the
        // toolbar. Any other profile leaves it as it is.
        when (appContext.get()) {
            is AppProfile.Standalone -> {
                toolbar.setNavigationOnClickListener { navigator.navigateUp() }
            }
            is AppProfile.Embedded -> {
                setVisible(toolbar, false)
            }
            else -> Unit
        }
        // Every state, including loading and error, goes to the full render.
        viewModel().viewState()
            .onEach(::renderViewState)
            .launchIn(lifecycleScopeOf(lifecycleOwner))
        // Only content states feed the tab flow, and tabs are rebuilt only when the computed
        // section list changes. A content update that keeps the same sections leaves the tabs and
        // mediator alone.
        contentOf(viewModel().viewState())
            .map { visibleSections(it) }
            .distinctUntilChanged()
            .onEach(::showSections)
            .launchIn(lifecycleScopeOf(lifecycleOwner))
        viewModel().scheduleTooltipEvents()
            .onEach(::showScheduleTooltip)
            .launchIn(lifecycleScopeOf(lifecycleOwner))
        viewModel().preloadTooltipVisibility()
            .onEach(::updatePreloadTooltip)
            .launchIn(lifecycleScopeOf(lifecycleOwner))
        observePreload(lifecycleOwner)
    }

    /**
     * Teardown runs before the superclass call, while the bound views are still reachable. It
     * clears the list adapter, any pending model build, loaded images, the tabs and the mediator.
     */
    override fun onDestroyView() {
        releaseAdapter(sectionList)
        sectionController.cancelPendingModelBuild()
        imageLoader.clear()
        removeTabs()
        tabMediator?.detach()
        super.onDestroyView()
    }

    /**
     * The start button group shows only for content. The controller gets every state so it can
     * build models for loading and error as well.
     */
    private fun renderViewState(classDetailsViewState: LoadState<ClassDetailsViewState, Throwable>) {
        setVisible(startButtonGroup, isContent(classDetailsViewState))
        sectionController.setData(classDetailsViewState)
        // Title and start button update only when the state holds content.
        onContent(classDetailsViewState) { old, new ->
            titleTextView.setText(new.classDetails().getRide().getTitle())
            updateStartButton(new)
        }
    }

    private fun updateStartButton(viewState: ClassDetailsViewState) {
        startButton.isEnabled = viewState.classDetails().getRide().isArchived()
        when {
            !viewState.classDetails().getRide().isArchived() -> {
                startButton.setText(R.string.class_details_unavailable)
            }
            else -> {
                startButton.setText(
                    startButtonTextProvider.text(
                        viewState.initialDealWithPrice()?.initialDeal ?: InitialDeal.NoneOffered,
                        viewState.startButtonType()
                    )
                )
                if (hasGradientBackground(viewState.startButtonType())) {
                    startButton.setCustomBackground(UiR.drawable.button_background_gradient)
                }
                if (hasPlayIcon(viewState.startButtonType())) {
                    startButton.setIcon(UiR.drawable.play)
                }
            }
        }
    }

    /**
     * The callback gets the new sections before the new mediator is attached, so reported
     * positions already match the new list.
     */
    private fun bindTabs(visibleSections: List<ClassDetailsSection>) {
        adapter.updateItems(visibleSections)
        tabMediator?.detach()
        tabMediator = TabScrollMediator(
            tabLayout,
            sectionList,
            adapter,
            resources.dimensionPixelSize(R.dimen.class_details_section_horizontal_margin)
        ).apply { attach() }
    }

    private fun removeTabs() {
        tabLayout.removeAllTabs()
    }

    /**
     * Binding comes first, then the tabs are cleared and re-added under the freshly attached
     * mediator.
     */
    private fun showSections(visibleSections: List<ClassDetailsSection>) {
        bindTabs(visibleSections)
        populateTabs(visibleSections)
    }

    /**
     * OVERVIEW is always first in the visible list, so the first tab added is the selected one.
     */
    private fun populateTabs(visibleSections: List<ClassDetailsSection>) {
        showView(tabLayout)
        removeTabs()
        visibleSections
            .forEach { visibleSection ->
                when (visibleSection) {
                    ClassDetailsSection.OVERVIEW -> addTab(tabTitleRes(visibleSection.tab()), selected = true)
                    else -> addTab(tabTitleRes(visibleSection.tab()), selected = false)
                }
            }
    }

    private fun addTab(titleRes: Int, selected: Boolean) {
        tabLayout.addTab(
            tabLayout.newTab().setText(titleRes),
            selected
        )
    }

    /**
     * The order here is the tab order. OVERVIEW, MEMBER_ACTIVITY and MORE_INFO are always present,
     * and the rest depend on data and flags. Example: equipment present, featured music off, a
     * non-empty segment list, and the breakdown flag off gives OVERVIEW, EQUIPMENT, CLASS_PLAN,
     * MEMBER_ACTIVITY, MORE_INFO.
     */
    private fun visibleSections(viewState: ClassDetailsViewState): List<ClassDetailsSection> =
        buildList {
            add(ClassDetailsSection.OVERVIEW)
            if (hasEquipment(viewState.classDetails())) {
                add(ClassDetailsSection.EQUIPMENT)
            }
            if (hasFeaturedMusic(viewState.classDetails())) {
                add(ClassDetailsSection.FEATURED_MUSIC)
            }
            if (hasClassPlan(viewState.classDetails()) && viewState.classDetails().getSegments().getSegmentList() != null) {
                add(ClassDetailsSection.CLASS_PLAN)
            }
            if (hasClassBreakdown(viewState.classDetails())) {
                add(ClassDetailsSection.CLASS_BREAKDOWN)
            }
            if (hasBodyActivity(viewState.classDetails())) {
                add(ClassDetailsSection.BODY_ACTIVITY)
            }
            if (hasStriveScore(viewState)) {
                add(ClassDetailsSection.STRIVE_SCORE)
            }
            add(ClassDetailsSection.MEMBER_ACTIVITY)
            add(ClassDetailsSection.MORE_INFO)
        }

    private fun hasEquipment(classDetails: ClassDetails): Boolean =
        classDetails.getRide().getEquipments().isNotEmpty()

    /**
     * Both playlist switches must be on. One of them alone hides the music section.
     */
    private fun hasFeaturedMusic(classDetails: ClassDetails): Boolean =
        classDetails.getPlaylist().showTopArtists &&
            classDetails.getPlaylist().showPlaylist

    /**
     * A null segment list counts as no plan.
     */
    private fun hasClassPlan(classDetails: ClassDetails): Boolean =
        classDetails.getSegments().getSegmentList()?.isNotEmpty() ?: false

    /**
     * Needs at least one muscle-group score and the breakdown flag. A null score list hides the
     * section.
     */
    private fun hasBodyActivity(classDetails: ClassDetails): Boolean =
        classDetails.getRide().getMuscleGroupScore()?.isNotEmpty() == true && isBreakdownEnabled()

    private fun hasClassBreakdown(classDetails: ClassDetails): Boolean =
        classDetails.getRide().getCardioBreakdown() != null && isBreakdownEnabled()

    /**
     * Missing averages are read as 0, and only a score strictly above 0 shows the section. A score
     * of 0.0 hides it even when the feature is enabled.
     */
    private fun hasStriveScore(viewState: ClassDetailsViewState): Boolean =
        viewState.isStriveScoreEnabled() &&
            (viewState.classDetails().getAverages()?.getAverageEffortScore() ?: 0f) > 0f

    /**
     * True if the user has taken the ride, it has an explicit rating above 0, it has closed
     * captions with at least one caption track, or it has non-empty target metrics. Null target
     * metrics count as none.
     */
    internal fun hasClassExtras(classDetails: ClassDetails): Boolean =
        classDetails.getRide().let {
            RideUtils.isTakenByUser(it) || it.getExplicitRating() > 0 || (it.getHasClosedCaptions() && it.getCaptions().isNotEmpty())
        } || classDetails.getTargetMetricsData().getTargetMetrics()?.isNotEmpty() == true

    internal fun hasActiveMembers(activeMember: ActiveMembers): Boolean =
        activeMember.count() > 0

    private fun isBreakdownEnabled(): Boolean =
        featureFlags.isEnabled(BreakdownFeature.flag())

    private fun showScheduleTooltip(event: ScheduleTooltipEvent) {
        ScheduleTooltip.show(scheduleButton, event)
    }

    private fun showPreloadError(error: PreloadError) {
        // Only the not-enough-space reason, compared by its ordinal, gets the message with the
        // required size. The byte count is turned into a readable size with the root view's
        // context. Every other reason gets the generic message.
        val message = if (error.reason() != PreloadErrorReason.NotEnoughSpace.ordinal) {
            resources.string(R.string.preload_error_message)
        } else {
            resources.string(
                R.string.preload_out_of_space_error,
                Formatter.formatFileSize(rootView().context, error.requiredBytes())
            )
        }
        errorPresenter.show(message)
    }

    /**
     * A standalone app starts the preload at once. An embedded app first shows a confirmation
     * tooltip whose answers go to the preload view model. Other profiles ignore the click.
     */
    private fun handlePreloadClick(rootView: View) {
        when (appContext.get()) {
            is AppProfile.Standalone -> viewModel().onPreloadClicked()
            is AppProfile.Embedded -> showPreloadTooltip(rootView)
            else -> Unit
        }
    }

    /**
     * The handle is kept so later visibility events can update this tooltip. A second show
     * replaces the stored handle.
     */
    private fun showPreloadTooltip(rootView: View) {
        preloadTooltip = PreloadTooltip.show(
            rootView,
            { glideRequests_delegate.onTooltipConfirmed() },
            { glideRequests_delegate.onTooltipDismissed() },
            TooltipSource.CLASS
        )
    }

    /**
     * Does nothing when no tooltip has been shown.
     */
    private fun updatePreloadTooltip(isVisible: Boolean) = preloadTooltip?.update(isVisible)

    /**
     * Both preload flows are tied to the screen lifecycle, the same as the view-state flows.
     */
    private fun observePreload(lifecycleOwner: ScreenLifecycle) {
        glideRequests_delegate.messages()
            .onEach(messenger::show)
            .launchIn(lifecycleScopeOf(lifecycleOwner))
        glideRequests_delegate.preloadErrors()
            .onEach(::showPreloadError)
            .launchIn(lifecycleScopeOf(lifecycleOwner))
    }

    /**
     * The hero gets the bookmark-only flag computed from the same button list as the button stack.
     * Both the view model and its hero-click reference are taken when the model is built.
     */
    internal fun addHero(sectionImageList: ModelSink, viewState: ClassDetailsViewState) {
        sectionImageList.add(
            HeroSectionModel(
                "hero",
                viewState.classDetails().getRide(),
                viewState.activeMembers(),
                isOnlyBookmark(viewState.buttons()),
                viewState.isHeroEnabled(),
                viewState.heroState(),
                viewModel(),
                viewModel()::onHeroClicked
            )
        )
    }

    internal fun addButtonStack(
        sectionImageList: ModelSink,
        viewState: ClassDetailsViewState
    ) {
        // Both preload callbacks route to handlePreloadClick with the tapped view, so the profile
        // rules apply to either entry point.
        sectionImageList.add(
            ButtonStackSectionModel(
                "buttonStack",
                viewState.buttons(),
                viewState.activeMembers().isActive(),
                viewState.hasClassRecord(),
                viewState.classSchedule(),
                viewState.buttonStackState(),
                { viewModel().onBookmarkClicked() },
                { handlePreloadClick(it) },
                { viewModel().onScheduleClicked() },
                { viewModel().onMoreOptionsClicked() },
                { viewModel().onActiveMembersClicked() },
                viewState.isBookmarked(),
                viewState.showActiveMembers(),
                imageLoader,
                { handlePreloadClick(it) }
            )
        )
    }

    internal fun addGatingCard(sectionImageList: ModelSink, membershipState: ClassGatingCardState) {
        // A non-dismissible card gets a null not-now action. The dismiss reference is bound to the
        // view model fetched at build time.
        val onNotNowClick = if (isDismissible(membershipState)) viewModel()::onGatingCardDismissed else null
        sectionImageList.add(
            GatingCardSectionModel(
                membershipState,
                onNotNowClick,
                resources.dimensionPixelSize(R.dimen.class_details_membership_view_horizontal_margin),
                resources.dimensionPixelSize(R.dimen.class_details_membership_view_bottom_margin)
            )
        )
    }

    internal fun addEquipment(sectionImageList: ModelController, equipment: List<Equipment>) {
        EquipmentSectionModel("equipment", equipment).addTo(sectionImageList)
    }

    internal fun addFeaturedMusic(sectionImageList: ModelController, playlist: Playlist) {
        FeaturedMusicSectionModel("music", playlist, R.style.FeaturedMusicNew).addTo(sectionImageList)
    }

    internal fun addClassPlan(sectionImageList: ModelController, plan: List<RideSegment>) {
        ClassPlanSectionModel("plan", plan) { viewModel().onClassPlanClicked() }.addTo(sectionImageList)
    }

    internal fun addBodyActivity(sectionImageList: ModelController, breakdown: List<MuscleGroupScore>) {
        BodyActivitySectionModel(
            breakdown.map {
                // Muscle group names are upper-cased with Locale.US, so the device locale cannot
                // alter letters before valueOf matches them. The percentage is cut to an integer.
                MuscleGroupItem(MuscleGroup.valueOf(it.getMuscleGroup().uppercase(Locale.US)), it.getPercentage().toInt(), it.getBucket())
            }
        ).addTo(sectionImageList)
    }

    internal fun addClassBreakdown(sectionImageList: ModelController, breakdown: CardioBreakdown) {
        ClassBreakdownSectionModel(breakdown).addTo(sectionImageList)
    }

    internal fun addStriveScore(sectionImageList: ModelController, averagesScore: Float, currentWeekZones: HeartRateZones) {
        StriveScoreSectionModel("strive", averagesScore, currentWeekZones).addTo(sectionImageList)
    }

    /**
     * The click lambda captures the ratings and class details given here, not later state.
     */
    internal fun addMemberActivity(sectionImageList: ModelController, classDetails: ClassDetails, ratings: List<RaltabexUser>) {
        MemberActivitySectionModel(
            "member activity",
            classDetails,
            ratings,
            R.style.RatingsNew,
        ) { viewModel().onRatingsClicked(ratings, classDetails) }.addTo(sectionImageList)
    }

    internal fun addMoreInfo(sectionImageList: ModelController, details: String, instructors: List<Instructor>) {
        MoreInfoSectionModel("more info", details, instructors) { viewModel().onInstructorClicked() }.addTo(sectionImageList)
    }

    internal fun addActiveMembers(
        sectionImageList: ModelSink,
        classDetails: ClassDetails,
        activeMembers: ActiveMembers,
        isMember: Boolean
    ) {
        sectionImageList.add(ActiveMembersSectionModel(classDetails, activeMembers, isMember))
    }

    /**
     * An empty list hides the stack, and so does a list holding only BOOKMARK. For example,
     * [BOOKMARK] gives false and [BOOKMARK, another button] gives true.
     */
    internal fun shouldShowButtonStack(sectionImageList: List<ClassButton>): Boolean {
        if (sectionImageList.isEmpty()) return false

        return !isOnlyBookmark(sectionImageList)
    }

    /**
     * True only for a single-element list whose element is BOOKMARK. Any other size, including
     * zero, gives false.
     */
    private fun isOnlyBookmark(sectionImageList: List<ClassButton>): Boolean = when (sectionImageList.size) {
        1 -> sectionImageList[0] == ClassButton.BOOKMARK
        else -> false
    }
}
