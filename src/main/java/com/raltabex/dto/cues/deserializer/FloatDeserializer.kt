package com.raltabex.dto.cues.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class FloatDeserializer : JsonDeserializer<Float>() {

    override fun deserialize(parser: JsonParser, deserializer: DeserializationContext): Float {
        // The value is read as a number, so its fraction is kept: 2.7 becomes 2.7f.
        return parser.valueAsDouble.toFloat()
    }
}
