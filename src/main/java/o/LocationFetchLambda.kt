/*
 * Suspend wrapper that returns LocationRepository.fetch(join) unchanged, including null.
 */
package o

internal class LocationFetchLambda : suspend (Fetcher) -> FetchResult? {
  override suspend fun invoke(join: Fetcher): FetchResult? {
    return LocationRepository.fetch(join)
  }
}
