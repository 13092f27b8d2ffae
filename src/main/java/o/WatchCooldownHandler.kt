/*
 * Handles the watch cooldown screen by driving a CallGuard on start and stop and forwarding the
 * finish event to a CooldownListener. start hands the guard to CallGuard.dispatchById together
 * with two fixed numbers and the guard's identity hash, while stop calls guard.dispatch(). The
 * companion's seed and state, shared by all instances, advance modulo 128 on each call and choose
 * branches by parity.
 */
package o

import com.calmevan.profile.screen.cooldown.WatchCooldownParameter

class WatchCooldownHandler @InjectedConstructor constructor(
    private val listener: CooldownListener,
    private val guard: CallGuard
) : CooldownHandlerBase<WatchCooldownParameter>(), WatchCooldownView {

    companion object {
        // Static counters that pick which branch each call takes.
        private var seed: Int = 1

        private var state: Int = 0
    }

    /**
     * The identity hash is reached through reflection on java.lang.System, which gives the same
     * value as calling System.identityHashCode(guard) directly.
     */
    fun start() {
        val i = 2 % 2
        val i1 = seed + 61
        state = i1 % 128
        if (i1 % 2 != 0) {
            CallGuard.dispatchById(
                arrayOf<Any>(guard), -1331639566, 1331639566,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, guard) as Int
            )
            val i3 = 36 / 0
        } else {
            CallGuard.dispatchById(
                arrayOf<Any>(guard), -1331639566, 1331639566,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, guard) as Int
            )
        }
        val i2 = state + 97
        seed = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun stop() {
        val i = 2 % 2
        val i1 = seed + 35
        state = i1 % 128
        if (i1 % 2 != 0) {
            guard.dispatch()
            throw NullPointerException()
        }
        guard.dispatch()
        val i2 = state + 73
        seed = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With state 0, seed becomes 1, and the odd value leads to a single listener.onCooldown()
     * call.
     */
    fun onCooldownFinished() {
        val i = 2 % 2
        val i1 = state + 1
        seed = i1 % 128
        if (i1 % 2 == 0) {
            listener.onCooldown()
            throw NullPointerException()
        }
        listener.onCooldown()
    }

    /**
     * Only advances the counters; the listener and the guard are not touched.
     */
    override fun reset() {
        val i = 2 % 2
        val i1 = seed + 3
        state = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

}
