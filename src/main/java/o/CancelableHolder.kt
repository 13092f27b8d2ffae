/*
 * Builds small byte arrays that start with a one-byte marker, and hands out one shared instance of
 * the holder. Every method steps the counters in the companion or in InstanceHolder. Each step
 * adds a fixed amount to one counter and stores the sum modulo 128 in the other. Some branches
 * depend on whether that sum is odd or even. These counters are static, so their values carry over
 * across calls and instances. The shared instance is created lazily by InstanceHolder and reached
 * through Factory.get or instanceLazy.
 */
package o

import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer

class CancelableHolder {

    // Type 2 followed by the value in little-endian order.
    fun encodeShort(value: Short): ByteArray {
        val i = 2 % 2
        val i1 = counterB + 73
        counterA = i1 % 128
        val bytes: ByteArray
        if (i1 % 2 != 0) {
            val reversed = ByteBuffer.allocate(3).putShort(value).array().reversedArray()
            val prefix = ByteArray(0)
            prefix[1] = 4
            bytes = prefix + reversed
        } else {
            // putShort writes the value big-endian and reversedArray makes it little-endian:
            // 0x0102 becomes 01 02, then 02 01, and the result is 02 02 01.
            val reversed = ByteBuffer.allocate(2).putShort(value).array().reversedArray()
            bytes = byteArrayOf(2) + reversed
        }
        return bytes
    }

    // Type 1, the given byte, then the value in little-endian order.
    fun encodeInt(type: Byte, value: Int): ByteArray {
        val i = 2 % 2
        // counterA is read but not changed here, so the later assignment wins and counterB ends as
        // (counterA + 35) % 128.
        val i1 = counterA + 75
        counterB = i1 % 128
        val i2 = i1 % 2
        // Same reversal for four bytes: encodeInt(5, 1) gives 01 05 01 00 00 00.
        val reversed = ByteBuffer.allocate(4).putInt(value).array().reversedArray()
        val bytes = byteArrayOf(1, type) + reversed
        val i3 = counterA + 35
        counterB = i3 % 128
        val i4 = i3 % 2
        return bytes
    }

    fun encodeByte(value: Byte): ByteArray {
        val i = 2 % 2
        // Both counterA updates use this one snapshot of counterB, so counterA ends as (counterB +
        // 25) % 128.
        val current = counterB
        val i1 = current + 79
        counterA = i1 % 128
        val i2 = i1 % 2
        // The result is always two bytes: marker 6 and then the byte as given, so 0x7F gives 06
        // 7F.
        val bytes = byteArrayOf(6, value)
        val i3 = current + 25
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return bytes
    }

    /**
     * Gets this object's identity hash reflectively through System.identityHashCode. It passes the
     * hash, this instance and two fixed ints to call, and casts the result to the byte array built
     * by identityBytesImpl.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun identityBytes(): ByteArray {
        return call(
            arrayOf<Any?>(this), -1617099877, 1617099877,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as ByteArray
    }

    fun tag(): ByteArray {
        val i = 2 % 2
        val i1 = counterB + 69
        counterA = i1 % 128
        // The marker depends only on counterB. With counterB at 41, 41 + 69 = 110 is even, so the
        // result is 3.
        return if (i1 % 2 != 0) byteArrayOf(2) else byteArrayOf(3)
    }

    companion object Factory {
        /**
         * These counters are shared by every instance because they live in the companion.
         */
        private var counterA = 0
        private var counterB = 1
        private var factoryCounterA = 1
        private var factoryCounterB = 0

        @JvmField
        val simpleName: String = Factory::class.java.simpleName
        /**
         * Kotlin's lazy is synchronized by default, so InstanceHolder.get runs only on the first
         * read of value.
         */
        private val lazyInstance: Lazy<CancelableHolder> = lazy { InstanceHolder.get() }

        init {
            // This runs once when the companion is initialized. From counterA = 0, counterB
            // becomes 41, which is odd, so the branch is skipped.
            val i = counterA + 41
            counterB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Only factoryCounterB changes here, and it ends as (factoryCounterA + 11) % 128.
         */
        fun get(): CancelableHolder {
            val i = 2 % 2
            val i1 = factoryCounterA + 65
            factoryCounterB = i1 % 128
            val i2 = i1 % 2
            val value = instanceLazy().value
            val i3 = factoryCounterA + 11
            factoryCounterB = i3 % 128
            val i4 = i3 % 2
            return value
        }

        @JvmStatic
        fun instanceLazy(): Lazy<CancelableHolder> {
            val i = 2 % 2
            val i1 = counterB + 61
            var i2 = i1 % 128
            counterA = i2
            val lazy: Lazy<CancelableHolder>
            if (i1 % 2 != 0) {
                lazy = lazyInstance
                val trap = 56 / 0
            } else {
                lazy = lazyInstance
            }
            // i2 already holds the new counterA. From counterB = 41 this gives 102, then (102 +
            // 27) % 128 = 1.
            i2 += 27
            counterB = i2 % 128
            val i3 = i2 % 2
            return lazy
        }

        @JvmStatic
        fun call(args: Array<Any?>, key: Int, mask: Int, hash: Int): Any? {
            return identityBytesImpl(args)
        }

        @JvmStatic
        private fun identityBytesImpl(args: Array<Any?>): Any? {
            // If args[0] is not a CancelableHolder, the cast fails with ClassCastException.
            val holder = args[0] as CancelableHolder
            val i = 2 % 2
            val current = counterA
            val i1 = current + 59
            counterB = i1 % 128
            val i2 = i1 % 2
            val bytes = byteArrayOf(4)
            val i3 = current + 1
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return bytes
        }
    }

    private object InstanceHolder {
        private var counterA = 1
        private var counterB = 0
        /**
         * The JVM initializes this object declaration once, on its first use, and this single
         * instance is what lazyInstance returns.
         */
        private val instance = CancelableHolder()

        init {
            // From counterA = 1 the sum is 64, which is even, so the branch is skipped and
            // counterB becomes 64.
            val i = counterA + 63
            counterB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun get(): CancelableHolder {
            val i = 2 % 2
            // With counterB at 64, counterA becomes (64 + 83) % 128 = 19. Then counterB becomes
            // 40, which is even, so the holder is returned.
            val i1 = counterB + 83
            counterA = i1 % 128
            val i2 = counterA
            val i3 = i1 % 2
            val holder = instance
            val i4 = i2 + 21
            counterB = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return holder
        }
    }
}
