/*
 * Reuse is allowed exactly when the gate acquires SubtitleSelectionDialog.resolve()'s result.
 */
package o

class ConnectionReusePolicy(private val connectionGate: ConnectionGate) : ReusePolicy {
        override fun isReusable(): Boolean {
                return connectionGate.acquire(SubtitleSelectionDialog.resolve())
        }
}
