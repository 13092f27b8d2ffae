/*
 * Runs the TV version of the in-progress program screen, where week tabs in a recycler stay in
 * step with a view pager and the focused view decides which area is dimmed. onViewCreated sets the
 * focus links between the week tabs, the progress report button and the overflow icon, and
 * registers a global focus listener that calls applyFocusState. The view model's selection flow
 * moves the pager and the tabs to a week, and each loaded model moves focus to the root.
 * buildModels makes a new focus controller, hands the builder to the Epoxy controller and then
 * calls loadProgram. onDestroyView removes the listener and callback that onViewCreated added.
 */
package com.calmevan.trainingprograms.digital.inprogress

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.common.focus.CustomFocusRequestOrderConstraintLayout
import com.calmevan.trainingprograms.digital.inprogress.epoxy.ProgramClassCard
import com.calmevan.trainingprograms.digital.inprogress.view.WeekTabsRecyclerView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.FocusChangeListener
import o.FocusControllerFactory
import o.FragmentScopeProvider
import o.FragmentViewHost
import javax.inject.Inject as InjectedConstructor
import o.ModelBuildCallback
import o.ProgramConnector
import o.ProgramFocusController
import o.ProgramFragmentDependency
import o.ProgramModelBuilder
import o.ProgramPreferences
import o.ProgramRouter
import o.ProgramTracker
import o.ProgramViewModel
import o.ProgramViewModelProvider
import o.R
import o.WeekModelBinder
import o.attachFocusListener
import o.clear
import o.configure
import o.filterLoaded
import o.isActive
import o.resetFocusable
import o.viewScope

/**
 * Passes every constructor argument except focusChangeListener on to the parent delegate.
 */
