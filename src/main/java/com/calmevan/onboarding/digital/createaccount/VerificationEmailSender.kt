/*
 * Sends the verification email, then records an email input event with the tracker.
 */
package com.calmevan.onboarding.digital.createaccount

internal class VerificationEmailSender(private val model: CreateAccountFragmentViewModel) {
  suspend operator fun invoke(unit: Unit) {
    model.sendVerificationEmail()
    model.eventTracker.trackInput("Email")
  }
}
