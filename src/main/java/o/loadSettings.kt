package o

import com.raltabex.dto.SettingsPutBody

// Publishes the loaded settings, or the failure, to the settings live data.
internal suspend fun crossesAntimeridian.loadSettings(prefix: String, body: SettingsPutBody) {
    // Exceptions thrown by setIconSize are caught here and published as the failure value rather
    // than propagated.
    runCatching { setIconSize(prefix, body) }.onSuccess {
        crossesAntimeridian.accessgetALLcp(this).value = setRightTorqueEffectiveness.findIgnoreUnknownProperties(it)
    }.exceptionOrNull()?.let {
        crossesAntimeridian.accessgetALLcp(this).value = setRightTorqueEffectiveness.accessgetALLcp(it)
    }
}
