/*
 * Fetches agreements and education views for one id concurrently, and logs a debug message only
 * when both lists are non-empty.
 */
package legal

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import javax.inject.Inject as InjectConstructor

class ContractCacheLoader @InjectConstructor constructor(private val agreementRepository: LegalContractRepository, private val educationRepository: EducationViewRepository) {
    suspend fun cacheContracts(id: String) {
        // If either request throws, the scope cancels the other and rethrows to the caller.
        coroutineScope {
            // Both lists load in parallel; the education views are only awaited when agreements exist.
            val legalContracts = async {
                agreementRepository.getAgreements(id)
            }

            val educations = async {
                educationRepository.getEducationViews(id)
            }

            if (legalContracts.await().isEmpty()) {
                // coroutineScope still waits for the education request to finish before returning.
                return@coroutineScope
            }

            if (educations.await().isNotEmpty()) {
                Timber.d("Contracts cached locally")
            }
        }
    }
}
