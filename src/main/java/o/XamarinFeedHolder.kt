/*
 * A singleton whose loader() always returns XamarinFeedLoader; it also holds a private factory.
 */
package o

object XamarinFeedHolder {
    private val factory: Factory<XamarinFeedHolder> = XamarinFeedHolderFactory()

    @JvmStatic
    fun loader(): LoadProperties {
        return XamarinFeedLoader
    }
}
