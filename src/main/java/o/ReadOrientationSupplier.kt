/*
 * Provides OrientationReader objects through a Dagger Factory, with the same layout as
 * ByteReaderSupplier. get goes through provide to newInstance, which builds a new reader on every
 * call. create returns one supplier held in a private object. The companion's counter and
 * lastValue are rewritten on each call, and the holder keeps its own pair.
 */
package o

import dagger.internal.Factory

// Supplies new OrientationReader instances; on some counter parities the methods throw.
class ReadOrientationSupplier : Factory<Any> {
    override fun get(): Any? {
        // With lastValue 0, step is 19 and counter becomes 19; since 19 is odd, the plain
        // provide() branch is taken.
        val step = lastValue + 19
        counter = step % 128
        return if (step % 2 != 0) {
            provide()
        } else {
            provide().also { (null as Any?)!!.hashCode() }
        }
    }

    fun provide(): OrientationReader {
        // provide only writes counter from lastValue and never reads counter.
        counter = (lastValue + 125) % 128
        val reader = newInstance()
        counter = (lastValue + 79) % 128
        return reader
    }

    companion object {
        private var counter = 1
        private var lastValue = 0

        @JvmStatic
        fun create(): ReadOrientationSupplier {
            val step = counter + 37
            lastValue = step % 128
            val supplier = if (step % 2 != 0) {
                InstanceHolder.get().also { (null as Any?)!!.hashCode() }
            } else {
                InstanceHolder.get()
            }
            counter = (lastValue + 81) % 128
            return supplier
        }

        @JvmStatic
        fun newInstance(): OrientationReader = OrientationReader()
            .also {
                val next = counter + 63
                lastValue = next % 128
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
    }

    private object InstanceHolder {
        private var lastValue = 0
        private var counter = 1
        /**
         * Declared after lastValue and counter, so both are set before the instance is built, and
         * init runs last.
         */
        private val instance = ReadOrientationSupplier()

        init {
            // With lastValue 0, counter becomes 111; the first get then sets lastValue to
            // (111+55)%128 = 38 and counter to (38+73)%128 = 111, which is odd.
            counter = (lastValue + 111) % 128
        }

        fun get(): ReadOrientationSupplier {
            lastValue = (counter + 55) % 128
            val supplier = instance
            val next = lastValue + 73
            counter = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return supplier
        }
    }
}
