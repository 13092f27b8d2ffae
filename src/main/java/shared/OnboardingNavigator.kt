package shared

/** Told when an onboarding screen starts. */
interface OnboardingNavigator {
    fun onStart()
}
