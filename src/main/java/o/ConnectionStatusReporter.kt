/*
 * Exposes status formatting as a function, used to deduplicate status updates.
 */
package o

internal object ConnectionStatusReporter : (ConnectionStatus) -> String {
    override fun invoke(notify: ConnectionStatus): String = ConnectionStatusFormatter.format(notify)
}
