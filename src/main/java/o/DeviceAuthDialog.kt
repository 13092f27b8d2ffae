/*
 * Shows one circuit movement or a group of movements in a full-screen modal, driven by the view
 * model's uiState flow. The first state goes through render, which binds the timer and then either
 * the single-movement views (subtitle, video, muscle-group chips) or the group list. Later states
 * only reach updateMovements, which refreshes the Epoxy list for group states. Timer callbacks and
 * list item callbacks go back to the view model. onDestroyView releases the timer and detaches the
 * adapter.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.chip.ChipGroup
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.tagsText
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.timer.TimerArc
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Full-Screen movement UI.
 */
class DeviceAuthDialog @InjectConstructor constructor(
    viewModelProvider: ThrottlingProducer<CircuitsMovementDetailViewModel>,
    private val descriptor: StringResources,
    private val mediaResourcePool: CountingMemoryCacheInspector.DumpInfoEntry,
    private val displayMetricsStore: DisplayMetricsStore
) : BaseModal() {

    /**
     * Read once when the modal is built and passed to tagsText for group subtitles.
     */
    private val isPaa: Boolean = displayMetricsStore.isEnabled(
        DisplayFeatures.paa())
    private val viewModel: CircuitsMovementDetailViewModel = viewModelProvider.get()
    private val title: TextView by viewBinder().bind(R.id.modal_circuits_movement_detail_title, TextView::class)
    private val subtitle: TextView by viewBinder().bind(R.id.modal_circuits_movement_detail_subtitle, TextView::class)
    private val timer: TimerArc by viewBinder().bind(R.id.modal_circuits_movement_detail_timer, TimerArc::class)
    private val playerView: PlayerView by viewBinder().bind(R.id.modal_circuits_movement_detail_player_view, PlayerView::class)
    private val tags: ChipGroup by viewBinder().bind(R.id.modal_circuits_movement_detail_tags, ChipGroup::class)
    private val movementElementsGroup: Group by viewBinder().bind(R.id.modal_circuits_movement_detail_movement_elements_group, Group::class)
    private val movementsRecycler: RecyclerView by viewBinder().bind(R.id.modal_circuits_movement_detail_movements_list, RecyclerView::class)
    /**
     * Builds one model per movement in the given order. Selection goes through onMovementSelected,
     * and expansion goes to the view model along with that movement.
     */
    private val controller = object : TypedEpoxyController<List<CircuitsMovementUiData>>() {
        override fun buildModels(data: List<CircuitsMovementUiData>) {
            for (movement in data) {
                ImagePipeline(movement, this@DeviceAuthDialog::onMovementSelected) { expanded ->
                    viewModel.onMovementExpanded(movement, expanded)
                }.cancelAll(this)
            }
        }
    }

    override fun onViewCreated(root: ModalRoot, viewLifecycle: ViewLifecycle) {
        movementsRecycler.layoutManager =
            LinearLayoutManager(movementsRecycler.context, RecyclerView.VERTICAL, false)
        movementsRecycler.adapter = controller.adapter
        // drop(1) skips the first state, so updateMovements sees only later states. Collection is
        // bound to the view's lifecycle scope, so it ends with the view.
        viewModel.uiState
            .onFirst(::render)
            .drop(1)
            .onEach(::updateMovements)
            .launchIn(viewLifecycle.viewScope())
    }

    override fun onDestroyView() {
        // The timer is released and the recycler's adapter cleared before the base class tears
        // down the view.
        timer.release()
        movementsRecycler.clearAdapter()
        super.onDestroyView()
    }

    /**
     * The timer is bound first so that, once the branch views are set, start runs only if the
     * timer is still VISIBLE.
     */
    private fun render(state: CircuitsMovementDetailUiState) {
        bindTimer(state)
        when (state) {
            is CircuitsMovementDetailUiState.SingleMovement -> showMovement(state)
            is CircuitsMovementDetailUiState.MovementGroup -> showGroup(state)
        }
        if (timer.visibility == View.VISIBLE) {
            timer.start()
        }
    }

    /**
     * After the first render, a single movement's views never change; only a group's list is
     * refreshed.
     */
    private fun updateMovements(state: CircuitsMovementDetailUiState) {
        when (state) {
            is CircuitsMovementDetailUiState.SingleMovement -> return
            is CircuitsMovementDetailUiState.MovementGroup -> {
                controller.setData(state.group.movements)
            }
        }
    }

    /**
     * Shows the movement-specific views and hides the list, the reverse of showGroup.
     */
    private fun showMovement(state: CircuitsMovementDetailUiState.SingleMovement) {
        title.text = state.movement.name
        bindRepsOrDuration(state.movement)
        movementElementsGroup.show()
        bindVideo(state.movement)
        bindMuscleGroups(state.movement)
        movementsRecycler.hide()
    }

    private fun showGroup(state: CircuitsMovementDetailUiState.MovementGroup) {
        title.text = state.group.name
        bindGroupTags(state.group)
        movementElementsGroup.hide()
        movementsRecycler.show()
        controller.setData(state.group.movements)
    }

    /**
     * Hides the subtitle when the text is blank. For example, an empty or all-space string hides
     * it, and "10 reps" shows it.
     */
    private fun bindRepsOrDuration(movement: CircuitsMovementUiData) {
        val repsOrDuration = movement.repsOrDurationData
            .getRepsOrDurationStringForMovement(movement.isPartOfLadder, descriptor)
        subtitle.text = repsOrDuration
        subtitle.setVisible(!repsOrDuration.isBlank())
    }

    /**
     * Unlike bindRepsOrDuration, this sets only the text and never changes the subtitle's
     * visibility.
     */
    private fun bindGroupTags(group: CircuitsMovementGroupUiData) {
        subtitle.text = group.groupTags.tagsText(descriptor, isPaa)
    }

    /**
     * The callbacks capture the state passed to render, so every later timer event reports that
     * state's group and movement. A state without timerConfigurations hides the timer instead.
     */
    private fun bindTimer(state: CircuitsMovementDetailUiState) {
        state.timerConfigurations?.let { configurations ->
            timer.setTimer(
                state.movement?.shouldShowPreStartCountdown ?: true,
                configurations,
                {
                    // The pre-start countdown flag above defaults to true when the state has no
                    // movement, as for a group.
                    viewModel.onTimerCompleted()
                },
                { configuration ->
                    viewModel.onIntervalCompleted(state.group, state.movement, configuration)
                },
                { configuration ->
                    viewModel.onIntervalStarted(state.group, state.movement, configuration)
                },
                { configuration, seconds ->
                    viewModel.onTimerProgress(state.group, state.movement, configuration, seconds)
                },
                { configuration, seconds ->
                    viewModel.onTimerTick(state.group, state.movement, configuration, seconds)
                },
                { configuration, seconds ->
                    viewModel.onTimerPaused(state.group, state.movement, configuration, seconds)
                },
                viewModel.currentTimerConfiguration.value
            )
        } ?: timer.hide()
    }

    private fun bindVideo(movement: CircuitsMovementUiData) {
        // With no short video URL, the player view is hidden and nothing is played.
        movement.shortVideoUrl?.let {
            playVideo(it)
        } ?: playerView.hide()
    }

    private fun playVideo(shortVideoUrl: String) {
        playerView.show()
        mediaResourcePool.INotificationSideChannel()
        mediaResourcePool.cancelAll(playerView, shortVideoUrl)
        playerView.cancelAll()
    }

    private fun bindMuscleGroups(movement: CircuitsMovementUiData) {
        // Old chips are removed first, so binding again does not stack duplicates. An empty list
        // leaves the chip group hidden.
        tags.removeAllViews()
        if (movement.muscleGroups.isNotEmpty()) {
            movement.muscleGroups.forEach { muscleGroup ->
                tags.addView(
                    MuscleGroupChip.create(
                        muscleGroup.displayName,
                        muscleGroup.ranking,
                        lifecycleOwner(),
                        tags,
                        ExecutorSupplier.IN_WORKOUT.valueOf()
                    )
                )
            }
        } else {
            tags.hide()
        }
    }

    /**
     * Passed as a function reference to each list item model and forwards its arguments unchanged.
     */
    private fun onMovementSelected(movement: CircuitsMovementUiData, source: NavigationSource, timeLeft: Boolean) {
        viewModel.onMovementSelected(movement, source, timeLeft)
    }
}
