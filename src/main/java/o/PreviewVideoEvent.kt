/*
 * Builds the analytics event for a completed preview video from its state, recording start type,
 * title, length and position.
 */
package o

import analytics.AnalyticsEvent
import java.util.concurrent.TimeUnit

class PreviewVideoEvent(
    state: PreviewVideoState
) : AnalyticsEvent() {
    init {
        putProperty("Start Type", if (state.isAuto) "Auto" else "Manual")
        putProperty("Title", state.title)
        // Truncates to whole seconds, so 90500 ms gives 90.
        putProperty("Length", TimeUnit.MILLISECONDS.toSeconds(state.durationMillis))
        putProperty("Position", state.position)
    }

    override fun getName(): String {
        return "Completed Discipline Preview Video"
    }
}
