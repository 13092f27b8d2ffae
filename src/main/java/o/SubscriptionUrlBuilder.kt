package o

import android.content.Context

/**
 * Constructs a URL to the Google Play account subscriptions page for this application package.
 */
class SubscriptionUrlBuilder @InjectConstructor constructor(private val context: Context) {

    /**
     * Creates a URL that opens the Google Play account subscriptions page for this application package, with the
     * subscription selected with the given sku, if any.
     */
    fun buildUrl(sku: String?): String {
        // The query always ends with the package parameter, whether or not a sku is given.
        val url = StringBuilder("https://play.google.com/store/account/subscriptions?").apply {
            // The sku is appended as given, followed by "&" so package comes next. With sku "abc"
            // and package "com.example.app", the url ends "?sku=abc&package=com.example.app". With
            // a null sku it ends "?package=com.example.app".
            sku?.let { append("sku=").append(it).append("&") }
            append("package=").append(context.packageName)
        }
        return url.toString()
    }
}
