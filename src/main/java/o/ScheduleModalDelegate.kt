/*
 * Binds the schedule modal's views, sets up dismissal, and feeds the repository's schedule flow
 * into the controller. Each emitted state goes to setData, and the controller's buildModels calls
 * back into the ModelTarget extensions here to add models. Collection runs in the owner's
 * lifecycle scope.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduleModalDelegate @InjectConstructor constructor(
    repository: ScopedProvider<ScheduleRepository>,
    private val flags: Provider<ScheduleFlags>
) : ViewDelegate() {
    private val repository = repository.get()
    /**
     * The controller holds this delegate so its buildModels can reach the extensions below.
     */
    private val controller = ScheduleModalController(this)

    override fun onViewsBound(holder: BoundViews, owner: ViewScopeOwner) {
        // The flag is read on each bind. When it is on, the close button dismisses; when it is
        // off, the button is hidden and a tap on the modal root goes to onBackgroundClick.
        if (FeatureController.isEnabled(flags.get())) {
            closeButton.setOnClickListener { repository.dismiss() }
        } else {
            closeButton.hideView()
            modalRoot.setOnClickListener { repository.onBackgroundClick() }
        }
        recycler.apply {
            // This layout manager is what lets the controller's isStickyHeader pin the day
            // headers.
            layoutManager = StickyHeaderLinearLayoutManager(context)
            adapter = controller.adapter
        }
        // Each emitted state replaces the controller's data and triggers a model rebuild.
        repository.schedule.onEach {
            controller.setData(it)
        }.launchIn(owner.lifecycleScope)
    }

    override fun onDetach() {
        dispose(recycler)
    }

    private val modalRoot: View by viewBinder().bind(R.id.modal_root, View::class)
    private val recycler: RecyclerView by viewBinder().bind(R.id.recycler, RecyclerView::class)
    private val closeButton: View by viewBinder().bind(R.id.close, View::class)

    fun dismissModalFromRepository() {
        repository.dismiss()
    }

    internal fun ModelTarget.showLoading() {
        loadingModel().addTo(this)
    }

    internal fun ModelTarget.showError() {
        ErrorCardModel(
            id = "errorCard",
            bodyText = R.string.programs_error_body_text,
            buttonText = R.string.programs_error_button_text,
            onButtonClick = { repository.retry() },
            style = CommonR.style.ListErrorItemStyle_Dark
        ).addTo(this)
    }

    /**
     * Model order is the top header once, then a day header for each day, then for each item the
     * item, its sessions and a divider. For example, one day with two items of one session each
     * yields 8 models.
     */
    internal fun ModelTarget.addModels(state: List<ScheduleDay>) {
        addHeader()
        state.forEach { day ->
            addDayHeader(day)
            day.items.forEach { scheduleItem ->
                addScheduleItem(scheduleItem)
                scheduleItem.sessions.forEach { addSession(it) }
                // isLast is true for the item whose index equals the day's selectedIndex, whatever
                // its position.
                addDivider(day.index, scheduleItem.index, scheduleItem.index == day.selectedIndex)
            }
        }
    }

    private fun ModelTarget.addDivider(dayIndex: Int, itemIndex: Int, isLast: Boolean) {
        // The key combines day and item index, so divider ids stay distinct while those pairs are
        // distinct.
        DividerModel(key = "day_divider_${dayIndex}_$itemIndex", isLast = isLast).addTo(this)
    }

    private fun ModelTarget.addHeader() {
        HeaderModel().addTo(this)
    }

    private fun ModelTarget.addDayHeader(day: ScheduleDay) {
        DayHeaderModel(day).addTo(this)
    }

    private fun ModelTarget.addScheduleItem(item: ScheduleItem) {
        ItemModel(item).addTo(this)
    }

    private fun ModelTarget.addSession(item: SessionItem) {
        SessionModel(item).addTo(this)
    }
}
