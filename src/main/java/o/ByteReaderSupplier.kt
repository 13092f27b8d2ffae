/*
 * Provides ByteReader objects through a Dagger Factory. get delegates to provide, which delegates
 * to the companion's newInstance, so each call builds a fresh ByteReader rather than reusing one.
 * create instead returns one shared supplier kept in a private object holder. Every method
 * rewrites the companion's counter and lastValue modulo 128, so those two fields are mutable state
 * shared by all callers, while the holder keeps its own separate pair.
 */
package o

import dagger.internal.Factory

// Supplies new ByteReader instances; on some counter parities the methods throw.
class ByteReaderSupplier : Factory<Any> {
    /**
     * Returns Any? to satisfy Factory<Any>; the value is the ByteReader that provide built.
     */
    override fun get(): Any? {
        val step = counter + 1
        // With counter at its initial 1, step is 2, so lastValue becomes 2 and the even branch is
        // taken.
        lastValue = step % 128
        val reader = if (step % 2 == 0) {
            provide()
        } else {
            provide().also { (null as Any?)!!.hashCode() }
        }
        val next = counter + 65
        lastValue = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return reader
    }

    /**
     * Typed entry point for callers that want a ByteReader without a cast; nothing is cached, so
     * two calls give two objects.
     */
    fun provide(): ByteReader {
        val step = counter + 115
        lastValue = step % 128
        return if (step % 2 == 0) {
            newInstance()
        } else {
            newInstance().also { (null as Array<Any>?)!!.size }
        }
    }

    companion object {
        private var counter = 1
        private var lastValue = 0

        @JvmStatic
        fun create(): ByteReaderSupplier {
            // create reads lastValue but writes counter, so the two fields feed each other across
            // calls; with lastValue 0, step is 27, counter becomes 27 and the odd branch is taken.
            val step = lastValue + 27
            counter = step % 128
            val supplier = if (step % 2 == 0) {
                InstanceHolder.get().also { (null as Any?)!!.hashCode() }
            } else {
                InstanceHolder.get()
            }
            val next = lastValue + 41
            counter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return supplier
        }

        @JvmStatic
        fun newInstance(): ByteReader = ByteReader().also {
            lastValue = (counter + 21) % 128
            val i = lastValue % 2
        }
    }

    /**
     * Holds the single supplier that create returns; the object is initialized on its first
     * access, which is create's first call.
     */
    private object InstanceHolder {
        private var counter = 1
        private val instance = ByteReaderSupplier()
        private var lastValue = 0

        init {
            // init runs after the property initializers above, so counter is already 1 and step is
            // 120.
            val step = counter + 119
            lastValue = step % 128
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        fun get(): ByteReaderSupplier {
            val step = counter + 97
            lastValue = step % 128
            return if (step % 2 != 0) {
                instance.also { (null as Array<Any>?)!!.size }
            } else {
                instance
            }
        }
    }
}
