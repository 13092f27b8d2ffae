package o

// A flagged mode is never included; otherwise only modes from the included set are.
internal suspend fun OnboardingTracker.shouldIncludeValue(
    of: OnboardingTracker.Mode,
    flag: Boolean,
): Boolean = when {
    // The flag wins even when the mode is in the included set.
    flag -> false
    of in OnboardingTracker.includedModes() -> true
    else -> false
}
