package com.calmevan.onboarding.digital.createaccount

import common.R
import app.ResourceProvider as StringProvider
/** Returns the message to show for registration errors, or null when there is none. */
object RegistrationErrorMessage : (StringProvider, Throwable) -> String? {
  /**
   * Only EmailExistsError gets a message; any other throwable yields null, leaving the fallback to
   * callers.
   */
  override operator fun invoke(layout: StringProvider, e: Throwable): String? =
      when (e) {
        is RegistrationRepository.EmailExistsError ->
            layout.getString(R.string.create_account_email_exists)
        else -> null
      }
}
