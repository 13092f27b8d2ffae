/*
 * Drives a schedule screen on top of BaseScheduleDelegate, which receives the list adapter,
 * dispatchers, view models, strings, navigator, tracker and settings. This class binds the
 * screen's views by id, hands four of them back to the base through overrides, and adds a filter
 * button, a discipline category bar and a language empty state. In onViewCreated it subscribes the
 * filter count and category flows to the owner's scope and routes clicks to the view model.
 * Empty-state views are shown by the showNoClasses variants and hidden again in onDataBound and
 * onReset.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBar
import com.calmevan.browse.components.digital.classes.ClassLanguageEmptyClasses
import com.calmevan.core.schedulescreen.dateselector.DateSelector
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.ui.digital.filterbutton.FilterButton
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

final class ScheduleDayView @Injected constructor(
    adapter: ScheduleListAdapter<ScheduleData>,
    viewModelProvider: InstanceProvider<ScheduleViewModel>,
    private val stringProvider: StringProvider,
    private val dispatchers: DispatcherProvider,
    navigator: ScheduleNavigator,
    tracker: ScheduleTracker,
    settings: ScheduleSettings
) : BaseScheduleDelegate(
    adapter,
    dispatchers,
    viewModelProvider.get(),
    viewModelProvider.get(),
    stringProvider,
    navigator,
    tracker,
    settings
) {

    private val viewModel: ScheduleViewModel = viewModelProvider.get()

    /**
     * Each view is a delegated property, so the binder resolves it by id when it is first read,
     * not when the class is built.
     */
    private val recyclerView: RecyclerView by viewBinder().bind(
        R.id.raltabex_schedule_recycler,
        RecyclerView::class
    )
    private val dateSelector: DateSelector by viewBinder().bind(
        R.id.raltabex_schedule_date_selector,
        DateSelector::class
    )
    private val activityIndicator: View by viewBinder().bind(
        R.id.raltabex_schedule_activity_indicator,
        View::class
    )
    private val errorLayout: ListErrorItem by viewBinder().bind(
        R.id.raltabex_schedule_error_layout,
        ListErrorItem::class
    )
    private val fitnessDisciplineBar: BrowseCategoryBar by viewBinder().bind(
        R.id.schedule_fitness_discipline_bar,
        BrowseCategoryBar::class
    )
    private val classLanguageEmptyClasses: ClassLanguageEmptyClasses by viewBinder().bind(
        R.id.schedule_class_language_empty,
        ClassLanguageEmptyClasses::class
    )
    private val filterButton: FilterButton by viewBinder().bind(
        R.id.raltabex_schedule_filter_button,
        FilterButton::class
    )

    /**
     * These overrides give the base delegate the bound views it drives.
     */
    override fun recyclerView(): RecyclerView = recyclerView

    override fun dateSelector(): DateSelector = dateSelector

    override fun activityIndicator(): View = activityIndicator

    override fun errorLayout(): ListErrorItem = errorLayout

    override fun onViewCreated(view: ScheduleView, owner: ScheduleLifecycle) {
        // The base setup runs first, then loading is flagged before the flows below start.
        super.onViewCreated(view, owner)
        viewModel.setLoading(true)

        // flowOn moves the operators above it, including onEach, to the background dispatcher.
        // launchIn starts collection in the owner's scope and drops the returned Job, so
        // collection ends only when that scope is cancelled.
        viewModel.filterCountFlow()
            .onEach(filterButton::setAppliedCount)
            .flowOn(dispatchers.backgroundDispatcher())
            .launchIn(LifecycleScopes.scopeOf(owner))

        viewModel.categoryFlow()
            .onEach(fitnessDisciplineBar::setData)
            .flowOn(dispatchers.backgroundDispatcher())
            .launchIn(LifecycleScopes.scopeOf(owner))

        // The clicked category is passed straight through to the view model.
        fitnessDisciplineBar.setOnCategoryClickListener { viewModel.selectCategory(it) }

        filterButton.setFilterText(stringProvider.getString(R.string.raltabex_schedule_filter))
        filterButton.setOnClickListener { viewModel.openFilters() }
    }

    override fun showLoading() {
        viewModel.setLoading()
    }

    /**
     * Both no-classes-for-language variants share one view and differ only in the description
     * text. That view is not hidden here but in onDataBound and onReset.
     */
    override fun showNoClassesForLanguage() {
        ViewVisibility.showView(classLanguageEmptyClasses)
        classLanguageEmptyClasses.setDescriptionText(stringProvider.getString(R.string.no_results_for_scheduling_language_subtext))
    }

    override fun showNoClassesForSubtitles() {
        ViewVisibility.showView(classLanguageEmptyClasses)
        classLanguageEmptyClasses.setDescriptionText(stringProvider.getString(R.string.no_results_for_scheduling_subtitle_subtext))
    }

    /**
     * The spinner is hidden so it does not show beside the error, and the error button resets
     * filters through the view model.
     */
    override fun showNoClasses() {
        ViewVisibility.showView(errorLayout())
        ViewVisibility.hideView(activityIndicator())

        errorLayout().setBodyText(R.string.schedule_no_classes)
        errorLayout().setButtonText(R.string.classes_reset_filters)
        errorLayout().setButtonOnClickListener {
            viewModel.resetFilters()
        }
    }

    override fun onDataBound(data: ScheduleData) {
        super.onDataBound(data)
        // Once data is bound, both empty states are hidden so an old message does not stay over
        // the list.
        ViewVisibility.hideView(classLanguageEmptyClasses)
        ViewVisibility.hideView(errorLayout())
    }

    override fun onReset() {
        super.onReset()
        // Only the language empty state is hidden here; the error layout is left as it is.
        ViewVisibility.hideView(classLanguageEmptyClasses)
    }
}
