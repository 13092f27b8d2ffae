/*
 * Holds four sizes plus a fixed size of Length.of(1.5f), with accessors, equality, hashing and
 * text over the four constructor values. Each accessor and override also steps two counters in the
 * companion that all instances share. Several of them check the parity of the stepped value and
 * throw instead of returning, so a result depends on the order of earlier calls across instances.
 * secondSize reaches readSecondSize through the static dispatch, passing itself in an argument
 * array.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker

class SizeFromXml private constructor(
    private val firstSize: Float,
    private val secondSize: Float,
    private val thirdSize: Float,
    private val fourthSize: Float
) {
    /**
     * Not a constructor parameter, so it takes no part in toString, hashCode or equals.
     */
    private val fixedSize: Float = Length.of(1.5f)

    constructor(
        firstSize: Float,
        secondSize: Float,
        thirdSize: Float,
        fourthSize: Float,
        marker: DefaultConstructorMarker?
    ) : this(firstSize, secondSize, thirdSize, fourthSize)

    fun firstSize(): Float {
        // firstSize never throws; it only moves the counters. For example, with secondaryCounter
        // at 0 it sets primaryCounter to 125 and secondaryCounter to (125 + 9) % 128 = 6.
        val next = secondaryCounter + 125
        val state = next % 128
        primaryCounter = state
        val size = this.firstSize
        val after = state + 9
        secondaryCounter = after % 128
        return size
    }

    // Read through the static dispatcher, keyed by the identity hash of this instance.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class
    )
    fun secondSize(): Float {
        // The two int arguments and the identity hash are passed along, but dispatch ignores them
        // and hands the array straight to readSecondSize.
        return dispatch(
            arrayOf<Any?>(this), -228362642, 228362642,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Float
    }

    fun thirdSize(): Float {
        val next = primaryCounter + 5
        val state = next % 128
        secondaryCounter = state
        val size = this.thirdSize
        val after = state + 11
        primaryCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return size
    }

    fun fourthSize(): Float {
        val next = primaryCounter + 27
        var state = next % 128
        secondaryCounter = state
        // The check comes before the field is read. From the start state primaryCounter is 1, so 1
        // + 27 = 28 is even and the call returns, and primaryCounter becomes 29.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val size = this.fourthSize
        state++
        primaryCounter = state % 128
        return size
    }

    fun fixedSize(): Float {
        var state = primaryCounter
        val next = state + 45
        secondaryCounter = next % 128
        // Both checks pass only when primaryCounter is odd. For example, 1 gives 46 and 2, both
        // even. An even primaryCounter throws at the first check.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val size = this.fixedSize
        state++
        secondaryCounter = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return size
    }

    override fun toString(): String {
        val text = "sizeFromXmlEnum(BuiltInFictitiousFunctionClassFactory=" + Length.asString(this.firstSize) + ", setIconSize=" + Length.asString(this.secondSize) + ", accessgetALLcp=" + Length.asString(this.thirdSize) + ", findIgnoreUnknownProperties=" + Length.asString(this.fourthSize) + ")"
        val next = primaryCounter + 95
        secondaryCounter = next % 128
        return text
    }

    override fun hashCode(): Int  {
        val next = secondaryCounter + 69
        primaryCounter = next % 128
        var result: Int = Length.hash(this.firstSize)
        if (next % 2 == 0) {
            result += 19
            return (((result - Length.hash(this.secondSize)) ushr 53 shr Length.hash(this.thirdSize)) + 48) * Length.hash(this.fourthSize)
        }
        // The usual path combines the four Length hashes as ((h1 * 31 + h2) * 31 + h3) * 31 + h4.
        // From secondaryCounter 0, 0 + 69 = 69 is odd, so this path is taken.
        result = result * 31 + Length.hash(this.secondSize)
        result = result * 31 + Length.hash(this.thirdSize)
        return result * 31 + Length.hash(this.fourthSize)
    }

    override operator fun equals(other: Any?): Boolean  {
        var state = secondaryCounter
        val next = state + 113
        var reduced = next % 128
        primaryCounter = reduced
        // From secondaryCounter 0, 0 + 113 = 113 is odd, so the call goes on; an even sum throws
        // before any comparison.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            state += 75
            primaryCounter = state % 128
            return true
        }
        if (other !is SizeFromXml) {
            reduced += 69
            secondaryCounter = reduced % 128
            return reduced % 2 != 0
        }
        val sfxe = other as SizeFromXml
        if (!Length.equal(this.firstSize, sfxe.firstSize)) {
            val after = secondaryCounter + 83
            primaryCounter = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        // Sizes are compared in order and the first mismatch ends the check; the fixed size is
        // never compared.
        if (Length.equal(this.secondSize, sfxe.secondSize)) {
            return (Length.equal(this.thirdSize, sfxe.thirdSize)) && Length.equal(this.fourthSize, sfxe.fourthSize)
        }
        return false
    }

    companion object {
        // Call counters; some of their states make the accessors throw.
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            return readSecondSize(args)
        }

        private fun readSecondSize(args: Array<Any?>): Any {
            val size = args[0] as SizeFromXml
            var state = secondaryCounter
            val next = state + 77
            primaryCounter = next % 128
            // The field is read before the parity check, but on an even sum it is dropped when the
            // exception is thrown.
            val value = size.secondSize
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            state += 123
            primaryCounter = state % 128
            return value
        }
    }
}
