/*
 * When a feature flag allows it, start launches combined flows in the caller's scope that push
 * workout state to eventLogger. One flow sends playback progress or clears it. One publishes full
 * workout details when ids, metadata, started statuses or user data change. Outside Freestyle
 * mode, a third publishes a workout when the status becomes COMPLETED. Every pipeline runs on
 * dispatchers.context() and lasts as long as that scope. startedAt is shared between pipelines:
 * the details pipeline resets it on each emission, and the progress pipeline measures active-class
 * time from it.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.User
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

/**
 * This class is responsible for forwarding workout data over to a watch app.  The data is
 * streamed from various other sources in the application process.
 */
class WatchAppWorkoutUpdater @InjectConstructor constructor(
    private val dispatchers: CoroutineDispatchers,
    private val sessionRepository: SessionRepository,
    internal val zoneMapper: HeartRateZoneMapper,
    private val classStateStore: ClassStateStore,
    private val workoutStatus: WorkoutStatusSource,
    private val eventLogger: WorkoutEventLogger,
    private val featureFlags: FeatureFlags,
    private val clock: ElapsedClock,
    private val sessionFlows: SessionFlowProvider,
) {

    /**
     * Assigned in start before any pipeline is launched, so the pipelines that reach
     * currentSyncState always see it set.
     */
    private lateinit var syncMode: SyncMode
    /**
     * Holds the clock.now() reading from the latest details emission and is 0 before the first
     * one; elapsedSeconds subtracts it from the current time while a class is active.
     */
    private var startedAt = 0L

    /**
     * @param scope the scope to which coroutines are attached.
     */
    fun start(syncMode: SyncMode, scope: CoroutineScope) {
        // With the flag off, nothing is launched and syncMode stays unassigned.
        if (!featureFlags.isEnabled()) {
            Timber.tag("WatchAppWorkoutUpdater").i("Watch sync functionality disabled")
            return
        }
        // Must come before the launches, because launchWorkoutUpdates reads it through
        // currentSyncState.
        this.syncMode = syncMode
        launchClassStatusUpdater(scope)
        // Freestyle sessions get no COMPLETED tracking, while every other mode does.
        if (syncMode != SyncMode.Freestyle) {
            launchStatusTracking(scope)
        }
        launchWorkoutUpdates(scope)
    }

    private fun launchClassStatusUpdater(
        scope: CoroutineScope,
    ) {
        // combine waits until all four sources have emitted once, then reruns the block on each
        // new value from any of them; the block only has side effects, so the resulting flow is
        // just launched.
        combine(
            workoutStatus.isRunning(),
            sessionFlows.playbackState(),
            classStateStore.workoutId(),
            classStateStore.inClassDisplayMetadata(),
        ) { isRunning, playbackState, workoutId, inClassDisplayMetadata ->
            val elapsed = elapsedSeconds(inClassDisplayMetadata, playbackState)
            // Without a workout id there is nothing to report, so the logger is cleared.
            if (workoutId != null) {
                // Gets a StateFlow from classStateStore through its dispatch entry point; only
                // whether its current value is null matters here.
                val state = ClassStateStore.dispatch(
                    arrayOf<Any>(classStateStore),
                    -1519485637,
                    1519485639,
                    System.identityHashCode(classStateStore)
                ) as StateFlow<*>
                // A null value clears the logger. Otherwise progress is sent only while playing or
                // paused, and any other playback state neither sends nor clears.
                if (state.value != null) {
                    if (playbackState is PlaybackState.Playing || playbackState is PlaybackState.Paused) {
                        // The timestamp is read again at send time, separately from the clock read
                        // inside elapsedSeconds.
                        eventLogger.sendProgress(
                            PlaybackStates.toWatchState(playbackState),
                            elapsed,
                            isRunning,
                            clock.now()
                        )
                    }
                } else {
                    eventLogger.clear()
                }
            } else {
                eventLogger.clear()
            }
        }
            .flowOn(dispatchers.context())
            .launchIn(scope)
    }

    /**
     * Example: if startedAt is 10_000 ms and clock.now() is 75_500 ms while the class is active,
     * the result is 65_500 / 1000 = 65 seconds, because integer division truncates. Otherwise the
     * playback state's own elapsed value is used.
     */
    private fun elapsedSeconds(inClassDisplayMetadata: InClassDisplayMetadata?, playbackState: PlaybackState): Int {
        if (isClassActive(inClassDisplayMetadata)) {
            return ((clock.now() - startedAt) / 1000).toInt()
        }
        return playbackState.elapsedSeconds()
    }

    private fun isClassActive(inClassDisplayMetadata: InClassDisplayMetadata?): Boolean {
        // Null metadata or a null classInfo counts as inactive.
        val classInfo = inClassDisplayMetadata?.classInfo() ?: return false
        return ClassInfoChecks.isActive(classInfo)
    }

    private fun launchWorkoutUpdates(scope: CoroutineScope) {
        // Null workout ids are filtered out, so this block never runs without an id, and it waits
        // until all five sources have emitted. Both User flows come from separate dispatch calls
        // on sessionRepository, one mapped to heart rate zones and one to an Int.
        combine(
            classStateStore.workoutId().filterNotNull(),
            classStateStore.inClassDisplayMetadata(),
            StartedStatusFlow(workoutStatus.classStatus()),
            HeartRateZonesFlow(
                SessionRepository.dispatch(
                    arrayOf<Any>(sessionRepository),
                    188032836,
                    -188032832,
                    System.identityHashCode(sessionRepository)
                ) as Flow<User>
            ),
            UserMappingFlow(
                SessionRepository.dispatch(
                    arrayOf<Any>(sessionRepository),
                    188032836,
                    -188032832,
                    System.identityHashCode(sessionRepository)
                ) as Flow<User>,
                this
            ),
        ) { workoutId, inClassDisplayMetadata, classStatus, heartRateZones, maxHeartRate ->
            Timber.tag("WatchAppWorkoutUpdater").d("launchClassStatusUpdater() called with: workoutId = $workoutId, inClassDisplayMetadata = $inClassDisplayMetadata, classStatus = $classStatus, heartRateZones = $heartRateZones, maxHeartRate = $maxHeartRate")
            // The timer is read as a snapshot of its current value and is not combined, so a timer
            // change alone does not trigger a publish.
            val classTimer = classStateStore.classTimer().value
            // Both timer values stay null when no timer is present.
            val startSeconds = classTimer?.startSeconds()?.seconds
            val remainingSeconds = classTimer?.remainingSeconds()?.seconds
            // Resets the baseline used by elapsedSeconds, so the progress pipeline counts
            // active-class time from the latest details publish.
            startedAt = clock.now()
            // The metadata key comes from InClassDisplayMetadata's dispatch entry point and is
            // null when there is no metadata.
            val metadataKey = if (inClassDisplayMetadata != null) {
                InClassDisplayMetadata.dispatch(
                    arrayOf<Any>(inClassDisplayMetadata),
                    1231041594,
                    -1231041593,
                    System.identityHashCode(inClassDisplayMetadata)
                ) as String?
            } else {
                null
            }
            // Uses the class id supplied by workoutStatus first and falls back to the metadata's
            // classId when that is null; both may be null.
            val classId = WorkoutStatusSource.dispatch(
                arrayOf<Any>(workoutStatus),
                -718721542,
                718721547,
                System.identityHashCode(workoutStatus)
            ) as String? ?: inClassDisplayMetadata?.classId()
            val displayName = inClassDisplayMetadata?.displayName()
            val isClassActive = isClassActive(inClassDisplayMetadata)
            // Depends on syncMode, which start sets before this pipeline launches.
            val syncState = currentSyncState()
            val disciplineName = workoutStatus.discipline().value?.displayName
            // The third argument is always null, and startSeconds is passed in both the fifth and
            // the last position.
            eventLogger.publish(
                workoutId,
                classId,
                null,
                displayName,
                startSeconds,
                remainingSeconds,
                heartRateZones,
                maxHeartRate,
                isClassActive,
                syncState,
                disciplineName,
                metadataKey,
                startSeconds
            )
        }
            .flowOn(dispatchers.context())
            .launchIn(scope)
    }

    /**
     * Runs each time the status stream yields COMPLETED, and again when the id or metadata change
     * after a COMPLETED has been seen.
     */
    private fun launchStatusTracking(scope: CoroutineScope) {
        combine(
            classStateStore.workoutId(),
            classStateStore.inClassDisplayMetadata(),
            CompletedFilterFlow(workoutStatus.classStatus()),
        ) { classId, inClassDisplayMetadata, _ ->
            val workoutId = classId ?: return@combine
            val isClassActive = isClassActive(inClassDisplayMetadata)
            eventLogger.publishWorkout(workoutId, isClassActive)
        }
            .flowOn(dispatchers.context())
            .launchIn(scope)
    }

    /**
     * Returns null for any mode other than the three handled. Otherwise decode writes a String
     * into out[0], and the interned copy of that String is returned.
     */
    private fun currentSyncState(): String? {
        val out = arrayOfNulls<Any>(1)
        when (syncMode) {
            // Each branch passes only a byte table and an offset and leaves chars and ints null,
            // which matches the byte path selected by useByteInput.
            SyncMode.Instructed -> decode(
                null,
                byteArrayOf(-121, -121, -117, -119, -118),
                127 - View.MeasureSpec.getSize(0),
                null,
                out
            )
            SyncMode.Freestyle -> decode(
                null,
                byteArrayOf(-122, -119, -126, -120, -121, -122, -122, -123, -124),
                127 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                null,
                out
            )
            SyncMode.Circuits -> decode(
                null,
                byteArrayOf(-125, -126, -127),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 127,
                null,
                out
            )
            else -> return null
        }
        return (out[0] as String).intern()
    }

    /**
     * Decoder state is shared by every instance and is set by the init block when the companion is
     * first loaded.
     */
    companion object {
        private var alphabet: CharArray? = null
        /**
         * Selects the decode branch: the byte path when true; otherwise the int path when
         * useCharInput is false, and the char path when it is true.
         */
        private var useByteInput = false
        private var alphabetKey = 0
        private var useCharInput = false

        init {
            initDecoder()
        }

        /**
         * These fields are private and written only here, so with useByteInput set to true, decode
         * always takes the byte path.
         */
        internal fun initDecoder() {
            alphabet = charArrayOf(
                '\u1951', '\u18a7', '\u18ab', '\u1952', '\u18ae', '\u1953', '\u18ad',
                '\u18ac', '\u1954', '\u195d', '\u195f'
            )
            useByteInput = true
            alphabetKey = 42539320
            useCharInput = true
        }

        /** Decodes one of the encoded strings and stores the result in out[0]. */
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Holds the loop position and length. On the byte and char paths the cursor is passed
            // to a reflective call after each character instead of being incremented locally.
            val cursor = CharCursor()
            var table = alphabet
            // Builds a new table in which each stored character's code is passed to static method
            // z and replaced by its Char result; the stored alphabet itself is not modified.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once and cached in MethodCache under a fixed
                        // key, so later calls skip the class load and the lookup.
                        var method = MethodCache.cache[1951144546]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val first = 1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val second = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (MethodCache.loadClass(
                                first,
                                second,
                                (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            MethodCache.cache[1951144546] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val key = alphabetKey
            // The shift subtracted from every decoded character is the Int that method A returns
            // for alphabetKey.
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method = MethodCache.cache[1949446459]
                if (method == null) {
                    val first = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (MethodCache.loadClass(
                        first,
                        16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    MethodCache.cache[1949446459] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Fills the result back to front: position i reads byte length-1-i, adds offset to get
            // a table index and subtracts shift from that table character's code. For example,
            // with 5 bytes, result[0] comes from bytes[4]. Each byte plus offset must fall inside
            // the table, or the access throws.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // The cursor is handed to B after each character, and the loop relies on that
                    // call to move cursor.index forward.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.cache[1773517707]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 1,
                                View.combineMeasuredStates(0, 0) + 16,
                                (58394 - Color.alpha(0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            MethodCache.cache[1773517707] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path uses the same back-to-front mapping, but it subtracts offset from each
            // int and advances the index locally.
            if (!useCharInput) {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            // The char path uses each char's code minus offset to select the table entry, then
            // advances through the same reflective call as the byte path.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.cache[1773517707]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            Color.argb(0, 0, 0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 16,
                            (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        MethodCache.cache[1773517707] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
