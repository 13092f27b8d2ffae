/*
 * Builds a Rating from an optional like and rating, returns it at once, and sends it on the
 * application scope in the background. buildRating stores that send in job. An observer added to
 * the owner's lifecycle cancels job when the owner is destroyed, so only the latest send can be
 * cancelled.
 */
package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raltabex.dto.Rating
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class RatingSubmitter @Inject constructor(
    private val feature: RatingRepository,
    private val scope: ApplicationScope,
    private val privacy: PrivacyState,
    private val launcher: ActivityLauncher,
    owner: LifecycleOwner
) {

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                job?.cancel()
            }
        })
    }

    private var job: Job? = null


    fun buildRating(like: Boolean?, rating: Int?): Rating {
        // A missing class id or instructor id becomes an empty string instead of null.
        val classId = launcher.currentClassId() ?: ""
        val instructorId = privacy.liveValue().value ?: ""
        // Like maps to 1, dislike to -1 and null to 0. For example, false gives -1.
        val like = when (like) {
            true -> 1
            false -> -1
            else -> 0
        }

        // A missing rating is sent as 0.
        val rating = rating ?: 0

        val dto = Rating(classId, instructorId, like, 0, 0, 0, null, rating, 0, null, null)

        // The rating is returned right away; a failed submission is ignored.
        job = scope.launch {
            runCatching {
                feature.submitRating(dto).await()
            }

        }


        return dto
    }

    companion object
}
