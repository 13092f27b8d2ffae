/*
 * Serves a schedule screen's type and list controls from one view model by routing each call to
 * one of two delegates drawn from the same provider. Type, toggle, index and outcome calls go to
 * the type delegate. Event, refresh, select, reload and retry calls go to the list delegate. close
 * may navigate before it closes.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow
import o.Outcome

class ScheduleWrapper @InjectConstructor constructor(
    private val delegateProvider: InstanceProvider<ScheduleDelegate>,
    private val closer: ScheduleCloser,
    private val navigationStateProvider: NavigationStateProvider,
    private val navigator: AppNavigator,
) : BaseViewModel(), ScheduleTypeController, ScheduleListController {

    // Two separate instances taken from the same provider.
    private val typeDelegate: ScheduleDelegate = delegateProvider.get()
    private val listDelegate: ScheduleDelegate = delegateProvider.get()

    // Navigates away first only when the screen was opened from Home.
    fun close() {
        // The source is read from the navigation state current at call time, not captured once
        // when the view model is built.
        if (navigationStateProvider.currentState().entry().source() == NavigationSource.Home) {
            navigator.navigate()
        }
        // Runs on every close, after the navigation call when the source is Home.
        closer.close()
    }

    override fun events(): Flow<ScheduleEvent> {
        return listDelegate.events()
    }

    override fun refresh() {
        listDelegate.refresh()
    }

    override fun scheduleType(): ScheduleType {
        return typeDelegate.scheduleType()
    }

    override fun select(value: String) {
        listDelegate.select(value)
    }

    override fun updateToggle(enabled: Boolean) {
        typeDelegate.updateToggle(enabled)
    }

    override fun outcomes(): Flow<Outcome<ScheduleContent, ScheduleFailure>> {
        return typeDelegate.outcomes()
    }

    override fun reload() {
        listDelegate.reload()
    }

    override fun selectIndex(index: Int) {
        typeDelegate.selectIndex(index)
    }

    override fun retry() {
        listDelegate.retry()
    }
}
