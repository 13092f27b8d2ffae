/*
 * Builds one summary state for a movement list from the current workout and the user's settings,
 * and sends timing and action events to analytics. start() combines the workout and settings
 * flows, and each pair of values goes through loadState. loadState reads the workout's
 * completed-movement summary, maps every movement to a UI model and publishes the result through
 * state. loadState also sets currentId and isOtherUsersWorkout as a side effect, so the tracking
 * methods report the id from the latest emission. A real duration from trackEnd needs trackStart
 * to have run first; otherwise trackEnd reports -1.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.Settings
import com.raltabex.dto.Workout
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime

/**
 * The constructor reads featureFlags only while shouldRefresh is set up, so it is not kept as a
 * field.
 */
class MovementSummaryViewModel @Injectable constructor(
    private val repository: WorkoutRepository,
    private val flowSource: WorkoutSource,
    private val settingsSource: SettingsSource,
    private val layout: StringResolver,
    private val store: DateTextFormatter,
    private val tracker: AnalyticsTracker,
    private val userSession: UserSession,
    featureFlags: FeatureFlags,
    private val movementTranslator: MovementMapper,
) : BaseViewModel(), Startable {

    /**
     * Starts with zero counts, no date and an empty list, so collectors get an empty summary until
     * start() produces a value.
     */
    private val mutableState = MutableStateFlow(
        MovementSummaryState(
            numTargetsReached = 0,
            numMovements = 0,
            streak = 0,
            dateText = null,
            data = emptyList(),
        )
    )
    /**
     * A read-only view of mutableState; only this class writes the state.
     */
    val state: StateFlow<MovementSummaryState> = mutableState.asStateFlow()

    /**
     * Stays empty until loadState runs, and becomes empty again when a null workout arrives, so
     * events sent then carry an empty id.
     */
    private var currentId: String = ""
    /**
     * Set by trackStart and never cleared; while it is null, trackEnd reports a duration of -1.
     */
    private var lastRefresh: DateTime? = null

    /**
     * Read once when the object is built, so a later change to the flag does not reach this
     * instance.
     */
    private val shouldRefresh = featureFlags
        .isEnabled(Features.movementTracking())

    // Set when the shown workout belongs to another user than the signed-in one.
    var isOtherUsersWorkout = false

    /**
     * combine emits only after both flows have produced a value, then again on every later value
     * from either one. Each call launches another collector that writes to the same mutableState.
     */
    override fun start() {
        combine(
            flowSource.workouts(),
            settingsSource.settings(),
        ) { workout, settings ->
            loadState(
                workout = workout,
                settings = settings
            )
        }.onEach { state ->
            mutableState.value = state
        }.launchIn(this.scope())
    }

    /**
     * Null workout or settings yield default values rather than an error, so an empty summary is
     * still produced.
     */
    private suspend fun loadState(
        workout: Workout?,
        settings: Settings?,
    ): MovementSummaryState {
        // With a null workout the right side is null, so the flag is true unless userId() also
        // returns null.
        isOtherUsersWorkout = userSession.userId() != workout?.userId
        currentId = workout?.id.orEmpty()

        // Null when any link in the chain is null; otherwise the date is formatted by store.
        val dateString = workout?.movementTrackerData?.completedMovementsSummaryData?.prevWorkoutDate
            ?.let {
                store.format(it)
            }

        // Falls back to IMPERIAL when no settings have arrived.
        val weightUnit = settings?.weightUnit ?: Settings.UnitType.IMPERIAL

        // A null summary, or a null result from mapMovements, ends up as an empty list through
        // orEmpty below.
        val movementStates = workout?.movementTrackerData?.completedMovementsSummaryData
            ?.let { completedMovementsSummaryData ->
                movementTranslator.mapMovements(
                    completedMovementsSummaryData = completedMovementsSummaryData,
                    metric = weightUnit
                )
                    ?.map { movement ->
                        val title = movement.title()
                        // With a target, the caption is subtitle, separator and target label
                        // joined together; without one, it is just the subtitle.
                        val caption = movement.target()?.let { target ->
                            val subtitle = movement.subtitle()
                            val targetLabel = target.label()
                            // The separator comes from decodeString, and intern returns the pooled
                            // instance of the decoded text.
                            val separator = decodeString(
                                (54042 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                charArrayOf('\uf895', '\ub15f', '\u1a2b', '\u57d3'),
                                charArrayOf('\u2e12'),
                                View.MeasureSpec.getMode(0) + 733044728,
                                charArrayOf('\u1b56', '\u550f', '\uc19b', '\u6a41'),
                            ).intern()
                            subtitle + separator + targetLabel
                        } ?: movement.subtitle()

                        // A filled icon marks a completed movement and an unfilled icon marks one
                        // still open.
                        val iconRes = if (movement.isCompleted()) {
                            R.drawable.ic_checkmark_circle_filled
                        } else {
                            R.drawable.ic_checkmark_circle_unfilled
                        }

                        // The flag comes from MovementStat.invokeAccessor, called with the
                        // movement and its identity hash; the result is cast to Boolean, so any
                        // other return type throws ClassCastException.
                        val isHighlighted = MovementStat.invokeAccessor(
                            arrayOf<Any?>(movement),
                            -1834200997,
                            1834200998,
                            System.identityHashCode(movement)
                        ) as Boolean

                        // StringResolver.resolve receives the resolver, the interval string
                        // resource and two format arguments: a String from a second invokeAccessor
                        // call and movement.interval(). Its result is cast to String.
                        val intervalText = StringResolver.resolve(
                            arrayOf<Any?>(
                                layout,
                                R.string.workout_details_movement_stats_movement_interval,
                                arrayOf<Any?>(
                                    MovementStat.invokeAccessor(
                                        arrayOf<Any?>(movement),
                                        -1593057964,
                                        1593057964,
                                        System.identityHashCode(movement)
                                    ) as String,
                                    movement.interval()
                                )
                            ),
                            1461423449,
                            -1461423443,
                            R.string.workout_details_movement_stats_movement_interval
                        ) as String

                        val repSummary = movement.repSummary()
                        val repProgress = movement.repProgress()
                        // Null when the movement has no buttons; a button shows the checkmark icon
                        // only when it is completed.
                        val buttons = movement.buttons()?.map { button ->
                            MovementButtonUiModel(
                                label = button.label(),
                                iconRes = if (button.isCompleted()) {
                                    R.drawable.ic_checkmark
                                } else {
                                    null
                                },
                                count = button.count(),
                            )
                        }
                        MovementUiModel(
                            title = title,
                            caption = caption,
                            iconRes = iconRes,
                            isHighlighted = isHighlighted,
                            intervalText = intervalText,
                            repSummary = repSummary,
                            repProgress = repProgress,
                            buttons = buttons
                        )
                    }
            }.orEmpty()

        // Each counter defaults to 0 when the summary is missing; streak is taken from
        // longestStreak.
        return MovementSummaryState(
            numTargetsReached = workout?.movementTrackerData?.completedMovementsSummaryData
                ?.numTargetsReached ?: 0,
            numMovements = workout?.movementTrackerData?.completedMovementsSummaryData
                ?.numMovements ?: 0,
            streak = workout?.movementTrackerData?.completedMovementsSummaryData
                ?.longestStreak ?: 0,
            dateText = dateString,
            data = movementStates,
        )
    }

    /**
     * Does not write mutableState itself; the state changes only when flowSource or settingsSource
     * emits again.
     */
    fun refresh() {
        repository.refresh()
    }

    /**
     * Overwrites any earlier start time, so trackEnd always measures from the most recent call.
     */
    fun trackStart(refresh: Boolean?) {
        lastRefresh = DateTime.now()
        tracker.trackEvent(
            MovementSummaryEvents.Started(currentId, refresh)
        )
    }

    /**
     * Whole seconds by integer division: a start at 10,000 ms and an end at 12,500 ms gives 2500 /
     * 1000 = 2.
     */
    fun trackEnd(refresh: Boolean?) {
        val duration = lastRefresh
            ?.let { DateTime.now().millis - it.millis }
            ?.let { it / 1000 } ?: -1L

        tracker.trackEvent(
            MovementSummaryEvents.Ended(currentId, duration, refresh)
        )
    }

    /**
     * Unlike the start and end events, this event carries no workout id.
     */
    fun trackOther(refresh: Boolean) {
        tracker.trackEvent(
            MovementSummaryEvents.Action(refresh)
        )
    }

    fun isShouldRefresh(): Boolean {
        return shouldRefresh
    }

    /**
     * Holds the text decoder and the constants it mixes into every output character.
     */
    companion object {
        /**
         * These four constants are used only in the final XOR step of decodeString.
         */
        private const val CIPHER_LONG_KEY = -41214935737727372L
        private const val CIPHER_INT_KEY = -1360618206
        private const val CIPHER_CHAR_KEY = '\u9d22'
        private val CIPHER_MASK = 0x952c52a0aee69d22uL.toLong()

        // Decodes an obfuscated string constant at runtime.
        private fun decodeString(
            seed: Char,
            key: CharArray,
            data: CharArray,
            offset: Int,
            table: CharArray,
        ): String {
            // CipherState carries the loop index and nextKey, and the helper methods called below
            // read or change it.
            val state = CipherState()
            // Both arrays are copied, so the edits below leave the caller's arrays unchanged.
            val keys = key.copyOf()
            val chars = table.copyOf()
            // Only the first key is mixed with seed and only the third table entry is shifted by
            // offset, before the loop starts.
            keys[0] = (keys[0].code xor seed.code).toChar()
            chars[2] = (chars[2].code + offset).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Produces one output character per data character, so empty data returns an empty
            // string.
            while (state.index < data.size) {
                val first = try {
                    // Each helper method is looked up by reflection once, cached in methodCache
                    // under a fixed integer, and reused on later iterations and calls.
                    var method: Any? = StringCipherSupport.methodCache.get(669766855)
                    if (method == null) {
                        method = (StringCipherSupport.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            15 - TextUtils.indexOf("", '0', 0, 0),
                            (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>).getMethod("n", Any::class.java)
                        StringCipherSupport.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the helper's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = StringCipherSupport.methodCache.get(247065029)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (StringCipherSupport.loadClass(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("l", Any::class.java)
                        StringCipherSupport.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key picked by index modulo 4 is scaled and passed, with the table entry at
                // first, to the helper that updates state.
                val product = keys[state.index % 4].code * 32718
                val current = chars[first]
                try {
                    var method: Any? = StringCipherSupport.methodCache.get(1739122216)
                    if (method == null) {
                        val deadChar = KeyEvent.getDeadChar(0, 0)
                        val length = 16 - TextUtils.getOffsetAfter("", 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (StringCipherSupport.loadClass(
                            deadChar,
                            length,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod(
                            "o",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        StringCipherSupport.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key at second is scaled the same way and combined with the table entry at
                // first to produce the next table character.
                val secondProduct = keys[second].code * 32718
                val shifted = chars[first]
                val nextChar = try {
                    var method: Any? = StringCipherSupport.methodCache.get(-194286794)
                    if (method == null) {
                        val windowTouchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (StringCipherSupport.loadClass(
                            windowTouchSlop,
                            17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "m",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        StringCipherSupport.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, secondProduct, shifted.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table entry and key at second are replaced, so later iterations see updated
                // values.
                chars[second] = nextChar
                // Takes nextKey as the helper calls left it in state.
                keys[second] = state.nextKey
                val position = state.index
                val encoded = data[state.index]
                // The output is the updated key XOR the encoded character XOR three constant
                // terms, each first XORed with CIPHER_MASK; toInt().toChar() keeps only the low 16
                // bits.
                result[position] = (keys[second].code.toLong() xor encoded.code.toLong() xor
                    (CIPHER_LONG_KEY xor CIPHER_MASK) xor
                    (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The loop only ends once this index reaches data.size.
                state.index++
            }
            // The result is built from a fresh array and is the same length as data.
            return String(result)
        }
    }
}
