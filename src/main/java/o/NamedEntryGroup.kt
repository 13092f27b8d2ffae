/*
 * Holds a named group of ItemGroupEntry values with a code, flags, a count and a size, and gives
 * value semantics over all seven fields through equals and hashCode. Most accessors return their
 * field directly. isActive instead routes through the companion's dispatch, passing the instance,
 * two constants and its identity hash; dispatch ignores everything but the argument array, and
 * readActive reads the active flag from its first element. All instances share the companion
 * counters phase and mark, and each accessor, toString, equals and hashCode updates one or both.
 */
package o

import java.lang.reflect.InvocationTargetException

class NamedEntryGroup(
    @JvmField val name: String,
    private val code: Short,
    private var enabled: Boolean,
    private val count: Int,
    private val size: Int,
    private val active: Boolean,
    private val items: List<ItemGroupEntry>
) {
    /**
     * System.identityHashCode is looked up by name and invoked reflectively, so the declared
     * exceptions come from Class.forName, getMethod and invoke; the value from dispatch is then
     * cast to Boolean.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun isActive(): Boolean {
        return dispatch(
            arrayOf<Any?>(this), -1274296866, 1274296866,
            Class.forName("java.lang.System").getMethod(
                "identityHashCode", Any::class.java
            ).invoke(null, this) as Int
        ) as Boolean
    }

    fun getItems(): List<ItemGroupEntry> {
        val step = (phase + 105) % 128
        mark = step
        val list = items
        phase = (step + 41) % 128
        return list
    }

    fun getCode(): Short {
        val step = (phase + 19) % 128
        mark = step
        val value = code
        val next = step + 109
        phase = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return value
    }

    fun isEnabled(): Boolean {
        val step = (phase + 59) % 128
        mark = step
        val value = enabled
        val next = step + 47
        phase = next % 128
        if (next % 2 != 0) throw ArithmeticException("/ by zero")
        return value
    }

    fun getCount(): Int {
        var step = mark
        val first = step + 29
        phase = first % 128
        if (first % 2 != 0) throw NullPointerException()
        val value = count
        step += 33
        phase = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return value
    }

    fun getSize(): Int {
        val step = mark
        phase = (step + 125) % 128
        val value = size
        phase = (step + 97) % 128
        return value
    }

    override fun toString(): String {
        val text = "skipTransactionTrace(setIconSize=" + name + ", findIgnoreUnknownProperties=" + code.toInt() +
            ", accessgetALLcp=" + enabled + ", BuiltInFictitiousFunctionClassFactory=" + count +
            ", ProtoBufTypeBuilder=" + size + ", getCertificatePinner=" + active +
            ", buildTransitiondefault=" + items + ")"
        mark = (phase + 75) % 128
        return text
    }

    override fun equals(other: Any?): Boolean {
        var step = (mark + 9) % 128
        phase = step
        if (this === other) {
            step += 85
            mark = step % 128
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            return true
        }
        if (other !is NamedEntryGroup) {
            step += 105
            mark = step % 128
            return false
        }

        // Fields are compared in declaration order starting with name, so the first mismatch
        // decides the result; items are compared last using List equality.
        if (name == other.name) {
            if (code != other.code) return false
            if (enabled != other.enabled) return false
            if (count != other.count) return false
            if (size != other.size) return false
            if (active != other.active) {
                val next = mark + 47
                phase = next % 128
                return next % 2 != 0
            }
            return items == other.items
        }
        val next = mark + 121
        phase = next % 128
        return false
    }

    override fun hashCode(): Int {
        phase = (mark + 125) % 128
        // A 31-multiplier fold over the same seven fields that equals compares, so equal groups
        // hash equally. The Short code is widened to Int in the sum, and products wrap on Int
        // overflow. For example, a name hash h and code 2 give h*31+2 as the first step.
        val result = (((((name.hashCode() * 31 + code) * 31 + enabled.hashCode()) * 31 + count) * 31 +
            size) * 31 + active.hashCode()) * 31 + items.hashCode()
        val next = phase + 111
        mark = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return result
    }

    companion object {
        // Access counters; the parity checks in the accessors depend on them.
        private var phase: Int = 0
        private var mark: Int = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any {
            return readActive(args)
        }

        private fun readActive(args: Array<Any?>): Any {
            // args[0] must be an NamedEntryGroup, or the cast throws ClassCastException.
            val group = args[0] as NamedEntryGroup
            val start = phase
            mark = (start + 39) % 128
            val active = group.active
            val next = start + 7
            mark = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return active
        }
    }
}
