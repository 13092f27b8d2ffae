/*
 * Converts a CodedValue to and from its string form. read delegates to buildRefresh, which takes
 * the next string token and maps it through CodedValue.fromValue. write delegates to applyRefresh,
 * which writes the value's rawValue() as a string. The object-wide counters are stepped on each
 * call, starting once in init.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object CodedValueConverter : ValueConverter<CodedValue> {
    // Shared counters stepped on every call; some steps end in a throw.
    private var primaryTick = 1
    private var secondaryTick = 0

    /**
     * Runs once when the object is first loaded: primaryTick 1 gives next 124, so secondaryTick
     * starts at 124.
     */
    init {
        val next = primaryTick + 123
        secondaryTick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun read(kotshiJsonReader: ValueReader, ordinalMap: ConversionContext): CodedValue {
        val first = primaryTick + 23
        secondaryTick = first % 128
        val refresh = buildRefresh(kotshiJsonReader, ordinalMap)
        val second = secondaryTick + 103
        primaryTick = second % 128
        return refresh
    }

    fun buildRefresh(kotshiJsonReader: ValueReader, ordinalMap: ConversionContext): CodedValue {
        val first = primaryTick + 113
        secondaryTick = first % 128
        // The !! makes a null token fail here with NullPointerException before fromValue is
        // reached.
        val stringValue = kotshiJsonReader.nextString()!!

        val refresh = CodedValue.Companion.fromValue(stringValue)
        val second = primaryTick + 101
        secondaryTick = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return refresh
    }

    override fun write(kotshiJsonWriter: ValueWriter, ordinalMap: ConversionContext, value: CodedValue?) {
        val first = primaryTick + 9
        secondaryTick = first % 128
        // Because of !!, writing a null CodedValue throws NullPointerException and nothing is
        // written for it.
        applyRefresh(kotshiJsonWriter, ordinalMap, value!!)
        val second = secondaryTick + 45
        primaryTick = second % 128
    }

    fun applyRefresh(kotshiJsonWriter: ValueWriter, ordinalMap: ConversionContext, `for`: CodedValue) {
        val first = secondaryTick + 47
        primaryTick = first % 128
        kotshiJsonWriter.writeString(`for`.rawValue())
        val second = primaryTick + 73
        secondaryTick = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }
}
