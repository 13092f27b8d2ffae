/*
 * Reads a highlight JSON object into a tree and takes its shared title, slug and data fields. It
 * then picks the HighlightDto subtype from display_type and converts each data element into the
 * matching data class with the parser's codec.
 */
package com.calmevan.network.http.serialization.internal

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.TextNode
import com.raltabex.dto.HighlightDto
import com.raltabex.dto.HighlightDtoData

class HighlightsDeserializer : JsonDeserializer<HighlightDto>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): HighlightDto = parseHighlight(p, ctxt)

    private fun parseHighlight(p: JsonParser, ctxt: DeserializationContext): HighlightDto {
        // The whole object is buffered as a tree so that display_type can be read after data,
        // whatever the field order in the input.
        val jsonNode = p.codec.readTree<JsonNode>(p)
        // A missing or non-string field fails these casts with a cast exception, not a
        // JsonParseException.
        val title = (jsonNode["title"] as TextNode).textValue()
        val slug = (jsonNode["slug"] as TextNode).textValue()
        val data = jsonNode["data"] as ArrayNode
        val displayType = (jsonNode["display_type"] as TextNode).textValue()

        val objectMapper = p.codec
        // For example, display_type "image" yields HighlightDto.Image, while any value outside the
        // three constants, including a different letter case, throws.
        return when (displayType) {
            METRIC_TYPE -> HighlightDto.Metric(title, slug, data.map { node ->
                objectMapper.treeToValue(node, HighlightDtoData.Metric::class.java)
            })
            EMPTY_TYPE -> HighlightDto.Empty(title, slug, data.map { node ->
                objectMapper.treeToValue(node, HighlightDtoData.Image::class.java)
            })
            IMAGE_TYPE -> HighlightDto.Image(title, slug, data.map { node ->
                objectMapper.treeToValue(node, HighlightDtoData.Image::class.java)
            })
            else -> throw JsonParseException(p, "Unknown display_type: $displayType")
        }
    }
}

private const val METRIC_TYPE = "metric"

private const val EMPTY_TYPE = "empty"

private const val IMAGE_TYPE = "image"
