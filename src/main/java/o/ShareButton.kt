package o

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Stamps the given agreements with the current time, submits them for [version]
 * and afterwards updates the [UserSession] with that version, whether or not the submission succeeded.
 */
class ShareButton @Injectable constructor(
        private val userSession: UserSession,
        private val contractParser: ContractParser,
        private val agreementSource: AgreementSource,
        private val scope: AppCoroutineScope,
        private val fetcher: ContractFetcher
) {
    fun updateAgreements(contracts: List<LegalContractAgreement>, version: String) {
        (scope as CoroutineScope).launch {
            // Each agreement gets its own now() call, so stamps within one batch may differ by
            // milliseconds.
            var contractList = contracts.map { it.copy(signedAt = DateTime.now()) }
            contractList = AgreementMapper.map(contractList, agreementSource)

            try {
                // fetch(version) runs before parse, so a fetch failure is also caught and logged.
                contractParser.parse(version, contractList, fetcher.fetch(version))
                        .await()
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Can't update contract agreements")
            }
            // This runs after the catch, so the session takes the new version even when submission
            // failed.
            userSession.update(version)
        }
    }
}
