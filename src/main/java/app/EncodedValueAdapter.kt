package app

import o.`LinearLayoutManager$LayoutState`
import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

// Reads and writes an EncodedValue as its string form.
object EncodedValueAdapter : ValueAdapter<EncodedValue> {

    override fun read(reader: ValueReader, state: `LinearLayoutManager$LayoutState`): EncodedValue {
        // Throws NullPointerException when the reader returns null instead of a string.
        return EncodedValue.decode(reader.readString()!!)
    }

    override fun write(writer: ValueWriter, state: `LinearLayoutManager$LayoutState`, value: EncodedValue) {
        writer.writeString(value.encode())
    }
}
