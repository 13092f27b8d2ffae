package o

import com.calmevan.wearos.common.data.WelleTiaState
import timber.log.Timber

/**
 * Pushes the weekly streak state kept by [StreakStateSender] to arcas, the watch app: a known
 * state is set on the data layer, the Unknown state (no user) removes it there.
 */
class ArcasStreakSender @Inject constructor(
    private val streakState: StreakStateSender,
    private val messenger: CallistoWearOsMessenger,
) {
    fun send() {
        when (val state = streakState.state) {
            is WelleTiaState.Data -> messenger.setWelleTiaState(state)
            WelleTiaState.Unknown -> messenger.removeWelleTiaState()
            null -> Timber.d("No weekly streak state to push to arcas yet")
        }
    }
}
