package com.calmevan.onboarding.digital.emailverification

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.onboarding.digital.dto.EmailVerificationError
import common.BaseViewModel
import kotlinx.parcelize.Parcelize

/**
 * The email verification screen's view model. [Params]: the address to verify, the password it
 * was registered or signed in with, whether the account is completed afterwards, and why the
 * server asked for verification.
 */
class EmailVerificationFragmentViewModel : BaseViewModel<EmailVerificationFragmentViewModel.Params>() {

    @Parcelize
    data class Params(
        val email: String,
        val password: String,
        val shouldCompleteAccount: Boolean,
        val error: EmailVerificationError,
    ) : ViewModelParameter
}
