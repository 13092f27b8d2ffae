/*
 * Serves agreements for a tag from the remote API when the connection monitor reports online, and
 * from the local store otherwise. Online fetches first upload locally stored agreements that carry
 * agreedAt, then return the remote list.
 */
package agreements

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import javax.inject.Inject as ConstructorMarker

class AgreementRepository @ConstructorMarker constructor(
    private val localStore: LocalAgreementStore,
    private val remoteApi: RemoteAgreementApi,
    private val connection: ConnectionMonitor
) : AgreementFetcher<LegalContractAgreement> {

    override suspend fun fetchAgreements(tag: String): List<LegalContractAgreement> = supervisorScope {
        if (connection.isOnline()) {
            val pendingSync = localStore.loadAgreements(tag).filter { it.agreedAt != null }

            if (pendingSync.isNotEmpty()) {
                // supervisorScope keeps a failing upload from cancelling the whole fetch, so the
                // failure shows up only through await below.
                val uploadDeferred = async { remoteApi.uploadAgreements(tag, pendingSync) }
                // Local copies are cleared once the upload completes without throwing, whatever it returns.
                val uploadSucceeded = runCatching { uploadDeferred.await() }.isSuccess
                if (uploadSucceeded) {
                    localStore.clearAgreements(tag)
                }
            }

            val remoteList = remoteApi.fetchAgreements(tag)
            // Only remote entries whose agreedAt is null are passed to markSynced.
            val unsynced = remoteList.filter { it.agreedAt == null }
            localStore.markSynced(tag, unsynced)
            remoteList
        } else {
            // Offline, stored entries are returned whether or not agreedAt is set.
            localStore.loadAgreements(tag)
        }
    }

    suspend fun saveAgreement(tag: String, agreement: LegalContractAgreement): Boolean {
        if (!connection.isOnline()) {
            localStore.saveAgreement(tag, agreement)
            // Offline saves report true once stored locally, without reaching the remote API.
            return true
        }

        val success = remoteApi.saveAgreement(tag, agreement)
        if (success) {
            localStore.clearAgreements(tag)
        }
        return success
    }
}
