/*
 * Converts scalar values between their JSON string form and ScalarValue objects for the
 * ValueAdapter interface. read takes the next string token, passes it to ScalarValue.parse through
 * buildBase and returns the result, while write casts the value and emits its value field through
 * writeValue. Every method steps the shared counter and state, so their contents depend on the
 * order of all earlier calls.
 */
package model

import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import com.apollographql.apollo3.api.json.JsonReader as JsonInput
import com.apollographql.apollo3.api.json.JsonWriter as JsonOutput
import o.ResponseAdapter as ValueAdapter
import o.ScalarValue

public object ScalarValueAdapter : ValueAdapter<Any> {
    /**
     * Shared by every call because the adapter is a single object; each update reduces a sum
     * modulo 128, keeping both in 0..127.
     */
    private var counter = 1
    private var state = 0

    /**
     * With counter starting at 1, step is 38, so state starts at 38 and the odd branch is not
     * entered.
     */
    init {
        val step = counter + 37
        state = step % 128
        if (step % 2 != 0) {
            val trap = 47 / 0
        }
    }

    override fun read(upright: JsonInput, cp: AdapterContext): Any {
        var i: Int = 2 % 2
        val step = state + 71
        counter = step % 128
        val parity = step % 2
        val base = buildBase(upright, cp)
        val next = counter + 23
        state = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return base
    }

    override fun write(width: JsonOutput, cp: AdapterContext, value: Any) {
        var i = 2 % 2
        val step = state + 31
        counter = step % 128
        val parity = step % 2
        // Any value that is not a ScalarValue raises ClassCastException here, before anything is
        // written.
        writeValue(width, cp, value as ScalarValue)
        val next = state + 113
        counter = next % 128
        val nextParity = next % 2
    }

    fun buildBase(upright: JsonInput, cp: AdapterContext): ScalarValue {
        var i: Int = 2 % 2
        val step = counter + 23
        state = step % 128
        if (step % 2 == 0) {
            // A null token from nextString fails the !! check with a NullPointerException instead
            // of reaching parse.
            return ScalarValue.parse(upright.nextString()!!)
        }
        ScalarValue.parse(upright.nextString()!!)
        throw NullPointerException()
    }

    fun writeValue(width: JsonOutput, cp: AdapterContext, wrapper: ScalarValue) {
        var i: Int = 2 % 2
        val step = state + 17
        counter = step % 128
        if (step % 2 != 0) {
            width.value(wrapper.value)
            return
        }
        width.value(wrapper.value)
        throw NullPointerException()
    }
}
