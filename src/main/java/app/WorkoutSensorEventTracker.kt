/*
 * Reads snapshot values from the chunk, login-state and device live data and reports them as one
 * WorkoutSensorEvent; both methods read the same sources and send nothing when no companion device
 * is set.
 */
package app

import com.calmevan.evvotra.core.EvvoTraManager

class WorkoutSensorEventTracker @InjectConstructor constructor(
    private val tracker: EventTracker,
    private val loginState: LoginStateHolder,
    private val devicesManager: EvvoTraManager,
    private val memoryChunk: ChunkHolder,
) {
    fun trackSensorEvent() {
        val chunk = memoryChunk.paramsLiveData().value

        val authInfo = loginState.authStateLiveData().value
        // Logged in means an auth value is present; with none, userToken is null and userLoggedIn
        // is false.
        val userLoggedIn = authInfo != null
        val userToken = authInfo?.token()
        val sessionId = loginState.sessionIdLiveData().value
        val companion = devicesManager.companionDevice().value

        // A null companion skips tracking silently, so nothing is sent until the device live data
        // holds a value.
        if (companion != null) {
            tracker.trackEvent(
                WorkoutSensorEvent(
                    companion = companion,
                    sessionType = chunk.tag(),
                    userLoggedIn = userLoggedIn,
                    userToken = userToken,
                    sessionId = sessionId
                )
            )
        }
    }

    fun trackCurrentSensorEvent() {
        val chunk = memoryChunk.paramsLiveData().value

        val authInfo = loginState.authStateLiveData().value
        val userLoggedIn = authInfo != null
        // The takeIf keeps the token only while userLoggedIn, which holds whenever authInfo is
        // non-null.
        val userToken = authInfo?.takeIf { userLoggedIn }?.token()

        val sessionId = loginState.sessionIdLiveData().value
        val companion = devicesManager.companionDevice().value

        if (companion != null) {
            tracker.trackEvent(
                WorkoutSensorEvent(
                    companion = companion,
                    sessionType = chunk.tag(),
                    userLoggedIn = userLoggedIn,
                    userToken = userToken,
                    sessionId = sessionId
                )
            )
        }
    }
}
