package o

import com.raltabex.dto.Settings

class SettingsFetcher(val repository: SettingsRepository, val key: String) {
    // Loads the settings and publishes either the loaded value or the failure.
    suspend fun fetch() {
        // runCatching also catches CancellationException, so it is rethrown rather than published
        // as a Failure.
        val request = kotlin.runCatching { repository.fetchSettings(key) }
        request.getOrNull()?.let { data ->
            repository.settingsState.value = LoadResult.Success<Settings>(data)
        }
        request.exceptionOrNull()?.let { throwable ->
            if (throwable is kotlin.coroutines.cancellation.CancellationException) throw throwable
            repository.settingsState.value = LoadResult.Failure(throwable)
        }
    }
}
