/*
 * Drives the weekly plan screen: once the view is bound, it wires the top navigation buttons, the
 * list and the loading overlay, then collects the view model's weekly plan state. Each state value
 * goes both to the overlay and to an Epoxy controller that rebuilds the list. The controller
 * chooses models by load state and, for a loaded value, by whether there is a plan and whether its
 * week is completed. Every card's clicks call back into the view model or the class navigator.
 * onViewBound registers the delegate with the view lifecycle, so its onStart loading runs, and
 * onDestroyView undoes that registration and the rest of its setup.
 */
package app

import o.LoadedValue as LoadState
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.iconbutton.IconButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewVisibility
import o.accesscomputeTypeAliases
import o.checkOffset
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import o.ViewDelegate
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController

class WeeklyPlanFragmentDelegate @Inject constructor(
    workerFactory: checkOffset<WeeklyPlanViewModel>,
    pageLoadTrackerFactory: PageLoadTrackerFactory,
    private val planItemFormatter: PlanItemFormatter,
    private val classNavigator: ClassNavigator,
) : ViewDelegate(), PageLoadTracking, accesscomputeTypeAliases {
    /**
     * Built once per delegate under a fixed trace name; every PageLoadTracking override below
     * forwards to it.
     */
    private val pageLoadTracker: PageLoadTracker =
        pageLoadTrackerFactory.create(PageTraceName.of("Personalized Plans Weekly Plan"))
    /**
     * Taken from workerFactory once at construction, so one view model instance serves every view
     * this delegate binds.
     */
    private val weeklyPlanRepository: WeeklyPlanViewModel = workerFactory.get()
    private val currentLookupSnapshot = VisibilityTracker()

    /**
     * These views are resolved by id through viewBinder delegation, and each use of them comes
     * from onViewBound, its flow collection or onDestroyView.
     */
    private val topNavBackButton: IconButton by viewBinder()
        .bind(R.id.weekly_plan_top_nav_back_btn, IconButton::class)
    private val topNavPreferencesButton: IconButton by viewBinder()
        .bind(R.id.weekly_plan_top_nav_preferences, IconButton::class)
    private val topNavInfoButton: IconButton by viewBinder()
        .bind(R.id.weekly_plan_top_nav_info, IconButton::class)
    private val recyclerView: EpoxyRecyclerView by viewBinder()
        .bind(R.id.weekly_plan_recycler_view, EpoxyRecyclerView::class)
    private val fullscreenLoadingOverlay: View by viewBinder()
        .bind(R.id.weekly_plan_full_screen_loading_overlay, View::class)

    /**
     * Created once with the delegate and kept across view recreation; setupRecyclerView hands its
     * adapter to each new list.
     */
    private val weeklyPlanController =
        object : TypedEpoxyController<LoadState<out WeeklyPlanContent, out Throwable>>() {
            override fun buildModels(state: LoadState<out WeeklyPlanContent, out Throwable>) {
                when (state) {
                    is LoadState.Loading -> LoadingModels.addLoading(this, true)
                    is LoadState.Failure -> {
                        // These tracker calls run on every model build for a Failure or Success
                        // state, not just the first, so a rebuild with the same state reports
                        // again.
                        onLoadFailed()
                        addErrorCard()
                    }
                    is LoadState.Success -> {
                        // Loaded and rendered are both reported before the models are added,
                        // within the same build.
                        onContentLoaded()
                        onContentRendered()
                        render(this, state.data)
                    }
                }
            }
        }

    override fun onViewBound(
        viewBinding: BoundViews,
        viewLifecycleOwner: LifecycleOwner,
    ) {
        // Registration is what delivers the onStart override below; onDestroyView removes it so a
        // destroyed view's owner no longer calls into this delegate.
        viewLifecycleOwner.lifecycle.addObserver(this)
        setupTopNav()
        setupRecyclerView()
        // Collection runs in the view lifecycle scope, so it stops with the view. The overlay is
        // updated first, then setData requests a controller build that ends in buildModels.
        weeklyPlanRepository.weeklyPlanState
            .onEach { state ->
                updateLoadingOverlay(state)
                weeklyPlanController.setData(state)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Attached after the adapter is set and detached in onDestroyView, pairing one attach with
        // one detach per bound view.
        currentLookupSnapshot.attach(recyclerView)
    }

    override fun onDestroyView(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycle.removeObserver(this)
        super.onDestroyView(viewLifecycleOwner)
        // The controller outlives the view, so a pending model build is cancelled before the list
        // is released, keeping stale builds off a detached list.
        weeklyPlanController.cancelPendingModelBuild()
        RecyclerViews.release(recyclerView)
        currentLookupSnapshot.detach(recyclerView)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on each start of the view lifecycle, so returning to the screen loads the plan
        // again before the screen-started event.
        weeklyPlanRepository.loadWeeklyPlan()
        weeklyPlanRepository.onScreenStarted()
    }

    private fun setupTopNav() {
        topNavBackButton.setOnClickListener { weeklyPlanRepository.onBackClicked() }
        topNavPreferencesButton.setOnClickListener {
            weeklyPlanRepository.openPreferences(NavigationSource.PersonalizedPlansWeeklyPlanSettings)
        }
        topNavInfoButton.setOnClickListener { weeklyPlanRepository.onInfoClicked() }
    }

    private fun setupRecyclerView() {
        val list = recyclerView
        // Orientation 1 is vertical in LinearLayoutManager, and false keeps the layout unreversed.
        list.layoutManager = LinearLayoutManager(list.getContext(), 1, false)
        list.setAdapter(weeklyPlanController.getAdapter())
    }

    private fun render(collector: EpoxyController, content: WeeklyPlanContent) {
        when (content) {
            is WeeklyPlanContent.Plan -> renderPlan(collector, content)
            is WeeklyPlanContent.NoPlan -> renderNoPlan(collector)
        }
    }

    private fun renderPlan(collector: EpoxyController, plan: WeeklyPlanContent.Plan) {
        // A completed week shows a header with title, its classes and the footer. An active week
        // shows the summary, then the empty card or progress, an optional check-in, its classes
        // and the footer. For example, an active plan with hasClasses false and showsCheckIn true
        // yields summary, empty card, check-in, any classes, footer.
        if (plan.week.isCompleted) {
            renderCompletedPlan(collector, plan)
        } else {
            renderActivePlan(collector, plan)
        }
    }

    private fun renderCompletedPlan(collector: EpoxyController, plan: WeeklyPlanContent.Plan) {
        collector.addWeekHeader(plan)
        for (plannedClass in plan.classes) {
            collector.addPlannedClass(plannedClass)
        }
        collector.addPlanFooter()
    }

    private fun renderActivePlan(collector: EpoxyController, plan: WeeklyPlanContent.Plan) {
        collector.addWeekSummary(plan.summary)
        if (!plan.hasClasses) {
            collector.addEmptyPlanCard()
        } else {
            collector.addWeekProgress(plan)
        }
        if (plan.showsCheckIn) {
            collector.addCheckInCard(plan.week.isLastWeek)
        }
        for (plannedClass in plan.classes) {
            collector.addPlannedClass(plannedClass)
        }
        collector.addPlanFooter()
    }

    private fun renderNoPlan(collector: EpoxyController) {
        collector.addEmptyPlanCard()
    }

    // The overlay is only shown while a loaded plan reports itself as refreshing.
    private fun updateLoadingOverlay(state: LoadState<out WeeklyPlanContent, out Throwable>) {
        val overlay = fullscreenLoadingOverlay
        // When the state holds no plan (loading, failure or no plan), the elvis fallback hides the
        // overlay.
        val plan = WeeklyPlanStates.planOrNull(state)
        ViewVisibility.setVisible(overlay, plan?.isRefreshing ?: false)
    }

    /**
     * The check-in card only reports accept or dismiss to the view model; whether it appears again
     * depends on showsCheckIn in the next state.
     */
    private fun EpoxyController.addCheckInCard(isLastWeek: Boolean) {
        CheckInCardModel(
            isLastWeek = isLastWeek,
            onAcceptClick = { weeklyPlanRepository.onCheckInAccepted() },
            onDismissClick = { weeklyPlanRepository.onCheckInDismissed() },
            onPreferencesClick = {
                weeklyPlanRepository.openPreferences(NavigationSource.PersonalizedPlansWeeklyPlanPage)
            },
        ).addTo(this)
    }

    private fun EpoxyController.addWeekHeader(plan: WeeklyPlanContent.Plan) {
        val week = plan.week
        val title = plan.title
        WeekHeaderModel(
            week = week,
            title = title,
            onPreferencesClick = {
                weeklyPlanRepository.openPreferences(NavigationSource.PersonalizedPlansWeeklyPlanPage)
            },
        ).addTo(this)
    }

    private fun EpoxyController.addWeekProgress(plan: WeeklyPlanContent.Plan) {
        val week = plan.week
        WeekProgressModel(week = week).addTo(this)
    }

    private fun EpoxyController.addEmptyPlanCard() {
        EmptyPlanCardModel(
            onInfoClick = { weeklyPlanRepository.onInfoClicked() },
            onPreferencesClick = {
                weeklyPlanRepository.openPreferences(NavigationSource.PersonalizedPlansWeeklyPlanPage)
            },
        ).addTo(this)
    }

    private fun EpoxyController.addPlanFooter() {
        PlanFooterModel(
            onInfoClick = { weeklyPlanRepository.onInfoClicked() },
            onPreferencesClick = {
                weeklyPlanRepository.openPreferences(NavigationSource.PersonalizedPlansWeeklyPlanPage)
            },
        ).addTo(this)
    }

    private fun EpoxyController.addPlannedClass(plannedClass: PlannedClass) {
        val formatter = planItemFormatter
        val cardOptions = ClassCardOptions()
        // Arguments are positional: the class, the formatter, 30, the options, then callbacks for
        // menu actions, link clicks and card clicks. A new ClassCardOptions is made for each card.
        PlannedClassCardModel(
            plannedClass,
            formatter,
            30,
            cardOptions,
            { action -> weeklyPlanRepository.onClassMenuAction(action, plannedClass) },
            { link -> weeklyPlanRepository.onLinkClicked(link) },
            {
                // Details are read when the click happens; a class without details makes the card
                // click do nothing.
                val details = plannedClass.classDetails
                if (details != null) {
                    classNavigator.openClassDetails(
                        details,
                        NavigationSource.PersonalizedPlansWeeklyPlanPage.analyticsName,
                    )
                }
            },
        ).addTo(this)
    }

    private fun EpoxyController.addWeekSummary(summary: WeekSummary) {
        WeekSummaryModel(summary = summary).addTo(this)
    }

    private fun EpoxyController.addErrorCard() {
        val bodyText = R.string.weekly_plan_error_body_text
        val buttonText = R.string.weekly_plan_error_button_text
        // The button calls retry on the view model, and a later state from the same flow replaces
        // this card.
        ErrorCardModel(
            "errorCard",
            bodyTextRes = bodyText,
            buttonTextRes = buttonText,
            onButtonClick = { weeklyPlanRepository.retry() },
        ).addTo(this)
    }

    /**
     * Public entry point that forwards to the view model's refresh, which is separate from the
     * loadWeeklyPlan call in onStart and the retry on the error card.
     */
    fun refresh() {
        weeklyPlanRepository.refresh()
    }

    override fun startTracking(view: View, window: Window?, lifecycleOwner: LifecycleOwner?) {
        pageLoadTracker.startTracking(view, window, lifecycleOwner)
    }

    override fun onLoadStarted() {
        pageLoadTracker.onLoadStarted()
    }

    override fun onLoadFailed() {
        pageLoadTracker.onLoadFailed()
    }

    override fun onContentLoaded() {
        pageLoadTracker.onContentLoaded()
    }

    override fun setLoadStartTime(timestamp: Long) {
        pageLoadTracker.setLoadStartTime(timestamp)
    }

    override fun onContentRendered() {
        pageLoadTracker.onContentRendered()
    }

    override fun onLoadCancelled() {
        pageLoadTracker.onLoadCancelled()
    }

    /**
     * Routes a system back press to the same view model handler as the top navigation back button.
     */
    fun onBackPressed() {
        weeklyPlanRepository.onBackClicked()
    }

    /**
     * Forwarded like the other tracking methods, so tracking state lives only in pageLoadTracker.
     */
    override fun stopTracking() {
        pageLoadTracker.stopTracking()
    }

    companion object
}
