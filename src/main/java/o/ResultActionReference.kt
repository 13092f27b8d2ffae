package o

/**
 * Wraps a PlayerStateUpdater as a suspend callback that hands each ResultAction to
 * AlvaRia.forwardPlayerState.
 */
internal class ResultActionReference(
    private val receiver: PlayerStateUpdater
) : suspend (ResultAction) -> Unit {
    companion object {
        // Rolling counters updated on each call; they do not affect the result.
        private var sequence: Int = 1

        private var marker: Int = 0
    }

    override suspend fun invoke(p1: ResultAction) {
        var current: Int = Companion.sequence
        // With sequence at its initial 1, marker becomes (1 + 89) % 128 = 90.
        var next: Int = current + 89
        Companion.marker = next % 128

        this.applyState(p1)

        var after: Int = Companion.marker + 87
        Companion.sequence = after % 128
    }

    suspend fun applyState(p1: ResultAction) {
        var current: Int = Companion.marker
        var next: Int = current + 35
        Companion.sequence = next % 128

        AlvaRia.forwardPlayerState(this.receiver, p1)
    }

}
