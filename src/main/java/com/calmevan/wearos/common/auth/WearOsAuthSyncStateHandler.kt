/*
 * Keeps the watch's authentication sync state in a StateFlow, fed by the Wearable Data Layer item
 * at /auth_sync_state and mirrored into a Preferences DataStore cache. On construction it
 * registers a listener for that path, then loads the cached value first and the current data item
 * after it, so a stored value appears before the live one arrives. Changed items are parsed by the
 * converter, deleted items reset the state to Unauthorized, and each Data Layer update goes
 * through forceUpdateState, which sets the flow and writes the cache in the background.
 */
package com.calmevan.wearos.common.auth

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.calmevan.wearos.common.deletePath
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.ApplicationScope
import common.CoroutineDispatchers

class WearOsAuthSyncStateHandler @Inject constructor(
    private val dataClient: DataClient,
    private val authStateConverter: AuthenticationStateConversionHelper,
    private val applicationCoroutineScope: ApplicationScope,
    private val dispatchers: CoroutineDispatchers,
    private val dataStore: DataStore<Preferences>
) {

    private val _authenticationSyncState = MutableStateFlow<AuthSyncState>(AuthSyncState.Unauthorized)
    val authenticationSyncState: StateFlow<AuthSyncState> = _authenticationSyncState.asStateFlow()

    /**
     * Events in a batch are applied in order, so the last event in the batch sets the final flow
     * value.
     */
    private val authSyncStateListener: DataClient.OnDataChangedListener = DataClient.OnDataChangedListener { dataEvents ->
        dataEvents.forEach { event ->
            handleAuthSyncStateEvent(eventType = event.type, changedItem = event.dataItem)
        }
    }

    init {
        // FILTER_LITERAL with the wildcard authority matches items at exactly this path, from any
        // node.
        dataClient.addListener(authSyncStateListener, AUTH_SYNC_STATE_URI, DataClient.FILTER_LITERAL)
        loadInitialAuthState()
    }

    private fun handleAuthSyncStateEvent(eventType: Int, changedItem: DataItem) {
        when (eventType) {
            DataEvent.TYPE_CHANGED -> {
                val dataMap = DataMapItem.fromDataItem(changedItem).dataMap
                val authSyncState = authStateConverter.loadAuthSyncState(dataMap)
                forceUpdateState(authSyncState)
            }
            // Any other event type is ignored and leaves the state unchanged.
            DataEvent.TYPE_DELETED -> forceUpdateState(AuthSyncState.Unauthorized)
        }
    }

    fun resyncAuthState() = loadInitialAuthState()

    private fun getAuthSyncStateFor(state: String): AuthSyncState = AuthSyncState.fromString(state)

    // Blocks until the cached state has been read from the data store.
    private fun getCachedAuthState(): AuthSyncState {
        // Runs inside the io coroutine of loadInitialAuthState; an absent snapshot or missing key
        // both yield Unauthorized.
        return runBlocking {
            val prefs = dataStore.data.firstOrNull()
            prefs?.let {
                it[stringPreferencesKey(KEY_AUTH_STATE)]?.let { cachedState ->
                    getAuthSyncStateFor(cachedState)
                }
            } ?: AuthSyncState.Unauthorized
        }
    }

    private fun loadInitialAuthState() =
        applicationCoroutineScope.launch(dispatchers.io()) {
            // Sets the flow directly rather than through forceUpdateState, so the value just read
            // is not written back to the store.
            _authenticationSyncState.value = getCachedAuthState()
            dataClient
                .getDataItems(AUTH_SYNC_STATE_URI)
                .addOnSuccessListener { items ->
                    try {
                        // Only the last returned item is applied; an empty buffer keeps the cached
                        // state, and release in finally frees the buffer even if parsing throws.
                        items.lastOrNull()?.let { item -> handleAuthSyncStateEvent(DataEvent.TYPE_CHANGED, item) }
                    } finally {
                        items.release()
                    }
                }
        }

    fun forceUpdateState(state: AuthSyncState) {
        _authenticationSyncState.value = state
        cacheAuthenticationState(state)
    }

    private fun cacheAuthenticationState(state: AuthSyncState) {
        // Each write is a separate launch, so writes from rapid successive calls are not ordered
        // against each other.
        applicationCoroutineScope.launch(dispatchers.io()) {
            dataStore.edit { prefs ->
                prefs[stringPreferencesKey(KEY_AUTH_STATE)] = state.stateString
            }
        }
    }

    fun removeSyncState() {
        // The local state is reset at once instead of waiting for the TYPE_DELETED event, which
        // would set Unauthorized again.
        dataClient.deletePath(AUTH_SYNC_STATE_PATH)
        forceUpdateState(AuthSyncState.Unauthorized)
    }

    companion object {

        const val AUTH_STATE_CACHE_NAME = "auth_state_cache"
        const val KEY_AUTH_STATE = "auth_state"
        private const val TAG = "WASH"
        private const val AUTH_SYNC_STATE_PATH = "/auth_sync_state"

        private val AUTH_SYNC_STATE_URI: Uri =
            Uri.Builder().scheme("wear").authority("*").path(AUTH_SYNC_STATE_PATH).build()
    }
}
