package common

/**
 * Returns true only when the status equals ConnectionStatus.Connected; every other status gives
 * false.
 */
fun ConnectionStatus.isConnected(): Boolean {
    var enabled = false

    if (this == ConnectionStatus.Connected) {
        enabled = true
    }

    return enabled
}
