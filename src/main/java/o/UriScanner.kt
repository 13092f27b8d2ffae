/*
 * Decides whether a UriSource asks for push permission. It gathers the source's URIs, keeps the
 * push URIs and takes each one's JSON payload. It then recursively flattens container objects into
 * resolved types and searches them.
 */
package o

import android.net.Uri
import o.UriResolver.UriType
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun UriSource.containsPushPermission(): Boolean {
    val directChecks = collectUris(this)
        .filter { UriResolver.isPushUri(it) }

    val embedded = directChecks
        .mapNotNull { uri ->
            val pair = UriResolver.pairFor(uri) ?: return@mapNotNull null
            // A null payload is dropped by mapNotNull, and a payload that is not a JSONObject
            // makes the cast throw.
            pair.second as JSONObject?
        }

    val flattened = embedded.flatMap { json -> collectTypes(json) }

    return flattened.any { it == UriType.REQUEST_PUSH_PERMISSION }
}

fun collectUris(source: UriSource?): List<Uri> {
    if (source == null) return emptyList()

    return buildList {
        // The primary URI comes first, then each non-null entry URI in order.
        source.primaryUri()?.let { add(it) }

        if (source is MultiUriSource) {
            source.uriEntries()
                .mapNotNull { it.uri() }
                .let { addAll(it) }
        }
    }
}

@Throws(JSONException::class)
fun collectTypes(json: JSONObject): List<UriType> {
    return buildList {
        val node = JsonNode(json)

        // INVALID nodes add nothing, and any other non-container type is added once.
        when (val typed = UriResolver.resolveType(node)) {
            UriType.INVALID ->
                Unit

            // Containers contribute the types of all their child objects.
            UriType.CONTAINER -> {
                for (child in JsonNodeWalker.children(node)) {
                    addAll(collectTypes(child as JSONObject))
                }
            }

            else ->
                add(typed)
        }
    }
}
