/*
 * Satisfies the WearOsMessenger contract with methods that accept their arguments and return
 * without acting. The only work is one log line, written through the supplied logger when an
 * instance is built. No state is kept, so calls may come in any order and any number of times.
 */
package o

import com.calmevan.wearos.common.data.PostWorkoutMetricsGroup
import com.calmevan.wearos.common.data.WelleTiaState

/**
 * The logger is a plain constructor parameter, not a property, so it is used only during
 * construction and is not held afterwards.
 */
class NoOpWearOsMessenger(logger: MessageLogger) : WearOsMessenger {

    init {
        // Runs once per instance, tagged with TAG.
        logger.log(TAG, "NoOpCallistoWearOsMessenger initialized()")
    }

    override fun clearKey(key: String) {
    }

    override fun clearAll() {
    }

    override fun removeFlag(key: String) {
    }

    override fun requestSync() {
    }

    override fun sendName(name: String) {
    }

    override fun updateFlags(flags: HashMap<String, Boolean>) {
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun finish() {
    }

    override fun flush(path: String) {
    }

    override fun setFlag(flag: String, isPurchased: Boolean) {
    }

    override fun resetFlag(flag: String, isPurchased: Boolean) {
    }

    /**
     * A null path is accepted and ignored, so callers need no null check.
     */
    override fun sendIds(path: String?, value: List<Int>, securityInfo: Int) {
    }

    override fun sendEvent(experiment: String?, remoteServiceId: String, app: String, key: String, timestamp: Long) {
    }

    override fun sendMetrics(lowPowerMode: Boolean, batteryLevel: Int, isCharging: Boolean, versionCode: Long) {
    }

    override fun sendStreakData(streakData: WelleTiaState.Data) {
    }

    override fun reset() {
    }

    override fun sendSummary(
        classId: String,
        classTitle: String?,
        classTagText: String?,
        instructorName: List<String>?,
        entries: List<PostWorkoutMetricsGroup>
    ) {
    }

    /**
     * As with every override here, the body is empty and no parameter is read.
     */
    override fun sendFullSummary(
        id: String,
        date: String?,
        action: String?,
        imageUrl: String?,
        averageRpe: Int?,
        widthDip: Int?,
        durationSeconds: List<Int>,
        endTimeMillis: Int,
        shouldAdjustWeight: Boolean,
        authorName: String?,
        notes: String?,
        status: String?,
        progress: Int?
    ) {
    }

    companion object {
        private const val TAG = "NoOpCallistoWearOsMessenger"
    }
}
