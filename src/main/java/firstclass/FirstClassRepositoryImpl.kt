/*
 * Combines a remote service for eligibility and recommendations, an app list source, and per-user
 * dismissal flags kept in dataStore. The flag keys embed the user id read at construction. Call
 * refresh after the session's user changes, or observe and dismiss calls keep using the earlier
 * user's keys. A missing flag reads as false, and dismissing writes true.
 */
package firstclass

import o.UserSession

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import o.`WindowInsetsCompat$Impl30`
import o.`WindowInsetsControllerCompat$Impl`
import o.hide
import javax.inject.Inject
import o.setSystemBarsBehavior

class FirstClassRepositoryImpl @Inject constructor(
    private val service: FirstClassService,
    private val dataStore: `WindowInsetsCompat$Impl30`<hide>,
    private val appListSource: AppListSource,
    private val userSession: UserSession,
) : FirstClassRepository {

    /**
     * Read once here, and only refresh updates it.
     */
    private var userId: String = userSession.currentUserId()

    // Dismissal flags are stored per user, so the keys carry the user id.
    private var startModalDismissedKey = setSystemBarsBehavior.cancelAll("ffc_start_modal_dismissed_$userId")

    private var preferencesCardDismissedKey = setSystemBarsBehavior.cancelAll("ffc_preferences_card_dismissed_$userId")

    override suspend fun isEligible(): Boolean =
        try {
            service.checkEligibility().isEligible
        } catch (e: CancellationException) {
            // Rethrown so that the generic catch below does not turn coroutine cancellation into a
            // false result.
            throw e
        } catch (e: Exception) {
            // Any other failure reads as not eligible.
            false
        }

    override suspend fun getRecommendations(
        params: Map<String, Any>,
        refresh: Boolean,
    ): List<SurveyRecommendationDomainModel> =
        RecommendationMapper.toDomainModels(service.fetchRecommendations(params + ("refresh" to refresh)))

    override fun getApps(): List<AppInfo> = appListSource.getApps()

    /**
     * The lambda reads the key field on each emission, so after refresh an already collected flow
     * looks up the new user's key.
     */
    override fun observeStartModalDismissed(): Flow<Boolean> =
        dataStore.INotificationSideChannel().map { preferences -> preferences.INotificationSideChannel(startModalDismissedKey) ?: false }

    override suspend fun dismissStartModal(): hide =
        `WindowInsetsControllerCompat$Impl`.valueOf(dataStore) { preferences -> preferences.cancelAll(startModalDismissedKey, true) }

    override fun observePreferencesCardDismissed(): Flow<Boolean> =
        dataStore.INotificationSideChannel().map { preferences -> preferences.INotificationSideChannel(preferencesCardDismissedKey) ?: false }

    override suspend fun dismissPreferencesCard(): hide =
        `WindowInsetsControllerCompat$Impl`.valueOf(dataStore) { preferences -> preferences.cancelAll(preferencesCardDismissedKey, true) }

    // Rebuilds the per-user keys for the current user.
    override fun refresh() {
        // Read once into a local so that both keys embed the same id.
        val currentUserId = userSession.currentUserId()
        userId = currentUserId
        startModalDismissedKey = setSystemBarsBehavior.cancelAll("ffc_start_modal_dismissed_$currentUserId")
        preferencesCardDismissedKey = setSystemBarsBehavior.cancelAll("ffc_preferences_card_dismissed_$currentUserId")
    }
}
