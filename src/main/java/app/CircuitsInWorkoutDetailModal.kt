/*
 * Shows one circuit movement's detail during a workout: its name, a reps-or-duration subtitle, a
 * video preview, muscle-group chips and, behind feature flags, round logs under Today and Previous
 * tabs. The view model publishes state as a flow. onFirst hands a state to initializeModal, which
 * fills the header, and onEach passes emissions to updateRounds, which refreshes the round lists.
 * Edits and taps in the rounds list go back to the view model through the callbacks and action
 * lambdas. The modal controller is started in onBind and stopped in onDetach or when another
 * movement is picked.
 */
package app

import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.MovementGroupType
import com.calmevan.circuits.uicomponents.CircuitsMovementPreviousRoundsEpoxyController
import com.calmevan.circuits.uicomponents.CircuitsMovementRoundsEpoxyController
import com.calmevan.ui.digital.timer.TimerArc
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewVisibility

class CircuitsInWorkoutDetailModal : InWorkoutModal {

    /**
     * Receives row interactions from the rounds list and forwards each one to the view model
     * without transforming it.
     */
    private val roundsCallbacks : CircuitsRoundsCallbacks = object : CircuitsRoundsCallbacks {

        override fun onMovementSelected(movementId: Int) {
            // Stops the modal controller before the view model switches to another movement, the
            // same call that onDetach makes.
            controller.stop()
            viewModel().selectMovement(movementId)
        }

        override fun onMovementRoundSelected(movementRoundId: Int) {
            viewModel().selectMovementRound(movementRoundId)
        }

        override fun onWeightChanged(workoutRoundId: Int, weightAmount: Int) {
            viewModel().updateWeight(workoutRoundId, weightAmount)
        }

        // Reps arrive as raw String text while weight arrives as an Int, and both are passed on
        // unchanged.
        override fun onRepsChanged(workoutRoundId: Int, repsAmount: String) {
            viewModel().updateReps(workoutRoundId, repsAmount)
        }
    }

    /**
     * Handed to the rounds controller together with the secondary action lambda below.
     */
    private val onRoundsPrimaryAction : () -> Unit = {
        viewModel().onRoundsPrimaryAction()
    }

    private val onRoundsSecondaryAction : () -> Unit = {
        viewModel().onRoundsSecondaryAction()
    }

    /**
     * Both controllers are built once in the constructor and receive their data in updateRounds.
     */
    private val roundsController : CircuitsMovementRoundsEpoxyController
    private val previousRoundsController : CircuitsMovementPreviousRoundsEpoxyController

    private val user : VideoPreviewPlayer
    private val controller : InWorkoutModalController
    /**
     * Both flags are read once at construction, so a later toggle change does not affect an
     * instance that already exists.
     */
    private val isRepsWeightLogEnabled : Boolean
    private val isPreviousRoundsEnabled : Boolean
    /**
     * Taken from the provider once; viewModel() and modalViewModel() both return this same
     * instance.
     */
    private val detailViewModel : CircuitsInWorkoutDetailViewModel

    @InjectConstructor
    constructor(user : VideoPreviewPlayer,
                controller : InWorkoutModalController,
                config : FeatureToggles,
                viewModelProvider : InstanceProvider<CircuitsInWorkoutDetailViewModel>,
                host : ModalHost) : super(host) {
        this.user = user
        this.controller = controller
        isRepsWeightLogEnabled = config.isEnabled(FeatureFlags.repsWeightLogFeature())
        isPreviousRoundsEnabled = config.isEnabled(FeatureFlags.previousRoundsFeature())
        detailViewModel = viewModelProvider.get()
        val view = host
        // Property initializers run before this secondary constructor body, so roundsCallbacks and
        // both action lambdas are already set here. The host is passed to both controllers as
        // their view argument.
        roundsController = CircuitsMovementRoundsEpoxyController(roundsCallbacks, onRoundsPrimaryAction, onRoundsSecondaryAction, view)
        previousRoundsController = CircuitsMovementPreviousRoundsEpoxyController(view)
    }

