package o

/**
 * Internal so FeedCancelHolder can create it. FeedCancelHolder is an object, so every get()
 * returns that one instance.
 */
internal class FeedCancelHolderFactory : Factory<FeedCancelHolder> {
    override fun get(): FeedCancelHolder = FeedCancelHolder
}
