/*
 * Routes one deep-link shape to navigation. matches decides whether a Uri is the active-challenges
 * path, and handle then calls NavigationHandler.navigate without reading the Uri. isEnabled and
 * isActive report the UriCheckable defaults unchanged.
 */
package o

import android.net.Uri
import javax.inject.Inject

class ChallengeUriMatcher @Inject constructor(private val navigationHandler: NavigationHandler) : UriCheckable {

    override fun isEnabled(): Boolean {
        counterB = (counterA + 121) % 128
        val enabled = super.isEnabled()
        val step = counterB + 87
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return enabled
    }

    override fun isActive(): Boolean {
        counterB = (counterA + 13) % 128
        val active = super.isActive()
        val step = counterB + 45
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return active
    }

    /**
     * True only when hasSegment accepts "challenges" at index 0 and "active" at index 1 and
     * pathSize is exactly 2. Every other case, including an extra trailing segment after "active",
     * leaves matchIf false.
     */
    override suspend fun matches(uri: Uri): Boolean {
        counterB = (counterA + 39) % 128
        var matchIf = true
        if (uri.hasSegment("challenges", 0) && uri.hasSegment("active", 1)) {
            counterB = (counterA + 103) % 128
            if (uri.pathSize() != 2) {
                matchIf = false
            }
        } else {
            matchIf = false
        }
        val step = counterB + 33
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return matchIf
    }

    /**
     * The uri argument is ignored, so every matched Uri leads to the same navigate call.
     */
    override fun handle(uri: Uri) {
        counterB = (counterA + 47) % 128
        navigationHandler.navigate()
        val step = counterB + 121
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
