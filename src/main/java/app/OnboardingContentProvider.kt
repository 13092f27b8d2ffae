/*
 * Turns a TrainingPlan into onboarding data. build gathers the plan's id, a display name from
 * TrainingPlan.dispatch, its schedule, description and stages, and five text pages from
 * buildPages. buildPages runs inside build's constructor call and updates the shared companion
 * counters before build reads them.
 */
package app

import android.content.res.Resources

class OnboardingContentProvider @InjectConstructor constructor(private val resources: Resources) {
    fun build(weeklyRepeatPlan: TrainingPlan): OnboardingData {
        val i = 2 % 2
        val data = OnboardingData(
            weeklyRepeatPlan.id(),
            TrainingPlan.dispatch(
                arrayOf<Any>(weeklyRepeatPlan), 438475532, -438475531,
                System.identityHashCode(weeklyRepeatPlan)
            ) as String,
            weeklyRepeatPlan.schedule(),
            weeklyRepeatPlan.description(),
            weeklyRepeatPlan.stages(),
            buildPages(weeklyRepeatPlan)
        )
        // counter is odd here because buildPages has just set it to (even shadowCounter + 51) %
        // 128. Adding 27 gives an even number, so no exception is thrown; on the first call
        // counter is 61 and i2 is 88.
        val i2 = counter + 27
        shadowCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    private fun buildPages(weeklyRepeatPlan: TrainingPlan): List<OnboardingPage> {
        val i = 2 % 2
        val i2 = counter + 9
        shadowCounter = i2 % 128
        // Never taken from the initial counter values.
        if (i2 % 2 != 0) {
            TrainingPlan.dispatch(
                arrayOf<Any>(weeklyRepeatPlan), 438475532, -438475531,
                System.identityHashCode(weeklyRepeatPlan)
            ) as String
            weeklyRepeatPlan.schedule().count()
            weeklyRepeatPlan.stages().lastOrNull()
            throw NullPointerException()
        }
        val planName = TrainingPlan.dispatch(
            arrayOf<Any>(weeklyRepeatPlan), 438475532, -438475531,
            System.identityHashCode(weeklyRepeatPlan)
        ) as String
        val count = weeklyRepeatPlan.schedule().count()
        // The achievements page names the last stage, and a plan with no stages gets an empty
        // string instead of failing.
        val achievementId = weeklyRepeatPlan.stages().lastOrNull()?.name() ?: ""
        return mutableListOf<OnboardingPage>().apply {
            add(
                OnboardingPage(
                    title = resources.getString(R.string.onboarding_welcome_title, planName),
                    content = resources.getQuantityString(R.plurals.onboarding_welcome_subtitle, count, count)
                )
            )
            add(
                OnboardingPage(
                    title = resources.getString(R.string.onboarding_schedule_title),
                    content = resources.getString(R.string.onboarding_schedule_subtitle)
                )
            )
            add(
                OnboardingPage(
                    title = resources.getString(R.string.onboarding_program_advancing_title),
                    content = resources.getString(R.string.onboarding_program_advancing_subtitle)
                )
            )
            add(
                OnboardingPage(
                    title = resources.getString(R.string.onboarding_achievements_title),
                    content = resources.getString(R.string.onboarding_achievements_subtitle, achievementId)
                )
            )
            add(
                OnboardingPage(
                    title = resources.getString(R.string.onboarding_finish_line_title),
                    content = resources.getString(R.string.onboarding_finish_line_subtitle)
                )
            )
            // From counter 1, this method sets shadowCounter to 10 and then counter to 61. Odd
            // plus 9 is even, even plus 51 is odd, and % 128 keeps parity, so counter stays odd on
            // every call.
            val i3 = shadowCounter + 51
            counter = i3 % 128
            val i4 = i3 % 2
        }
    }

    // Opaque counter state used only by the unreachable throwing branches.
    private companion object {
        var counter: Int = 1
        var shadowCounter: Int = 0
    }
}
