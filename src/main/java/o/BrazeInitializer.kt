/*
 * Wraps a lazily supplied BrazeHandler as an Initializer: prepare pulls the handler from the Lazy,
 * initialize pulls it and calls configure, and name returns the tag. Dagger's Lazy builds its
 * value on the first get and reuses it afterwards, so the handler is created once, whichever
 * method runs first.
 */
package o

import com.calmevan.callisto.analytics.BrazeHandler
import dagger.Lazy

/**
 * Configures Braze through its handler.
 */
class BrazeInitializer @InjectableConstructor constructor(private val brazeProvider: Lazy<BrazeHandler>) : Initializer() {

    /**
     * Shared by every instance, and each method derives one counter from the other modulo 128; for
     * example, evenCounter 0 gives oddCounter 49 in initialize.
     */
    companion object {
        // Parity counters: oddCounter always holds an odd value, evenCounter an even one.
        private var oddCounter = 1
        private var evenCounter = 0
    }

    override val tag = "BrazeInitializer"

    override suspend fun initialize() {
        val i = evenCounter + 49
        oddCounter = i % 128
        if (i % 2 == 0) {
            brazeProvider.get().configure()
            val i1 = 14 / 0
        } else {
            brazeProvider.get().configure()
        }
        val i2 = evenCounter + 101
        oddCounter = i2 % 128
        if (i2 % 2 == 0) {
            val z: Any? = null
            z!!.hashCode()
        }
    }

    override suspend fun prepare() {
        val i = oddCounter + 57
        evenCounter = i % 128
        brazeProvider.get()
        val i2 = oddCounter + 107
        evenCounter = i2 % 128
    }

    override fun name(): String {
        val i = oddCounter + 21
        evenCounter = i % 128
        val name = tag
        val i2 = oddCounter + 21
        evenCounter = i2 % 128
        if (i2 % 2 != 0) {
            val nullArray: Array<Any>? = null
            val length = nullArray!!.size
        }
        return name
    }
}
