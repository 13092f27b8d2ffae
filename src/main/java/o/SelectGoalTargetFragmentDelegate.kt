/*
 * Drives the select-goal-target screen by turning store state into an Epoxy list and button
 * states, and by forwarding clicks and picker results back to the store. onViewCreated sets up the
 * recycler, then collects non-null states in the view scope. Each state goes to
 * controller.setData, renderButtons and the quick-selection group's visibility. The controller
 * chooses its models by state subtype and puts a header built from the store's goal type first for
 * every subtype. The quick selections pair fixed targets with three option views and are shown
 * only for the Workouts state.
 */
package o

import app.ResourceProvider as ResourceSource
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.selectgoal.SelectGoalOptionView
import com.calmevan.ui.digital.button.Button
import com.airbnb.epoxy.TypedEpoxyController
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectGoalTargetFragmentDelegate @Injected constructor(
    storeBuilder: InstanceProvider<SelectGoalTargetStore>,
    private val serializer: ResourceSource
) : BaseFragmentDelegate() {

    private val backIcon: ImageView by viewBinder().bindView(R.id.select_goal_target_back_icon, ImageView::class)
    private val stepText: TextView by viewBinder().bindView(R.id.select_goal_target_step_text, TextView::class)
    private val closeIcon: ImageView by viewBinder().bindView(R.id.select_goal_target_close_icon, ImageView::class)
    private val selectGoalRecycler: RecyclerView by viewBinder().bindView(R.id.select_goal_target_recycler_view, RecyclerView::class)
    private val setGoalButton: Button by viewBinder().bindView(R.id.set_goal_button, Button::class)
    private val removeGoalButton: TextView by viewBinder().bindView(R.id.remove_goal_cta, TextView::class)
    private val quickSelectionsGroup: Group by viewBinder().bindView(R.id.quick_selections_group, Group::class)
    private val quickSelectionOptions: List<SelectGoalOptionView> by viewBinder().bindViews(
        SelectGoalOptionView::class,
        R.id.quick_selections_1,
        R.id.quick_selections_2,
        R.id.quick_selections_3
    )

    /**
     * The store is resolved once per delegate and shared by the controller's model lambdas, the
     * view listeners and the public forwarding methods.
     */
    private val store = storeBuilder.get()

    /**
     * The controller is a delegate field, so it outlives any single view; its models are rebuilt
     * from scratch on every setData call.
     */
    private val controller = object : TypedEpoxyController<SelectGoalTargetState>() {
        override fun buildModels(data: SelectGoalTargetState) {
            addHeader(store.goalType().toTargetKind())
            when (data) {
                is SelectGoalTargetState.ActiveDays -> {
                    data.options().forEach {
                        addActiveDaysOption(it.days(), it.isSelected())
                    }
                }
                is SelectGoalTargetState.Workouts -> addTargetInput(data.selectedTarget())
                is SelectGoalTargetState.Time -> {
                    // The click lambdas capture the values from this build, so a click reports the
                    // values that were on screen when the models were built.
                    addTimeTarget(
                        data.primaryValue(), data.secondaryValue(),
                        { store.onPrimaryValueClicked(data.primaryValue()) },
                        { store.onSecondaryValueClicked(data.secondaryValue()) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(host: DelegateHost, owner: ViewScopeOwner) {
        super.onViewCreated(host, owner)
        selectGoalRecycler.layoutManager = LinearLayoutManager(selectGoalRecycler.context, RecyclerView.VERTICAL, false)
        selectGoalRecycler.adapter = controller.adapter

        // The spacing dimension is resolved to pixels once and applied as the gap between list
        // items.
        val spacing = serializer.getDimensionPixelSize(R.dimen.xSmall_8dp)
        selectGoalRecycler.addItemDecoration(SpacingDecoration(spacing))

        // filterNotNull skips null states. launchIn on the owner's view scope ties collection to
        // the view's lifetime rather than the delegate's.
        store.state()
            .filterNotNull()
            .onEach { state ->
                controller.setData(state)
                renderButtons(state)
                // The quick-selection chips sit outside the recycler and are shown only while the
                // state is Workouts.
                quickSelectionsGroup.setVisible(state is SelectGoalTargetState.Workouts)
            }
            .launchIn(owner.viewScope())

        setGoalButtonListeners()
        stepTextListeners()
        quickSelectionListeners()
    }

    private fun setGoalButtonListeners() {
        setGoalButton.setOnClickListener {
            store.onSetGoalClicked()
        }

        removeGoalButton.setOnClickListener {
            store.onRemoveGoalClicked()
        }
    }

    private fun stepTextListeners() {
        backIcon.setOnClickListener {
            store.onBackClicked()
        }

        // The step text is set once at view creation from the store's step counters and does not
        // follow later state emissions.
        stepText.text = serializer.formatString(
            R.string.select_goal_step_text,
            store.currentStep(), store.totalSteps()
        )

        closeIcon.setOnClickListener {
            store.onCloseClicked()
        }
    }

    private fun quickSelectionListeners() {
        // zip pairs each view with its value by position (first view with 2, second with 5, third
        // with 8) and stops at the shorter list.
        quickSelectionOptions.zip(SELECTION_VALUES).forEach { (view, quickSelectTarget) ->
            view.setData(
                serializer.getQuantityString(
                    R.plurals.select_goal_target_workouts_item_text,
                    quickSelectTarget,
                    quickSelectTarget
                ), null
            )

            view.setOnClickListener {
                // Exactly one chip ends up selected: the tapped view gets true and every other
                // chip gets false.
                quickSelectionOptions.forEach { it.setIsSelected(it == view) }
                store.dispatch(SelectGoalTargetAction.TargetSelected(quickSelectTarget, true))
            }
        }
    }

    private fun clearQuickSelections() {
        quickSelectionOptions.forEach { it.setIsSelected(false) }
    }

    private fun renderButtons(target: SelectGoalTargetState) {
        setGoalButton.apply {
            // Only DISABLED turns the button off, so ENABLED_AND_LOADING keeps it enabled while
            // its loading indicator shows.
            isEnabled = target.buttonState() != SetGoalButtonState.DISABLED
            setLoading(target.buttonState() == SetGoalButtonState.ENABLED_AND_LOADING)
        }
        removeGoalButton.setVisible(target.showRemoveGoal())
    }

    override fun onViewDestroyed() {
        super.onViewDestroyed()
        // The adapter is detached here because the controller, which owns it, survives view
        // recreation.
        selectGoalRecycler.clearAdapter()
    }

    private fun EpoxyModelCollector.addHeader(kind: GoalTargetKind) {
        val title = serializer.getString(kind.titleRes())
        val subtitle = serializer.getString(kind.subtitleRes())
        SelectGoalHeaderModel(title, subtitle).addTo(this)
    }

    private fun EpoxyModelCollector.addActiveDaysOption(days: Int, selected: Boolean) {
        // days serves both to pick the plural form and as the format argument. For example, 3
        // selects the plural form for 3 and fills in "3".
        val text = serializer.getQuantityString(
            R.plurals.select_goal_target_active_days_item_text,
            days,
            days
        )
        SelectGoalOptionModel(
            text,
            { store.dispatch(SelectGoalTargetAction.OptionSelected(days)) },
            isSelected = selected
        ).addTo(this)
    }

    private fun EpoxyModelCollector.addTargetInput(selectedTarget: Int?) {
        // An empty input yields null from value?.let, and that null is passed to dispatch
        // unchanged. A typed value also clears any chip selection.
        TargetInputModel(selectedTarget) { value ->
            store.dispatch(value?.let { SelectGoalTargetAction.TargetSelected(it) })
            clearQuickSelections()
        }.addTo(this)
    }

    private fun EpoxyModelCollector.addTimeTarget(
        primaryValue: Int,
        secondaryValue: Int,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit
    ) {
        TimeTargetModel(primaryValue, secondaryValue, onPrimaryClick, onSecondaryClick).addTo(this)
    }

    /**
     * This when is used as an expression, so every GoalType needs its own matching GoalTargetKind
     * branch.
     */
    private fun GoalType.toTargetKind() = when (this) {
        GoalType.ACTIVE_DAYS -> GoalTargetKind.ACTIVE_DAYS
        GoalType.WORKOUTS -> GoalTargetKind.WORKOUTS
        GoalType.TIME -> GoalTargetKind.TIME
    }

    fun onBackPressed() {
        store.onBackPressed()
    }

    /**
     * Picker results arrive from the host and go straight to the store without changing the views
     * here.
     */
    fun onFirstPickerResult(value: Int) {
        store.onFirstPickerResult(value)
    }

    fun onSecondPickerResult(value: Int) {
        store.onSecondPickerResult(value)
    }

    companion object {
        /**
         * The order of these values must match the order of the quick_selections views bound
         * above.
         */
        private val SELECTION_VALUES = listOf(2, 5, 8)
    }
}
