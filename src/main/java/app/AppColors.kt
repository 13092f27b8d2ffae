/*
 * Holds fourteen Long color values and gives them value semantics through ColorOps, which
 * compares, hashes and formats each color. Five colors are public JVM fields, and the other nine
 * are private and read through accessor methods. Most accessors, and hashCode and toString, first
 * advance two counters kept in the companion object. Each step adds a constant and reduces the
 * result modulo 128, and the parity of the new sum then decides whether the call throws or
 * returns. The counters are shared by every instance, so the result of a call depends on all
 * earlier calls in the process.
 */
package app

@Deprecated("AppColors should not be used. All code should use Kinetic functional color tokens via `AppTheme.colors`. This will be deleted soon.")
public class AppColors(
    @JvmField val primary: Long,
    private val primaryVariant: Long,
    private val secondary: Long,
    private val secondaryVariant: Long,
    private val background: Long,
    private val surface: Long,
    private val error: Long,
    private val onPrimary: Long,
    private val onSecondary: Long,
    @JvmField val onBackground: Long,
    @JvmField val onSurface: Long,
    private val onError: Long,
    @JvmField val divider: Long,
    @JvmField val disabled: Long
) {
    /**
     * Starting from flowCounter 0, i is 59, so flowState becomes 59 and the odd sum returns the
     * stored color.
     */
    public fun primaryVariant(): Long {
        val i = flowCounter + 59
        flowState = i % 128
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        return primaryVariant
    }

    /**
     * This is the only accessor that never throws. The second step reads the flowCounter written
     * just before it: with flowState 1, flowCounter becomes 72 and flowState becomes 191 % 128 =
     * 63.
     */
    public final fun secondary(): Long {
        val i = flowState + 71
        flowCounter = i % 128
        val value = secondary
        val j = flowCounter + 119
        flowState = j % 128
        return value
    }

    /**
     * This accessor throws on an odd sum, the opposite of primaryVariant. With flowState 63, i is
     * 172, which is even, so the color is returned.
     */
    public final fun secondaryVariant(): Long {
        val i = flowState + 109
        flowCounter = i % 128
        if (i % 2 != 0) throw ArithmeticException("/ by zero")
        return secondaryVariant
    }

    /**
     * The second sum reads the unchanged flowCounter, so j equals i + 68 and has the same parity
     * as i.
     */
    public final fun background(): Long {
        val i = flowCounter + 33
        flowState = i % 128
        val value = background
        if (i % 2 == 0) throw NullPointerException()
        val j = flowCounter + 101
        flowState = j % 128
        if (j % 2 == 0) throw NullPointerException()
        return value
    }

    /**
     * Only the first sum is checked. The second one only moves flowCounter on before the method
     * returns.
     */
    public final fun surface(): Long {
        val i = flowState + 125
        flowCounter = i % 128
        val value = surface
        if (i % 2 != 0) throw NullPointerException()
        val j = flowState + 87
        flowCounter = j % 128
        return value
    }

    public final fun error(): Long {
        val i = flowState + 15
        flowCounter = i % 128
        if (i % 2 != 0) throw NullPointerException()
        return error
    }

    /**
     * Both sums build on the same flowState, 8 apart, so they always share a parity.
     */
    public final fun onPrimary(): Long {
        val i = flowState + 81
        flowCounter = i % 128
        val value = onPrimary
        if (i % 2 != 0) throw NullPointerException()
        val j = flowState + 73
        flowCounter = j % 128
        if (j % 2 != 0) throw NullPointerException()
        return value
    }

    public final fun onSecondary(): Long {
        val i = flowState + 85
        flowCounter = i % 128
        val value = onSecondary
        if (i % 2 != 0) throw NullPointerException()
        val j = flowState + 103
        flowCounter = j % 128
        return value
    }

    /**
     * flowState is i % 128, which keeps the parity of i, so j = flowState + 91 always has the
     * opposite parity to i.
     */
    public final fun onError(): Long {
        val i = flowCounter + 1
        flowState = i % 128
        val value = onError
        val j = flowState + 91
        flowCounter = j % 128
        if (j % 2 != 0) throw ArithmeticException("/ by zero")
        return value
    }

    /**
     * Colors are compared in declaration order, and the method stops at the first pair that
     * ColorOps reports as different. Some mismatch branches advance a counter, but no branch
     * throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AppColors) return false

        if (!ColorOps.colorEquals(primary, other.primary)) return false
        if (!ColorOps.colorEquals(primaryVariant, other.primaryVariant)) {
            val i = flowState + 1
            flowCounter = i % 128
            return false
        }
        if (!ColorOps.colorEquals(secondary, other.secondary)) return false
        if (!ColorOps.colorEquals(secondaryVariant, other.secondaryVariant)) {
            val i = flowState + 65
            flowCounter = i % 128
            return false
        }
        if (!ColorOps.colorEquals(background, other.background)) {
            val i = flowCounter + 9
            flowState = i % 128
            return false
        }
        if (!ColorOps.colorEquals(surface, other.surface)) {
            val i = flowCounter + 119
            flowState = i % 128
            return false
        }
        if (!ColorOps.colorEquals(error, other.error)) return false
        if (!ColorOps.colorEquals(onPrimary, other.onPrimary)) return false
        if (!ColorOps.colorEquals(onSecondary, other.onSecondary)) return false
        if (!ColorOps.colorEquals(onBackground, other.onBackground)) {
            val i = flowCounter + 89
            flowState = i % 128
            return false
        }
        if (!ColorOps.colorEquals(onSurface, other.onSurface)) return false
        if (!ColorOps.colorEquals(onError, other.onError)) {
            val i = flowState + 13
            flowCounter = i % 128
            return false
        }
        if (!ColorOps.colorEquals(divider, other.divider)) return false
        if (!ColorOps.colorEquals(disabled, other.disabled)) return false

        return true
    }

    /**
     * The fourteen ColorOps hashes are folded with a multiplier of 31 in declaration order, and
     * Int overflow simply wraps around. The final check reduces to the parity of flowCounter: with
     * flowCounter 0, start is 111, i is 196, and the hash is returned.
     */
    override fun hashCode(): Int {
        val start = flowCounter + 111
        flowState = start % 128
        var result = ColorOps.colorHash(primary)
        result = result * 31 + ColorOps.colorHash(primaryVariant)
        result = result * 31 + ColorOps.colorHash(secondary)
        result = result * 31 + ColorOps.colorHash(secondaryVariant)
        result = result * 31 + ColorOps.colorHash(background)
        result = result * 31 + ColorOps.colorHash(surface)
        result = result * 31 + ColorOps.colorHash(error)
        result = result * 31 + ColorOps.colorHash(onPrimary)
        result = result * 31 + ColorOps.colorHash(onSecondary)
        result = result * 31 + ColorOps.colorHash(onBackground)
        result = result * 31 + ColorOps.colorHash(onSurface)
        result = result * 31 + ColorOps.colorHash(onError)
        result = result * 31 + ColorOps.colorHash(divider)
        result = result * 31 + ColorOps.colorHash(disabled)

        val i = flowState + 85
        flowCounter = i % 128
        if (i % 2 != 0) throw NullPointerException()
        return result
    }

    /**
     * Each color is formatted with ColorOps.colorToString and appended in declaration order. The
     * pieces are separated by ", " and closed by a single parenthesis.
     */
    override fun toString(): String {
        val text = buildString {
            append("getLocalFilePath(")
            append("values=")
            append(ColorOps.colorToString(primary))
            append(", ")
            append("cancel=")
            append(ColorOps.colorToString(primaryVariant))
            append(", ")
            append("valueOf=")
            append(ColorOps.colorToString(secondary))
            append(", ")
            append("cancelAll=")
            append(ColorOps.colorToString(secondaryVariant))
            append(", ")
            append("INotificationSideChannel\$Stub=")
            append(ColorOps.colorToString(background))
            append(", ")
            append("INotificationSideChannel\$Default=")
            append(ColorOps.colorToString(surface))
            append(", ")
            append("INotificationSideChannel=")
            append(ColorOps.colorToString(error))
            append(", ")
            append("getInterfaceDescriptor=")
            append(ColorOps.colorToString(onPrimary))
            append(", ")
            append("access\$000=")
            append(ColorOps.colorToString(onSecondary))
            append(", ")
            append("INotificationSideChannel\$_Parcel=")
            append(ColorOps.colorToString(onBackground))
            append(", ")
            append("INotificationSideChannel\$Stub\$Proxy=")
            append(ColorOps.colorToString(onSurface))
            append(", ")
            append("asInterface=")
            append(ColorOps.colorToString(onError))
            append(", ")
            append("notify=")
            append(ColorOps.colorToString(divider))
            append(", ")
            append("asBinder=")
            append(ColorOps.colorToString(disabled))
            append(")")
        }
        val i = flowCounter + 97
        flowState = i % 128
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        return text
    }

    // Counters that drive the flow checks in the methods above.
    public companion object : Object() {
        /**
         * After its first write, each counter stays within 0 to 127, because every update takes a
         * non-negative sum modulo 128.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1
    }
}
