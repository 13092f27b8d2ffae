package shared

/** The onboarding flow's progress: [goBack] returns to the previous screen. */
interface ProgressTracker {
    fun goBack()
}