    /**
     * Each view is bound by its resource id and read through the delegated properties below.
     */
    private val titleProperty = viewBinder().bind(InClassR.id.modal_circuits_movement_detail_title, TextView::class)
    private val subtitleProperty = viewBinder().bind(InClassR.id.modal_circuits_movement_detail_subtitle, TextView::class)
    private val timerProperty = viewBinder().bind(InClassR.id.modal_circuits_movement_detail_timer, TimerArc::class)
    private val playerViewProperty = viewBinder().bind(InClassR.id.modal_circuits_movement_detail_player_view, PlayerView::class)
    private val tagsProperty = viewBinder().bind(InClassR.id.modal_circuits_movement_detail_tags, ChipGroup::class)
    private val tabLayoutProperty = viewBinder().bind(InClassR.id.circuits_workout_movement_detail_rounds_tab, TabLayout::class)
    private val todayRecyclerProperty = viewBinder().bind(InClassR.id.circuits_workout_movement_detail_today_rounds, RecyclerView::class)
    private val previousRecyclerProperty = viewBinder().bind(InClassR.id.circuits_workout_movement_detail_previous_rounds, RecyclerView::class)

    val title by titleProperty
    val subtitle by subtitleProperty

    /**
     * Overrides the timer that InWorkoutModal exposes.
     */
    override val timer by timerProperty
    private val playerView by playerViewProperty
    private val tags by tagsProperty
    private val tabLayout by tabLayoutProperty
    private val repsWeightLogTodayRecyclerView by todayRecyclerProperty
    private val repsWeightLogPreviousRecyclerView by previousRecyclerProperty

