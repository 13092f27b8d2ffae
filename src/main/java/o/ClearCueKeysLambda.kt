/*
 * Deletes every preference whose key name contains the cue prefix anywhere in the name.
 */
package o

internal class ClearCueKeysLambda : suspend (MutablePreferenceData) -> Unit {
    override suspend fun invoke(preferences: MutablePreferenceData) {
        preferences.asMap()
            .keys
            .filter { it.name.contains("TargetMetricsDataKey_") }
            .forEach { preferences.remove(it) }
    }
}
