/*
 * Pairs settings with the unwrapped challenge list, null when the unwrapper yields none.
 */
package o

import com.raltabex.dto.Settings

internal class SettingsResultCombiner {

    suspend operator fun invoke(
        settings: Settings,
        result: ResultWrapper<List<Challenge>, Throwable>
    ): Pair<Settings, List<Challenge>?> = settings to ResultUnwrapper.valueOrNull(result)
}
