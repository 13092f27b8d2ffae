package com.calmevan.onboarding.digital.landing

import common.MessageProvider
import common.StringKeys

/**
 * Maps any thrown error to the session expired message.
 */
internal object AuthSessionErrorHandler : (MessageProvider, Throwable) -> String? {
    override fun invoke(messageProvider: MessageProvider, throwable: Throwable): String? {
        // The throwable is never inspected, so every error yields the same session expired
        // message.
        return messageProvider[StringKeys.string.auth_session_expired]
    }
}
