/*
 * Binds a schedule screen: it sets up a vertical list using the adapter from the list controller,
 * then drives the screen from three flows collected in the view lifecycle scope. The state flow
 * sends Content, Loading and Empty states to onDataLoaded, onLoading and onScheduleAction, which
 * subclasses may override. The navigator's flow feeds the date selector, and changes to the
 * selected position go back to the navigator. Each listener added to a view is paired with a
 * detach callback that removes it, and onDetach releases the list and clears the presenter.
 */
package app

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.core.schedulescreen.dateselector.DateSelector
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews

abstract class ScheduleScreenDelegate(
    private val adapterHolder: ScheduleListController<ScheduleItems>,
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: ScheduleNavigator,
    private val scheduleState: ScheduleStateHolder,
    private val presenter: SchedulePresenter
) : ScreenViewDelegate(), ScheduleView {
    /**
     * Set by the attach callback and read by the detach callback on the same list, so the attach
     * callback must run first; each attach replaces it with a new listener from the presenter.
     */
    private lateinit var modelListener: ScheduleModelBuildListener

    abstract fun dateSelector(): DateSelector

    abstract fun recyclerView(): RecyclerView

    override fun onViewBound(
        binding: BoundViews,
        lifecycle: ViewLifecycle
    ) {
        val recyclerView = recyclerView()
        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext(), 1, false))
        recyclerView.setAdapter(adapterHolder.getAdapter())
        recyclerView().setItemAnimator(ScheduleItemAnimator())
        // Scroll events are passed on to the shared schedule state holder.
        val scrollListener = ScheduleScrollListener(scheduleState)
        recyclerView.addOnScrollListener(scrollListener)
        // The scroll listener lives only as long as the delegate's view stays attached
        val rootView = ScreenViewDelegate.viewOf(
            arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)
        ) as View
        ViewExtensions.callOnDetach(rootView) { _: View ->
            recyclerView.removeOnScrollListener(scrollListener)
        }
        ViewExtensions.callOnAttach(
            arrayOf<Any>(recyclerView(), { _: RecyclerView ->
                modelListener = presenter.createModelBuildListener(adapterHolder, recyclerView())
                adapterHolder.addModelBuildListener(modelListener)
            }),
            2009082446, -2009082441, System.currentTimeMillis().toInt()
        )
        ViewExtensions.callOnDetach(recyclerView()) { _: RecyclerView ->
            adapterHolder.removeModelBuildListener(modelListener)
        }

        // distinctUntilChanged drops a state equal to the last one, so an identical repeat does
        // not reset the list; states other than the three handled kinds are ignored.
        scheduleState.states()
            .distinctUntilChanged()
            .onEach { state ->
                if (state is ScheduleState.Content) {
                    onDataLoaded(state.data)
                } else if (state is ScheduleState.Loading) {
                    onLoading()
                } else if (state is ScheduleState.Empty) {
                    onScheduleAction(state.action)
                }
            }
            .flowOn(dispatcherProvider.io())
            .launchIn(ViewLifecycleScopes.scopeOf(lifecycle))

        // Each date selector data emission from the navigator replaces the selector's data.
        navigator.dateSelectorData()
            .onEach(dateSelector()::setData)
            .launchIn(ViewLifecycleScopes.scopeOf(lifecycle))

        // Reacts only to real changes of the selected date, not to the first emission
        FlowExtensions.withPrevious(dateSelector().selectedPositions())
            .onEach { change ->
                val current = change.current
                val previous = change.previous
                if (previous == null || previous != current) {
                    // Only a change from a known position counts: previous 2 then current 0 calls
                    // onFirstDateSelected, previous 0 then 3 calls onOtherDateSelected, and the
                    // first emission, which has no previous, does nothing.
                    if (previous != null) {
                        if (current == 0) {
                            navigator.onFirstDateSelected()
                        } else {
                            navigator.onOtherDateSelected()
                        }
                    }
                }
            }
            .flowOn(dispatcherProvider.io())
            .launchIn(ViewLifecycleScopes.scopeOf(lifecycle))
    }

    override fun onDetach() {
        // The list is released and the presenter cleared before the base class detaches.
        recyclerView().release()
        presenter.clear()
        super.onDetach()
    }

    open fun onScheduleAction(scheduleAction: ScheduleAction) {
        // The list is emptied first so rows from an earlier Content state don't stay under the
        // action's view.
        adapterHolder.setData(ScheduleItemsFactory.empty())
        showScheduleContent()
        // The date selector is kept only for the Raltabex schedule type and hidden for any other.
        ViewExtensions.setShown(
            dateSelector(),
            scheduleState.scheduleType() == ScheduleType.Raltabex
        )
        if (scheduleAction is ScheduleAction.NoClasses) {
            showNoClasses()
            navigator.showMessage("No Classes")
        } else if (scheduleAction is ScheduleAction.LanguageSettings) {
            showLanguageSettings()
            navigator.showMessage("Language Settings")
        } else if (scheduleAction is ScheduleAction.LanguageFilter) {
            showLanguageFilter()
            navigator.showMessage("Language Settings")
        } else if (scheduleAction is ScheduleAction.Refresh) {
            // Refresh reloads the schedule without posting a message.
            refreshSchedule()
        } else if (scheduleAction is ScheduleAction.Error) {
            showError()
            navigator.showErrorMessage()
        }
    }

    open fun onDataLoaded(data: ScheduleItems) {
        // Content shows the selector for every schedule type, unlike the empty and loading paths.
        ViewExtensions.showView(dateSelector())
        ViewExtensions.showView(recyclerView())
        adapterHolder.setData(data)
        showScheduleContent()
    }

    open fun onLoading() {
        // Unlike onScheduleAction, loading never hides the selector for other types; it only shows
        // it for Raltabex.
        if (scheduleState.scheduleType() == ScheduleType.Raltabex) {
            ViewExtensions.showView(dateSelector())
        }
        // Old rows are cleared before the loading indicator appears.
        adapterHolder.setData(ScheduleItemsFactory.empty())
        showLoadingIndicator()
    }

    companion object
}
