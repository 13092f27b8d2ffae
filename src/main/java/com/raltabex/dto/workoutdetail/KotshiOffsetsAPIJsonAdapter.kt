/*
 * Converts OffsetsAPI, a pair of optional integers "start" and "end", to and from a JSON object.
 * Both keys are always written, as null when absent. Both are optional on read, so {} yields
 * OffsetsAPI(null, null).
 */
package com.raltabex.dto.workoutdetail

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import util.StringDecryptor

class KotshiOffsetsAPIJsonAdapter : NamedJsonAdapter<OffsetsAPI>("KotshiJsonAdapter(OffsetsAPI)") {
    init {
        StringDecryptor.prepare(6590516968484661795L)
    }

    /**
     * Index 0 is "start" and index 1 is "end", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")
    
    override fun toJson(writer: JsonWriter, value: OffsetsAPI?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("start")
        // A null Int is written as JSON null through the Number overload.
        writer.value(value.start)
        writer.name("end")
        writer.value(value.end)
        writer.endObject()
    }
    
    override fun fromJson(reader: JsonReader): OffsetsAPI? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        var start: Int? = null
        var end: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // The guard is needed because nextInt throws on a null token.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws for a value that is not a whole int, such as 2.5 or a
                        // number beyond Int range.
                        start = reader.nextInt()
                    }
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        end = reader.nextInt()
                    }
                }
            }
        }
        reader.endObject()
        // A duplicate key overwrites the earlier value.
        return OffsetsAPI(start = start, end = end)
    }
}
