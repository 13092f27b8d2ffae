package com.calmevan.onboarding.digital.landing

import app.AuthErrors
import app.ErrorFilters
import app.R
import app.ResourceProvider

// Shows the invalid-user message for credential, lock-out and verification failures; other errors yield no message.
private object LandingInvalidUserMessage : (ResourceProvider, Throwable) -> String? {
    override fun invoke(context: ResourceProvider, exception: Throwable): String? = when {
        // Any one of the three checks is enough, and all three give the same message, so their
        // order does not matter.
        AuthErrors.isInvalidCredentials(exception) || ErrorFilters.isLockedOut(exception) || ErrorFilters.isUnverified(exception) ->
            context.getString(R.string.login_invalid_user_error)
        else -> null
    }
}
