/*
 * An Epoxy model whose only behaviour is to supply a fixed workout-details layout.
 */
package o

import android.view.View

class DataComingSoonEpoxyModel : BaseEpoxyModel<View>("DataComingSoonEpoxyModel") {
    override fun getDefaultLayout(): Int = WorkoutDetailsR.layout.view_workout_details_data_coming_soon
}