    override fun onBind(engagement : ModalBinding, lifecycleOwner : ModalLifecycle) {
        // Paired with the stop in onDetach.
        controller.start()

        // Collected in the modal's scope, so the subscription ends with that scope.
        viewModel().state()
            .onFirst(this::initializeModal)
            .onEach(this::updateRounds)
            .launchIn(lifecycleOwner.modalScope())

        repsWeightLogTodayRecyclerView.layoutManager = LinearLayoutManager(repsWeightLogTodayRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        repsWeightLogTodayRecyclerView.adapter = roundsController.adapter

        repsWeightLogPreviousRecyclerView.layoutManager = LinearLayoutManager(repsWeightLogPreviousRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        repsWeightLogPreviousRecyclerView.adapter = previousRoundsController.adapter

        // Tab order matters: the selection listener treats position 0 as Today and any other
        // position as Previous.
        tabLayout.addTab(tabLayout.newTab().setText(CircuitsR.string.circuits_movement_round_today))
        tabLayout.addTab(tabLayout.newTab().setText(CircuitsR.string.circuits_movement_round_previous))

        // Adds spacing after every tab view inside the tab strip
        for (i in 0 until tabLayout.tabCount) {
            // The TabLayout's first child is the strip that holds the tab views, so child i is the
            // view for tab i. The end margin is also added after the last tab.
            val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val p = tab.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(0, 0, tabLayout.resources.getDimensionPixelSize(DesignR.dimen.xLarge_24dp), 0)
            tab.requestLayout()
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab gives null, which is not 0, so it takes the else branch and shows
                // Previous.
                if (tab?.position == 0) {
                    ViewVisibility.show(repsWeightLogTodayRecyclerView)
                    ViewVisibility.hide(repsWeightLogPreviousRecyclerView)
                } else {
                    ViewVisibility.hide(repsWeightLogTodayRecyclerView)
                    ViewVisibility.show(repsWeightLogPreviousRecyclerView)
                    // Called on every switch to Previous, but not on reselection, because
                    // onTabReselected is empty.
                    viewModel().onPreviousRoundsTabSelected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun initializeModal(movementUiData: CircuitsInWorkoutDetailModalState) {
        // Expects a Loaded state; any other state fails the cast.
        movementUiData as CircuitsInWorkoutDetailModalState.Loaded
        title.text = movementUiData.movement.name
        updateSubtitle(movementUiData.movement)
        updateVideoPreview(movementUiData.movement)
        updateTags(movementUiData.movement)
        // The superclass is initialized only after the header views are filled.
        super.initializeModal(movementUiData)
    }

    private fun updateRounds(movementUiData: CircuitsInWorkoutDetailModalState?) {
        // A null or non-Loaded state fails this cast.
        movementUiData as CircuitsInWorkoutDetailModalState.Loaded
        val rounds = movementUiData.movement.roundsWithWeightsAndReps

        // With the flag on and 3 rounds, the Today list shows, and the tabs show only if the
        // previous-rounds flag is also on. This method never changes the visibility of the
        // previous-rounds list.
        val showRounds = isRepsWeightLogEnabled && !rounds.isEmpty()
        ViewVisibility.setVisible(repsWeightLogTodayRecyclerView, showRounds)
        ViewVisibility.setVisible(tabLayout, showRounds && isPreviousRoundsEnabled)
        if (showRounds) {

            // True only for an AMRAP group with fewer than 100 rounds, so 99 rounds gives true and
            // 100 rounds gives false.
            val amrap =  movementUiData.movementGroup.movementGroupType == MovementGroupType.AMRAP && rounds.size < 100

            // The third value is true while the movement group is not completed.
            roundsController.setData(CircuitsMovementUiData.CircuitsMovementRoundsTodayUiData(rounds, amrap, !movementUiData.movementGroup.isCompleted))

            // Previous-round data is set whenever rounds are shown, whichever tab is selected.
            previousRoundsController.setData(CircuitsMovementUiData.CircuitsMovementRoundsPreviousUiData(movementUiData.movement.previousRoundsWithWeightsAndReps,
                                                                                                         movementUiData.movement.previousRoundsCreatedAt))
        }
    }

    private fun updateSubtitle(movementUiData: CircuitsMovementUiData) {
        val text = movementUiData.repsOrDurationData.getRepsOrDurationStringForMovement(movementUiData.isPartOfLadder, modalContext())

        subtitle.text = text
        // Hidden when the text is empty or only whitespace.
        ViewVisibility.setVisible(subtitle, text.isNotBlank())
    }

    private fun updateVideoPreview(movementUiData: CircuitsMovementUiData) {
        val playablePreviewUrl = movementUiData.shortVideoUrl
        // With no URL the player is set to gone, so it takes no layout space.
        if (playablePreviewUrl != null) {
            ViewVisibility.show(playerView)
            // The player is prepared before play is called.
            user.prepare()
            user.play(playerView, playablePreviewUrl)
            playerView.findIgnoreUnknownProperties()
        } else {
            ViewVisibility.gone(playerView)
        }
    }

    private fun updateTags(movementUiData: CircuitsMovementUiData) {
        // Clears old chips first so that repeated calls do not add duplicates.
        tags.removeAllViews()
        if (movementUiData.muscleGroups.isEmpty()) {
            ViewVisibility.gone(tags)
        } else {
            movementUiData.muscleGroups.forEach {

                // The same size is used for every chip.
                val size = MuscleGroupChipContext.IN_WORKOUT.chipSize()
                tags.addView(MuscleGroupChips.create(it.displayName, it.ranking, tags, size))
            }
        }

    }

    override fun onDetach() {
        controller.stop()
        super.onDetach()
    }


    override fun modalViewModel(): ModalViewModel {
        return viewModel()
    }

    /**
     * Always returns the instance fetched at construction, never a new one.
     */
    fun viewModel() : CircuitsInWorkoutDetailViewModel{
        return detailViewModel
    }

}
