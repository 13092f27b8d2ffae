package o

import android.content.Context

/**
 * Provides user subscriptions Url.
 */
class SubscriptionsUrlProvider @InjectConstructor constructor(private val context: Context) {
    companion object {
        private const val SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions?"
    }

    /**
     * @return a [String] of the Google Play subscriptions page URL
     */
    fun buildSubscriptionsUrl(sku: String?): String {
        // With sku "abc" and package "p", the URL ends "?sku=abc&package=p"; a null sku omits that
        // part.
        val skuQueryParam =
            sku?.let {
                "sku=$it&"
            }.orEmpty()
        return SUBSCRIPTIONS_URL +
            skuQueryParam +
            "package=${context.packageName}"
    }
}
