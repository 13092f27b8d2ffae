/*
 * Writes two input types as named fields through a ValueWriter: a filter input with several
 * fields, and a nested tag input with one. Reading either type back always ends in an
 * IllegalStateException. The outer object's cancel casts the value to FilterInput and passes it to
 * values, which writes each key with p0.cancel and then its value through an adapter from
 * ValueAdapters. Companion does the same for TagInput. Each object keeps two Int fields that every
 * call updates modulo 128.
 */
package o

import app.FilterInput
import app.TagInput
import app.ValueAdapter
import app.ValueAdapters
import app.ValueReader
import app.ValueWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LegacyTokenHelper : ValueAdapter {
    // Call counters; their parity picks the branch taken below.
    private var INotificationSideChannel: Int = 0
    private var cancelAll: Int = 1

    /**
     * Starting from 0, this stores 119 (0 + 119, then % 128) in cancelAll before any call.
     */
    init {
        val i = INotificationSideChannel + 119
        cancelAll = i % 128
        val i1 = i % 2
    }

    /**
     * The cast raises ClassCastException for a value that is not a FilterInput, before any field
     * is written; both branches then hand the same arguments to values.
     */
    override fun cancel(message: ValueWriter, state: CustomScalarAdapters, o: Any) {
        val i = cancelAll + 67
        INotificationSideChannel = i % 128
        if ((if (i % 2 != 0) 0 else 1) != 1) {
            values(message, state, o as FilterInput)
            val length = (null as Array<Any>?)!!.size
        } else {
            values(message, state, o as FilterInput)
        }
        val i1 = cancelAll + 69
        INotificationSideChannel = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Both branches call INotificationSideChannel, which throws, so this method never returns a
     * value.
     */
    override fun valueOf(messages: ValueReader, state: CustomScalarAdapters): Any {
        val i1 = INotificationSideChannel + 71
        cancelAll = i1 % 128
        val i = if (i1 % 2 == 0) 59 else 15
        val type: FilterInput
        if (i != 15) {
            type = INotificationSideChannel(messages, state)
            (null as Any?)!!.hashCode()
        } else {
            type = INotificationSideChannel(messages, state)
        }
        return type
    }

    /**
     * Input types can only be written, so any attempt to read one fails here.
     */
    fun INotificationSideChannel(p0: ValueReader, p1: CustomScalarAdapters): FilterInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Fields go out in a fixed order, each key just before its value. The string fields go through
     * ValueAdapters.cancelAll(stringAdapter), duration through ValueAdapters.valueOf, and
     * isBookmarked through ValueAdapters.cancel.
     */
    fun values(p0: ValueWriter, p1: CustomScalarAdapters, p2: FilterInput) {
        val i1 = cancelAll + 79
        INotificationSideChannel = i1 % 128
        val i2 = i1 % 2
        p0.cancel("bodyActivity")
        ValueAdapters.cancelAll(ValueAdapters.stringAdapter).cancel(p0, p1, p2.cancel())
        p0.cancel("difficulty")
        ValueAdapters.cancelAll(ValueAdapters.stringAdapter).cancel(p0, p1, p2.cancelAll())
        p0.cancel("duration")
        ValueAdapters.cancelAll(ValueAdapters.valueOf).cancel(p0, p1, p2.valueOf())
        p0.cancel("equipment")
        ValueAdapters.cancelAll(ValueAdapters.stringAdapter).cancel(p0, p1, p2.values())
        p0.cancel("instructors")
        ValueAdapters.cancelAll(ValueAdapters.stringAdapter).cancel(p0, p1, p2.instructors())
        p0.cancel("isBookmarked")
        ValueAdapters.cancel.cancel(p0, p1, p2.asBinder())
        // isTaken is written only when its value is a LinearSnapHelper.values; otherwise both the
        // key and the value are left out of the output.
        if (p2.isTaken() is LinearSnapHelper.values) {
            val i3 = cancelAll + 103
            INotificationSideChannel = i3 % 128
            if ((if (i3 % 2 == 0) 86 else 79) != 86) {
                p0.cancel("isTaken")
                ValueAdapters.present(ValueAdapters.nullableBooleanAdapter)
                    .write(p0, p1, p2.isTaken() as LinearSnapHelper.values)
                val i4 = 20 / 0
            } else {
                p0.cancel("isTaken")
                ValueAdapters.present(ValueAdapters.nullableBooleanAdapter)
                    .write(p0, p1, p2.isTaken() as LinearSnapHelper.values)
            }
        }
        // Example: with cancelAll at 1, i3 is 126, and INotificationSideChannel becomes 126.
        val i3 = cancelAll + 125
        INotificationSideChannel = i3 % 128
        val i4 = i3 % 2
    }

    object Companion : ValueAdapter {
        // Call counters; their parity picks the branch taken below.
        private var valueOf: Int = 1
        private var cancel: Int = 0

        init {
            val i = valueOf + 99
            cancel = i % 128
            val i1 = i % 2
        }

        /**
         * The cast gives the argument the static type TagInput, so the call resolves to the
         * TagInput overload below rather than back into this override.
         */
        override fun cancel(message: ValueWriter, state: CustomScalarAdapters, o: Any) {
            val i = valueOf + 109
            cancel = i % 128
            val i1 = i % 2
            cancel(message, state, o as TagInput)
            val i2 = valueOf + 37
            cancel = i2 % 128
            if ((if (i2 % 2 != 0) 76 else 33) != 33) {
                val i3 = 29 / 0
                return
            }
        }

        /**
         * values always throws, so neither return statement is reached.
         */
        override fun valueOf(messages: ValueReader, state: CustomScalarAdapters): Any {
            val i = cancel + 51
            valueOf = i % 128
            val i3 = if (i % 2 == 0) 1 else 0
            val execute: TagInput = values(messages, state)
            if (i3 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
            val i4 = valueOf + 87
            cancel = i4 % 128
            if ((if (i4 % 2 != 0) 1 else 0) != 1) {
                return execute
            }
            val length = (null as Array<Any>?)!!.size
            return execute
        }

        fun values(p0: ValueReader, p1: CustomScalarAdapters): TagInput {
            throw IllegalStateException("Input type used in output position")
        }

        /**
         * The single tagName field is written with the plain stringAdapter, without the cancelAll
         * wrapper the outer object uses.
         */
        fun cancel(p0: ValueWriter, p1: CustomScalarAdapters, p2: TagInput) {
            val i = cancel + 5
            valueOf = i % 128
            val i1 = i % 2
            p0.cancel("tagName")
            ValueAdapters.stringAdapter.cancel(p0, p1, p2.cancelAll())
            val i2 = valueOf + 113
            cancel = i2 % 128
            val i3 = i2 % 2
        }
    }
}
