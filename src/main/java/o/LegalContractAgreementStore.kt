/*
 * Keeps a user's legal contract agreements as one list under a single per-user key in a key-value
 * store. replaceAgreement reads that list, swaps the entries for one contract type and writes the
 * whole list back.
 */
package o

import com.raltabex.dto.LegalContractAgreement

/**
 * Stores the legal contract agreements of a user under a per-user key.
 */
class LegalContractAgreementStore @InjectConstructor constructor(
    private val keyValueStore: KeyValueStore
) {
    suspend fun fetchAgreements(userId: String): List<LegalContractAgreement> =
        keyValueStore.read(agreementsKey(userId))

    suspend fun saveAgreements(
        userId: String,
        agreements: List<LegalContractAgreement>
    ) {
        writeAgreements(userId, agreements)
    }

    /** Replaces any stored agreement of the same contract type with [agreement]. */
    suspend fun replaceAgreement(
        userId: String,
        agreement: LegalContractAgreement
    ) {
        // Every stored entry with the same contract type is dropped, duplicates included, and the
        // new one is appended last. For stored A and B with a new B, the result is A followed by
        // the new B.
        val updated = fetchAgreements(userId).filterNot { it.contractType == agreement.contractType }
            .plus(agreement)
        writeAgreements(userId, updated)
    }

    private suspend fun writeAgreements(
        userId: String,
        agreements: List<LegalContractAgreement>
    ) {
        keyValueStore.write(agreementsKey(userId), agreements)
    }

    suspend fun clearAgreements(userId: String) {
        keyValueStore.remove(agreementsKey(userId))
    }

    private fun agreementsKey(userId: String): String {
        // For user id 42 the key is 42_contract_agreements; all four operations use this same key.
        return "${userId}_contract_agreements"
    }
}
