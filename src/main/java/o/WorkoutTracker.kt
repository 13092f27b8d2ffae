/*
 * Reports workout analytics events. start subscribes to a player state flow and keeps the repCount
 * of each Playing state in elapsedSeconds, while markTime records a reference time for later use.
 * Each of the three track methods builds a Workout through createWorkout, wraps it in an event
 * carrying the fitness discipline property, and passes it to Analytics. trackPositionStarted also
 * draws on lastTime, elapsedSeconds, the timer and the companion device flows through
 * buildProperties. createWorkout's status string comes from decryptString, which turns a fixed int
 * array into characters through a 16-round Feistel loop whose subkeys and round steps come from
 * reflected methods that are looked up once and cached.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.common.dto.CompanionDevice
import com.raltabex.dto.Workout
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import org.joda.time.Seconds

class WorkoutTracker @InjectConstructor constructor(
    private val analytics: Analytics,
    private val titleFlow: PlayerStateSource,
    private val disciplineFlow: DisciplineSource,
    private val dispatcher: DispatcherProvider,
    private val companionSource: CompanionDeviceSource,
    private val timerSource: WorkoutTimer
) {
    /**
     * Set only by markTime and null until then, in which case trackPositionStarted reports zero
     * seconds.
     */
    private var lastTime: DateTime? = null
    /**
     * Starts at 0, so buildProperties reports zero elapsed time if start was never called or no
     * Playing state has arrived yet.
     */
    private val elapsedSeconds = MutableStateFlow(0)

    fun start(scope: CoroutineScope) {
        // The StateFlow comes from PlayerStateSource.dispatch with titleFlow as its argument; the
        // cast throws ClassCastException if that result is not a StateFlow.
        val uiFlow = PlayerStateSource.dispatch(
            arrayOf<Any?>(titleFlow),
            -1519485637,
            1519485639,
            System.identityHashCode(titleFlow)
        ) as StateFlow<*>
        // flowOn applies to every operator before it, so both collection and updateInWorkoutData
        // run on the io dispatcher. The job lives as long as scope, and each call to start
        // launches another collector.
        PlayingStateFlow(uiFlow)
            .onEach(::updateInWorkoutData)
            .flowOn(dispatcher.io())
            .launchIn(scope)
    }

    private fun updateInWorkoutData(state: PlayerState.Playing) {
        elapsedSeconds.value = state.repCount()
    }

    fun markTime(time: DateTime) {
        lastTime = time
    }

    fun trackWorkoutStarted(time: DateTime, live: Boolean = false) {
        // The second argument to createWorkout is handed to decryptString as the number of
        // characters kept from the decoded text.
        val workout = createWorkout(time, 9 - (android.os.Process.myTid() shr 22))
        analytics.trackEvent(
            WorkoutStartedEvent(
                workout,
                null,
                live
            ).apply {
                // The property value is null whenever the discipline flow currently holds null.
                putProperty("Class Fitness Discipline", disciplineFlow.discipline().value?.analyticsValue)
            }
        )
    }

    fun trackPositionStarted(time: DateTime, position: Boolean) {
        // Counts whole seconds from the last markTime call to now; for example, a mark 45 seconds
        // ago gives 45. If markTime was never called, the count is zero.
        val seconds = lastTime
            ?.let { start -> Seconds.secondsBetween(start, DateTime.now()) }
            ?: Seconds.ZERO
        val workout = createWorkout(time, 8 - android.os.Process.getGidForName(""))
        analytics.trackEvent(
            PositionStartedAnalyticsEvent(
                seconds,
                workout,
                buildProperties(time),
                null,
                position
            ).apply {
                putProperty("Class Fitness Discipline", disciplineFlow.discipline().value?.analyticsValue)
            }
        )
    }

    private fun createWorkout(startTime: DateTime, textLength: Int): Workout = with(Workout()) {
        // An absent workout id becomes an empty channelId rather than null.
        val id = titleFlow.workoutId().value ?: ""
        val now = DateTime.now()
        val decoded = arrayOfNulls<Any>(1)
        // The six ints decode to 12 chars, so textLength must lie between 0 and 12, or the String
        // constructor in decryptString throws. The result is written into decoded[0].
        decryptString(
            textLength,
            intArrayOf(-1177041023, -45742542, 964927464, -1855610914, -1171789513, -407323302),
            decoded
        )
        // Copies a fresh Workout: startedOn is the caller's time, while startedAt is the moment of
        // this call.
        copy(
            channelId = id,
            status = (decoded[0] as String).intern(),
            startedOn = startTime,
            startedAt = now
        )
    }

    private fun buildProperties(startTime: DateTime): WorkoutEventData.Properties {
        // The timer value is read in milliseconds and truncated to whole seconds, so 90500 becomes
        // 90; a non-Number value makes the cast throw.
        val workoutDurationSecs = (WorkoutTimer.dispatch(
            arrayOf<Any?>(timerSource),
            1852662886,
            -1852662885,
            System.identityHashCode(timerSource)
        ) as MutableStateFlow<*>)
            .value
            .let { it as Number }
            .let { TimeUnit.MILLISECONDS.toSeconds(it.toLong()) }.toInt()

        // This is the last repCount stored by start's collector, not a measured duration.
        val elapsedTime = Seconds.seconds(elapsedSeconds.value)
        // Counts seconds from startTime to now, which is negative if startTime lies in the future.
        val pauseTime = Seconds.secondsBetween(startTime, DateTime.now())

        // The zeros and the false are fixed values. The ninth argument is activeMillis, truncated
        // to seconds in the same way as the duration.
        return WorkoutEventData.Properties(
            0,
            workoutDurationSecs,
            0,
            0,
            elapsedTime,
            pauseTime,
            false,
            companionSource
                .usedDevice().value,
            TimeUnit
                .MILLISECONDS
                .toSeconds((timerSource.activeMillis().value as Number).toLong())
                .toInt(),
            companionSource.incompatibleDevice().value
        )
    }

    fun trackLeftWorkout(
        startTime: DateTime,
        companionUsed: CompanionDevice?,
        reason: String,
        isOutdoor: Boolean,
        durationSecs: Int,
        positionSecs: Int,
        live: Boolean,
        incompatibleCompanionDeviceName: CompanionDevice?,
        ftpCompleted: Int
    ) {
        // Unlike trackPositionStarted, this method takes all its property values from the caller,
        // and both Seconds fields are zero.
        val workout = createWorkout(startTime, KeyEvent.getModifierMetaStateMask().toByte() + 10)
        val properties = WorkoutEventData.Properties(
            0,
            durationSecs,
            positionSecs,
            0,
            Seconds.ZERO,
            Seconds.ZERO,
            false,
            companionUsed,
            ftpCompleted,
            incompatibleCompanionDeviceName
        )
        val event = LeftWorkoutEvent(
            "End Button",
            reason,
            false,
            workout,
            null,
            properties,
            null,
            null,
            0,
            live
        ).apply {
            putProperty("Class Fitness Discipline", disciplineFlow.discipline().value?.analyticsValue)
            // Is Outdoor is added only to this event, alongside the discipline property.
            putProperty("Is Outdoor", isOutdoor)
        }

        analytics.trackEvent(event)
    }

    companion object {
        // 18 cipher subkeys, placeholder values
        private val cipherKey = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        // Decodes an encrypted string through the hidden cipher class and stores it in out[0].
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // The state object carries the two block halves and the position in data, and it is
            // shared with the reflected h and k calls.
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two chars, so data of size n produces 2n chars.
            val chars = CharArray(data.size * 2)

            val mappedKey = IntArray(cipherKey.size)
            // Every cipherKey entry is passed through the static method j; the Method object is
            // cached under 1950667890, so it is loaded only on the first miss.
            for (i in cipherKey.indices) {
                val value = try {
                    var method = HiddenClasses.methodCache.get(1950667890)
                    if (method == null) {
                        val group = ExpandableListView.getPackedPositionGroup(0L)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (HiddenClasses.load(
                            group,
                            17 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            (View.getDefaultSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, cipherKey[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException, so rethrowing
                    // the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                mappedKey[i] = value
            }
            val length1 = mappedKey.size
            val subkeys = IntArray(length1)

            // This second pass uses the same cache key, so the lookup branch is normally skipped,
            // and only its result reaches subkeys; mappedKey serves only to size that array.
            val mappedKey2 = IntArray(cipherKey.size)
            for (i in cipherKey.indices) {
                val value = try {
                    var method = HiddenClasses.methodCache.get(1950667890)
                    if (method == null) {
                        method = (HiddenClasses.load(
                            Drawable.resolveOpacity(0, 0),
                            KeyEvent.getDeadChar(0, 0) + 16,
                            (58394 - Color.argb(0, 0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, cipherKey[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mappedKey2[i] = value
            }
            System.arraycopy(mappedKey2, 0, subkeys, 0, length1)

            state.index = 0
            // The loop body never advances state.index, so progress depends on the k call, which
            // receives state. The writes at index*2 through index*2+3 match a step of two ints per
            // block, and data must have even size or data[index + 1] throws.
            while (state.index < data.size) {
                // Each int splits into high and low 16-bit chars, and left and right are rebuilt
                // from them, so they equal the two source ints.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // flipKey runs on subkeys before the rounds and again after each block, so the key
                // order seen by the next block depends on both calls.
                CipherState.flipKey(subkeys)
                // Each round xors left with subkeys[round], mixes it, and passes the result with
                // state to h; the old right becomes left, and h's result becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = HiddenClasses.methodCache.get(-1236057948)
                        if (method == null) {
                            val offset = TextUtils.indexOf("", "", 0)
                            val threadMillis = SystemClock.currentThreadTimeMillis()
                            method = (HiddenClasses.load(
                                offset,
                                (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) + 15,
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            HiddenClasses.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the last round's swap, then xors the halves with subkeys 16 and 17,
                // which the rounds never use.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // The output halves split back into four 16-bit chars, which fill positions
                // index*2 through index*2+3 of chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.flipKey(subkeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = HiddenClasses.methodCache.get(-279142732)
                    if (method == null) {
                        val offset = ViewConfiguration.getTapTimeout() shr 16
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (HiddenClasses.load(
                            offset,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and a length outside 0 to chars.size throws
            // IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }
    }
}
