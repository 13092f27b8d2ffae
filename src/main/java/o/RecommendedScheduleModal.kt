/*
 * Binds a modal's views and passes each state emitted by the repository to a controller that backs
 * a sticky-header list. The internal add methods append models to a given ModelHost, and list
 * order follows the order of their addTo calls: a title, then for each week a header, and for each
 * day a day row, its classes and a divider. The error card's button and retry() both call
 * repository.retry(). Collection runs in the selector's coroutine scope, and onViewDestroyed
 * clears the recycler.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Modal listing scheduled weeks, days and classes in a sticky-header list.
 */
class RecommendedScheduleModal @Injectable constructor(
    repositoryProvider: LazyValue<ScheduleRepository>,
    private val provider: Provider<FeatureConfig>
) : ViewDelegate() {
    /**
     * The repository is resolved once when the delegate is built, so the click listeners, retry
     * paths and state flow all share one instance.
     */
    private val repository = repositoryProvider.get()
    private val modalRoot by views().bind(R.id.modal_root, View::class)
    private val recycler by views().bind(R.id.recycler, RecyclerView::class)
    private val closeButton by views().bind(R.id.close, View::class)
    private val controller = ScheduleModalController(this)

    override fun onViewCreated(
        container: DelegateHost,
        selector: ScopeOwner
    ) {
        // With the feature on the close button closes the modal; otherwise it is hidden and a tap on the root dismisses
        if (FeatureChecks.isEnabled(provider.get())) {
            closeButton.setOnClickListener { repository.close() }
        } else {
            ViewUtils.hide(closeButton)
            modalRoot.setOnClickListener { repository.dismiss() }
        }

        (recycler.context).let {
            recycler.layoutManager = StickyHeaderLinearLayoutManager(it)
            // The adapter belongs to the controller, so every setData call below is what refreshes
            // this list.
            recycler.adapter = controller.adapter
        }

        // Each emitted state replaces the controller's data, and collection is cancelled when the
        // selector's scope ends.
        repository.states()
            .onEach {
                controller.setData(it)
            }
            .launchIn(ScopeOwners.coroutineScope(selector))
    }

    override fun onViewDestroyed() {
        RecyclerViews.clear(recycler)
    }

    fun retry() {
        repository.retry()
    }

    internal fun addSchedule(
        mvRxState: ModelHost,
        stats: List<ScheduleWeek>
    ) {
        addReferring(mvRxState)
        stats.forEach { stat ->
            addUnwrapped(mvRxState, stat)
            stat.days().forEach { scheduleDay ->
                addResolver(mvRxState, scheduleDay)
                scheduleDay.classes().forEach { addReferringProperties(mvRxState, it) }
                // The flag is true only when the day's number equals the week's lastDay; for
                // example, week 2, day 7 with lastDay 7 gives true.
                addDivider(
                    mvRxState,
                    stat.number(),
                    scheduleDay.number(),
                    scheduleDay.number() == stat.lastDay()
                )
            }
        }
    }

    internal fun addAnnotated(mvRxState: ModelHost) {
        LoadingModels.loadingModel().addTo(mvRxState)
    }

    internal fun addErrorCard(mvRxState: ModelHost) {
        // The fixed id gives at most one error card per build.
        ErrorCardModel(
            id = "errorCard",
            titleStringRes = R.string.programs_error_body_text,
            buttonStringRes = R.string.programs_error_button_text,
            style = UiR.style.ListErrorItemStyle_Dark,
            onButtonCallback = { repository.retry() }
        ).addTo(mvRxState)
    }

    private fun addUnwrapped(host: ModelHost, stat: ScheduleWeek) {
        WeekHeaderModel(stat).addTo(host)
    }

    private fun addReferring(host: ModelHost) {
        ScheduleTitleModel().addTo(host)
    }

    private fun addReferringProperties(
        host: ModelHost, type: ScheduledClass
    ) {
        ScheduledClassModel(type).addTo(host)
    }

    private fun addResolver(
        host: ModelHost, scheduleDay: ScheduleDay
    ) {
        DayModel(scheduleDay).addTo(host)
    }

    private fun addDivider(
        host: ModelHost,
        dayIndex: Int,
        dayInSection: Int,
        expanded: Boolean
    ) {
        // Week 2, day 7 gives "day_divider_2_7", so ids stay distinct across weeks as long as day
        // numbers don't repeat within a week.
        val id = "day_divider_${dayIndex}_$dayInSection"
        DayDividerModel(id, expanded).addTo(
            host)
    }
}
