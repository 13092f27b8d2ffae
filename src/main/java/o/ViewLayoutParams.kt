/*
 * Opens the virtual coach experiments screen through the injected navigator, either with no
 * experiment preselected or with the chat bot workouts API.
 */
package o

import com.calmevan.virtualcoach.experiments.VirtualCoachExperiment
import com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsFragment
import javax.inject.Inject

class ViewLayoutParams @Inject constructor(private val navigator: FragmentNavigator) {

    fun showDefault() {
        navigator.show(VirtualCoachExperimentsFragment.create())
    }

    fun showChatBotWorkouts() {
        navigator.show(VirtualCoachExperimentsFragment.create(VirtualCoachExperiment.CHAT_BOT_WORKOUTS_API))
    }

    companion object {
        /**
         * Exposes the navigator's flags as a static field for Java callers.
         */
        @JvmField
        val DEFAULT_FLAGS = FragmentNavigator.DEFAULT_FLAGS
    }
}
