/*
 * Calling an instance passes the loaded response or error straight to the receiver and returns
 * whatever the receiver returns.
 */
package o

// Suspend adapter for loader.removedClassFromStack
internal class RemovedClassReference(
    val receiver: loader
) {
    suspend operator fun invoke(
        it: LoadedValue<ItemsResponse, out Throwable>
    ) = receiver.removedClassFromStack(it)
}
