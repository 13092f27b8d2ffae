/*
 * Epoxy model that builds a reps-and-weights button view and passes the given click callback to it
 * when bound.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.repsweights.RepsAndWeightsButtonView
import o.UntypedEpoxyModel as ModelWithView

class RepsAndWeightsButtonModel(
    private val onClick: () -> Unit
) : ModelWithView("gymRepsAndWeightsButton") {

    override fun bind(view: Any) {
        // The cast assumes bind only gets views from createView; a view of any other type throws
        // ClassCastException.
        bindView(view as RepsAndWeightsButtonView)
    }

    override fun createView(context: Context): View = createButton(context)

    fun createButton(context: Context) = RepsAndWeightsButtonView(context)

    fun bindView(view: RepsAndWeightsButtonView) {
        view.setButton(onClick) }
}
