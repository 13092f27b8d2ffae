/*
 * Stamps each contract agreement with the current time, converts them to requests and sends them
 * for the given id in a coroutine on the application scope. The refresher then runs for that id.
 * The caller is not blocked, and a failed send is only logged.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime
import timber.log.Timber

class ContractAgreementUpdater @InjectedConstructor constructor(private val banner: AgreementRefresher, private val racingFSM: ContractAgreementApi, private val collectionLocation: ContractAgreementMapper, private val scope: ApplicationScope, private val dotdColor: QueryMapProvider) {

    fun updateAgreements(agreements: List<LegalContractAgreement>, id: String) {
        scope.launch {
            val requests = NavigationSourceArtistSearchCreator.toRequests(updateTime(agreements), collectionLocation)
            try {
                // Suspends until the Rx call completes. The query map is built from the same id.
                racingFSM.updateAgreements(id, requests, dotdColor.queryMap(id)).await()
            } catch (e: Throwable) {
                Timber.e(e, "Can't update contract agreements")
            }
            // Refresh regardless of whether the update succeeded
            banner.refresh(id)
        }
    }

    private fun updateTime(agreements: List<LegalContractAgreement>): List<LegalContractAgreement> {
        // Uses copy inside map, so the caller's list and agreements keep their old time.
        return agreements.map { it.copy(time = DateTime.now()) }
    }
}
