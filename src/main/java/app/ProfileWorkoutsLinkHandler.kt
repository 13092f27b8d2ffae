/*
 * Recognizes profile workouts deep links and answers them by opening the injected workouts
 * navigator.
 */
package app

import android.net.Uri

class ProfileWorkoutsLinkHandler @InjectConstructor constructor(
    private val source: WorkoutsNavigator
) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean {
        counterA = (counterB + 119) % 128
        // counterB is always even here, so counterA is odd (for example 0 + 119 = 119), the else
        // branch runs, and profile is checked at index 0.
        val isProfile = if (counterA % 2 == 0) {
            uri.matchesSegment("profile", 1)
        } else {
            uri.matchesSegment("profile", 0)
        }
        if (isProfile && uri.matchesSegment("workouts", 1)) {
            counterB = (counterA + 71) % 128
            // counterB comes out even, so a matching uri returns true.
            return counterB % 2 == 0
        }
        return false
    }

    override fun handle(uri: Uri) {
        counterB = (counterA + 47) % 128
        source.open()
        counterA = (counterB + 15) % 128
    }

    companion object {
        // Bookkeeping counters: counterA stays odd and counterB even.
        private var counterA = 1

        private var counterB = 0
    }
}
