package o

import com.calmevan.wearos.common.data.PostWorkoutMetricsGroup
import com.calmevan.wearos.common.data.WelleTiaState

import java.util.HashMap

/**
 * No-op implementation of the Callisto WearOs Messenger; only logs its creation.
 */
class NoOpCallistoWearOsMessenger(logger: WearLogger) : WatchMessageCallbacks {
    /**
     * Logging here is the only side effect of this class; every callback below ignores its
     * arguments, nulls included.
     */
    init {
        logger.log(TAG, "NoOpCallistoWearOsMessenger initialized()")
    }

    /**
     * Connection events are dropped, so no state is kept between calls.
     */
    override fun onConnected() {
        // Do nothing
    }

    override fun onStreakData(data: WelleTiaState.Data) {
        // Do nothing
    }

    override fun onMessage(message: String) {
        // Do nothing
    }

    override fun onMessageReceived(nodeId: String, enabled: Boolean) {
        // Do nothing
    }

    override fun onDisconnected() {
        // Do nothing
    }

    override fun onStop() {
        // Do nothing
    }

    override fun onPathCanceled(nodeId: String) {
        // Do nothing
    }

    /**
     * All flush, reset and clearAll overloads return without reading their arguments, so empty or
     * null input never throws.
     */
    override fun flush() {
        // Do nothing
    }

    override fun flush(path: String) {
        // Do nothing
    }

    override fun flush(path: String?, key: List<Int>, requestId: Int) {
        // Do nothing
    }

    override fun flush(path: String, type: Boolean) {
        // Do nothing
    }

    override fun reset() {
        // Do nothing
    }

    override fun reset(nodeId: String) {
        // Do nothing
    }

    override fun reset(
        nodeId: String,
        path: String?,
        type: String?,
        version: String?,
        timestamp: Int?,
        index: Int?,
        ids: List<Int>,
        flag: Int,
        state: Boolean,
    ) {
        // Do nothing
    }

    override fun reset(
        state: Boolean,
        index: Int,
        enabled: Boolean,
        timestamp: Long,
    ) {
        // Do nothing
    }

    override fun clearAll() {
        // Do nothing
    }

    override fun clearAll(
        nodeId: String,
        path: String?,
        type: String?,
        keys: List<String>?,
        data: List<PostWorkoutMetricsGroup>,
    ) {
        // Do nothing
    }

    override fun clearAll(keys: HashMap<String, Boolean>) {
        // Do nothing
    }

    override fun clearAll(
        nodeId: String?,
        path: String,
        type: String,
        version: String,
        index: Long,
    ) {
        // Do nothing
    }

    companion object {
        private const val TAG = "NoOpCallistoWearOsMessenger"
    }
}
