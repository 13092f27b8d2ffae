/*
 * Exposes FeedStore.INotificationSideChannel as a suspending callable that takes a binder string.
 */
package o

internal class InterfaceReference(private val receiver: FeedStore) {
    suspend operator fun invoke(binder: String) = receiver.INotificationSideChannel(binder)
}
