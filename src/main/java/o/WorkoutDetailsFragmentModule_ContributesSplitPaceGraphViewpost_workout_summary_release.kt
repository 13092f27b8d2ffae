/*
 * Coordinates a Wear OS onboarding landing screen. showOnboarding stores a suspend callback and
 * asks the navigator to show the landing fragment. notifyFinished later runs whichever callback
 * was stored last. If showOnboarding never ran, it runs the default empty callback. goBack
 * delegates to the navigator.
 */
package o

import com.calmevan.wearos.landing.WearOSLandingFragment
import javax.inject.Inject

class WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release @Inject constructor(private val navigator: isWritable) {
    private var onFinished: suspend () -> Unit = {
    }

    public fun showOnboarding(flag: Boolean, onFinished: suspend () -> Unit) {
        // Each call replaces the previous callback, so only the latest caller is notified.
        this.onFinished = onFinished
        showLandingFragment(flag)
    }

    public suspend fun notifyFinished() {
        onFinished()
    }

    private fun showLandingFragment(flag: Boolean) {
        navigator.BuiltInFictitiousFunctionClassFactory(
            WearOSLandingFragment.ProtoBufTypeBuilder.setIconSize(flag, WearOSLandingFragment.findIgnoreUnknownProperties.Onboarding, false),
            WearOSLandingFragment.ProtoBufTypeBuilder.ProtoBufTypeBuilder(),
        )
    }

    public fun goBack() {
        navigator.ProtoBufTypeBuilder()
    }
}