class InProgressProgramFragmentDelegateTv @InjectedConstructor constructor(
    viewModelProvider: ProgramViewModelProvider<ProgramViewModel>,
    connector: ProgramConnector,
    router: ProgramRouter,
    preferences: ProgramPreferences,
    tracker: ProgramTracker,
    private val focusChangeListener: FocusChangeListener,
    private val scopeProvider: FragmentScopeProvider,
    dependency: ProgramFragmentDependency
) : InProgressProgramFragmentDelegate(
    viewModelProvider,
    connector,
    router,
    preferences,
    tracker,
    scopeProvider,
    dependency
) {

    /**
     * The view model is fetched once, when the delegate is built, and reused by all the flows and
     * callbacks below.
     */
    private val viewModel = viewModelProvider.get()
    private val recycler: WeekTabsRecyclerView by viewBinder.bindView(
        R.id.week_tab_recycler,
        WeekTabsRecyclerView::class
    )
    private val overviewContent: CustomFocusRequestOrderConstraintLayout by viewBinder.bindView(
        R.id.program_overview_content,
        CustomFocusRequestOrderConstraintLayout::class
    )
    private val progressReportButton: Button by viewBinder.bindView(
        R.id.progress_report_button,
        Button::class
    )
    private val overflowIcon: ImageView by viewBinder.bindView(
        R.id.in_progress_program_overflow_icon,
        ImageView::class
    )

    /**
     * Stays null until the first buildModels call, so every use goes through a safe call and does
     * nothing before then.
     */
    private var focusController: ProgramFocusController? = null

    /**
     * Adds one WeekModelBinder per week, and each binder's callback shows the week at that
     * zero-based index.
     */
    private val controller = object : TypedEpoxyController<ProgramModelBuilder>() {
        override fun buildModels(builder: ProgramModelBuilder) {
            builder.weeks().withIndex().forEach { (index, model) ->
                WeekModelBinder(model) {
                    showWeek(index)
                }.bind(this)
            }
        }
    }

    private class WeekPageTransformer : ViewPager.PageTransformer {
        /**
         * Only the settled page at position 0 is drawn. Any offset, such as 0.5 halfway through a
         * scroll, sets alpha to 0, so neighbouring weeks never show.
         */
        override fun transformPage(page: View, position: Float) {
            page.alpha = if (position == 0f) {
                1f
            } else {
                0f
            }
        }
    }

    private fun focusRoot() = requestFocusIfNeeded(requireRootView())

    /**
     * hasFocus is also true when a child holds focus, so focus already inside the root is left
     * where it is.
     */
    private fun requestFocusIfNeeded(view: View) {
        if (!view.hasFocus()) {
            view.requestFocus()
        }
    }

    private fun releaseFocusController() {
        focusController?.resetFocus()
    }

    /**
     * A class card or an active view dims the overview to 0.4 and shows the pager fully; any other
     * view does the opposite. The overflow icon can take focus only while a Button or ImageView is
     * focused.
     */
    private fun applyFocusState(view: View) {
        if (view is ProgramClassCard) {
            applyAlphas(overviewAlpha = 0.4f, viewPagerAlpha = 1.0f)
        } else if (view.isActive()) {
            applyAlphas(overviewAlpha = 0.4f, viewPagerAlpha = 1.0f)
        } else {
            applyAlphas(overviewAlpha = 1.0f, viewPagerAlpha = 0.4f)
        }

        overflowIcon.isFocusable = view is Button || view is ImageView
    }

    private fun applyAlphas(overviewAlpha: Float, viewPagerAlpha: Float) {
        overviewContent.alpha = overviewAlpha
        pager.alpha = viewPagerAlpha
    }

    /**
     * Scrolls the pager with animation and keeps the tab strip on the same index.
     */
    private fun showWeek(weekIndex: Int) {
        pager.setCurrentItem(weekIndex, true)
        recycler.scrollToWeek(weekIndex)
    }

    private fun moveFocusToWeekWithNumber(weekNumber: Int) {
        // Index on viewpager starts at 0, subtract 1 for it to match the week number
        pager.setCurrentItem(weekNumber - 1, false)
        // Week 3 becomes index 2 for the tabs as well, and the pager jumps there without
        // animation.
        recycler.scrollToWeek(weekNumber - 1)
    }

    override fun onViewCreated(view: FragmentViewHost, scopeProvider: FragmentScopeProvider) {
        super.onViewCreated(view, scopeProvider)

        pager.setPageTransformer(true, WeekPageTransformer())

        recycler.scrollToWeek(0)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = controller.adapter
        recycler.nextFocusUpId = progressReportButton.id // up into the progress report button
        recycler.configure(focusLeft = true, focusRight = true)

        progressReportButton.configure(
            focusUp = true,
            focusRight = true
        )
        progressReportButton.nextFocusDownId = recycler.id
        progressReportButton.attachFocusListener { it.applyAlpha(1.0f) }

        overflowIcon.configure(
            focusUp = true
        )
        overflowIcon.nextFocusLeftId = progressReportButton.id

        // This listener is removed again in onDestroyView.
        requireRootView().viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
        focusChangeListener.setOnFocusChanged(::applyFocusState)
        overflowIcon.setOnClickListener {
            releaseFocusController()
        }
        overviewContent.setMapSequenceOfChildViewsForFocusRequests { childViews ->
            // only the view pager itself takes part in focus requests
            return@setMapSequenceOfChildViewsForFocusRequests childViews.filter {
                it.id == R.id.in_progress_viewpager
            }
        }
        // Null selections are skipped, and collection stops with the view scope.
        viewModel.selectionFlow()
            .filterNotNull()
            .onEach(::moveFocusToWeekWithNumber)
            .launchIn(viewScope(scopeProvider))

        // Each loaded model focuses the root unless focus is already inside it.
        viewScope(scopeProvider).launchWhenActive {
            viewModel.modelFlow()
                .filterLoaded()
                .onEach { focusRoot() }
                .launchIn(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener and clearing its callback stops applyFocusState from touching
        // views after they are destroyed.
        requireRootView().viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        recycler.clear()
        focusChangeListener.setOnFocusChanged(null)
    }

    override fun onBindModels(callback: ModelBuildCallback<ProgramModelBuilder, *>) {
        // noop
    }

    /**
     * Each resume asks the view model to refresh.
     */
    override fun onResume() {
        viewModel.refresh()
    }

    /**
     * Each build replaces the focus controller with one made for this builder. The first two
     * callbacks report the selected week together with the pager's one-based week, then focus the
     * first item. The last callback only focuses the first item.
     */
    override fun buildModels(builder: ProgramModelBuilder) {
        focusController = FocusControllerFactory.create(
            overflowIcon,
            builder.selectionState(),
            {
                // currentItem is zero-based, so page 0 is reported as week 1.
                viewModel.handleWeekAction(builder.selectedWeek(), pager.currentItem + 1)
                focusController?.focusFirst()
            },
            {
                val currentItem = pager.currentItem
                viewModel.handleAlternateWeekAction(builder.selectedWeek(), currentItem + 1)
                focusController?.focusFirst()
            },
            { focusController?.focusFirst() }
        )

        controller.setData(builder)
        progressReportButton.resetFocusable()
        // The listener is set again on each build, so a click uses the selected week of the latest
        // builder.
        progressReportButton.setOnClickListener { viewModel.selectWeek(builder.selectedWeek()) }
        viewModel.loadProgram()
    }

    companion object
}
