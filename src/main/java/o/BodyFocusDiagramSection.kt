package o

import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram
import com.calmevan.movements.digital.bodyfocus.MuscleGroupsFocusedList

class BodyFocusDiagramSection @ConstructorInject constructor(
    private val container: ResourceProvider,
) : ViewsBoundSection() {
    private val bodyFocusDiagram: BodyFocusDiagram by delegatedViewFinder.bind(
        ResourceIds.ids.body_focus_diagram,
        BodyFocusDiagram::class,
    )

    private val bodyFocusPercentages: MuscleGroupsFocusedList by delegatedViewFinder.bind(
        ResourceIds.ids.body_focus_percentages,
        MuscleGroupsFocusedList::class,
    )

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        // Runs after the base binding, so the background is set once the section's views are
        // available.
        root.setBackgroundColor(container.getColor(ResourceIds.colors.workout_details_background))
    }

    /**
     * The same list feeds both the diagram and the percentage list, keeping the two views in
     * agreement.
     */
    fun updateBodyFocus(focusData: List<MuscleGroupFocus>) {
        bodyFocusDiagram.setBodyFocusData(BodyFocusData(focusData))
        bodyFocusPercentages.setMusclesPercentages(focusData, true)
    }
}
