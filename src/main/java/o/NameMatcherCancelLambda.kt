/*
 * Deletes the entry under the repository's flag key from the given bars.
 */
package o

internal class NameMatcherCancelLambda : suspend (LightStatusBars) -> Unit {
	override suspend fun invoke(bars: LightStatusBars) {
		bars.remove(UserSettings.FlagRepository.flagKey())
	}
}
