package schedule

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.core.schedulescreen.dateselector.DateSelector
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Abstract base for a schedule list screen.
 *
 * Binds the `RecyclerView` and switches between the list, empty and loading states
 * so concrete subclasses only have to provide the views.
 */
abstract class ScheduleListBase(
    private val controller: ScheduleController<ScheduleData>,
    private val dispatchers: DispatcherProvider,
    private val messenger: ScheduleMessenger,
    private val viewModel: ScheduleViewModel,
    private val tracker: ScreenTracker,
) : BaseConsumer(), ScheduleListView {

    /**
     * The [DateSelector] shown together with the list.
     */
    abstract fun appContext(): DateSelector

    /**
     * Provides access to the [RecyclerView] for binding and manipulation.
     */
    abstract fun recyclerView(): RecyclerView

    // Listener that is added to the controller and removed from it again through the view callbacks.
    private lateinit var changeListener: ModelBuildListener

    /**
     * Sets up the list and collects the screen's flows in the scope of [scopeHost].
     */
    override fun bind(owner: ScreenOwner, scopeHost: ScopeHost) {
        // Every call here reaches recyclerView() again, so it must return the same RecyclerView
        // each time for the settings below to land on one list.
        val view = recyclerView()
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        view.adapter = controller.adapter
        recyclerView().itemAnimator = NoNotifyItemAnimator()
        // The same listener instance is kept so that removeOnScrollListener can find and drop it.
        val scrollListener = LoadMoreScrollListener(viewModel)
        view.addOnScrollListener(scrollListener)
        ViewHelper.onLayout(contentView()) {
            view.removeOnScrollListener(scrollListener)
        }
        // changeListener must be assigned here before the layout callback below reads it, because
        // reading an unassigned lateinit property throws.
        ViewHelper.onDetach(recyclerView()) { list ->
            changeListener = ModelBuildListener { list.scrollToPosition(0) }
            controller.addModelBuildListener(changeListener)
        }
        ViewHelper.onLayout(recyclerView()) { _ ->
            controller.removeModelBuildListener(changeListener)
        }
        // flowOn affects only the operators above it, so this onEach runs on dispatchers.io().
        // distinctUntilChanged tracks filters A, A, B as A, B.
        viewModel.filterChanges()
            .distinctUntilChanged()
            .onEach { filter -> tracker.trackFilter(filter) }
            .flowOn(dispatchers.io())
            .launchIn(ScopeProvider.scopeFor(scopeHost))
        // Messenger events feed the date selector, and the next flow sends its date changes back
        // to the messenger.
        messenger.events()
            .onEach(appContext()::setData)
            .launchIn(ScopeProvider.scopeFor(scopeHost))
        Sources.asFlow(appContext().dateChanges())
            .onEach { date -> messenger.selectDate(date) }
            .flowOn(dispatchers.io())
            .launchIn(ScopeProvider.scopeFor(scopeHost))
    }

    override fun unbind() {
        ViewRecycler.recycle(recyclerView())
        tracker.track()
        super.unbind()
    }


    /**
     * Every event first clears the list and hides progress, even events the else branch ignores.
     */
    override fun handleEvent(event: ListEvent) {
        controller.setData(ScheduleItems.empty())
        hideProgress()
        val contextLocal = appContext()
        
        // The selected state is true only for ScheduleType.Raltabex.
        val isNo = viewModel.scheduleType() == ScheduleType.Raltabex
        ViewHelper.setSelected(contextLocal, isNo)
        
        when (event) {
            is ListEvent.Cancel -> {
                showEmptyState()
                messenger.sendEmptyState("No Classes")
            }
            is ListEvent.Reset -> {
                resetLanguage()
                messenger.sendEmptyState("Language Settings")
            }
            is ListEvent.Clear -> {
                applyLanguage()
                messenger.sendEmptyState("Language Settings")
            }
            is ListEvent.Back -> {
                // Back sends no empty-state message, unlike Cancel, Reset and Clear.
                selectDefaultLanguage()
            }
            is ListEvent.Save -> {
                applySystemLanguage()
                messenger.sendSave()
            }
            else -> {}
        }
    }

    /**
     * Hides feedback (e.g. empty state/progress) and shows the [RecyclerView].
     * @param item The [ScheduleData] to hand to the [controller].
     */
    override fun render(item: ScheduleData) {
        ViewHelper.hide(appContext())
        ViewHelper.hide(recyclerView())
        // Data is set before progress is hidden, the same order as in handleEvent.
        controller.setData(item)
        hideProgress()
    }

    /**
     * Puts placeholder data into the list and shows the loading state.
     */
    override fun refresh() {
        // Only for Raltabex is the date selector hidden; other types leave it as it was.
        if (viewModel.scheduleType() == ScheduleType.Raltabex) {
            ViewHelper.hide(appContext())
        }
        controller.setData(ScheduleItems.empty())
        
        showProgress()
    }

    companion object
}
