/*
 * Supplies ProvidedValue objects through a dagger Factory and keeps one shared factory in a lazily
 * loaded holder. create() returns the Holder instance, while get() goes through provide() to
 * newInstance(), so each get() call builds a fresh ProvidedValue. Every method updates the
 * companion counters stateA and stateB, each kept in 0..127 by the modulo, and the parity of the
 * new sum picks the branch that runs; Holder keeps its own pair of counters.
 */
package app

import kotlin.jvm.JvmInline
import kotlin.text.Regex

class ProvidedValueFactory : dagger.internal.Factory<Any> {
    /**
     * Returns the result of provide() as Any. With stateA at 0, i is 73, stateB becomes 73 and i
     * is odd, so i1 is 86 and the first branch is taken.
     */
    override fun get(): Any {
        val i = stateA + 73
        stateB = i % 128
        val i1 = if (i % 2 == 0) 2 else 86
        val value: ProvidedValue
        if (i1 != 2) {
            value = provide()
        } else {
            value = provide()
            val i2 = 57 / 0
        }
        // Moves stateA on from stateB after the value is built, so the next call starts from a
        // different sum.
        val i3 = stateB + 13
        stateA = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    /**
     * Both branches take the value from newInstance(); only the parity of i differs between them.
     */
    fun provide(): ProvidedValue {
        val i = stateA + 33
        stateB = i % 128
        val value: ProvidedValue
        if (i % 2 == 0) {
            value = newInstance()
            (null as Array<Any>?)!!.size
        } else {
            value = newInstance()
        }
        return value
    }

    companion object {
        // Counters that choose between the normal path and one that throws.
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Returns the single instance held by Holder rather than a new factory; the first call
         * loads Holder and runs its init block.
         */
        @JvmStatic
        fun create(): ProvidedValueFactory {
            val i1 = stateB + 61
            stateA = i1 % 128
            val classification = Holder.instance
            if (i1 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val i2 = stateA + 107
            stateB = i2 % 128
            val i3 = i2 % 2
            return classification
        }

        /**
         * Builds a new ProvidedValue on every call; the counter step after it does not change the
         * result.
         */
        @JvmStatic
        fun newInstance(): ProvidedValue {
            val value = ProvidedValue()
            val i = stateA + 59
            stateB = i % 128
            val i1 = i % 2
            return value
        }
    }

    // Holds the shared factory instance, created on first access.
    private object Holder {
        /**
         * Assigned once when Holder is loaded; the custom getter returns this stored field after
         * moving counter on from state.
         */
        val instance: ProvidedValueFactory = ProvidedValueFactory()
            get() {
                val i = state + 27
                counter = i % 128
                val result = field
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                val i1 = state + 53
                counter = i1 % 128
                if (i1 % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return result
            }
        private var counter = 1
        private var state = 0
        /**
         * Runs once when Holder is loaded, after counter and state are set: counter is 1, so i1 is
         * 90, state becomes 90 and i is 0, so the branch is skipped.
         */
        init {
            val i1 = counter + 89
            state = i1 % 128
            val i = i1 % 2
            if (!(i == 0)) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}

/**
 * Wraps a Regex as an inline value class; the private constructor means instances are made inside
 * the companion, through box(). toString, hashCode and equals hand their work to describe, hash
 * and same.
 */
@JvmInline
value class DestinationRegex private constructor(val regex: Regex) {
    /**
     * The text comes from describe, so a wrapped regex prints as DestinationRegex(regex=...) with
     * the Regex's own toString inside.
     */
    override fun toString(): String {
        val i = stateB + 63
        stateA = i % 128
        val s: String
        val i1 = if (i % 2 == 0) 80 else 35
        if (i1 != 80) {
            s = describe(regex)
            (null as Any?)!!.hashCode()
        } else {
            s = describe(regex)
        }
        return s
    }
    override fun hashCode(): Int {
        val i = stateB + 115
        stateA = i % 128
        val h: Int
        if (i % 2 != 0) {
            h = hash(regex)
            val i1 = 14 / 0
        } else {
            h = hash(regex)
        }
        return h
    }
    override fun equals(other: Any?): Boolean {
        val i = stateB + 55
        stateA = i % 128
        val i1 = i % 2
        // Equality is decided entirely by same; the counter steps around it only change stateA and
        // stateB.
        val same: Boolean = same(regex, other)
        val i2 = stateA + 81
        stateB = i2 % 128
        val i3 = i2 % 2
        return same
    }
    companion object {
        // Counters that choose between the normal path and one that throws.
        private var stateA = 0
        private var stateB = 1
        /**
         * Creates an instance through the private constructor, as an extension on Regex, so a
         * caller can write of(value).box().
         */
        fun Regex.box(): DestinationRegex {
            val mappings = DestinationRegex(this)
            val i = stateB + 87
            stateA = i % 128
            val i1 = i % 2
            return mappings
        }
        // Matches the value with an optional leading slash and surrounding whitespace.
        fun of(value: String): Regex {
            // The value is escaped, so regex syntax in it matches literally: of("a.b") does not
            // match " /axb ". Only one leading slash is allowed, so "//a.b" does not match.
            val regex = Regex("^\\s*/?${Regex.escape(value)}\\s*$").checked()
            val i = stateB + 29
            stateA = i % 128
            val i1 = i % 2
            return regex
        }
        fun describe(regex: Regex): String {
            val s: String = "DestinationRegex(regex=$regex)"
            val i2 = stateB + 69
            stateA = i2 % 128
            val i3 = i2 % 2
            return s
        }
        /**
         * The result is the wrapped Regex's hashCode; the counter steps do not change it.
         */
        fun hash(regex: Regex): Int {
            val i = stateA + 93
            stateB = i % 128
            val i1 = i % 2
            val objectHashCode = regex.hashCode()
            val i2 = stateA + 41
            stateB = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return objectHashCode
        }
        /**
         * Returns false when other is not a DestinationRegex, and otherwise compares the two
         * wrapped Regex values with !=. The cast on the comparison line depends on the type checks
         * above it.
         */
        fun same(regex: Regex, other: Any?): Boolean {
            val i = stateA + 9
            stateB = i % 128
            if (i % 2 == 0) {
                val isDestination = other is DestinationRegex
                (null as Array<Any>?)!!.size
                if (!isDestination) {
                    val i1 = stateA + 97
                    stateB = i1 % 128
                    val i3 = i1 % 2
                    return false
                }
            } else if (other !is DestinationRegex) {
                val i1 = stateA + 97
                stateB = i1 % 128
                val i2 = i1 % 2
                return false
            }
            if (regex != (other as DestinationRegex).regex) {
                val i2 = stateB + 71
                stateA = i2 % 128
                if (i2 % 2 != 0) {
                    val i3 = 39 / 0
                }
                return false
            }
            return true
        }
        /**
         * Returns the receiver unchanged; its only effect is moving stateB on from stateA.
         */
        fun Regex.checked(): Regex {
            val i = stateA + 105
            stateB = i % 128
            val i1 = i % 2
            val i2 = stateA + 39
            stateB = i2 % 128
            val i3 = i2 % 2
            return this
        }
    }
}
