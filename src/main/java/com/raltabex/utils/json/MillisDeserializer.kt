package com.raltabex.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.util.concurrent.TimeUnit

/**
 * Reads a duration given in seconds in JSON as milliseconds (Jackson's side of
 * SecondsInJsonToBeDeserializedAsMillis): 90 becomes 90000.
 */
class MillisDeserializer : StdDeserializer<Long>(Long::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Long =
        TimeUnit.SECONDS.toMillis(p.valueAsLong)
}
