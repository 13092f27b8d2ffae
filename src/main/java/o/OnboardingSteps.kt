/*
 * Builds the onboarding overview model from an OnboardingState by copying its class label, first
 * name, lesson progress, current milestone title and milestones, then adding localized step cards.
 * build is the only public entry point. It calls the private extension stepDetails, which reads
 * the same state and uses the injected Resources to turn it into title and subtitle pairs. The
 * cards come in a fixed order: welcome, schedule, program advancing, achievements and finish line.
 */
package o

import android.content.res.Resources
import javax.inject.Inject

class OnboardingSteps @Inject constructor(private val resources: Resources) {

    fun build(onboardingState: OnboardingState) = OnboardingOverview(
        classLabel = onboardingState.classLabel(),
        firstNameLabel = onboardingState.firstName(),
        completedLessonCount = onboardingState.lessonProgress(),
        currentMilestoneTitle = onboardingState.currentMilestoneTitle(),
        milestones = onboardingState.milestones(),
        stepDetails = onboardingState.stepDetails()
    )

    private fun OnboardingState.stepDetails(): List<OnboardingStep> {
        val firstName = firstName()
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 3 remaining lessons picks the plural wording and prints 3.
        val remainingLessons = lessonProgress().remainingCount()
        // Uses the last milestone's title; with no milestones or a null title it falls back to an
        // empty string, so the achievements subtitle is still formatted.
        val nextMilestone = milestones().lastOrNull()?.title().orEmpty()

        return arrayListOf(
            OnboardingStep(
                title = resources.getString(OnboardingR.string.onboarding_welcome_title, firstName),
                subtitle = resources.getQuantityString(OnboardingR.plurals.onboarding_welcome_subtitle,
                    remainingLessons,
                    remainingLessons
                )
            ),
            OnboardingStep(
                title = resources.getString(OnboardingR.string.onboarding_schedule_title),
                subtitle = resources.getString(OnboardingR.string.onboarding_schedule_subtitle)
            ),
            OnboardingStep(
                title = resources.getString(OnboardingR.string.onboarding_program_advancing_title),
                subtitle = resources.getString(OnboardingR.string.onboarding_program_advancing_subtitle)
            ),
            OnboardingStep(
                title = resources.getString(OnboardingR.string.onboarding_achievements_title),
                subtitle = resources.getString(OnboardingR.string.onboarding_achievements_subtitle,
                    nextMilestone
                )
            ),
            OnboardingStep(
                title = resources.getString(OnboardingR.string.onboarding_finish_line_title),
                subtitle = resources.getString(OnboardingR.string.onboarding_finish_line_subtitle)
            )
        )
    }

}
