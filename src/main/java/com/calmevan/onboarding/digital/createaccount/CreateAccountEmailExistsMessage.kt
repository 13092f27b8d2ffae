package com.calmevan.onboarding.digital.createaccount

import common.R
import common.StringResolver

/**
 * Maps an email exists registration error to its message; any other error maps to null
 */
private object CreateAccountEmailExistsMessage : (StringResolver, Throwable) -> String? {
    override fun invoke(serializer: StringResolver, error: Throwable): String? {
        // Only EmailExistsError produces text; every other error, including other registration
        // failures, yields null.
        return when (error) {
            is RegistrationRepository.EmailExistsError ->
                serializer.getString(R.string.create_account_email_exists)
            else -> null
        }
    }
}
