/*
 * Passes each key lookup to the injected lookup service, returning either the entry's value or the
 * full result.
 */
package o

class MetricCostsMap @Inject constructor(
  private val lookupService: LookupService
) {
  suspend fun resolve(key: String): String {
    return lookupService.fetchEntry(key).value()
  }

  suspend fun lookup(key: String): LookupResult {
    return lookupService.fetchResult(key)
  }
}
