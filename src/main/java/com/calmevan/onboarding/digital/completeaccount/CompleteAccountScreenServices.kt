package com.calmevan.onboarding.digital.completeaccount

import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.User
import common.FeatureFlags
import common.FieldError
import common.FieldKey
import common.FieldKeyProvider
import common.SessionService
import common.SnapHelperFactory
import common.UsernameChecker
import common.UsernameValidation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import o.AuthenticationRouter
import o.Outcome

/*
 * What the complete-account screen's view model is handed (CompleteAccountFragmentModule binds
 * them): its username field, the account calls, the step after it and the screen's switches.
 */

/** The username field of the complete-account form. */
object UsernameField : FieldKey

/**
 * The username field's rule (as o.UsernameValidator has it): 3 to 15 word characters; the length
 * is checked before the characters, so "a!" is too short.
 */
class UsernameFieldKey @Inject constructor() : FieldKeyProvider {
    private val validPattern = Regex("\\w{3,15}")

    override fun key(): FieldKey = UsernameField

    override fun validate(value: Any?): FieldError? {
        val username = value as? String ?: return FieldError.Missing
        return when {
            username.matches(validPattern) -> null
            username.length < 3 -> FieldError.Invalid(UsernameValidation.TOO_SHORT)
            username.length > 15 -> FieldError.Invalid(UsernameValidation.TOO_LONG)
            else -> FieldError.Invalid(UsernameValidation.INVALID_CHARACTER)
        }
    }
}

/**
 * Stand-in for the account calls (the sign-in client and the account repository are not rebuilt,
 * see the README): no session has an email, no user is fetched, and completing an account fails,
 * so the screen shows its error message instead of going on.
 */
class SessionServiceStandIn @Inject constructor() : SessionService, UsernameChecker {
    private fun unavailable() = IllegalStateException("the account service is not available")

    override suspend fun currentEmail(): String? = null

    override suspend fun updateMarketingConsent(isOptedIn: Boolean) {}

    override fun fetchUser(email: String): Flow<Outcome<User, Throwable>> = flowOf(Outcome.Failure(unavailable()))

    override suspend fun completeAccount(email: String?, username: String, validation: String?): Outcome<Unit, Throwable> =
        Outcome.Failure(unavailable())

    override suspend fun validate(email: String): String = ""
}

/** Once the account is completed, the authentication flow moves on from the complete-account step. */
class CompleteAccountStepDone @Inject constructor(
    private val fragment: CompleteAccountFragment,
    private val router: AuthenticationRouter,
) : SnapHelperFactory {
    override suspend fun onAccountCompleted() {
        val params = fragment.arguments?.getParcelable<CompleteAccountFragmentViewModel.Params>(common.BaseViewModel.PARAMETER_KEY)
            ?: return
        router.routeWithoutInput(AuthenticationStep.CompleteAccountStep(params))
    }
}

/** Marketing needs an explicit opt-in: the box starts unchecked. */
class MarketingOptInFlag @Inject constructor() : FeatureFlags {
    override fun requiresMarketingOptIn(): Boolean = true
}
