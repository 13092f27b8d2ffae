/*
 * Maps a destination's status to a count result: a failed status gives zero, ready passes the
 * count through, and pending yields the pending result.
 */
package o

import kotlin.NoWhenBranchMatchedException

internal object ResolveProviderFunction {

  suspend fun resolve(count: Int, provider: DestinationState.WithStatus): CountResult<Int> {
    return when (provider.status()) {
      is DestinationStatus.Failed -> CountResult.Value(0)
      DestinationStatus.Ready -> CountResult.Value(count)
      DestinationStatus.Pending -> CountResult.Pending
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
