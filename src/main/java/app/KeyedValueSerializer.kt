/*
 * Converts KeyedValue to and from its string form for Apollo's JSON reader and writer. write casts
 * the object to KeyedValue and hands it to writeValue, which emits payload(). read delegates to
 * readValue, which reads one string and passes it to KeyedValue.parse. The slot and flag counters
 * are shared object-wide and stepped on every call.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

internal object KeyedValueSerializer : ValueSerializer {
    // The two counters always keep opposite parity, so every parity check below takes a fixed branch.
    private var slot = 0
    private var flag = 1

    init {
        val i = slot + 39
        flag = i % 128
        i % 2
    }

    override fun write(message: ValueWriter, reader: SerializationContext, responseObj: Any?) {
        val j = flag + 123
        slot = j % 128
        var i2 = 72
        if (j % 2 != 0) {
            i2 = 64
        }
        // A null or non-KeyedValue object makes this cast throw.
        val responseObj1 = responseObj as KeyedValue
        writeValue(message, reader, responseObj1)
        if (i2 != 72) {
            val i4 = 22 / 0
        }
        val cancelValue = flag
        val i3 = cancelValue + 89
        slot = i3 % 128
        i3 % 2
    }

    override fun read(messages: ValueReader, reader: SerializationContext): Any? {
        val cancelValue = flag
        val i = cancelValue + 49
        slot = i % 128
        i % 2
        val lambda = readValue(messages, reader)
        val cancelValue2 = slot
        val i2 = cancelValue2 + 37
        flag = i2 % 128
        i2 % 2
        return lambda
    }

    fun readValue(p0: ValueReader, p1: SerializationContext): KeyedValue {
        val i = slot + 91
        flag = i % 128
        val resultSnapshot: KeyedValue
        if (i % 2 != 0) {
            // A null string from the reader throws NullPointerException here, before parsing.
            val key: String = p0.readString()!!
            resultSnapshot = KeyedValue.parse(key)
        } else {
            val key: String = p0.readString()!!
            resultSnapshot = KeyedValue.parse(key)
            (null as Array<Any>?)!!.size
        }
        val cancelValue = flag
        val i3 = cancelValue + 45
        slot = i3 % 128
        i3 % 2
        return resultSnapshot
    }

    fun writeValue(p0: ValueWriter, p1: SerializationContext, p2: KeyedValue) {
        val i = slot + 115
        flag = i % 128
        if (i % 2 != 0) {
            p0.accept(p2.payload())
        } else {
            p0.accept(p2.payload())
            (null as Array<Any>?)!!.size
        }
    }
}
