package o

import java.util.concurrent.TimeUnit
import timber.log.Timber

class SubtitleWatcher @InjectConstructor constructor() {
    /**
     * Each emitCues call pushes one list here, and only the latest list before a quiet period
     * reaches reportCues.
     */
    private val cues = EventSubject.create<List<String>>()
    private var subscription: SubscriptionHandle? = null
    private var rideId: String? = null

    fun subscribeToCues() {
        // The elvis check subscribes only when no handle is stored, so repeated calls do not stack
        // reports.
        subscription ?: cues
            .debounce(30000L, TimeUnit.MILLISECONDS) // Report the last cues once none arrived for 30 seconds
            .subscribe {reportCues(it)}
            .also {subscription = it}
    }

    private fun reportCues(cues: List<String>) {
        val cueString = cues.joinToString("\n")
        // rideId and workoutId are read when the report fires, so it shows the latest values set.
        log("Subtitle timeout on ride %s, workout id %s, perhaps failed to find new chunks? Last cues: %s",
            rideId,
            workoutId,
            cueString)
    }

    fun emitCues(cues: List<String>) = this.cues.onNext(cues)

    private var workoutId: String? = null

    fun log(message: String, vararg args: Any?) {
        Timber.w(message, *args)
    }

    fun unsubscribeFromCues() {
        subscription?.dispose()
        // Clearing the handle lets a later subscribeToCues subscribe again.
        subscription = null
    }

    fun setRideId(s: String?) {
        rideId = s
    }

    fun setWorkoutId(s: String?) {
        workoutId = s
    }

    companion object
}
