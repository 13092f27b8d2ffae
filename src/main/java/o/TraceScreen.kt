package o

/** The screens whose performance trace is named by [traceName] (the onboarding contacts screen's monitor). */
enum class TraceScreen(val traceName: String) {
    CONTACTS("OnboardingContacts"),
}
