/*
 * Removes the cue entry for one key; if the key is absent, the removal is skipped and nothing
 * changes.
 */
package o

internal class RemoveCueLambda constructor(private val key: String) : suspend (MutablePreferenceData) -> Unit {
    override suspend fun invoke(preferences: MutablePreferenceData) {
        val cueKey = PreferenceKeys.stringKey("TargetMetricsDataKey_$key")
        if (preferences.contains(cueKey)) {
            preferences.remove(cueKey)
        }
    }
}
