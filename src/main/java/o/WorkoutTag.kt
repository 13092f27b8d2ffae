/*
 * Holds a ride, a delegate, a presence table and three strings as one immutable value, with
 * equality and hashing based on those fields. Every accessor and most of the overrides also
 * advance two counters in the companion, each kept in 0..127 by modulo 128. Several methods throw
 * instead of returning, depending on whether an intermediate sum is even or odd. Because the
 * counters are static, each call's outcome depends on every earlier call on any instance, so call
 * order matters. The label is reachable only through labelViaIdentity, which goes through
 * readLabel.
 */
package o

import com.raltabex.dto.Ride
import java.lang.reflect.InvocationTargetException

class WorkoutTag(
    private val ride: Ride,
    private val delegate: DeleteAccountDelegate,
    private val table: WorkoutPresenceFieldTable,
    private val prefix: String,
    private val suffix: String,
    private val label: String,
) {
    fun getRide(): Ride {
        // With the starting counters (flowCounter 1, flowState 0), the first call gives step 16
        // and next 115. Since 115 is odd, the ride is returned and flowCounter becomes 115.
        val step = flowCounter + 15
        flowState = step % 128
        val next = flowState + 99
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return ride
    }

    fun getDelegate(): DeleteAccountDelegate {
        val step = flowCounter + 81
        flowState = step % 128
        val next = flowState + 81
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return delegate
    }

    fun getTable(): WorkoutPresenceFieldTable {
        // Two checks run before the table is returned: the first sum must be odd and the second
        // must be even.
        val step = flowState + 97
        var slot = step % 128
        flowCounter = slot
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = table
        slot += 73
        flowState = slot % 128
        if (slot % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getPrefix(): String {
        val step = flowCounter + 57
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return prefix
    }

    fun getSuffix(): String {
        val step = flowState + 33
        var slot = step % 128
        flowCounter = slot
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = suffix
        slot += 65
        flowState = slot % 128
        if (slot % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * System.identityHashCode is looked up and invoked by reflection, then passed on with two
     * constants of opposite sign. readLabel reads only the first array element, so the result is
     * this tag's label.
     */
    fun labelViaIdentity(): String {
        return readLabel(
            arrayOf(this),
            -1542187478,
            1542187478,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int,
        ) as String
    }

    override fun toString(): String {
        val text = "getTagName(ProtoBufTypeBuilder=" + ride + ", buildTransitiondefault=" +
            delegate + ", accessgetALLcp=" + table + ", BuiltInFictitiousFunctionClassFactory=" +
            prefix + ", findIgnoreUnknownProperties=" + suffix + ", setIconSize=" + label + ")"
        // This step updates only flowState and never leads to a throw here.
        val step = flowCounter + 69
        flowState = step % 128
        return text
    }

    override fun hashCode(): Int {
        // Starting from flowState 0: step is 53, so flowCounter becomes 53; next is 142, so
        // flowState becomes 14. Because 142 is even, the hash is returned rather than the
        // ArithmeticException.
        val step = flowState + 53
        flowCounter = step % 128
        // Folds all six fields in declaration order with multiplier 31. These are the same fields
        // equals compares, so equal tags hash equally.
        val result = ((((ride.hashCode() * 31 + delegate.hashCode()) * 31 + table.hashCode()) *
            31 + prefix.hashCode()) * 31 + suffix.hashCode()) * 31 + label.hashCode()
        val next = flowCounter + 89
        flowState = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The counter updates in the branches below never change the boolean result.
        if (this === other) {
            val step = flowCounter + 33
            flowState = step % 128
            return true
        }
        if (other !is WorkoutTag) {
            return false
        }
        if (ride != other.ride) {
            return false
        }
        if (delegate != other.delegate) {
            return false
        }
        // table is compared with equals, like the other fields.
        if (table != other.table) {
            return false
        }
        if (prefix != other.prefix) {
            val step = flowCounter + 63
            flowState = step % 128
            return false
        }
        if (suffix != other.suffix) {
            val step = flowState + 5
            flowCounter = step % 128
            return false
        }
        if (label != other.label) {
            val step = flowState + 71
            flowCounter = step % 128
            return false
        }
        val step = flowState + 27
        flowCounter = step % 128
        return true
    }

    companion object {
        // Counters that drive the parity checks in the accessors.
        private var flowCounter = 1
        private var flowState = 0

        @JvmStatic
        fun readLabel(args: Array<Any?>, code: Int, negatedCode: Int, identityHash: Int): Any {
            val tag = args[0] as WorkoutTag
            val step = flowCounter + 83
            flowState = step % 128
            val text = tag.label
            val next = flowState + 89
            flowCounter = next % 128
            return text
        }
    }
}
