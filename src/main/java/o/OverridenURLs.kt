package o

/**
 * URLs that override the built-in endpoints, read and written by [UrlConfigJsonAdapter]. Each is
 * null unless the JSON sets it.
 */
data class OverridenURLs(
    val baseUrl: String? = null,
    val websocketUrl: String? = null,
    val facebookShareUrl: String? = null,
    val stravaShareUrl: String? = null,
    val staticContentUrl: String? = null
)
