package o

import com.raltabex.dto.ContractAgreementId
import com.raltabex.dto.ContractAgreementPutRequest
import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.rx2.await

class AgreementSubmitter @InjectConstructor constructor(
    private val repository: AgreementRepository,
    private val mapper: ContractAgreementMapper
) {

    /**
     * Any failure yields an empty list, so callers cannot tell a failed load from an entity with
     * no agreements.
     */
    suspend fun loadAgreements(entityId: String): List<LegalContractAgreement> =
        try {
            val listResult = repository.loadAgreements(entityId).await()

            listResult

        } catch (e: Throwable) {
            emptyList()
        }

    // returns:
    //    true for success
    //    false if failure
    suspend fun submitAgreements (entityId: String, legalContracts: List<LegalContractAgreement>): Boolean {
        // convert the legal contract agreements into contract agreements

        val dataAgreements = legalContracts.map { single->
            ContractAgreementBuilder.build(single, mapper)
        }

        // convert the list of data agreements to a list of contract IDs

        val contractIds = dataAgreements.map { single->
            ContractAgreementId(single.contractId)
        }

        // An empty input list still produces a request, just with no contract IDs, and every ID
        // shares the same "acceptance" value.
        val agreements = ContractAgreementPutRequest(
            contractIds,
            "acceptance"
        )

        // submit the agreements; only their contract IDs are sent
        try {
            repository.putAgreements(entityId, agreements)

            return true
        } catch (e: Throwable) {
            // Any exception thrown by the put, of whatever type, is reported only as false.
            return false
        }
    }

    // returns:
    //    true for success
    //    false if failure
    suspend fun submitAgreement (entityId: String, legalContract: LegalContractAgreement): Boolean {
        // convert the legal contract agreement into a contract agreement
        val dataAgreement = ContractAgreementBuilder.build(legalContract, mapper)

        // convert the data agreement to a list of contract IDs
        val contractIds = listOf(ContractAgreementId(dataAgreement.contractId))
        // Same request shape as the batch version, carrying exactly one contract ID.
        val agreements = ContractAgreementPutRequest(
            contractIds,
            "acceptance"
        )

        // submit the agreement; only its contract ID is sent
        try {
            repository.putAgreements(entityId, agreements)

            return true
        } catch (e: Throwable) {
            return false
        }
    }

}
