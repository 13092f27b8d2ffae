/*
 * Builds the request header that carries client details. An optional source and the add method go
 * into a map, which is wrapped in ClientDetails, serialized by the injected serializer, and
 * returned as a one-element header list.
 */
package o

import javax.inject.Inject

// Counters stepped on every call; some parities lead to throwing paths.
private var spinSeed = 1
private var spinCount = 0

public class ClientDetailsHeaderFactory @Inject constructor(
    private val serializer: getDefaultFillTranslateTransition
) {
    public fun createHeaders(
        source: String?,
        addMethod: String
    ): List<hasPrevious> {
        2 % 2
        // A LinkedHashMap keeps insertion order, so Source, when present, comes before Add Method
        // in what the serializer sees.
        val metadata = LinkedHashMap<String, String>()
        // A null source leaves the Source key out of the map entirely rather than storing an empty
        // value.
        if ((source != null)) {
            val check = spinSeed + 63
            spinCount = check % 128
            if (check % 2 != 0) {
                metadata["Source"] = source
                throw ArithmeticException("/ by zero")
            } else {
                metadata["Source"] = source
            }
        }
        metadata["Add Method"] = addMethod
        val result = this.serializer.accessgetALLcp(ClientDetails(metadata))
        val headers = listOf(hasPrevious("raltabex-client-details", result))
        val done = spinSeed + 15
        spinCount = done % 128
        done % 2
        return headers
    }
}
