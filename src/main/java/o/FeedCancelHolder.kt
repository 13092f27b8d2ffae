/*
 * A singleton whose loader() always returns FeedCancelLoader; it also holds a private factory.
 */
package o

object FeedCancelHolder {
    private val factory: Factory<FeedCancelHolder> = FeedCancelHolderFactory()

    @JvmStatic
    fun loader(): LoadProperties {
        return FeedCancelLoader
    }
}
