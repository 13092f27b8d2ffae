/*
 * Pairs the given settings with what Outcomes.valueOrNull returns for the participant outcome.
 */
package o

import com.raltabex.dto.Settings

internal class SettingsSuspendLambda {
  suspend fun settle(settings: Settings, values: Outcome<List<Participant>, Throwable>):
      Pair<Settings, List<Participant>?> =
    settings to Outcomes.valueOrNull(values)
}
