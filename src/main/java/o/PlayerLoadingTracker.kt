package o

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the in-class player is loading its class; the in-workout screen shows its loading
 * indicator meanwhile. Nothing loads until the player starts.
 */
@Singleton
class PlayerLoadingTracker @Inject constructor() {
    private val isLoading = MutableStateFlow(false)

    fun loading(): Flow<Boolean> = isLoading

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }
}
