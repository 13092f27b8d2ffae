/*
 * Converts FilterChipsEntryListWrapper to and from a JSON object with a single "entries" key. The
 * list is handed to a list adapter that is built once from the Moshi instance passed in. Reading
 * skips unknown keys and throws JsonDataException, with the reader path, when "entries" is absent
 * or yields null. Writing always emits the key.
 */
package com.raltabex.dto.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import util.StringDecryptor

class KotshiFilterChipsEntryListWrapperJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FilterChipsEntryListWrapper>("KotshiJsonAdapter(FilterChipsEntryListWrapper)") {
    init {
        StringDecryptor.prepare(9078369341917194287L)
    }

    /**
     * The parameterized List<FilterChipsEntry> type keeps the element type, so each item is
     * decoded as FilterChipsEntry. The adapter is resolved in the constructor and reused by every
     * call.
     */
    private val entriesAdapter: JsonAdapter<List<FilterChipsEntry>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, FilterChipsEntry::class.java), "entries", "adapter(...)")
    
    /**
     * fromJson relies on "entries" being index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entries")
    
    override fun toJson(writer: JsonWriter, value: FilterChipsEntryListWrapper?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("entries")
        entriesAdapter.toJson(writer, value.entries)
        writer.endObject()
    }
    
    override fun fromJson(reader: JsonReader): FilterChipsEntryListWrapper? {
        // A JSON null gives a null wrapper rather than an error, so the required-field check
        // applies only to objects.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        var builder: StringBuilder? = null
        var entries: List<FilterChipsEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys not in options. Both the name and its value
                    // must be consumed, or the loop would read the value as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // If "entries" appears twice, the last one wins.
                    entries = entriesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Reached when the key is missing or the list adapter returned null.
        if (entries == null) {
            builder = MissingFieldHelper.appendMissingField(null, "entries", "entries")
        }
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // The !! cannot fail here, because a null list has already thrown above.
        return FilterChipsEntryListWrapper(entries!!)
    }
}
