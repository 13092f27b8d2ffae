/*
 * Builds workout events and sends them through the injected EventTracker. trackEndButton stamps
 * the end time and takes the elapsed seconds from the given start. It fills a Workout copy with
 * the class id from ClassIdProvider and an external id produced by decrypt. It then wraps that
 * workout, a summary and set-completion properties in a LeftWorkoutEvent. trackResource sends the
 * full data as a CircuitsWorkoutEvent. The decrypt helper runs char pairs through sixteen rounds
 * whose mixing steps are methods found by reflection and cached in ReflectionCache.methods.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.common.dto.CompanionDevice
import com.raltabex.dto.Workout
import java.lang.reflect.Method
import org.joda.time.DateTime
import org.joda.time.Seconds

class WorkoutEventTracker @InjectConstructor constructor(
    private val tracker: EventTracker,
    private val source: ClassIdProvider,
    private val calculator: SetProgressCalculator
) {
    fun trackEndButton(
        fullData: CircuitsWorkoutFullData,
        currentSet: Int,
        totalSetNumber: Int,
        workoutStartTime: DateTime,
        currentDevice: CompanionDevice?,
        estimatedKilocalories: Int,
        estimatedKilojoules: Int
    ) {
        val endTime = DateTime.now()
        // Elapsed whole seconds from the given start to now; the same value fills both duration
        // slots of the summary below.
        val workoutDuration = Seconds.secondsBetween(workoutStartTime, endTime)
        val workout = Workout()
                .copy(
                        classId = (source.classId.value as String?).orEmpty(),
                        externalId = decrypt(
                                3 - TextUtils.getOffsetAfter("", 0),
                                charArrayOf('\uaec2', '\u28df', '\u8bfe', '\uecad')
                        ).intern(),
                        timestamp = workoutStartTime,
                        finishTimestamp = endTime
                )
        // Progress values come from the calculator, using the current and total set counts.
        val workoutDetailsProps = calculator.calculate(currentSet, totalSetNumber)
        val workoutSummary = WorkoutProperties.Summary(workoutDetailsProps, estimatedKilocalories, estimatedKilojoules, 0, workoutDuration, workoutDuration, false, currentDevice, 0, null)

        // Properties from the full workout data are added first, then the two set-count
        // properties.
        LeftWorkoutEvent("End Button", null, false, workout, null, workoutSummary, null, null, 0, null)
                .apply {
                    putAllProperties(CircuitsWorkoutProperties(fullData).toMap())
                    putProperty("Total Set Number Completed", currentSet)
                    // True only on an exact match: 5 of 5 gives true, while 4 of 5 or 6 of 5 gives
                    // false.
                    putProperty("Completed All Sets", currentSet == totalSetNumber)
                }
                .let { tracker.trackEvent(it) }
    }

    fun trackResource(fullData: CircuitsWorkoutFullData) {
        tracker.trackEvent(CircuitsWorkoutEvent(fullData))
    }

    private companion object {
        private const val KEY_0 = '\u3b61'
        private const val KEY_1 = '\u2b7b'
        private const val KEY_2 = '\u3a83'
        private const val KEY_3 = '\u7acf'
        /**
         * The unsigned literal keeps its bit pattern, so as a signed Long it is negative.
         */
        private val KEY_MASK = 0xa7e28a0774bf3a2auL.toLong()

        /** Decodes an obfuscated string of the given length; the round functions are loaded by reflection. */
        fun decrypt(length: Int, encrypted: CharArray): String {
            val state = CipherState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // Reads the input two chars at a time, so an odd-length array would index past its end
            // on the second read; inside this loop, only the reflected y call at the end of each
            // pass can change state.index.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 each round: 58224, 17721,
                // -22782 and so on. It stays well inside Int range through the sixteen rounds.
                var sum = 58224
                repeat(16) {
                    val second = block[1]
                    val first = block[0]
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val newSecond = try {
                        // Both round lookups share this cache slot, so whichever branch runs first
                        // supplies the method for every later call.
                        var method = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    -1 - TextUtils.indexOf("", '0', 0, 0),
                                    16 - TextUtils.getOffsetBefore("", 0),
                                    (58394 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>)
                                    .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, KEY_3.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, and rethrowing its cause lets
                        // the original error surface.
                        throw e.cause ?: e
                    }
                    block[1] = newSecond

                    // The second half-round mixes the freshly updated second char, so the order of
                    // these two steps matters.
                    val oldFirst = block[0]
                    val secondMix = (newSecond.code + sum) xor
                            ((newSecond.code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShift = newSecond.code ushr 5
                    val newFirst = try {
                        var method = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    Color.alpha(0),
                                    Color.alpha(0) + 16,
                                    (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                            ) as Class<*>)
                                    .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, oldFirst.code, secondMix, secondShift, KEY_1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newFirst
                    sum -= 40503
                }
                // After sixteen rounds the pair is written to the same positions it was read from.
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                try {
                    // A separate cache slot holds the two-argument y method, which receives the
                    // shared state object twice.
                    var method = ReflectionCache.methods[-1608582974]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                android.os.Process.myPid() shr 22,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        ) as Class<*>)
                                .getMethod("y", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1608582974] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the input size.
            return String(decrypted, 0, length)
        }
    }
}
