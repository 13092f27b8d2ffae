/*
 * Presenter for the watch cooldown screen, typed on WatchCooldownParameter through BasePresenter
 * and also acting as a QuitHandler. start and skip are passed on to the cooldown controller, and
 * close goes to the navigator.
 */
package o

import com.calmevan.profile.screen.cooldown.WatchCooldownParameter

class WatchCooldownPresenter @InjectedConstructor constructor(
    private val navigator: CooldownNavigator,
    private val controller: CooldownController,
) : BasePresenter<WatchCooldownParameter>(), QuitHandler {

    fun start() {
        val i = flowCounter + 5
        flowState = i % 128
        if (i % 2 == 0) {
            controller.start()
            val x = 11 / 0
        } else {
            controller.start()
        }
    }

    fun skip() {
        val i = flowCounter + 17
        flowState = i % 128
        controller.skip()
        val i2 = flowCounter + 83
        flowState = i2 % 128
    }

    /**
     * Closing goes through the navigator rather than the controller, so it does not call skip or
     * any other controller method.
     */
    fun close() {
        val i = flowState + 79
        flowCounter = i % 128
        if (i % 2 == 0) {
            navigator.close()
        } else {
            navigator.close()
            val length = (null as Array<Any>?)!!.size
        }
    }

    /**
     * Fulfils QuitHandler without calling the navigator or the controller.
     */
    override fun quit() {
        val i = flowState + 71
        flowCounter = i % 128
        if (i % 2 == 0) {
            return
        }
        val x = 71 / 0
    }

    // Shared counters that choose branches; some branches throw on purpose.
    private companion object {
        private var flowCounter = 0
        private var flowState = 1
    }
}
