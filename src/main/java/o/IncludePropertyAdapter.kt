/*
 * Converts a NamedValue to and from its raw string for Apollo's Adapter interface, using
 * NamedValue.fromRawValue on read and rawValue on write.
 */
package o

import java.io.IOException
import com.apollographql.apollo3.api.Adapter

public object IncludePropertyAdapter : Adapter<NamedValue> {
    @Throws(IOException::class)
    override fun read(reader: ValueReader, context: AdapterContext) = reader.readIncludeProperty(context)
    override fun write(writer: ValueWriter, context: AdapterContext, value: NamedValue) = writer.writeIncludeProperty(context, value)
    
    @Throws(IOException::class)
    public fun ValueReader.readIncludeProperty(context: AdapterContext) : NamedValue {
        // A null string from the reader fails the non-null assertion.
        return NamedValue.fromRawValue(nextString()!!)
    }
    fun ValueWriter.writeIncludeProperty(context: AdapterContext, value: NamedValue) {
        writeString(value.rawValue)
    }
}
