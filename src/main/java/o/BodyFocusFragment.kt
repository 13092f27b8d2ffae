/*
 * Shows a body-focus view of muscle-group counts: the fragment inflates its layout, and setData
 * passes the same counts to two views, wrapped in BodyFocusData for the diagram and passed
 * unwrapped to the percentage list. Both views are fetched through property delegates each time
 * they are accessed.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram
import com.calmevan.movements.digital.bodyfocus.MuscleGroupsFocusedList
import shared.BodyFocusData

public class BodyFocusFragment @InjectConstructor constructor() : BaseFragment() {
    private val bodyFocusDiagram: BodyFocusDiagram by getDelegatedViewFinder().findView(R.id.body_focus_diagram, BodyFocusDiagram::class)
    private val bodyFocusPercentages: MuscleGroupsFocusedList by getDelegatedViewFinder().findView(R.id.body_focus_percentages, MuscleGroupsFocusedList::class)

    /**
     * attachToRoot is false, so the container only supplies layout params and the fragment
     * machinery attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.calmevan.callisto.R.layout.fragment_body_focus, container, false)

    /**
     * The list is neither copied nor filtered here; an empty list reaches both views unchanged.
     */
    fun setData(muscleGroupCounts: List<MuscleGroupCount>) {
        val zero = 2 % 2
        val bodyFocusData = BodyFocusData(muscleGroupCounts)
        bodyFocusDiagram.setBodyFocusData(bodyFocusData)
        bodyFocusPercentages.setMusclesPercentages(muscleGroupCounts)

        // slotCounter is only read here, so from 0 state is 41 and indexCounter becomes 41.
        val state = slotCounter + 41
        indexCounter = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
    }

    public companion object {
        // Flow counters; each call advances them and their parity picks the branch taken.
        private var slotCounter = 0
        private var indexCounter = 1

        init {
            val state = slotCounter + 49
            indexCounter = state % 128
            if (state % 2 == 0) {
                val quotient = 64 / 0
            }
        }
    }
}
