/*
 * Keeps one ContextStore of StoreEntry items for the process, built by ContextStoreFactory on the
 * first getStore call and cached in store. The two counters start at 1 and 0; init leaves stateC
 * at 62, so the first call computes 149, which is odd, and the else branch creates the store.
 */
package app

import android.content.Context

object ContextStoreHolder {
    private var stateB = 1
    private var store: ContextStore<StoreEntry>? = null
    private var stateC = 0

    init {
        val next = stateB + 61
        stateC = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Creates the store on first use and returns the cached instance afterwards.
    @JvmStatic
    fun getStore(context: Context): ContextStore<StoreEntry> {
        val i = 2 % 2
        var current = store
        // Only the first call builds the store; later calls return the cached instance and ignore
        // their Context.
        if (current == null) {
            val next = stateC + 87
            stateB = next % 128
            if (next % 2 == 0) {
                current = ContextStoreFactory.create(context)
                store = current
                val unused = 31 / 0
            } else {
                current = ContextStoreFactory.create(context)
                store = current
            }
        }
        val after = stateB + 67
        stateC = after % 128
        val parity = after % 2
        return current
    }
}
