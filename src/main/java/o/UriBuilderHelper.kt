/*
 * Builds Android Uris by parsing a base url, either from the current environment or passed in,
 * into a fresh builder, then adding path segments and query parameters. The base and api builders
 * differ only in which endpoint of the environment they read, and buildUriFromBase adds no path
 * segments. Each build reads the environment again, and a malformed url throws from the
 * java.net.URI parse.
 */
package o

import android.net.Uri
import java.net.URI

public class UriBuilderHelper @Injectable constructor(private val source: EnvironmentProvider) {

    fun buildUri(pathSegments: List<String>, queryParams: List<Pair<String, String>>): Uri {
        val builder = createBaseBuilder()
        appendPathsDispatched(builder, pathSegments)
        appendQueryParams(builder, queryParams)
        return builder.build()
    }

    fun buildUriOrFail(pathSegments: List<String>, queryParams: List<Pair<String, String>>): Uri {
        val builder = createApiBuilder()
        appendPathsDispatched(builder, pathSegments)
        appendQueryParams(builder, queryParams)
        return builder.build()
    }

    fun buildUriFromBase(base: String, queryParams: List<Pair<String, String>>): Uri {
        val builder = newBuilderFromUrl(base)
        appendQueryParams(builder, queryParams)
        return builder.build()
    }

    private fun appendQueryParams(builder: Uri.Builder, queryParams: List<Pair<String, String>>) {
        // The builder encodes each key and value, and a repeated key is appended again rather than
        // replaced.
        queryParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }
    }

    // Segments are appended as already encoded.
    private fun appendPathsDispatched(builder: Uri.Builder, pathSegments: List<String>) {
        // An empty list leaves the base path unchanged.
        pathSegments.forEach { segment ->
            builder.appendEncodedPath(segment)
        }
    }

    private fun createBaseBuilder(): Uri.Builder {
        return newBuilderFromUrl(source.environment().baseEndpoint().url())
    }

    private fun createApiBuilder(): Uri.Builder {
        return newBuilderFromUrl(source.environment().apiEndpoint().url())
    }

    /**
     * URI throws URISyntaxException on a malformed url. The path comes back decoded and the
     * builder re-encodes it; the query is kept in its raw encoded form.
     */
    private fun newBuilderFromUrl(url: String): Uri.Builder {
        // When the url has no query, rawQuery is null, so no query is set before the parameters
        // are added.
        val uri = URI(url)
        return Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.authority)
            .path(uri.path)
            .encodedQuery(uri.rawQuery)
            .fragment(uri.fragment)
    }

}
