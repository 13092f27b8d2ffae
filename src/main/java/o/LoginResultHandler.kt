/*
 * Turns each Code result into a ResultAction and publishes it on the bridge that
 * AlvaRia.exchangeFor returns for the owner: WithPayload keeps its payload, Empty maps to Empty,
 * and BackoffStop maps to Stopped.
 */
package o

internal class LoginResultHandler(
    private val owner: AlvaRia
) {
    companion object {
        // Rolling counters updated on some branches; they do not affect the result.
        private var sequence: Int = 1

        private var marker: Int = 0
    }

    suspend fun handle(p1: Code) {
        var valueBridge: ValueBridge = AlvaRia.exchangeFor(this.owner)
        if (p1 is Code.WithPayload) {
            valueBridge.publish(ResultAction.WithPayload(p1.payload()))

        } else if (p1 == Code.Empty) {
            var current: Int = Companion.sequence
            var next: Int = current + 75
            Companion.marker = next % 128

            valueBridge.publish(ResultAction.Empty)

        } else {
            if (p1 != Code.BackoffStop) {
                // Any other Code value throws, so a new Code variant needs its own branch here.
                throw NoWhenBranchMatchedException()
            }

            var current: Int = Companion.marker
            var next: Int = current + 41
            Companion.sequence = next % 128

            valueBridge.publish(ResultAction.Stopped)
        }
    }
}
