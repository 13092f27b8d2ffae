package o

/**
 * The onboarding flow's screens that report a performance trace under [screenName]
 * (OnboardingSyncContactsFragment's monitor).
 */
enum class OnboardingScreen(val screenName: String) {
    SYNC_CONTACTS("OnboardingSyncContacts"),
}
