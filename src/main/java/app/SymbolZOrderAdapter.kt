/*
 * Adapts SymbolZOrder values to JSON for output only. toJson casts the value and writes its
 * tagName field through FieldAdapters.tagName. fromJson goes through readValue, which always
 * throws IllegalStateException, so no value is ever returned from reading. The counter fields
 * change on every call.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object SymbolZOrderAdapter : ValueAdapter<Any?> {

    // Branch counters; with these start values the odd-valued branches below are never reached.
    private var guardSeed: Int = 1
    private var guardState: Int = 0

    init {
        val next = guardSeed + 83
        guardState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun fromJson(reader: ValueReader, context: AdapterContext): SymbolZOrder {
        val i = 2 % 2
        val next = guardSeed + 57
        guardState = next % 128
        val parity = next % 2
        val value = readValue(reader, context)
        val after = guardSeed + 119
        guardState = after % 128
        val afterParity = after % 2
        return value
    }

    override fun toJson(
        writer: ValueWriter,
        context: AdapterContext,
        value: Any?
    ) {
        val i = 2 % 2
        val next = guardState + 43
        guardSeed = next % 128
        val parity = next % 2
        // A null or non-SymbolZOrder value fails at this cast before anything is written.
        toJsonValue(
            writer,
            context,
            value as SymbolZOrder
        )
        val after = guardSeed + 7
        guardState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reading is refused outright for this type, whatever the reader holds.
     */
    fun readValue(reader: ValueReader, context: AdapterContext): SymbolZOrder {
        val i = 2 % 2
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes one name/value pair and no object delimiters, so it has to run inside an object the
     * caller has already begun.
     */
    fun toJsonValue(
        writer: ValueWriter,
        context: AdapterContext,
        value: SymbolZOrder
    ) {
        val i = 2 % 2
        val next = guardSeed + 65
        guardState = next % 128
        if (next % 2 != 0) {
            writer.name("tagName")
            FieldAdapters.tagName.toJson(writer, context, value.tagName)
            val i2 = 54 / 0
        } else {
            writer.name("tagName")
            FieldAdapters.tagName.toJson(writer, context, value.tagName)
        }
    }
}
