/*
 * Runs each item action in the same order: mark the item pending in the state store, call the
 * matching repository method, then clear the pending mark whether the outcome is success or
 * failure. Add, remove, reset and configure then switch to the main dispatcher to tell listeners
 * which id changed. Failures from these actions are turned into user messages through one shared
 * handler. Follow-up steps such as selecting, sync registration and repository refresh run only
 * after a success. Each method returns the repository's outcome to its caller unchanged.
 */
package app

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.withContext
import javax.inject.Inject
import o.Outcome

// Runs item actions against the repository, tracks their pending state and reports failures.
class ItemActionHandler @Inject constructor(
    private val updates: ItemUpdates,
    private val repository: ItemRepository,
    private val stateStore: ItemStateStore,
    private val dispatchers: DispatcherProvider,
    private val messages: MessagePresenter,
    private val syncService: ItemSyncService
) {
    
    /**
     * A failure is returned without notifying listeners or showing a message. On success the old
     * id is marked replaced, the repository is refreshed, and the new id is selected and
     * registered for syncing.
     */
    suspend fun replace(oldId: String, newId: String): Outcome<String, ItemRepository.Failure> {
        stateStore.markPending(oldId)
        val result = repository.replace(oldId, newId)
        stateStore.clearPending(oldId)
        if (result !is Outcome.Success) {
            return result
        }
        stateStore.markReplaced(oldId)
        repository.refresh()
        stateStore.select(newId)
        syncService.register(newId)
        return result
    }
    
    suspend fun add(item: Item, source: ActionSource): Outcome<String, ItemRepository.Failure> {
        stateStore.markPending(item.id)
        val result = repository.add(item.id, source)
        stateStore.clearPending(item.id)
        // Notification and failure messages run on the main dispatcher before the early return
        // below, so a failure is shown to the user before it is returned.
        withContext(dispatchers.main()) {
            if (result is Outcome.Success) {
                updates.notifyChanged(item.id)
            } else {
                result.onFailure { _, failure -> handleFailure(failure) }
            }
        }
        if (result !is Outcome.Success) {
            return result
        }
        // Selection uses the id carried in the success value, while sync registration uses the
        // item's own id.
        stateStore.select(result.value)
        syncService.register(item.id)
        repository.refresh()
        return result
    }
    
    suspend fun reset(item: Item): Outcome<String, out Throwable> {
        stateStore.markPending(item.id)
        val result = repository.reset(item.id)
        stateStore.clearPending(item.id)
        // The error is reported here, outside the main-dispatcher block. On success, listeners get
        // the id from the outcome value rather than the item's id.
        result.onFailure { _, error -> handleError(error) }
        withContext(dispatchers.main()) {
            if (result is Outcome.Success) {
                updates.notifyChanged(result.value)
            }
        }
        return result
    }
    
    suspend fun remove(item: Item, source: ActionSource): Outcome<String, ItemRepository.Failure> {
        stateStore.markPending(item.id)
        val result = repository.remove(item.id, source)
        stateStore.clearPending(item.id)
        withContext(dispatchers.main()) {
            if (result is Outcome.Success) {
                updates.notifyChanged(item.id)
            } else {
                result.onFailure { _, failure -> handleFailure(failure) }
            }
        }
        if (result !is Outcome.Success) {
            return result
        }
        // Success undoes what add set up: the item is deselected, sync stops, then the repository
        // refreshes.
        stateStore.deselect(item.id)
        syncService.unregister(item.id)
        repository.refresh()
        return result
    }
    
    suspend fun configure(item: Item, options: ItemOptions): Outcome<String, out Throwable> {
        stateStore.markPending(item.id)
        val result = repository.configure(item.id, options)
        stateStore.clearPending(item.id)
        result.onFailure { _, error -> handleError(error) }
        withContext(dispatchers.main()) {
            if (result is Outcome.Success) {
                updates.notifyChanged(result.value)
            }
        }
        // The refresh runs after the main-thread notification, so listeners hear of the change
        // before the repository refresh starts.
        if (result is Outcome.Success) {
            repository.refresh()
        }
        return result
    }
    
    /**
     * Wraps a raw throwable as Failure.Error, so reset and configure share the same reporting path
     * as add and remove.
     */
    private fun handleError(error: Throwable) {
        handleFailure(ItemRepository.Failure.Error(error))
    }
    
    private fun handleFailure(failure: ItemRepository.Failure) {
        when (failure) {
            is ItemRepository.Failure.Message -> messages.showMessage(failure.message ?: "")
            is ItemRepository.Failure.Error -> {
                // Network exceptions from the Apollo client show a fixed localized message. Any
                // other error shows the exception's own message text.
                if (failure.cause is ApolloNetworkException) {
                    messages.showMessageRes(R.string.error_network)
                } else {
                    messages.showMessage(failure.cause.message ?: "")
                }
            }
            // Silent failures show nothing to the user.
            ItemRepository.Failure.Silent -> {}
            ItemRepository.Failure.TagsProhibited -> messages.showMessageRes(R.string.tags_prohibited_error_message)
        }
    }
}
