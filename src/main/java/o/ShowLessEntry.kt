/*
 * An entry named "Tapped Show Less". On construction it takes every property built from the given
 * workout data.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class ShowLessEntry(data: CircuitsWorkoutFullData) : EntryBase() {

    init {
        putAllProperties(WorkoutEventProperties(data).build())
    }

    override val name: String
        get() {
            return "Tapped Show Less"
        }
}
