/*
 * A NamedRequest subclass that only sets a fixed display name.
 */
package o

class DisconnectWatchRequest : NamedRequest() {
    override val name: String = "Disconnect Watch Request"
}
