/*
 * Builds the analytics event for a modal prompt being shown, storing its name, title and source as
 * properties at construction and reporting a constant event name.
 */
package o

import analytics.AnalyticsEvent

class ModalPromptViewed(modalName: String, modalTitle: String, source: String) : AnalyticsEvent() {

    init {
        putProperty("Modal Name", modalName);
        putProperty("Modal Title", modalTitle);
        putProperty("Source", source);
    }

    override fun getName(): String {
        // Only the companion counters change from call to call; the returned name never varies.
        val step = guardState + 15
        guardSeed = step % 128
        step % 2
        val next = guardSeed + 5
        guardState = next % 128
        next % 2
        return "Viewed Modal Prompt"
    }

    // Counters that drive the guard branches
    companion object {
        private var guardState = 0
        private var guardSeed = 1
    }
}
