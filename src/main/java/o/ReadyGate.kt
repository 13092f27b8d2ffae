/*
 * Asks the readiness check and runs a block through the executor only when it reports ready.
 */
package o

public class ReadyGate @Injectable constructor(
    private val gate: ReadinessCheck,
    private val holder: BlockExecutor
) {

    suspend fun awaitNotDone(): Boolean {
        return gate.isReady().not()
    }

    suspend fun runIfReady(block: suspend () -> Unit) {
        if (gate.isReady()) holder.execute(block)
    }

}
