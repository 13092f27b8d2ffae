package o

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel

/**
 * Two equality checks on an email verification send state, telling whether it is currently sending
 * or ready to send.
 */
fun isSending(state: EmailVerificationFragmentViewModel.SendState): Boolean {
    return state == EmailVerificationFragmentViewModel.SendState.Sending
}

fun isReadyToSend(state: EmailVerificationFragmentViewModel.SendState): Boolean {
    return state == EmailVerificationFragmentViewModel.SendState.ReadyToSend
}
