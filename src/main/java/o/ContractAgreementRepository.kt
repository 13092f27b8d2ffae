/*
 * Loads and accepts a user's legal contract agreements through the service, turning any thrown
 * error into an empty list or false. Both accept methods send a put request of agreement IDs
 * tagged "acceptance" and return true only when the update call completes without throwing.
 */
package o

import com.raltabex.dto.ContractAgreementId
import com.raltabex.dto.ContractAgreementPutRequest
import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.rx2.await

class ContractAgreementRepository @Injectable constructor(private val service: ContractService, private val store: ContractStore) {
    suspend fun fetchAgreements(userId: String): List<LegalContractAgreement> {
        return try {
            // A failed fetch and a user with no agreements both yield an empty list.
            service.getAgreements(userId).await()
        } catch (e: Throwable) {
            emptyList<LegalContractAgreement>()
        }
    }

    suspend fun acceptTiles(userId: String, agreements: List<ContractTile>): Boolean {
        val request = ContractAgreementPutRequest(agreements.map { ContractAgreementId(it.contractId) }, "acceptance")
        return try {
            service.updateAgreements(
                    userId,
                    request
            )
            true
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun acceptAgreement(userId: String, contractAgreement: LegalContractAgreement): Boolean {
        // This conversion runs before the try, so an error from the factory propagates rather than
        // returning false.
        val request = ContractAgreementPutRequest(listOf(ContractAgreementId(ContractAgreementFactory.create(contractAgreement, store).contractId)), "acceptance")
        return try {
            service.updateAgreements(
                    userId,
                    request
            )
            true
        } catch (e: Throwable) {
            false
        }
    }
}
