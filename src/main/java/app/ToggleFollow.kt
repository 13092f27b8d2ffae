/*
 * Turns a relationship status into a follow or unfollow call: FOLLOW follows, FOLLOWING or
 * REQUESTED unfollows, and any other status does nothing. A returned relationship goes into the
 * cache before onRelationship sees it.
 */
package app

import com.raltabex.dto.Relationship
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.toggleFollow(
  status: RelationshipState.Status,
  controller: FollowController,
  startId: String,
  workoutId: String,
  onRelationship: (relationship: Relationship) -> Unit,
  onCancel: ((Boolean) -> Unit)?
) {
  val result = runCatching {
    when (status) {
      RelationshipState.Status.FOLLOW -> controller.relationshipRepository.follow(startId, workoutId)
      RelationshipState.Status.FOLLOWING, RelationshipState.Status.REQUESTED -> controller.relationshipRepository.unfollow(startId, workoutId)
      else -> null
    }
  }

  // A null value on success means the status matched no branch, so neither the cache nor the
  // callback is touched.
  result.getOrNull().let {
    if (result.isSuccess && it != null) {
      controller.relationshipCache.update(it)
      onRelationship(it)
    }
  }

  result.exceptionOrNull()?.let {
    // onCancel, if given, runs with true before the error handler gets the exception.
    onCancel?.invoke(true)
    controller.errorHandler.onError(it)
  }
}
