/*
 * Exposes the schedule screen's state and user actions by forwarding them to two delegates taken
 * from one provider, and handles closing the screen. Selection, refresh, retry, dismissal and
 * events go to the second delegate, while paging, visibility, load state and schedule type go to
 * the first. Closing reads the current navigation source to decide whether to navigate before
 * exiting.
 */
package app

import o.LoadedValue as LoadState
import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot

class ScheduleViewModel @Injectable constructor(
    provider: DelegateProvider<ScheduleDelegate>,
    exitHandler: ExitHandler,
    private val navigationComponent: NavigationComponent,
    private val navigator: ScheduleNavigator,
    private val sourceUpdater: NavigationSourceUpdater, tabRepository: TabRepository
) : BaseViewModel(), ScheduleContent, ScheduleInteractions {

    private val delegateProvider: DelegateProvider<ScheduleDelegate> = provider

    private val exitHandler: ExitHandler = exitHandler
    /**
     * Property initializers run in declaration order, so this must stay above scheduleTab, whose
     * initializer calls loadState on this delegate during construction.
     */
    private val primaryDelegate: ScheduleDelegate = delegateProvider.get()
    private val secondaryDelegate: ScheduleDelegate = delegateProvider.get()
    fun onClose() {
        val tracker = navigationComponent.navigation().tracker()
        // The tracker's current source is read through its static dispatcher, keyed by the tracker's identity hash
        val source = NavigationTracker.resolveSource(
            arrayOf<Any>(tracker), -245747835, 245747835, System.identityHashCode(tracker)
        ) as NavigationSource
        // Only a Home source triggers navigation; every other source skips straight to exiting.
        when (source) {
            NavigationSource.Home -> {
                navigator.navigate()
            }
            else -> {
            }
        }
        // Exit runs for every source, after any navigation.
        exitHandler.exit()
    }

    fun updateNavigationSource() {
        // Records Schedule as the current navigation source.
        sourceUpdater.update(NavigationSource.Schedule)
    }

    override fun onItemSelected(id: String) = secondaryDelegate.onItemSelected(id)
    override fun onRefresh() = secondaryDelegate.onRefresh()
    override fun onRetry() = secondaryDelegate.onRetry()
    override fun onPageSelected(position: Int) = primaryDelegate.onPageSelected(position)
    override fun onDismiss() = secondaryDelegate.onDismiss()
    override fun onVisibilityChanged(visible: Boolean) = primaryDelegate.onVisibilityChanged(visible)
    /**
     * Because combine waits for both flows to emit, scheduleTab stays silent until this flow
     * yields a state that is not Loading.
     */
    override fun loadState(): Flow<LoadState<ScheduleData, ScheduleError>> = primaryDelegate.loadState()

    // Pairs the observed schedule tab with every load state that is not loading and keeps only the tab
    val scheduleTab: Flow<Tab> = FlowOperators.adapt(
        combine(
            tabRepository.observe(Tab.Schedule),
            loadState().filterNot { it is LoadState.Loading }
        ) { tab, _ -> tab }
    )
    override fun events(): Flow<ScheduleEvent> = secondaryDelegate.events()
    override fun scheduleType(): ScheduleType = primaryDelegate.scheduleType()
}
