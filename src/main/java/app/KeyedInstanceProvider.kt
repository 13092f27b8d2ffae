package app

import java.util.concurrent.atomic.AtomicBoolean

abstract class KeyedInstanceProvider(private val transfer: KeyedInstanceStore) {

    private val lazySelect by lazy {
        freshSelect()
    }

    protected open fun cancelTransfer() {
        transfer.clear()
    }

    /**
     * Key used to obtain a fresh instance from the store.
     */
    protected abstract fun key(): String

    private fun cachedSelect(): KeyedInstance {
        return lazySelect
    }

    private fun freshSelect(): KeyedInstance {
        val generatedKey = key()
        return transfer.create(generatedKey)
    }

    private fun pick(first: Boolean): KeyedInstance {
        return if (first) {
            cachedSelect()
        } else {
            freshSelect()
        }
    }

    /**
     * Hands out the cached instance while it is free, otherwise a fresh one.
     */
    open fun acquire(): KeyedInstance {
        // The store is cleared on every acquire, before an instance is picked.
        cancelTransfer()
        // Only the caller that flips started from false gets the cached instance; others get fresh
        // ones until it is released.
        val flag = started.compareAndSet(false, true)
        return pick(flag)
    }

    private val started = AtomicBoolean(false)

    open fun release(sel: KeyedInstance) {
        // Identity check: releasing a fresh instance leaves the cached one marked busy.
        if (sel === cachedSelect()) {
            started.set(false)
        }
    }
}
