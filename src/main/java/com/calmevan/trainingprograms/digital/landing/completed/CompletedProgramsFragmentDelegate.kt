/*
 * Builds the completed programs grid for a fragment. onViewCreated sets up the layout manager,
 * spacing and Epoxy adapter, then feeds each state from the view model into the controller. The
 * controller then calls the show methods here to add cards. Card clicks, retry and the empty-state
 * button report back to the view model. On hardware devices, completed-status updates from the
 * repository are also reported to the view model. The scroll listener is attached only between
 * resume and pause, and onConfigurationChanged recomputes spacing and columns.
 */
package com.calmevan.trainingprograms.digital.landing.completed

import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.ui.core.FocusAwareGridLayoutManager
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.ButtonCardBuilder
import common.CardStyles
import common.CompletedProgramsViewModel
import common.DeviceType
import common.DispatcherProvider
import common.FragmentDelegate
import common.FragmentView
import javax.inject.Inject as Injectable
import common.InstanceProvider
import common.LifecycleCallbacks
import common.LifecycleHost
import common.LifecycleObserverProvider
import common.ModelReceiver
import common.ProgramCardBuilder
import common.ProgramItem
import common.ProgramStatus
import common.ProgramsRepository
import common.ProgramsScrollListener
import common.R
import common.ResourceProvider
import common.SpacingDecoration
import common.clean
import common.isHardwareDevice
import common.loadingModel
import common.viewScope

