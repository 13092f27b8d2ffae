/*
 * Replaces or adds one digital subscription in the state flow, turning any non-success state into
 * a Success that holds only that subscription.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.flow.MutableStateFlow

fun MutableStateFlow<DataState<Subscriptions, Throwable>>.updateDigitalSubscription(toDigitalSubscription: Subscription.Digital): Boolean {
    val previousValue = value
    val success = when (previousValue) {
        is DataState.Success -> previousValue.data.run {
            this.copy(
                digitals = this.digitals.filterNot { it.id == toDigitalSubscription.id } + toDigitalSubscription
            )
        }
        is DataState.Loading, is DataState.Failure -> Subscriptions(
            emptyList(),
            emptyList(),
            digitals = listOf(toDigitalSubscription),
            emptyList()
        )
    }

    // Returns false and writes nothing if the flow's value changed since it was read.
    return compareAndSet(previousValue, DataState.Success(success))
}
