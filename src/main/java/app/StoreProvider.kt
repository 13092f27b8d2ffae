/*
 * Keeps one process-wide Store of StoredState. StoreFactory creates it from the Context passed on
 * the first call, and later calls return the same instance.
 */
package app

import android.content.Context

object StoreProvider {
    private var store: Store<StoredState>? = null
    private var seed: Int = 0
    private var flag: Int = 1

    /** Returns the shared store, creating it on first use. */
    @JvmStatic
    fun getStore(context: Context): Store<StoredState> {
        val i: Int = 2 % 2
        // Once the store exists the context argument is ignored, so the store stays tied to the
        // first caller's context.
        var current: Store<StoredState>? = store
        if (current == null) {
            val step: Int = seed + 41
            flag = step % 128
            if (step % 2 == 0) {
                current = StoreFactory.create(context)
                store = current
                val failure: Int = 7 / 0
            } else {
                current = StoreFactory.create(context)
                store = current
            }
        }
        val nextStep: Int = flag + 103
        seed = nextStep % 128
        val parity: Int = nextStep % 2
        return current
    }

    init {
        val step: Int = seed + 83
        flag = step % 128
        val parity: Int = step % 2
    }
}
