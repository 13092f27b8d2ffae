package o

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel

/**
 * True only for this exact state; every other state gives false.
 */
fun isSending(state: EmailVerificationFragmentViewModel.VerificationState): Boolean {
    return state == EmailVerificationFragmentViewModel.VerificationState.Sending
}

fun isReadyToSend(state: EmailVerificationFragmentViewModel.VerificationState): Boolean {
    return state == EmailVerificationFragmentViewModel.VerificationState.ReadyToSend
}
