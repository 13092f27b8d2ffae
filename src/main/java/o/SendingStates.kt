/*
 * Extension checks on the email verification send state. Each compares by identity against one
 * state object, so only that exact instance matches.
 */
package o

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel

public fun EmailVerificationFragmentViewModel.SendState.isSending(): Boolean {
    return this === EmailVerificationFragmentViewModel.SendState.Sending
}

public fun EmailVerificationFragmentViewModel.SendState.isReadyToSend(): Boolean {
    return this === EmailVerificationFragmentViewModel.SendState.ReadyToSend
}
