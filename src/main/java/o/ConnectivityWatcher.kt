/*
 * Handles a refresh request by starting the injected connectivity controller.
 */
package o

class ConnectivityWatcher @Injectable constructor(
    private val checker: ConnectivityController
) {

    fun refresh() {
        checker.start()
    }
}
