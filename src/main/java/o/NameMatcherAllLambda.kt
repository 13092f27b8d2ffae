/*
 * Stores true under the repository's flag key in the given bars.
 */
package o

internal class NameMatcherAllLambda : suspend (LightStatusBars) -> Unit {
	override suspend fun invoke(bars: LightStatusBars) {
		bars.put(UserSettings.FlagRepository.flagKey(), true)
	}
}
