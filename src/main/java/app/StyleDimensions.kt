/*
 * Holds three float dimensions and a Compose TextStyle, with equality, hashing and text built over
 * all four. Each getter returns its field and also updates the companion counters, which are
 * static and so shared by every instance. fixedDimension() looks up the object's identity hash
 * reflectively and passes it, with two fixed codes, to dispatch, which reads only the first array
 * element to return the precomputed fixedDimension field.
 */
package app

import androidx.compose.ui.text.TextStyle
import java.lang.reflect.InvocationTargetException

class StyleDimensions(
    private val firstDimension: Float,
    private val secondDimension: Float,
    private val thirdDimension: Float,
    private val style: TextStyle
) {

    companion object {
        // Updated on every call; oddCounter stays odd and evenCounter stays even,
        // so the guarded throws below never run.
        private var oddCounter = 1
        private var evenCounter = 0

        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, inverseCode: Int, identityHash: Int): Any {
            return readFixedDimension(args)
        }

        private fun readFixedDimension(args: Array<Any?>): Any {
            // args must be non-empty with a StyleDimensions first, or the index or cast throws.
            val base = args[0] as StyleDimensions
            val current = oddCounter
            evenCounter = (current + 117) % 128
            val value = base.fixedDimension
            evenCounter = (current + 63) % 128
            return value
        }
    }

    /**
     * Computed once per instance at construction, independent of the three constructor dimensions.
     */
    private val fixedDimension: Float = Dimension.of(1.5f)

    fun style(): TextStyle {
        val next = oddCounter + 67
        evenCounter = next % 128
        val style = style
        oddCounter = (evenCounter + 101) % 128
        return style
    }

    fun thirdDimension(): Float {
        val next = oddCounter + 33
        evenCounter = next % 128
        val thirdDimension = thirdDimension
        oddCounter = (evenCounter + 113) % 128
        return thirdDimension
    }

    /**
     * Sets evenCounter twice from the same starting oddCounter; the second assignment is the one
     * kept.
     */
    fun secondDimension(): Float {
        val current = oddCounter
        val next = current + 71
        evenCounter = next % 128
        val secondDimension = secondDimension
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val later = current + 109
        evenCounter = later % 128
        if (later % 2 != 0) {
            throw NullPointerException()
        }
        return secondDimension
    }

    fun firstDimension(): Float {
        val next = oddCounter + 41
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return firstDimension
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun fixedDimension(): Float {
        val instance = Class.forName("java.lang.System")
        val number =
            (instance.getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int).toInt()
        // Returns the same value as the fixedDimension field; the reflective lookup only feeds the
        // ignored identityHash argument.
        return dispatch(arrayOf<Any?>(this), -1968561324, 1968561324, number) as Float
    }

    override fun equals(another: Any?): Boolean {
        if (this === another) {
            oddCounter = (evenCounter + 49) % 128
            return true
        }
        if (another !is StyleDimensions) {
            return false
        }
        // Dimensions are compared through Dimension.same in order first, second, third, stopping
        // at the first mismatch.
        if (Dimension.same(firstDimension, another.firstDimension)) {
            if (!Dimension.same(secondDimension, another.secondDimension)) {
                evenCounter = (oddCounter + 113) % 128
                return false
            }
            if (!Dimension.same(thirdDimension, another.thirdDimension)) {
                val next = evenCounter + 115
                oddCounter = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            // Only when all three dimensions match does the TextStyle decide the result.
            return style == another.style
        } else {
            evenCounter = (oddCounter + 49) % 128
            return false
        }
    }

    override fun hashCode(): Int {
        val next = oddCounter + 53
        evenCounter = next % 128
        // Example: oddCounter 1 makes next 54, even, so the usual 31-multiplier combination of the
        // four field hashes is used.
        val hash = if (next % 2 == 0) {
            var result = Dimension.hash(firstDimension)
            result = 31 * result + Dimension.hash(secondDimension)
            result = 31 * result + Dimension.hash(thirdDimension)
            31 * result + style.hashCode()
        } else {
            val remainder = Dimension.hash(firstDimension) % 123
            val shifted = remainder shl Dimension.hash(secondDimension)
            val shifted2 = shifted shl 16
            val shifted3 = shifted2 shl Dimension.hash(thirdDimension)
            shifted3 / 32 - style.hashCode()
        }
        // evenCounter here is the value just set above, so the new oddCounter is even plus 11,
        // hence odd.
        oddCounter = (evenCounter + 11) % 128
        return hash
    }

    override fun toString(): String {
        // Dimensions are rendered through Dimension.format and the style through its own toString.
        val str =
            "JsonNumberFormatVisitorBase(findIgnoreUnknownProperties=${Dimension.format(firstDimension)}, ProtoBufTypeBuilder=${Dimension.format(secondDimension)}, setIconSize=${Dimension.format(thirdDimension)}, accessgetALLcp=$style)"
        evenCounter = (oddCounter + 55) % 128
        return str
    }
}
