/*
 * Holds three float dimensions and two flags, and gives them value equality and a readable string
 * form. The width accessor goes through a reflective call into the companion's dispatch, which
 * reads the field back. The other accessors read their fields directly. Every accessor, equals,
 * hashCode and toString also steps the two counters in the companion object, and those counters
 * are shared by all instances. Because the fields are private vals, an instance never changes
 * after construction.
 */
package o

import java.lang.reflect.InvocationTargetException

/**
 * Three float values and two flags, compared by value.
 */
public class BoxParams(
    private val width: Float,
    private val height: Float,
    private val radius: Float,
    private val isClipped: Boolean,
    private val isVisible: Boolean,
) {
    /**
     * Returns the width by looking up System.identityHashCode through reflection, calling it on
     * this instance, and passing the result with two fixed ints to dispatch. The boxed result is
     * then cast back to Float, so any failure in the reflective lookup surfaces as one of the
     * declared checked exceptions.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    public fun width(): Float {
        return dispatch(
            arrayOf<Any?>(this),
            -220397084,
            220397084,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int,
        ) as Float
    }

    public fun height(): Float {
        val base = flowOffset
        val next = base + 55
        flowIndex = next % 128
        val value = height
        val after = base + 61
        flowIndex = after % 128
        return value
    }

    public fun radius(): Float {
        var base = flowIndex
        val next = base + 69
        flowOffset = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val value = radius
        base += 55
        flowOffset = base % 128
        return value
    }

    public fun isClipped(): Boolean {
        val next = flowOffset + 9
        flowIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return isClipped
    }

    public fun isVisible(): Boolean {
        val next = flowIndex + 101
        flowOffset = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return isVisible
    }

    /**
     * Lists the five fields in constructor order under its own fixed labels, so two equal
     * instances print the same text.
     */
    override fun toString(): String {
        val text = "pong(accessgetALLcp=" + width + ", setIconSize=" + height +
            ", ProtoBufTypeBuilder=" + radius + ", findIgnoreUnknownProperties=" + isClipped +
            ", BuiltInFictitiousFunctionClassFactory=" + isVisible + ")"
        val next = flowOffset + 53
        flowIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the raw float bits and the Boolean hashes with the usual multiply-by-31 scheme, and
     * the Int arithmetic wraps silently on overflow. For example, take width, height and radius
     * all 0f, isClipped false and isVisible true. The floats contribute 0, false adds 1237 to give
     * 1237 × 31 = 38347, and true adds 1231, so the result is 39578.
     */
    override fun hashCode(): Int {
        val next = flowIndex + 123
        flowOffset = next % 128
        val result = (((width.toBits() * 31 + height.toBits()) * 31 + radius.toBits()) * 31 +
            isClipped.hashCode()) * 31 + isVisible.hashCode()
        val after = flowIndex + 105
        flowOffset = after % 128
        return result
    }

    /**
     * Float.compare is used instead of ==, so two NaN widths count as equal while 0.0f and -0.0f
     * do not. This matches hashCode, which also works on raw bits.
     */
    override fun equals(other: Any?): Boolean {
        var base = flowIndex
        val next = base + 99
        flowOffset = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        } else if (this === other) {
            return true
        }
        if (other !is BoxParams) {
            base += 83
            flowOffset = base % 128
            return false
        }
        if (java.lang.Float.compare(width, other.width) != 0) {
            val mark = flowIndex + 117
            flowOffset = mark % 128
            return mark % 2 == 0
        }
        if (java.lang.Float.compare(height, other.height) != 0) {
            return false
        }
        if (java.lang.Float.compare(radius, other.radius) != 0) {
            return false
        }
        if (isClipped != other.isClipped) {
            val mark = flowOffset + 53
            flowIndex = mark % 128
            return false
        }
        if (isVisible != other.isVisible) {
            val mark = flowOffset + 13
            flowIndex = mark % 128
            return false
        }
        return true
    }

    public companion object {
        // Counters kept with flowIndex even and flowOffset odd, so the parity branches are never taken.
        private var flowIndex = 0
        private var flowOffset = 1

        /**
         * Only args is used; key, mask and hash have no effect on the result, which always comes
         * from readWidth.
         */
        @JvmStatic
        public fun dispatch(args: Array<Any?>, key: Int, mask: Int, hash: Int): Any {
            return readWidth(args)
        }

        /**
         * Expects a BoxParams as the first array element and throws ClassCastException otherwise.
         * The returned width is boxed as Any.
         */
        private fun readWidth(args: Array<Any?>): Any {
            val params = args[0] as BoxParams
            val next = flowOffset + 81
            val mark = next % 128
            flowIndex = mark
            val value = params.width
            val after = mark + 27
            flowOffset = after % 128
            return value
        }
    }
}
