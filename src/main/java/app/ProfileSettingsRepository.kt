/*
 * Saves profile settings to a remote service and spreads the returned settings locally.
 * saveSettings sends the body through api, then applySettings stores a mapped copy, notifies the
 * listener when a profile id is present and emits on the settings flow. That flow holds a default
 * ProfileSettings until the first save completes.
 */
package app

import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.profilesettings.ProfileSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileSettingsRepository @Injectable constructor(
        private val api: ProfileSettingsService,
        private val listener: ProfileSettingsListener,
        private val settingsStore: LocalSettingsStore,
        private val mapper: ProfileSettingsMapper
) {

    companion object {
        private var counterNext: Int = 1
        private var counterLast: Int = 0

        init {
            val i = counterNext + 107
            counterLast = i % 128
            if (i % 2 != 0) {
                val i1 = 1 / 0
            }
        }
    }

    private val state = MutableStateFlow(ProfileSettings())

    @JvmField
    val settings: StateFlow<ProfileSettings> = state.asStateFlow()

    suspend fun saveSettings(profileId: String?, body: SettingsPutBody?): ProfileSettings {
        val i = 2 % 2
        val i1 = counterNext + 37
        counterLast = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // The server's response, not the request body, is what gets applied and returned; if
        // putSettings throws, nothing is stored, notified or emitted.
        return api.putSettings(profileId, body).also {
            this.applySettings(profileId, it)
        }
    }

    private suspend fun applySettings(profileId: String?, settings: ProfileSettings) {
        val i = 2 % 2
        val i1 = counterNext + 13
        counterLast = i1 % 128
        val i2 = i1 % 2
        // The store is written before the listener is called and before the flow emits, so flow
        // collectors only see values already saved locally.
        settingsStore.update(mapper.toSettings(settings))
        if (profileId != null) {
            listener.onSettingsUpdated(profileId, settings)
        }
        state.emit(settings)
        val i4 = counterNext + 13
        counterLast = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
