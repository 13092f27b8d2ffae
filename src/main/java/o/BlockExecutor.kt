package o

/**
 * Runs a suspending block handed over by ReadyGate once the gate is ready.
 */
interface BlockExecutor {
    suspend fun execute(block: suspend () -> Unit)
}
