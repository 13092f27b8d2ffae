/*
 * Builds the schedule screen on top of ScheduleViewBase, adding a discipline category bar, a
 * filter button and extra empty states. It finds its views by id, then in onViewCreated links them
 * to the presenter: two presenter flows feed the filter badge and the category bar, and clicks go
 * back to the presenter. The empty-state methods pick between a shared no-results view and an
 * error layout with a reset button. onReset and onDetach hide those views again.
 */
package app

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

class RaltabexScheduleDelegate @Injectable constructor(
  context: ScheduleContext<ScheduleState>,
  presenterProvider: ThrottlingProducer<SchedulePresenter>,
  private val resourceProvider: ResourceProvider,
  private val dispatcherProvider: DispatcherProvider,
  reader: ObjectReader,
  viewSupport: ScheduleViewSupport,
  viewExtras: ScheduleViewExtras
) :
  ScheduleViewBase(
    context,
    dispatcherProvider,
    presenterProvider.get() as ScheduleStateHolder,
    presenterProvider.get() as ScheduleRefresher,
    resourceProvider,
    reader,
    viewSupport,
    viewExtras
  ) {
  /**
   * Every presenter call in this class goes through this reference, not through the casts handed
   * to the base class.
   */
  private val presenter = presenterProvider.get()
  /**
   * These four overrides supply the views ScheduleViewBase works with, each found by id through
   * connect().find.
   */
  override val recyclerView by connect().find(R.id.raltabex_schedule_recycler, RecyclerView::class)
  override val dateSelector by connect().find(R.id.raltabex_schedule_date_selector, DateSelector::class)
  override val activityIndicator by connect().find(R.id.raltabex_schedule_activity_indicator, View::class)
  override val errorLayout by connect().find(R.id.raltabex_schedule_error_layout, ListErrorItem::class)
  private val fitnessDisciplineBar by connect().find(R.id.schedule_fitness_discipline_bar, BrowseCategoryBar::class)
  private val classLanguageEmptyClasses by connect().find(R.id.schedule_class_language_empty, ClassLanguageEmptyClasses::class)
  private val filterButton by connect().find(R.id.raltabex_schedule_filter_button, FilterButton::class)

  override fun onViewCreated(view: ScheduleView, owner: ScopeOwner) {
    super.onViewCreated(view, owner)

    // onDestroyView calls the no-argument form of this method.
    presenter.cancel(true)

    // Keep the filter badge and the category bar in sync with the presenter.
    presenter.filterAppliedCount()
      .onEach(filterButton::setAppliedCount)
      .flowOn(dispatcherProvider.context())
      .launchIn(ActiveScope.scopeOf(owner))

    // flowOn comes after onEach, so each setData call runs in dispatcherProvider.context().
    // launchIn ties collection to the scope that ActiveScope gives for owner.
    presenter.batchUpdates()
      .onEach(fitnessDisciplineBar::setData)
      .flowOn(dispatcherProvider.context())
      .launchIn(ActiveScope.scopeOf(owner))

    // The clicked category is passed to the presenter unchanged.
    fitnessDisciplineBar.setOnCategoryClickListener { presenter.onCategoryClick(it) }
    filterButton.setFilterText(resourceProvider.getString(R.string.raltabex_schedule_filter))
    filterButton.setOnClickListener { presenter.onFilterClick() }
  }

  override fun onDestroyView() {
    presenter.cancel()
  }

  /**
   * This method and showNoResults use the same view and differ only in the description string.
   */
  override fun showClassLanguageEmptyState() {
    ViewSwitcher.show(classLanguageEmptyClasses)
    classLanguageEmptyClasses.setDescriptionText(resourceProvider.getString(R.string.no_results_for_scheduling_language_subtext))
  }

  override fun showNoResults() {
    ViewSwitcher.show(classLanguageEmptyClasses)
    classLanguageEmptyClasses.setDescriptionText(resourceProvider.getString(R.string.no_results_for_scheduling_subtitle_subtext))
  }

  /**
   * The reset button calls presenter.onReset. onReset(state) below hides this layout again.
   */
  override fun showNoClasses() {
    ViewSwitcher.show(errorLayout)
    ViewSwitcher.hide(activityIndicator)
    errorLayout.setBodyText(R.string.schedule_no_classes)
    errorLayout.setButtonText(R.string.classes_reset_filters)
    errorLayout.setButtonOnClickListener { presenter.onReset() }
  }

  /**
   * Hides both empty-state views after the base reset, so they don't cover the new results.
   */
  override fun onReset(state: ScheduleState) {
    super.onReset(state)
    ViewSwitcher.hide(classLanguageEmptyClasses)
    ViewSwitcher.hide(errorLayout)
  }

  /**
   * Hides only the no-results view, so errorLayout keeps its current visibility.
   */
  override fun onDetach() {
    super.onDetach()
    ViewSwitcher.hide(classLanguageEmptyClasses)
  }
}