class CompletedProgramsFragmentDelegate @Injectable constructor(
    private val resources: CardStyles,
    private val spacingDecoration: SpacingDecoration,
    private val columns: ResourceProvider,
    private val scrollListener: ProgramsScrollListener,
    private val layoutMode: DeviceType,
    private val repository: ProgramsRepository,
    private val lifecycleObserver: LifecycleObserverProvider,
    private val dispatchers: DispatcherProvider,
    stateFlowProvider: InstanceProvider<CompletedProgramsViewModel>
) : FragmentDelegate(), LifecycleCallbacks {

    private val recycler: RecyclerView by views().bind(R.id.completed_programs_recycler, RecyclerView::class)
    private val stateFlow = stateFlowProvider.get()
    /**
     * The controller keeps this delegate and calls its show methods from buildModels. The same
     * instance supplies both the adapter and the span lookup set in onViewCreated.
     */
    private val controller = CompletedProgramsController(this)

    override fun onViewCreated(view: FragmentView, owner: LifecycleHost) {
        // Spacing starts at zero. In this class only onConfigurationChanged sets it from the
        // screen width.
        spacingDecoration.updateSpacing(0)

        recycler.run {
            layoutManager = createLayoutManager(this, this@CompletedProgramsFragmentDelegate.layoutMode).apply {
                // The controller's span lookup lets each Epoxy model choose its own span instead
                // of every item filling one column.
                this.spanSizeLookup = controller.spanSizeLookup
            }
            addItemDecoration(spacingDecoration)
            adapter = controller.adapter
        }

        // Each emitted state replaces the controller's data and rebuilds all models. Collection
        // runs in viewScope(owner).
        stateFlow.state().onEach(controller::setData).launchIn(viewScope(owner))

        // Only hardware devices watch status updates. flowOn applies to the operators above it, so
        // both the repository flow and the onEach that notifies the view model run on the io
        // dispatcher.
        if (layoutMode.isHardwareDevice()) {
            repository.statusUpdates(ProgramStatus.COMPLETED).onEach {
                stateFlow.onCompletedProgramsChanged()
            }.flowOn(dispatchers.io())
                .launchIn(viewScope(owner))
        }

        owner.lifecycle.addObserver(this)
        owner.lifecycle.addObserver(lifecycleObserver.observer())
    }

    private fun createLayoutManager(
        recyclerView: RecyclerView,
        layoutMode: DeviceType
    ): GridLayoutManager {
        return when (layoutMode) {
            DeviceType.Tv -> {
                val layoutManager = FocusAwareGridLayoutManager(recyclerView.context, spanCount())
                // Keeps focus in the grid when moving right, or moving down from the last item.
                layoutManager.setFocusSearchBlocker { child, direction ->
                    when (direction) {
                        View.FOCUS_RIGHT -> true
                        View.FOCUS_DOWN -> {
                            // With 5 items the last position is 4, so pressing down on the fifth
                            // card is blocked. With no adapter or no items the position is -1 and
                            // no view is found.
                            val lastPosition = (recyclerView.adapter?.itemCount ?: 0) - 1
                            child == layoutManager.findViewByPosition(lastPosition)
                        }
                        else -> false
                    }
                }
                layoutManager
            }
            DeviceType.Phone,
            DeviceType.Tablet,
            DeviceType.Bike,
            DeviceType.Tread -> GridLayoutManager(recyclerView.context, spanCount())
        }
    }

    /**
     * On every resume the view model is notified and the grid takes focus. The scroll listener
     * added here is removed in onPause, so it is attached only while resumed.
     */
    override fun onResume(owner: LifecycleHost) {
        stateFlow.onScreenResumed()
        recycler.addOnScrollListener(scrollListener)
        recycler.requestFocus()
    }

    override fun onPause(owner: LifecycleHost) {
        recycler.removeOnScrollListener(scrollListener)
    }

    /**
     * The base teardown runs first. Then the recycler is cleaned and both observers registered in
     * onViewCreated are removed.
     */
    override fun onDestroyView(owner: LifecycleHost) = super.onDestroyView(owner).also {
        recycler.clean()
        owner.lifecycle.removeObserver(this)
        owner.lifecycle.removeObserver(lifecycleObserver.observer())
    }

    override fun onCreate(owner: LifecycleHost) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleHost) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleHost) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleHost) {
        super.onDestroy(owner)
    }

    /**
     * Spacing is derived from the new screen width in dp and truncated by toInt. The span count is
     * read again for the new configuration. Decorations are invalidated so the new spacing reaches
     * items already laid out. The !! cast relies on onViewCreated having set a GridLayoutManager.
     */
    fun onConfigurationChanged(configuration: Configuration) {
        val context = rootView().context
        spacingDecoration.updateSpacing(
            columns.spacingFor(context, configuration.screenWidthDp).toInt()
        )
        (recycler.layoutManager!! as GridLayoutManager).spanCount = spanCount()
        recycler.invalidateItemDecorations()
    }

    /**
     * Adds one card per program in list order, and each card's click reports its own program. An
     * empty list never reaches here because the controller shows the empty card instead.
     */
    internal fun showPrograms(receiver: ModelReceiver, programs: List<ProgramItem>) {
        programs.forEach { program ->
            ProgramCardBuilder(program) {
                stateFlow.onProgramClicked(program)
            }.withStyle(resources.programCard()).addTo(receiver)
        }
    }

    internal fun showLoading(receiver: ModelReceiver) {
        loadingModel().withStyle(resources.loadingCard()).addTo(receiver)
    }

    internal fun showErrorCard(receiver: ModelReceiver) {
        // Retry goes through the view model, and the card asks the lifecycle observer whether to
        // take focus. The empty card below passes no focus rule.
        ButtonCardBuilder(
            id = "errorCard",
            body = R.string.programs_error_body_text,
            button = R.string.programs_error_button_text,
            onClickListener = {
                stateFlow.retry()
            },
            shouldRequestFocus = {
                shouldRequestFocus()
            }
        ).withStyle(resources.messageCard()).addTo(receiver)
    }

    internal fun showEmptyCard(receiver: ModelReceiver) {
        ButtonCardBuilder(
            id = "noCompletedProgramsCard",
            body = R.string.no_completed_programs_body_text,
            button = R.string.no_completed_programs_button_text,
            onClickListener = {
                stateFlow.onEmptyStateButtonClicked()
            }
        ).withStyle(resources.messageCard()).addTo(receiver)
    }

    /**
     * Column count comes from an integer resource. It is used both when the layout manager is
     * created and on configuration change.
     */
    private fun spanCount() = columns.getInteger(R.integer.completed_programs_span_count)
    private fun shouldRequestFocus() = lifecycleObserver.shouldRequestFocus()
}
