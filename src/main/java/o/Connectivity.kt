package o

/**
 * The live connection of the app's device link, as ConnectivityMapper reads it.
 */
interface Connectivity {

    /** No update received yet stays apart from NotConnected. */
    enum class ConnectionState {
        NeverReceivedAnUpdateFromAmazon,
        Connected,
        NotConnected
    }
}
