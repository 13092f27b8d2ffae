/*
 * Injects a SizeUpdateCallback into a TrackWorkoutOfflineView by assigning it as the view's
 * delegate.
 */
package o

import com.calmevan.justworkout.platform.digital.offline.TrackWorkoutOfflineView

class TrackWorkoutOfflineViewBinder : MembersInjector<TrackWorkoutOfflineView> {
  companion object {
    @JvmStatic
    fun bind(view: TrackWorkoutOfflineView, delegate: SizeUpdateCallback) {
      view.delegate = delegate
    }
  }
}
