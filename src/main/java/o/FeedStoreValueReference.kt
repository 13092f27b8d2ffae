package o

internal class FeedStoreValueReference(private val receiver: FeedStore) {
    /**
     * Binds receiver; invoking returns the result of receiver.valueOf for binder.
     */
    suspend operator fun invoke(binder: AppGroupCreationContent.Builder.asBinder) = receiver.valueOf(binder)
}
