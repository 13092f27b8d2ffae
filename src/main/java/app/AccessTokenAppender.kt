package app

import android.net.Uri

class AccessTokenAppender @Injectable constructor(private val tokenProvider: TokenProvider) {

    // Adds the Mapbox access token to URLs aimed at the Mapbox API; other URLs pass through unchanged.
    fun appendToken(url: String): String {
        var result = url

        val uri = Uri.parse(url)
        // Only an exact host match gets the token; subdomains and other hosts return the input
        // string as given.
        if (uri.host == "api.mapbox.com") {
            // appendQueryParameter adds another access_token even if the URL already has one.
            result = uri.buildUpon()
                .appendQueryParameter("access_token", tokenProvider.getToken(TokenKind.MAPBOX))
                .build()
                .toString()
        }

        return result
    }

    companion object
}
