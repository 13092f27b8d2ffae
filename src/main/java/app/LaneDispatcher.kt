/*
 * Forwards each dispatch call straight to the injected lane's run method.
 */
package app

class LaneDispatcher @Injectable constructor(
    private val lane: Lane,
) {

    fun dispatch() {
        lane.run()
    }
}
