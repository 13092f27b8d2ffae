package o

/**
 * Which setup the onboarding contacts screen runs with; its parameter parcels it by name. The
 * sync-contacts step (o.OnboardingSyncContactsStepHandler) opens it in the sign-up flow's.
 */
enum class OnboardingConfig {
    SIGN_UP,
}
