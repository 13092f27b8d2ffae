/*
 * Calls the injected ActionHandler's execute once per run and updates two shared companion
 * counters before and after that call.
 */
package app

class ActionRunner @InjectConstructor constructor(private val handler: ActionHandler) {

    fun run() {
        var step = seed + 19
        state = step % 128
        handler.execute()
        step = seed + 85
        state = step % 128
    }

    companion object {
        private var seed = 1
        private var state = 0
    }
}
