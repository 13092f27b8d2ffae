/*
 * An analytics event named "Viewed Add Metrics Modal" that passes a nullable workout to its
 * parent.
 */
package o

import com.raltabex.dto.Workout

class ViewedAddMetricsModalEvent(
    workout: Workout?
) : PropertyAnnotatedEvent(workout) {

    override fun getName(): String = "Viewed Add Metrics Modal"
}
