/*
 * A singleton whose loader() always returns FeedLoader; it also holds a private FeedFactory.
 */
package o

object FeedRefreshHolder {
    private val factory: Factory<FeedRefreshHolder> = FeedFactory()

    @JvmStatic
    fun loader(): LoadProperties {
        return FeedLoader
    }
}
