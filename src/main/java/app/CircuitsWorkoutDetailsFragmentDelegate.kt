/*
 * Runs a workout details screen: it binds the toolbar, tab bar, list and start button, and sends
 * the view model's workout load state to a list controller. It also builds a section list from
 * each successful workout and uses it to rebuild the tabs and a tab-to-list mediator. Three flows
 * are collected in the view lifecycle scope. The full state drives rendering, the section lists
 * drive tab rebuilding (repeated lists are skipped), and navigation events go to the navigator.
 * onDestroyView tears this down in reverse.
 */
package app

import o.LoadedValue as LoadState
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Equipment
import com.raltabex.dto.Instructor
import com.raltabex.dto.movements.MuscleGroup
import com.raltabex.dto.movements.MuscleGroupScore
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class CircuitsWorkoutDetailsFragmentDelegate @InjectConstructor constructor(
    viewModel: InstanceProvider<CircuitsWorkoutDetailsViewModel>,
    private val resources: ResourceProvider,
    private val sink: Navigator,
    private val featureFlags: FeatureFlags,
    private val dataProvider: WorkoutDataProvider
) : BaseFragmentDelegate() {

    /**
     * The provider is read once at construction, so every later call uses this one instance.
     */
    val viewModel = viewModel.get()

    private val toolbar by viewBinder().bind(R.id.circuits_workout_details_toolbar, Toolbar::class)
    private val tabLayout by viewBinder().bind(R.id.circuits_workout_details_navigation_bar, TabLayout::class)
    private val recyclerView by viewBinder().bind(R.id.circuits_workout_details_recycler, RecyclerView::class)
    private val startButtonGroup by viewBinder().bind(R.id.workout_details_start_button_group, View::class)
    private val startWorkoutButton by viewBinder().bind(R.id.workout_details_start_button, Button::class)

    private val horizontalMargin = resources.dimensionPixelSize(R.dimen.circuits_details_section_horizontal_margin)
    private val verticalSpacing = resources.dimensionPixelSize(R.dimen.circuits_details_new_section_vertical_spacing)
    private val gradientHeight = resources.dimensionPixelSize(R.dimen.circuits_details_gradient_height)
    /**
     * The flags are read once at construction, so a later change takes effect only in a new
     * delegate.
     */
    private val hasNotes = featureFlags.isEnabled(CircuitsFeatures.notesFlag())
    private val hasEquipment = featureFlags.isEnabled(CircuitsFeatures.equipmentFlag())
    private val showBodyActivity = featureFlags.isExperimentEnabled(CircuitsFeatures.bodyActivityExperiment())
    /**
     * This stays null until the first successful workout arrives, and is replaced each time the
     * section list changes.
     */
    private var sectionsBinder: TabRecyclerMediator? = null

    private val controller = CircuitsDetailController(this)

    /**
     * This listener is passed to each mediator and maps tab and list indices to sections. Its list
     * must be set before the mediator is attached.
     */
    private val accessCounter = object : SectionChangeListener {
        private var sections: List<DetailsSection> = emptyList()
        fun setSections(list: List<DetailsSection>) {
            sections = list
        }
        override fun onSectionTapped(previousIndex: Int, selectedIndex: Int, visibleRange: VisibleRange?) {
            onSectionChanged(previousIndex, selectedIndex, visibleRange, InteractionType.Tap)
        }

        override fun onSectionScrolled(previousIndex: Int, selectedIndex: Int, visibleRange: VisibleRange?) {
            onSectionChanged(previousIndex, selectedIndex, visibleRange, InteractionType.Scroll)
        }
        private fun onSectionChanged(previousIndex: Int, selectedIndex: Int, visibleRange: VisibleRange?, interaction: InteractionType) {
            // previousIndex may not point at a section, and getOrNull then gives null.
            // selectedIndex must be in range or this throws. The visible range is inclusive: first
            // 1 and last 3 become subList(1, 4), which holds three sections. A null range gives an
            // empty list.
            viewModel.onSectionChanged(sections.getOrNull(previousIndex), sections[selectedIndex], when (visibleRange) {
                null -> emptyList()
                else -> sections.subList(visibleRange.firstIndex(), visibleRange.lastIndex() + 1)
            },
                    interaction)
        }
    }

    override fun onViewCreated(root: DelegateView, lifecycle: ViewLifecycle) {
        super.onViewCreated(root, lifecycle)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = controller.getAdapter()
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(SectionItemDecoration(horizontalMargin, verticalSpacing, gradientHeight))
        }

        toolbar.setNavigationOnClickListener { viewModel.onNavigateBack() }
        startWorkoutButtonSetup()

        viewModel.workoutState()
            .onEach(::renderState)
            .launchIn(viewScope(lifecycle))

        // Only success values are mapped to sections. distinctUntilChanged skips a reload that
        // yields the same list, so the tabs and mediator are not rebuilt for it.
        successValues(viewModel.workoutState())
            .map { sectionsFor(it) }
            .distinctUntilChanged()
            .onEach(::onSectionsChanged)
            .launchIn(viewScope(lifecycle))

        viewModel.navigationEvents()
            .onEach(::navigateTo)
            .launchIn(viewScope(lifecycle))
    }

    private fun startWorkoutButtonSetup() {
        startWorkoutButton.apply {
            setIcon(UiR.drawable.play)
            setText(R.string.circuits_workout_details_start_button_text)
            setOnClickListener { viewModel.onStartWorkoutClicked() }
        }
    }

    private fun renderState(state: LoadState<CircuitsWorkoutUiData, out Throwable>) {
        // The start button group shows only for a success state and stays hidden while loading or
        // after an error.
        setVisible(startButtonGroup, isSuccess(state))
        controller.setData(state)
    }

    private fun onSectionsChanged(list: List<DetailsSection>) {
        // The mediator is replaced first, then the tabs are cleared and added again in the same
        // order as the list.
        sectionsUpdate(list)
        tabsFor(list)
    }

    private fun sectionsUpdate(list: List<DetailsSection>) {
        // The previous mediator is detached before a new one is attached to the same tab layout
        // and list, so only one is attached at a time.
        sectionsBinder?.detach()
        accessCounter.setSections(list)
        sectionsBinder = TabRecyclerMediator(tabLayout, recyclerView, accessCounter, resources.dimensionPixelSize(R.dimen.circuits_details_section_horizontal_margin)).apply {
            attach()
        }
    }

    /**
     * Example: notes on, equipment flag on with two items, and movement groups present gives
     * NOTES, EQUIPMENT, WORKOUT_PLAN, BODY_ACTIVITY. Everything off with no groups gives OVERVIEW,
     * BODY_ACTIVITY. The list always has at least two entries.
     */
    private fun sectionsFor(workout: CircuitsWorkoutUiData): List<DetailsSection> = mutableListOf<DetailsSection>().apply {
        when (hasNotes) {
            true -> add(DetailsSection.NOTES)
            else -> add(DetailsSection.OVERVIEW)
        }

        if (hasEquipment && workout.equipments.isNotEmpty()) {
            add(DetailsSection.EQUIPMENT)
        }

        if (!workout.movementGroupsEmpty()) {
            add(DetailsSection.WORKOUT_PLAN)
        }

        add(DetailsSection.BODY_ACTIVITY)
    }

    private fun CircuitsWorkoutUiData.movementGroupsEmpty(): Boolean {
        return movementGroupsList.isEmpty()
    }

    private fun CircuitsWorkoutUiData.hasDescription(): Boolean {
        return !description.isNullOrEmpty()
    }

    private fun tabsFor(list: List<DetailsSection>) {
        show(tabLayout)
        clearTabs()
        list.forEach { section ->
            val titleRes = tabTitleRes(section.title())
            // Tab order follows the list, so a tab's index is the section index that accessCounter
            // looks up. Only the OVERVIEW tab is added as selected.
            addTab(titleRes, section == DetailsSection.OVERVIEW)
        }
    }

    private fun clearTabs() {
        tabLayout.removeAllTabs()
    }

    private fun addTab(res: Int, select: Boolean) {
        tabLayout.addTab(tabLayout.newTab().setText(res), select)
    }

    fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    private fun ModelList.header(workout: CircuitsWorkoutUiData) {
        add(WorkoutHeaderModel(workout))
    }

    private fun ModelList.actionRow(enabled: Boolean) {
        add(ActionRowModel(enabled) { viewModel.onActionRowClicked() })
    }

    /**
     * The adapter is released and pending model builds are cancelled before the tabs and mediator
     * are cleared, so no rebuild runs against a view that is being destroyed.
     */
    override fun onDestroyView() {
        releaseAdapter(recyclerView)
        controller.cancelPendingModelBuild()
        clearTabs()
        sectionsBinder?.detach()
        sectionsBinder = null
        super.onDestroyView()
    }

    /**
     * Loading passes the current device configuration, so each call reflects the configuration at
     * that moment.
     */
    fun load() {
        viewModel.load(resources.deviceConfiguration())
    }

    private fun ModelList.instructorRow(title: Int, text: String, instructor: Instructor) {
        add(InstructorRowModel(title, text, instructor))
    }

    private fun DetailsModelController.workoutPlanSection(movementGroups: List<CircuitsMovementGroupUiData>, instructor: Instructor) {
        WorkoutPlanModel(
                movementGroups,
                instructor,
                viewModel::onInstructorClicked,
                viewModel::onMovementClicked,
                viewModel::onWorkoutPlanInfoClicked,
                viewModel::onMovementAction
        ).addTo(this)
    }

    private fun DetailsModelController.bodyActivitySection(scores: List<MuscleGroupScore>) {
        // Each score is converted into an item for the body activity model.
        val items = scores.map { score ->
            MuscleGroupItem(
                    MuscleGroup.valueOf(score.muscleGroup.uppercase(Locale.US)),
                    score.percentage.toInt(),
                    score.bucket
            )
        }
        BodyActivityModel(items).addTo(this)
    }

    private fun DetailsModelController.equipmentSection(list: List<Equipment>) {
        // The model is added under the fixed tag "equipment".
        EquipmentModel("equipment", list).addTo(this)
    }

    /**
     * The card's button calls onRetryClicked on the view model, which reloads through the same
     * state flow.
     */
    fun DetailsModelController.onErrorCard() {
        ErrorCardModel(
                tag = "errorCard",
                title = R.string.circuits_workout_details_error_title,
                actionStringRes = R.string.circuits_try_again_button_text,
                onAction = { viewModel.onRetryClicked() }
        ).addTo(this)
    }

    /**
     * The destination id is passed unchanged to the navigator.
     */
    private fun navigateTo(destination: Int) {
        sink.navigate(destination)
    }

    companion object
}
