package o

import com.calmevan.wearos.common.data.WelleTiaState
import javax.inject.Singleton

/**
 * Keeps the weekly streak state last sent to it, for [ArcasStreakSender] to push to the watch.
 */
@Singleton
class StreakStateSender @Inject constructor() {

    /** Null until a state has been sent. */
    @Volatile
    var state: WelleTiaState? = null
        private set

    fun send(state: WelleTiaState) {
        this.state = state
    }
}
