package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Replaces the digital subscription that has the same id as [addedOrUpdated], or starts
 * a fresh [Subscriptions] holding only it when no subscriptions are loaded yet.
 */
fun MutableStateFlow<ResultState<Subscriptions, Throwable>>.updateDigitalSubscription(
    addedOrUpdated: Subscription.Digital
): Boolean {
    val prev = value
    val next = when (prev) {
        is ResultState.Success -> {
            val subs = prev.value
            subs.copy(
                digitals = subs.digitals
                    .filterNot { it.id == addedOrUpdated.id } + addedOrUpdated
            )
        }
        is ResultState.Loading, is ResultState.Empty -> Subscriptions(
            hardwares = listOf(),
            hardwareHistory = listOf(),
            digitals = listOf(addedOrUpdated),
            digitalHistory = listOf()
        )
    }
    // compareAndSet fails and returns false if another writer changed the value after it was read,
    // so the caller has to retry or drop the update.
    return compareAndSet(prev, ResultState.Success(next))
}
