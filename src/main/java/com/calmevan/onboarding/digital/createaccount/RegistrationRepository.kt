/*
 * Registers a new user: it fetches the legal contract documents for the session's language tag,
 * builds the user with agreements for the required contract types, and awaits the create call.
 * Every failure except coroutine cancellation comes back as Outcome.Failure instead of being
 * thrown, and an already-registered e-mail is reported as EmailExistsError.
 */
package com.calmevan.onboarding.digital.createaccount

import com.calmevan.network.http.exception.ParsedHttpException
import com.raltabex.dto.ContractAgreement
import com.raltabex.dto.LegalContractDocument
import com.raltabex.dto.LegalContractType
import com.raltabex.dto.NewRaltabexUser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import o.SourcePropertiesHolder
import o._find as InviteCodeResolver
import o.LegalDocsApi as LegalContractsApi
import o.Outcome
import o.UserApi as RegistrationApi
import o.TreeTraversingParser as SessionStore
import org.joda.time.DateTime

class RegistrationRepository @Inject constructor(
        private val registrationApi: RegistrationApi,
        private val legalContractsApi: LegalContractsApi,
        private val inviteCodeResolver: InviteCodeResolver,
        private val sessionStore: SessionStore,
) {
    /**
     * A single shared instance, so callers can detect it with a plain type or identity check on
     * the failure value.
     */
    object EmailExistsError : Exception()

    suspend fun createAccount(email: String, password: String, isMarketingOptIn: Boolean, invite: String): Outcome<Unit, Throwable> =
            try {
                val documents = legalContractsApi.getLegalContractDocuments(sessionStore.languageTag()).contractDocuments
                val newUser = NewRaltabexUser(
                        email = email,
                        password = password,
                        allowMarketing = isMarketingOptIn,
                        ageAffirmation = true,
                        contractAgreements = documents.toContractAgreements(isMarketingOptIn)
                )
                try {
                    registrationApi.createUser(newUser, inviteCodeResolver.cancel(SourcePropertiesHolder(invite)), sessionStore.defaultLocale().country).await()
                } catch (ex: ParsedHttpException) {
                    // Subcode 30 means an account with this e-mail already exists
                    if (ex.errorResponse?.subcode == 30) {
                        // This is thrown inside the outer try, so the Throwable handler below
                        // turns it into Outcome.Failure(EmailExistsError).
                        throw EmailExistsError
                    }
                    // Other HTTP errors are rethrown unchanged and become Failure in the same way.
                    throw ex
                }
                Outcome.Success(Unit)
            } catch (ex: CancellationException) {
                // CancellationException is also a Throwable, so this handler must come first;
                // otherwise cancelling the coroutine would be swallowed into a Failure.
                throw ex
            } catch (ex: Throwable) {
                Outcome.Failure(ex)
            }

    private fun List<LegalContractDocument>.toContractAgreements(isMarketingOptIn: Boolean): List<ContractAgreement> {
        // For example, an opt-in yields four accepted types and no opt-in yields three.
        val requiredContractTypes = if (isMarketingOptIn)
            requiredContractTypes + LegalContractType.MarketingOptIn
        else
            requiredContractTypes

        // Taken once so every agreement carries the same timestamp.
        val now = DateTime.now()
        // Documents whose parsed type is outside the list get no agreement, and each matching
        // document gets its own agreement.
        return filter { doc -> requiredContractTypes.contains(LegalContractType.parseFrom(doc.contractType)) }
                .map { ContractAgreement(
                        contractId = it.contractId,
                        agreedAt = now)
                }
    }

    companion object {
        private val requiredContractTypes = listOf(
                LegalContractType.PrivacyPolicy,
                LegalContractType.TermsOfService,
                LegalContractType.SubscriptionTerms
        )
    }
}
