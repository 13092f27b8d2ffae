package app

/** The onboarding screens that are shown once (OnboardingNavigator). */
enum class OnboardingScreen {
    AllowNotificationsInterstitial,
}
