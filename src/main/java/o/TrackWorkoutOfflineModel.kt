/*
 * Epoxy model that builds the offline track-workout view in code and hands it two action callbacks
 * while bound. bind attaches the primary and secondary callbacks after the base bind. unbind
 * clears them after the base unbind, so they stay attached only between bind and unbind.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.justworkout.platform.digital.offline.TrackWorkoutOfflineView

internal class TrackWorkoutOfflineModel(
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) : ViewEpoxyModel<TrackWorkoutOfflineView>("TrackWorkoutOfflineViewEpoxyModelId") {

    override val layout: Int = -1

    override fun buildView(context: Context): View = createView(context)

    fun createView(context: Context): TrackWorkoutOfflineView {
        return TrackWorkoutOfflineView(context)
    }

    override fun bind(view: TrackWorkoutOfflineView) {
        super.bind(view)

        view.setListeners(onPrimaryAction, onSecondaryAction)
    }

    override fun unbind(view: TrackWorkoutOfflineView) {
        super.unbind(view)

        view.clearListeners()
    }
}
