/*
 * Keeps the loaded subscriptions and the selected subscription id in two state flows, and exposes
 * them both as flows and as snapshot lookups. Loading goes through fetchResult, which calls the
 * fetcher only when forced or when the held state is not a success. fetchSubscriptions stores
 * every outcome in resource, so all observers and lookups see the newest result. Lookups by id
 * search allSubscriptions of the held data and return null while nothing has loaded. refresh and
 * reload start loads in the application scope on the io dispatcher, while fetch, fetchResult and
 * load suspend for the caller.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.allSubscriptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.SubscriptionApi as SubscriptionFetcher
import javax.inject.Singleton

@Singleton
class SubscriptionRepository @Injectable constructor(
    private val fetcher: SubscriptionFetcher,
    private val scope: ApplicationScope,
    private val dispatchers: DispatcherProvider,
    private val mapper: SubscriptionMapper,
) : ResultChannel {
    private val resource = MutableStateFlow<Resource<Subscriptions, Throwable>>(Resource.Idle)
    private val selectedId = MutableStateFlow<String?>(null)

    val subscriptionState: StateFlow<Resource<Subscriptions, Throwable>> = resource.asStateFlow()

    val selectedFlow: Flow<Subscription> =
        resource.successValues().mapNotNull { it.findSubscription(selectedId.value) }

    val subscriptionFlow: Flow<Boolean> =
        resource.filter { it !is Resource.Idle }.map { it.isAnyActive() }

    val selectedSubscriptionId: StateFlow<String?>
        get() = selectedId.asStateFlow()

    fun selectedSubscription(): Subscription? =
        resource.value.dataOrNull()?.findSubscription(selectedId.value)

    // The current subscription is the selected one; a change of its users loads them again.
    override fun currentSubscription(): Subscription? = selectedSubscription()

    override suspend fun send(value: Boolean) {
        // A true value always forces a fetch; with false, a success that is already held is
        // reused.
        fetch(value)
    }

    fun subscriptionById(id: String): Subscription? =
        resource.value.dataOrNull()?.findSubscription(id)

    fun selectId(id: String) {
        selectedId.value = id
        // refresh fetches only when no success is held, so when data is loaded a new selection is
        // just looked up in it.
        refresh()
    }

    fun updateSelectedId(id: String) {
        selectedId.update { current -> if (current != id) id else current }
    }

    // Selects the digital subscription only when the loaded data knows it.
    fun selectDigital(subscription: Subscription.Digital) {
        if (resource.value.dataOrNull()?.findSubscription(subscription.id) != null) {
            selectedId.value = subscription.id
        }
    }

    fun hasActiveSubscription(): Boolean =
        resource.value.dataOrNull()?.subscriptions
            ?.any(Subscription::isActive) ?: false

    fun hasAnyActiveSubscription(): Boolean = resource.value.isAnyActive()

    fun refresh() {
        if (resource.value.isSuccess) return
        scope.launch(dispatchers.io()) {
            fetch(true)
        }
    }

    // Clears the current state and loads again.
    fun reload() {
        resource.value = Resource.Idle
        selectedId.value = null
        scope.launch(dispatchers.io()) {
            fetch(true)
        }
    }

    suspend fun fetchResult(force: Boolean = false): Resource<SubscriptionResult, Throwable> =
        withContext(dispatchers.io()) {
            val current = resource.value
            // With force false and a held Success, that Success is returned unchanged and no call
            // is made; with force false and a held Failure or Idle, the data is fetched again.
            val subscriptions = if (force || !current.isSuccess) fetchSubscriptions() else current
            subscriptions.mapData { SubscriptionResult(it) }
        }

    suspend fun fetch(force: Boolean): Resource<Subscriptions, Throwable> =
        fetchResult(force).mapData { it.subscriptions }

    // Fetches once when nothing is selected yet, then looks the selection up again.
    suspend fun load(): Subscription? {
        selectedSubscription()?.let { return it }
        fetch(true)
        return selectedSubscription()
    }

    private suspend fun fetchSubscriptions(): Resource<Subscriptions, Throwable> {
        val result = try {
            Resource.Success(fetcher.getSubscriptions())
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        if (result is Resource.Success) {
            // The mapper is updated only on success, and before the new state is published to
            // resource.
            mapper.update(result.data)
        }
        resource.value = result
        return result
    }

    private fun Resource<Subscriptions, Throwable>.isAnyActive(): Boolean =
        dataOrNull()?.allSubscriptions()?.any(Subscription::isActive) ?: false

    private fun Subscriptions.findSubscription(id: String?): Subscription? =
        id?.let { selectedId ->
            allSubscriptions().firstOrNull { it.id == selectedId }
        }
}
