/*
 * Drives the reset-password screens through a shared FragmentNavigator: it shows the reset form,
 * shows the email-sent screen with the given address after popping back to the reset entry, and
 * pops back to finish.
 */
package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment
import com.calmevan.onboarding.digital.resetpassword.EmailSentParameters
import com.calmevan.onboarding.digital.resetpassword.ResetPasswordFragment

class ResetPasswordNavigator @Injectable constructor(private val navigator: FragmentNavigator) {
  fun showResetPassword() {
    navigator.run {
      show(ResetPasswordFragment())
    }
  }

  fun showEmailSent(email: String) {
    navigator.run {
      popUntil(ResetPasswordFragment::class.java.simpleName)
      show(EmailSentFragment().withArguments(EmailSentParameters(email)))
    }
  }

  fun finish() {
    navigator.popBack(true)
  }
}
