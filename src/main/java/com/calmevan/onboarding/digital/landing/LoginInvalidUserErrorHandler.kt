package com.calmevan.onboarding.digital.landing

import common.MessageProvider
import common.StringKeys
import common.isNetworkError
import common.isRetryable
import common.isUnauthorized

/**
 * Maps the thrown error to the invalid user message when any of the error checks matches,
 * otherwise returns `null`.
 */
internal object LoginInvalidUserErrorHandler : (MessageProvider, Throwable) -> String? {

    override fun invoke(messageProvider: MessageProvider, throwable: Throwable): String? {
        // All three checks map to the same message, so their order never changes the result; an
        // error matching none of them yields null.
        val message = when {
            throwable.isRetryable() -> messageProvider[StringKeys.string.login_invalid_user_error]
            throwable.isNetworkError() -> messageProvider[StringKeys.string.login_invalid_user_error]
            throwable.isUnauthorized() -> messageProvider[StringKeys.string.login_invalid_user_error]
            else -> null
        }
        return message
    }
}
