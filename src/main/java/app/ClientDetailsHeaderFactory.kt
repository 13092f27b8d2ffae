package app

import java.util.LinkedHashMap

class ClientDetailsHeaderFactory @Injected constructor(private val finder: ClientDetailsEncoder) {

    /** Builds the encoded client-details header; "Source" is only set when a source is given. */
    fun clientDetailsHeaders(
        source: String?,
        addMethod: String
    ): List<HttpHeader> {
        // LinkedHashMap keeps insertion order, so Source, when present, precedes Add Method when
        // encoded.
        val map: MutableMap<String, String> = LinkedHashMap()
        source?.let { map["Source"] = it }
        map["Add Method"] = addMethod
        val details = finder.encode(ClientDetails(map))
        // Always returns exactly one header.
        return listOf(HttpHeader("raltabex-client-details", details))
    }
}
