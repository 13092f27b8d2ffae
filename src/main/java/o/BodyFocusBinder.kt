/*
 * Binds a list of muscle-group entries to two child views, a BodyFocusDiagram and a
 * MuscleGroupsFocusedList, each obtained through a delegate from writeTypedObject() keyed by a
 * view id. cancel(itemView) runs the base handling first and then paints readTypedObject() with a
 * background color looked up through resources.
 */
package o

import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram
import com.calmevan.movements.digital.bodyfocus.MuscleGroupsFocusedList
import javax.inject.Inject

class BodyFocusBinder @Inject constructor(
        private val resources: readExternal
) : findCollectionLikeSerializer() {

    private val bodyFocusDiagram: BodyFocusDiagram by writeTypedObject()
            .valueOf(findJsonKeyAccessor.valueOf.body_focus_diagram, BodyFocusDiagram::class)
    private val bodyFocusPercentages: MuscleGroupsFocusedList by writeTypedObject()
            .valueOf(findJsonKeyAccessor.valueOf.body_focus_percentages, MuscleGroupsFocusedList::class)

    override fun cancel(itemView: ViewHierarchy) {
        super.cancel(itemView)

        // The cast throws ClassCastException if resources is not a buildArraySerializer.
        val background = (resources as buildArraySerializer)
                .cancel(findJsonKeyAccessor.INotificationSideChannel.workout_details_background)
        readTypedObject().setBackgroundColor(background)
    }

    fun bind(muscleGroups: List<getRequestPayloadAsString>) {
        // The same list goes to both views: wrapped in JsonParseException for the diagram,
        // unchanged with the flag true for the percentages.
        bodyFocusDiagram.setBodyFocusData(JsonParseException(muscleGroups))
        bodyFocusPercentages.setMusclesPercentages(muscleGroups, true)
    }

}
