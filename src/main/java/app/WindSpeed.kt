/*
 * Holds five readings, the first two exposed as JVM fields and the rest private, with value
 * equality and hashing over all five. Accessors return single values, and one returns the fourth
 * scaled by 1/1024. copiedThird reaches a construction-time copy of the third by passing this
 * instance through the companion's dispatch. Most methods also update the companion's two
 * counters, which every instance shares, so the outcome of a call can depend on the order of
 * earlier calls anywhere in the process.
 */
package app

import java.lang.reflect.InvocationTargetException

data class WindSpeed(
    @JvmField val first: Int,
    @JvmField val second: Int,
    private val third: Int,
    private val fourth: Int,
    private val timestamp: Long
) {
    private val scaleFactor: Double = 0.0009765625

    /**
     * Computed once at construction as fourth times 1/1024, so fourth 2048 yields 2.0 and fourth
     * 512 yields 0.5.
     */
    private val scaledFourth: Double = fourth * 0.0009765625

    /**
     * Snapshot of third taken at construction; only readThirdCopy reads it.
     */
    private val thirdCopy: Int = third

    override fun toString(): String {
        val i = 2 % 2
        val s = "getWindSpeed(ProtoBufTypeBuilder=$first, OverwritingInputMerger=$second, setIconSize=$third, BuiltInFictitiousFunctionClassFactory=$fourth, getPurchaseDetailsMap=$timestamp)"
        val i1 = phaseCounter + 11
        stepCounter = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 37 / 0
        }
        return s
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = stepCounter + 11
        phaseCounter = i1 % 128
        // The parity of stepCounter plus 11 picks the formula. The second branch folds each field
        // in with multiplier 31, so fields 1, 2, 3, 4 with a timestamp hash of 0 give
        // ((1*31+2)*31+3)*31+4 = 31810, and 31810 times 31 = 986110.
        val hashCode = if (i1 % 2 != 0) {
            (((((first shl 74) shr second) shr 76) shr third) / 123 shl fourth) * 22 - timestamp.hashCode()
        } else {
            (((first * 31 + second) * 31 + third) * 31 + fourth) * 31 + timestamp.hashCode()
        }
        val i3 = phaseCounter + 115
        stepCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    fun timestampValue(): Long {
        val i = 2 % 2
        val i1 = stepCounter + 55
        phaseCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return timestamp
    }

    // Reads the copy of the third value through the static dispatcher.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun copiedThird(): Int {
        // This instance is the only argument. Dispatch ignores the two constants and the identity
        // hash fetched through reflection, so the result is thirdCopy.
        return dispatch(
            arrayOf<Any?>(this), -2109669980, 2109669980,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Int
    }

    fun fourthValue(): Int {
        val i = 2 % 2
        val phase = phaseCounter
        val i1 = phase + 65
        stepCounter = i1 % 128
        val i2 = i1 % 2
        val value = fourth
        // Both writes to stepCounter derive from the phaseCounter value read once above, so the
        // second write overwrites the first.
        val i3 = phase + 11
        stepCounter = i3 % 128
        val i4 = i3 % 2
        return value
    }

    fun scaledFourthValue(): Double {
        val i = 2 % 2
        val i1 = phaseCounter + 111
        stepCounter = i1 % 128
        val d: Double
        if (i1 % 2 == 0) {
            d = scaledFourth
            val i2 = 34 / 0
        } else {
            d = scaledFourth
        }
        return d
    }

    fun thirdValue(): Int {
        val i = 2 % 2
        val i1 = phaseCounter + 111
        stepCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return third
    }

    /**
     * Checks identity, then type, then each field in declaration order, returning false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i1 = stepCounter + 117
            phaseCounter = i1 % 128
            val i2 = i1 % 2
            return true
        }
        if (other !is WindSpeed) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            val i1 = phaseCounter + 51
            stepCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (fourth != other.fourth) {
            val i1 = stepCounter + 9
            phaseCounter = i1 % 128
            val i2 = phaseCounter
            val i3 = i1 % 2
            val i4 = i2 + 63
            stepCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (timestamp != other.timestamp) {
            val i1 = stepCounter + 87
            phaseCounter = i1 % 128
            val i2 = i1 % 2
            return false
        }
        return true
    }

    companion object {
        // Shared counters advanced on each access; some parities make the access throw.
        private var stepCounter = 1
        private var phaseCounter = 0

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, hash: Int): Any {
            return readThirdCopy(args)
        }

        private fun readThirdCopy(args: Array<Any?>): Any {
            // args[0] must be a WindSpeed or the cast throws ClassCastException, and an empty
            // array throws ArrayIndexOutOfBoundsException.
            val speed = args[0] as WindSpeed
            val i = 2 % 2
            val i1 = phaseCounter + 41
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val thirdCopy = speed.thirdCopy
            if (i2 == 0) {
                throw NullPointerException()
            }
            return thirdCopy
        }
    }
}
