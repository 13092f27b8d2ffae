/*
 * Runs a screen for leaving a freestyle workout. initialize marks the session active, records that
 * the screen was shown, and turns the repository's leave states into one-shot events that the UI
 * collects from events. Confirming the leave does one of three things: it ends the workout,
 * discards it, or only emits Close. The choice depends on a feature flag read once at construction
 * and on workoutOption. subtitle builds its text from the duration, a string assembled at runtime
 * by decodeString, and the label; decodeString calls helper methods found by reflection and cached
 * by integer id. onDeactivated reverses the setActive(true) made in initialize.
 */
package app

import common.BaseViewModel
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragmentParameter
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.EndWorkoutPostBody
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.lang.reflect.Method

class LeaveFreestyleWorkoutViewModel @InjectConstructor constructor(
    private val leaveWorkoutAnalytics: LeaveWorkoutAnalytics,
    private val workoutRepository: LeaveWorkoutRepository,
    private val sessionManager: FreestyleSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val evvoTraManager: EvvoTraManager,
    private val countProvider: CountProvider,
    private val workoutTimestamps: WorkoutTimestamps,
    private val labelFormatter: LabelFormatter,
    private val settingFlagProvider: SettingFlagProvider,
    private val alertModalTracker: AlertModalTracker,
    private val leaveScreenTracker: LeaveScreenTracker,
    private val timeOffsetCalculator: TimeOffsetCalculator,
    private val resultDispatcher: LeaveWorkoutResultDispatcher,
    featureFlagChecker: FeatureFlagChecker,
    private val workoutOption: WorkoutOption,
    private val durationFormatter: DurationFormatter
) : BaseViewModel<LeaveFreestyleWorkoutFragmentParameter>(),
    ViewModelLifecycle {

    /**
     * The repository's shared state flow; the three collectors started in initialize each filter
     * it for a different state.
     */
    val leaveState: StateFlow<LeaveWorkoutState> = workoutRepository.leaveState()

    /**
     * A RENDEZVOUS capacity with DROP_OLDEST overflow gives a one-slot buffer, so send never
     * suspends, trySend in close never fails, and a newer event replaces one the UI has not
     * collected yet.
     */
    private val eventChannel: Channel<LeaveFreestyleContract.Event> = Channel(
        capacity = Channel.RENDEZVOUS,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events rather than also get them.
     */
    val events: Flow<LeaveFreestyleContract.Event> = eventChannel.receiveAsFlow()

    /**
     * Read once per instance, so a flag change after construction does not change how this view
     * model leaves or emits Ended.
     */
    private val isFeatureEnabled: Boolean = featureFlagChecker.isEnabled(FeatureFlags.leaveFreestyleFlag())

    override fun initialize() {
        // Paired with setActive(false) in onDeactivated.
        sessionManager.setActive(true)

        // combine waits until a Left state and a non-null workout id have both arrived, then
        // tracks again whenever either one emits. A new workout id arriving after Left therefore
        // records the leave a second time.
        combine(
            leaveState.filterIsInstance<LeaveWorkoutState.Left>(),
            sessionManager.workoutId().filterNotNull()
        ) { _, _ ->
            trackWorkoutLeft()
        }.launchIn(ViewModelScopes.scopeOf(this))

        ViewModelScopes.scopeOf(this).launch(dispatcherProvider.main()) {
            leaveScreenTracker.trackScreenShown()
        }

        // Left is always forwarded as an event; Ended is forwarded only when the feature flag is
        // on.
        leaveState.filterIsInstance<LeaveWorkoutState.Left>().onEach {
            eventChannel.send(LeaveFreestyleContract.Event.Left)
        }.launchIn(ViewModelScopes.scopeOf(this))

        leaveState.filterIsInstance<LeaveWorkoutState.Ended>().onEach {
            if (isFeatureEnabled) {
                eventChannel.send(LeaveFreestyleContract.Event.Ended)
            }
        }.launchIn(ViewModelScopes.scopeOf(this))
    }

    private fun trackWorkoutLeft() {
        // Wall-clock time since the session started. For example, a session that started 90000 ms
        // ago passes 90000 to each toOffset call, together with that metric's own start timestamp.
        val elapsedMillis = DateTime.now().millis - session().startTime().millis
        leaveWorkoutAnalytics.trackLeave(
            session().startTime(),
            evvoTraManager.primaryDevice().value,
            session().details().id(),
            ModeUtils.isActiveMode(session().mode()),
            timeOffsetCalculator.toOffset(workoutTimestamps.workoutStartTime().value, elapsedMillis),
            countProvider.currentCount() ?: 0,
            settingFlagProvider.enabledState().value,
            evvoTraManager.secondaryDevice().value,
            timeOffsetCalculator.toOffset(workoutTimestamps.heartRateStartTime().value, elapsedMillis),
            timeOffsetCalculator.toOffset(workoutTimestamps.predictionsStartTime().value, elapsedMillis),
            timeOffsetCalculator.toOffset(workoutTimestamps.bikeMetricsStartTime().value, elapsedMillis)
        )
    }

    fun onCloseClicked() {
        close()
    }

    /**
     * Only tracks the modal result, on the io dispatcher; the screen stays open.
     */
    fun onModalResult(result: AlertModalResult) {
        ViewModelScopes.scopeOf(this).launch(dispatcherProvider.io()) {
            alertModalTracker.trackResult(result)
        }
    }

    fun onDismissed() {
        close()
    }

    fun onLeaveConfirmed() {
        // With no workout id yet, confirming does nothing: no request is made and no event is
        // sent.
        sessionManager.workoutId().value?.let { workoutId ->
            if (!isFeatureEnabled) {
                ViewModelScopes.scopeOf(this).launch(dispatcherProvider.io()) {
                    workoutRepository.endWorkout(
                        workoutId,
                        EndWorkoutPostBody(workoutTimestamps.endTime(), sessionManager.finalPacket().value)
                    )
                }
            } else if (workoutOption.isEnabled()) {
                ViewModelScopes.scopeOf(this).launch(dispatcherProvider.io()) {
                    workoutRepository.discardWorkout(workoutId)
                }
            } else {
                // Otherwise only Close is emitted; unlike close(), no Dismissed result is
                // dispatched.
                ViewModelScopes.scopeOf(this).launch(dispatcherProvider.main()) {
                    eventChannel.send(LeaveFreestyleContract.Event.Close)
                }
            }
        }
    }

    private fun close() {
        // The Dismissed result is dispatched before the Close event, so it is already out when the
        // UI reacts to Close.
        resultDispatcher.dispatch(LeaveWorkoutResult.Dismissed)
        eventChannel.trySend(LeaveFreestyleContract.Event.Close)
    }

    fun subtitle(): String? {
        // Returns null when the fragment has no parameter.
        return fragmentParameter()?.let { parameter ->
            val duration = durationFormatter.format(parameter.duration())
            val label = labelFormatter.format(WorkoutTypes.labelOf(parameter.workoutType()))
            // A one-slot array that decodeString fills with the middle part of the subtitle.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                -1766649261 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (-17 - Drawable.resolveOpacity(0, 0)).toShort(),
                Color.red(0) + 420800074,
                View.combineMeasuredStates(0, 0) - 14,
                ((ViewConfiguration.getPressedStateDuration() shr 16) - 3).toByte(),
                decoded
            )
            "$duration${(decoded[0] as String).intern()}$label"
        }
    }

    fun workoutIcon(): Int {
        // Falls back to the outdoor running icon when there is no parameter or no workout type.
        return fragmentParameter()?.workoutType()?.let { workoutType ->
            WorkoutTypes.iconOf(workoutType)
        } ?: R.drawable.ic_jwo_outdoor_running
    }

    override fun onDeactivated() {
        super.onDeactivated()
        sessionManager.setActive(false)
    }

    /**
     * Mutable static state shared by every instance; decodeString only reads these keys and tables
     * and never writes them.
     */
    companion object {
        private const val XOR_KEY = -0x46d240cc3e38956L
        private var lengthKey = 1008498343
        private var shortTable: ShortArray? = null
        private var appendKey = 1431346023
        private var indexKey = -621318372
        private var encoded: ByteArray? = byteArrayOf(94)

        /** Decodes an obfuscated string and stores it in [out] at index 0. */
        private fun decodeString(key: Int, delta: Short, start: Int, sizeKey: Int, mask: Byte, out: Array<Any?>) {
            // Holds the read index, the current and previous characters, and how many characters
            // have been produced.
            val state = DecodeState()
            val builder = StringBuilder()
            // The character count comes from reflected helper "c", given sizeKey and lengthKey.
            // The Method is cached under a fixed id, so the class is loaded only on the first
            // call. Reflection failures rethrow the underlying cause, so callers see the helper's
            // own exception.
            var count = try {
                var method = ReflectionCache.methods.get(1399666796)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        16 - (KeyEvent.getMaxKeyCode() shr 16),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1399666796, method)
                }
                (method as Method).invoke(null, sizeKey, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A count of -1 selects the path that recomputes count from the tables; adjustment
            // then also shifts the start index by one.
            val adjustment = if (count == -1) 1 else 0
            if (adjustment != 0) {
                // Copies encoded through helper "a" into a new array. The companion field is left
                // unchanged, and the later read from source uses the original bytes.
                var bytes = encoded
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(145454939)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.combineMeasuredStates(0, 0) + 16,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    KeyEvent.getDeadChar(0, 0)
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(145454939, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // bytes is null only when encoded is null; shortTable must then be non-null, or
                // the !! throws.
                if (bytes == null) {
                    count = ((shortTable!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    val source = encoded
                    val index = try {
                        var method = ReflectionCache.methods.get(1399666796)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                16 - (KeyEvent.getMaxKeyCode() shr 16),
                                Color.blue(0).toChar(),
                                Color.red(0)
                            ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1399666796, method)
                        }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }
            // A count of zero or less leaves the builder empty, so out[0] becomes an empty string.
            if (count > 0) {
                // Sets the read position; the loop below reads downward through the table with
                // index--.
                state.index = start + count - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + adjustment
                val appended = try {
                    var method = ReflectionCache.methods.get(-118057522)
                    if (method == null) {
                        val classKey = 16 - KeyEvent.getDeadChar(0, 0)
                        val classChar = Color.argb(0, 0, 0, 0).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            classChar,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1
                        ) as Class<*>).getMethod(
                            "e",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-118057522, method)
                    }
                    (method as Method).invoke(null, state, key, appendKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encoded
                // This XOR-ed copy only decides useBytes; the loop XORs each element of encoded
                // again as it reads it.
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                // Each next character is the previous character's code plus ((value + delta),
                // truncated, XOR mask). For example, previous 'A' (65) plus a step of 2 gives 'C'.
                // The loop stops when count characters have been produced.
                while (state.count < count) {
                    if (useBytes) {
                        val value = (encoded!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always assigned, even when nothing was appended.
            out[0] = builder.toString()
        }
    }
}
