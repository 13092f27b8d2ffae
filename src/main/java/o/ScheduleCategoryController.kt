/*
 * View model for the schedule screen that splits its filter and list delegate calls across four
 * view model references taken from one factory. Construction applies any category slug from launch
 * arguments as a filter, optionally forwards class-added events to a toast, and builds a shared
 * filter state from the category list and current selection.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleViewModel
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduleCategoryController @Injectable constructor(
    private val raltabexScheduleViewModelFactory: InstanceFactory<RaltabexScheduleViewModel>,
    private val browseCategoryEntityRepository: BrowseCategoryRepository,
    selectedCategorySource: SelectedCategorySource,
    filterScheduledClassesUseCaseFactory: FilterScheduledClassesUseCase,
    dispatchers: DispatcherProvider,
    private val analytics: ScheduleAnalytics,
    private val categoryChangeListener: CategoryChangeListener,
    featureFlags: FeatureFlags,
    eventPublisherUseCase: MessagePresenter,
) : BaseViewModel(), ScheduleFiltersDelegate, ScheduleListDelegate {
    /**
     * Day selection, schedule type and filter visibility go to typeViewModel; list state, paging,
     * retry and opening a class go to scheduleViewModel; counts go to countViewModel; filters,
     * events and refresh go to raltabexScheduleViewModel.
     */
    private val typeViewModel = raltabexScheduleViewModelFactory.get()
    private val scheduleViewModel = raltabexScheduleViewModelFactory.get()
    private val countViewModel = raltabexScheduleViewModelFactory.get()
    private val raltabexScheduleViewModel = raltabexScheduleViewModelFactory.get()

    private val combined: SharedFlow<CategoryFilterState>

    init {
        // When launch arguments carry a slug, a category built from just that slug is applied,
        // with the slug as the sole selection.
        raltabexScheduleViewModel.launchArguments().categorySlug()?.let {
            val default = BrowseCategory(null, "", "0", null, null, it)
            raltabexScheduleViewModel.applyFilter(
                CategoryFilter(
                    default,
                    "None",
                    listOf(it)
                )
            )
        }

        // Shows a toast for added classes when the feature flag is on.
        if (featureFlags.isEnabled(ScheduleFeatureFlags.classAddedToast())) {
            // onEach sits upstream of flowOn, so the toast runs on the main dispatcher; launchIn
            // ties the collection to viewModelScope.
            raltabexScheduleViewModel.events()
                .onEach(CategoryToastCollector(eventPublisherUseCase))
                .flowOn(dispatchers.main())
                .launchIn(viewModelScope)
        }

        // combine waits for both flows to emit, then recomputes on each change;
        // distinctUntilChanged drops repeated equal states and filtering runs on the computation
        // dispatcher.
        combined = browseCategoryEntityRepository.categories()
            .combine(
                selectedCategorySource.selectedCategory(),
                CategorySlugCombiner(filterScheduledClassesUseCaseFactory)
            )
            .distinctUntilChanged()
            .flowOn(dispatchers.computation())
            .shareInScope(viewModelScope)
    }

    fun filterState(): SharedFlow<CategoryFilterState> = combined

    fun refresh() {
        raltabexScheduleViewModel.refresh()
    }

    override fun scheduleState(): Flow<ScheduleUiState> = scheduleViewModel.scheduleState()

    override fun countFlow(): Flow<Int> = countViewModel.filterCount()

    override fun clearFilters() {
        countViewModel.clearFilters()
    }

    override fun openClass(id: String) {
        scheduleViewModel.openClass(id)
    }

    override fun daySelection(): Flow<Selection<ScheduleDay, DayLabel>> =
        typeViewModel.daySelection()

    fun selectCategory(slug: String) {
        // Reads the current category list synchronously; an unknown slug, or an empty list, falls
        // back to allBrowseCategory.
        val category =
            browseCategoryEntityRepository.categories().value.firstOrNull {
                it.slug == slug
            } ?: BrowseCategory.allBrowseCategory

        categoryChangeListener.onCategoryChanged()
        // Example: a category whose id is "All" sends an empty selection list; any other sends
        // listOf(slug).
        val selection = if (category.id == "All") {
            emptyList()
        } else {
            listOf(slug)
        }
        raltabexScheduleViewModel.applyFilter(
            CategoryFilter(
                category,
                "None",
                selection
            )
        )

        // Tracks the resolved category's slug, which may differ from the argument when the
        // fallback was used.
        analytics.trackCategorySelected(category.slug, SelectionLocation.ScheduleScreen)
    }

    override fun retry() {
        scheduleViewModel.retry()
    }

    override fun scheduleType(): ScheduleType = typeViewModel.scheduleType()

    override fun onShown() {
        scheduleViewModel.onShown()
    }

    /**
     * The index is forwarded unchanged.
     */
    override fun selectDay(index: Int) {
        typeViewModel.selectDay(index)
    }

    override fun setFiltersVisible(visible: Boolean) {
        typeViewModel.setFiltersVisible(visible)
    }

    override fun loadMore() {
        scheduleViewModel.loadMore()
    }
}
