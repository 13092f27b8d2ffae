package com.raltabex.dto.cues.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class FloatListDeserializer : JsonDeserializer<List<Float>>() {

    override fun deserialize(parser: JsonParser, deserializer: DeserializationContext): List<Float> {
        // Expects the parser on the array's opening token. An empty array yields an empty list.
        val list = mutableListOf<Float>()
        // Reads array elements as numbers until the closing bracket
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            // Each element keeps its fraction, so [1.9, 3] becomes [1.9, 3.0].
            list.add(parser.valueAsDouble.toFloat())
        }
        return list
    }
}
