package o

/**
 * Which setup the onboarding contacts screen runs with; its parameter parcels it by name. No caller
 * names a constant yet (nothing builds the contacts step's parameter), so none is declared here.
 */
enum class OnboardingConfig
