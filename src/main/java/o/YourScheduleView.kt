/*
 * Shows the your-schedule screen: a list, a date selector, a loading indicator, an error layout
 * and an empty state, on top of the shared schedule base view. The base class drives loading and
 * calls back into this class through its hooks. The empty group is hidden when the views are
 * bound, when a load starts and when data arrives. It is shown only through showEmptyState.
 * View-model events are collected while the owner is resumed, and a refresh reloads the schedule.
 */
package o

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.core.schedulescreen.dateselector.DateSelector
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * viewModelProvider.get() is called twice here for the base class and once more for the viewModel
 * field.
 */
internal class YourScheduleView @Inject constructor(
    scheduleStore: ScheduleStore<ScheduleState>,
    viewModelProvider: checkOffset<ScheduleViewModel>,
    private val navigator: ScheduleNavigator,
    dispatcher: ScheduleDispatcher,
    headerText: HeaderText,
    imeConfigurator: ImeOptionsConfigurator,
    listener: ScheduleListener,
    scrollListener: ScrollListener
) : BaseScheduleView(
    scheduleStore,
    dispatcher,
    viewModelProvider.get(),
    viewModelProvider.get(),
    headerText,
    imeConfigurator,
    listener,
    scrollListener
) {

    private val viewModel: ScheduleViewModel = viewModelProvider.get()

    // YOUR SCHEDULE LAYOUT

    override val recyclerView by viewBinder.bindView(R.id.your_schedule_recycler, RecyclerView::class)
    override val dateSelector by viewBinder.bindView(R.id.your_schedule_date_selector, DateSelector::class)
    override val activityIndicator by viewBinder.bindView(R.id.your_schedule_activity_indicator, View::class)

    // ERROR LAYOUT

    override val errorLayout by viewBinder.bindView(R.id.your_schedule_error_layout, ListErrorItem::class)

    // EMPTY VIEW

    private val liveScheduleButton by viewBinder.bindView(R.id.your_schedule_empty_view_live_button, Button::class)
    private val browseClassesButton by viewBinder.bindView(R.id.your_schedule_empty_browse_button, View::class)
    private val yourScheduleEmptyGroup by viewBinder.bindView(R.id.your_schedule_empty_group, Group::class)

    override fun onViewsBound(view: ViewContainer, lifecycleOwner: LifecycleOwner) {
        super.onViewsBound(view, lifecycleOwner)

        // The empty state starts hidden, so it appears only after the base class calls
        // showEmptyState.
        yourScheduleEmptyGroup.hideView()

        // The live button always opens the Raltabex schedule type and tags the navigation with
        // YourSchedule as its source.
        liveScheduleButton.setOnClickListener {
            navigator.navigate(to = ScheduleType.Raltabex, source = NavigationSource.YourSchedule)
        }
        browseClassesButton.setOnClickListener { viewModel.onBrowseClassesClicked() }

        // Every emitted event triggers handleEvent() with no argument, and collection is tied to
        // the owner's lifecycle at the RESUMED state.
        viewModel.events().onEach { viewModel.handleEvent() }
            .collectWithLifecycle(lifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun showEmptyState() {
        yourScheduleEmptyGroup.showView()
    }

    override fun onRefresh() {
        // A refresh reloads with isScrolling set to false.
        viewModel.loadSchedule(isScrolling = false,)
    }

    override fun onLoadStarted() {
        super.onLoadStarted()

        // This clears any empty state left from an earlier load so it does not stay on screen
        // while loading.
        yourScheduleEmptyGroup.hideView()
    }

    override fun onDataLoaded() {
        super.onDataLoaded()

        yourScheduleEmptyGroup.hideView()
        // The activity indicator is hidden here, after the base class has handled the loaded data.
        activityIndicator.hideView()
    }
}
