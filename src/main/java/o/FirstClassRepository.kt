/*
 * Combines remote eligibility and recommendation calls, rules from a rule source, and per-user
 * dismissal flags kept in a preference store. The dismissal keys embed the current user id. They
 * are built at construction and must be rebuilt through refreshKeys when the user changes;
 * otherwise reads and writes go to the previous user's flags. Observers map stored preferences to
 * booleans and default to false when a key is absent.
 */
package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirstClassRepository @InjectConstructor constructor(
    private val api: FindFirstClassApi,
    private val preferences: PreferenceStore<Preferences>,
    private val ruleSource: RuleSource,
    private val userProvider: UserProvider,
) : FirstClassDataSource {

    private var userId = userProvider.userId()
    private var startModalKey = startModalDismissedKey()
    private var cardKey = cardDismissedKey()

    override suspend fun isEligible(): Boolean {
        return try {
            api.fetchEligibility().isEligible
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            false
        }
    }

    override suspend fun getRecommendations(
        params: Map<String, Any>,
        refresh: Boolean
    ): List<SurveyRecommendationDomainModel> {
        // Copy map to avoid modifying the passed map
        val m = params.toMutableMap()
        // Overwrites any "refresh" entry the caller supplied, but only in the copy.
        m["refresh"] = refresh
        return api.fetchRecommendations(m).toDomain()
    }

    override fun getRules(): List<SurveyRule> = ruleSource.getRules()

    override fun observeStartModalDismissed(): Flow<Boolean> = preferences.data().startModalDismissed()

    override suspend fun markStartModalDismissed(): Preferences {
        return preferences.edit {
            it[startModalKey] = true
        }
    }

    override fun observeCardDismissed(): Flow<Boolean> = preferences.data().cardDismissed()

    override suspend fun markCardDismissed(): Preferences {
        return preferences.edit {
            it[cardKey] = true
        }
    }

    override fun refreshKeys(){
        userId = userProvider.userId()
        startModalKey = startModalDismissedKey()
        cardKey = cardDismissedKey()
    }

    private fun Flow<Preferences>.startModalDismissed(): Flow<Boolean> = map {
        // The key property is read on each emission, so after refreshKeys an existing flow reads
        // the new user's flag.
        it[startModalKey] ?: false
    }

    private fun Flow<Preferences>.cardDismissed(): Flow<Boolean> = map {
        it[cardKey] ?: false
    }

    private fun startModalDismissedKey() = booleanKey("ffc_start_modal_dismissed_$userId")
    private fun cardDismissedKey() = booleanKey("ffc_preferences_card_dismissed_$userId")
}
