/*
 * Decides whether an unseen education version exists and, if so, records it as seen.
 * checkEducation turns the status off when the index is -1. Otherwise it starts a job on scope
 * with the IO context that writes a single-version view to the repository. On success the job
 * reports analytics and clears the unseen status; on failure it logs an error. onDismiss only
 * forwards to the navigator.
 */
package o

import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModalParameter
import com.raltabex.dto.education.EducationVersion
import com.raltabex.dto.education.EducationView
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class StriveScoreEducationPresenter @Inject constructor(
    idProvider: EducationIdProvider,
    private val status: EducationStatus,
    private val repository: EducationRepository,
    private val dispatchers: DispatcherProvider,
    private val navigator: EducationNavigator,
    private val analytics: AnalyticsTracker
) : BaseEducationPresenter<StriveScoreEducationModalParameter>() {

    private val educationId = idProvider.educationId()

    suspend fun checkEducation(): Unit = coroutineScope {
        val educationIndex = hasFeature().unseenIndex()
        // -1 means there is no unseen education version
        if (educationIndex == -1) {
            status.setEnabled(false)
            return@coroutineScope
        }
        // The job runs in scope, not in the surrounding coroutineScope, so checkEducation can
        // return before the write finishes.
        scope.launch(context = dispatchers.ioContext) {
            val newEducationState = listOf(
                EducationVersion(educationIndex, true, true)
            )
            val newEducation = EducationView("strive_score", newEducationState)
            // A null id ends the job without touching status or analytics.
            educationId ?: return@launch
            val result = async { repository.markSeen(educationId, newEducation) }.await()
            // Only a true result clears the unseen status; false leaves it set.
            if (result) {
                trackEducationSeen()
                status.clearUnseen(null)
            } else {
                Timber.e("Can't update last unseen education view")
            }
        }
    }

    fun onDismiss() {
        navigator.dismiss()
    }

    private fun trackEducationSeen() {
        analytics.trackEvent(EducationSeenEvent(seen = false, type = false))
    }
}
