package o

/**
 * Watches the device's network connectivity; ConnectivityWatcher starts it on refresh.
 */
interface ConnectivityController {

    fun start()
}
