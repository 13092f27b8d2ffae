/*
 * Epoxy model that shows a TrackWorkoutOfflineView under a fixed model id. createView builds a new
 * view, bind passes it the attach and detach callbacks, and unbind calls the view's buildView
 * after the base unbind.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.justworkout.platform.digital.offline.TrackWorkoutOfflineView

class TrackWorkoutOfflineEpoxyModel(
    private val onAttach: Function0<Unit>,
    private val onDetach: Function0<Unit>
) : EpoxyBaseModel("TrackWorkoutOfflineViewEpoxyModelId") {

    private val spanCount: Int = -1

    override fun getSpanSize(): Int {
        return spanCount
    }

    /**
     * Casts the untyped view, so a view of any other type throws ClassCastException here and in
     * unbind.
     */
    override fun bind(view: Any) {
        bind(view as TrackWorkoutOfflineView)
    }

    fun bind(view: TrackWorkoutOfflineView) {
        super.bind(view)
        view.bind(onAttach, onDetach)
    }

    override fun createView(context: Context): View {
        return buildView(context)
    }

    fun buildView(context: Context): TrackWorkoutOfflineView {
        return TrackWorkoutOfflineView(context)
    }

    override fun unbind(view: Any) {
        unbind(view as TrackWorkoutOfflineView)
    }

    fun unbind(view: TrackWorkoutOfflineView) {
        super.unbind(view)
        view.buildView()
    }
}
