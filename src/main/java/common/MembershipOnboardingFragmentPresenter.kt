package common

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The membership onboarding host's presenter, kept for the host's view's life in the fragment's
 * view-model store (its delegate holds it; none of its members is called).
 */
class MembershipOnboardingFragmentPresenter @Inject constructor() : ViewModel()
