package o

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel

/**
 * Identity comparison, so only the shared Sending instance matches.
 */
public fun EmailVerificationFragmentViewModel.SendingState.isSending(): Boolean {
    return this === EmailVerificationFragmentViewModel.SendingState.Sending
}

public fun EmailVerificationFragmentViewModel.SendingState.isReadyToSend(): Boolean {
    return this === EmailVerificationFragmentViewModel.SendingState.ReadyToSend
}
