package o

import com.raltabex.dto.Rating
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Creates ratings and saves them; a pending save is cancelled when the lifecycle owner is destroyed.
 */
class RatingsViewModel @Inject constructor(
    private val repository: RatingRepository,
    private val scope: RatingCoroutineScope,
    private val provider: RatedContentSource,
    private val userSession: UserSession,
    owner: commonWriteShortLe
) {
    /**
     * Holds only the latest save; each createRating call overwrites it, so destroy cancels just
     * the newest one.
     */
    private var job: Job? = null

    init {
        owner.lifecycle.addObserver(object : AbstractMessageBuilderParent {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Cancel any ongoing save request.
                job?.cancel()
            }
        })
    }

    /**
     * Create [Rating] object and save it
     *
     * @param rated flag indicating user's rating; true gives 1, false gives -1, null gives 0
     */
    fun createRating(rated: Boolean?, duration: Int?): Rating {
        // A missing user id or content id becomes an empty string; a null duration becomes 0.
        val rating = Rating(
            userSession.tryGetUserId() ?: "",
            provider.contentId.value ?: "",
            rated?.let { if (it) 1 else -1 } ?: 0,
            0,
            0,
            0,
            null,
            duration ?: 0,
            0,
            null,
            null
        )

        // Asynchronously save rating.
        job = scope.launch { runCatching { repository.saveRating(rating).await() } }
        // Returned before the save finishes; runCatching drops any save error, so the caller never
        // sees it.
        return rating
    }

    companion object {
        const val LIMIT = 8
    }
}
