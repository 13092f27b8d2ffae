/*
 * Analytics event for a viewed explicit-warning modal. It reports a fixed name and copies, at
 * construction, every property returned by the modal info's toProperties.
 */
package app

class ViewedExplicitWarningModalEvent(event: ExplicitWarningModalInfo) : AnalyticsEvent() {
    override fun getName(): String {
        val i: Int = 2 % 2
        var current: Int = seqA
        val step: Int = current + 81
        counter = step % 128
        if (step % 2 != 0) {
            val failure: Int = 2 / 0
        }
        current += 49
        counter = current % 128
        val parity: Int = current % 2
        return "Viewed Explicit Warning Modal"
    }

    companion object {
        private var seqA: Int = 1
        private var counter: Int = 0
        init {
            val step: Int = seqA + 105
            counter = step % 128
            val parity: Int = step % 2
        }
    }

    init {
        // Properties are copied once, when the event is built, from whatever toProperties returns
        // at that moment.
        putAllProperties(event.toProperties())
    }
}
