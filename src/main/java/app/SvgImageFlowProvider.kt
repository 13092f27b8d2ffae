/*
 * Exposes the image state flow held by the injected source, so callers can collect SvgImageView
 * updates through this class instead of the source itself.
 */
package app

import kotlinx.coroutines.flow.StateFlow

public class SvgImageFlowProvider @InjectConstructor constructor(private val source: ImageStateSource) {
    /**
     * Every call asks the source for its flow once; no flow is stored here.
     */
    fun imageFlow(): StateFlow<SvgImageView> {
        val zero = 2 % 2
        val next = counterB + 79
        counterA = next % 128
        val flow: StateFlow<SvgImageView>
        if (next % 2 != 0) {
            flow = source.imageFlow()
            val quotient = 45 / 0
        } else {
            flow = source.imageFlow()
        }
        val check = counterB + 49
        counterA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return flow
    }

    // Counters behind the parity checks in the method above.
    private companion object {
        var counterA = 0
        var counterB = 1
    }
}
