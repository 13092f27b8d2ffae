/*
 * Turns live workout data into the state of the workout-in-progress notification. trackFlow
 * combines elapsed time, playback state and the pace, calories and distance metrics into one flow.
 * Each emission becomes a NotificationType.WorkoutInProgress whose lines depend on whether the
 * workout kind has distance metrics. The private describe helpers turn each metric into a label
 * and a value-separator-units text, getting the separator from the companion's decode routine,
 * which writes its result into a one-element array. decode resolves its helper methods by
 * reflection and keeps them in ReflectionCache.methods for later calls.
 */
package o

import app.ResourceProvider as StringProvider
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.notifications.ActiveWorkoutType
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Holds only its injected sources; each call to trackFlow builds a new flow, and nothing is kept
 * between calls.
 */
class TrackNotificationListenerInterface @InjectConstructor constructor(
    private val settings: ElapsedTimeSource,
    private val trackSubscription: WorkoutMetricsRepository,
    private val layout: StringProvider,
    private val notificationHelper: NotificationHelper,
    private val remoteResourceReferences: PlaybackStateSource
) {
    /**
     * A flow of updates about a workout currently in progress.
     */
    fun trackFlow(isInteractive: WorkoutKind): Flow<NotificationType.WorkoutInProgress> {
        // combine emits nothing until all five flows have emitted at least once. After that it
        // reruns the lambda with the latest value of each flow whenever any of them emits, so one
        // silent metric flow holds back the whole notification.
        return combine(
            settings.elapsedTime(),
            remoteResourceReferences.playbackState(),
            WorkoutMetricsRepository.paceFlow(
                arrayOf<Any?>(trackSubscription),
                -16505962,
                16505963,
                System.identityHashCode(trackSubscription)
            ) as Flow<WorkoutMetric.Pace>,
            trackSubscription.caloriesFlow(),
            trackSubscription.distanceFlow(),
        ) {
            // The parameter order must match the order of the flows passed to combine: elapsed
            // time, playback state, pace, calories, distance.
            elapsedTime: Long,
            playbackState: PlaybackState,
            pace: WorkoutMetric.Pace,
            calories: WorkoutMetric.Calories,
            distance: WorkoutMetric.Distance,
            ->
            val autoShowNotifications = isInteractive.hasDistanceMetrics()
            // Only the Paused state counts as paused; any other playback state leaves the
            // notification in its running form.
            val areNotificationsPaused = playbackState == PlaybackState.Paused
            val title = layout.getString(isInteractive.titleRes())
            // Kinds with distance metrics show time and distance in the navigation list and add
            // pace to the media list. Other kinds show time and calories in both lists, so
            // distance and pace are not formatted for them.
            if (autoShowNotifications) {
                val navigation = listOf(
                    notificationHelper.setTimeTextInNotification(elapsedTime),
                    describeDistance(distance)
                )
                val media = listOf(
                    notificationHelper.setTimeTextInNotification(elapsedTime),
                    describeDistance(distance),
                    buildDescriptionFor(pace)
                )
                // Both branches report ActiveWorkoutType.FREESTYLE; only the two lists differ.
                NotificationType.WorkoutInProgress(
                    title,
                    navigation,
                    media,
                    areNotificationsPaused,
                    ActiveWorkoutType.FREESTYLE
                )
            } else {
                val navigation = listOf(
                    notificationHelper.setTimeTextInNotification(elapsedTime),
                    describeCalories(calories)
                )
                val media = listOf(
                    notificationHelper.setTimeTextInNotification(elapsedTime),
                    describeCalories(calories)
                )
                NotificationType.WorkoutInProgress(
                    title,
                    navigation,
                    media,
                    areNotificationsPaused,
                    ActiveWorkoutType.FREESTYLE
                )
            }
        }
    }

    /**
     * Builds the calorie tile from its label plus the value, the decoded separator and the kcal
     * unit string; a value of 120 gives "120", then the separator, then the kcal text.
     */
    private fun describeCalories(
        calories: WorkoutMetric.Calories
    ): NotificationType.WorkoutInProgressDescription {
        val label = layout.getString(WorkoutR.string.inclass_metrics_calories_tile)
        val currentValue = calories.value()
        val units = layout.getString(MetricsR.string.kcal)
        // decode writes its result into index 0, so the array needs exactly one slot before the
        // call.
        val separator = arrayOfNulls<Any>(1)
        // The arguments mix fixed constants with results of platform calls; decode turns them into
        // the text placed between the value and the unit.
        decode(
            ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
            View.combineMeasuredStates(0, 0) - 123,
            -412667532 + TextUtils.lastIndexOf("", '0', 0, 0),
            (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
            -723507570 - Color.rgb(0, 0, 0),
            separator
        )
        // The decoded text is interned, so repeated notifications share one String instance for
        // the same separator text.
        return NotificationType.WorkoutInProgressDescription(
            label,
            "$currentValue${(separator[0] as String).intern()}$units"
        )
    }

    /**
     * Unlike calories, the unit comes from the metric itself, so the text follows whatever unit
     * the distance reports.
     */
    private fun describeDistance(distance: WorkoutMetric.Distance): NotificationType.WorkoutInProgressDescription {
        val label = layout.getString(WorkoutR.string.inclass_metrics_distance_tile)
        val value = distance.value()
        val units = distance.unit()
        // complexToFraction matters here only for its sign, which is folded into -1, 0 or 1 for
        // decode's xorKey argument.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val separator = arrayOfNulls<Any>(1)
        decode(
            (MotionEvent.axisFromString("") + 1).toShort(),
            TextUtils.getTrimmedLength("") - 123,
            Color.alpha(0) - 412667533,
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte(),
            Color.blue(0) - 706730354,
            separator
        )
        return NotificationType.WorkoutInProgressDescription(
            label,
            "$value${(separator[0] as String).intern()}$units"
        )
    }

    /**
     * Only a PaceValue.Known reading is formatted; any other reading from pace.value() falls back
     * to "-".
     */
    private fun buildDescriptionFor(
        pace: WorkoutMetric.Pace
    ): NotificationType.WorkoutInProgressDescription {
        val label = layout.getString(MetricsR.string.inclass_metrics_pace_tile_title)
        val reading = pace.value()
        val value = (
            reading as? PaceValue.Known
            )?.let {
                val formatted = it.value()
                // The unit comes from PaceValue.Known.unitOf, which is called with the reading
                // wrapped in an array together with the reading's identity hash.
                val units = PaceValue.Known.unitOf(
                    arrayOf<Any?>(it),
                    -538760390,
                    538760390,
                    System.identityHashCode(it)
                ) as String?
                val separator = arrayOfNulls<Any>(1)
                decode(
                    (-1 - ImageFormat.getBitsPerPixel(0)).toShort(),
                    -123 - (Process.myPid() shr 22),
                    -412667533 - Color.green(0),
                    (MotionEvent.axisFromString("") + 1).toByte(),
                    -706730354 + (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    separator
                )
                "$formatted${(separator[0] as String).intern()}$units"
            } ?: "-"
        return NotificationType.WorkoutInProgressDescription(label, value)
    }

    /**
     * Holds the tables and keys that only decode reads. Table entries and the table-derived length
     * are XORed with MASK and truncated to Byte or Short before use. lengthKey, indexKey and
     * charKey are passed unchanged to the reflective helpers.
     */
    private companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val MASK = -0x5ecbdae5743b3755L
        private val cipherShorts: ShortArray? = null
        private val lengthKey = -1950037807
        private val indexKey = -1822685658
        private val cipherBytes: ByteArray? = byteArrayOf(44)
        private val charKey = -1579478727

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(shift: Short, lengthSeed: Int, offset: Int, xorKey: Byte, charSeed: Int, out: Array<Any?>) {
            // state carries the read index, the loop position and the previous and current
            // characters, and is shared with the reflective helper "d".
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a static method "a" on a class returned by
            // ReflectionCache.loadClass, called with lengthSeed and lengthKey.
            var length: Int = try {
                // The Method is looked up once and cached under a fixed int key. The table branch
                // below uses the same key, so whichever path runs first fills the cache for both.
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0),
                        TextUtils.indexOf("", "", 0, 0) + 16,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause lets callers see the helper's
                // own exception.
                throw e.cause ?: e
            }
            // A length of -1 means the length is not given directly and has to be read from a
            // table.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Each table byte is passed through the reflective helper "e". The converted copy
                // only decides below whether the Byte or the Short table is read.
                var table = cipherBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = table[i]
                        decoded[i] = try {
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                val indexOf = TextUtils.indexOf("", "")
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    indexOf,
                                    16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                // The length entry is located with "a"(offset, indexKey). It is XORed with MASK,
                // added to lengthKey XORed with MASK, and truncated to a byte, so the result wraps
                // into -128..127; a sum of 130 becomes -126.
                length = if (table != null) {
                    val index = try {
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Process.myPid() shr 22,
                                View.MeasureSpec.getMode(0) + 16,
                                (58394 - View.MeasureSpec.getMode(0)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((cipherBytes!![index].toLong() xor MASK).toInt().toByte() +
                        (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![offset + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below appends nothing, and the builder stays empty.
            if (length > 0) {
                // Characters are read backwards, starting from offset plus length minus 2 plus
                // indexKey XORed with MASK.
                val start = offset + length - 2 + (indexKey.toLong() xor MASK).toInt()
                // extra is 1 exactly when fromTable is 1, so a table-derived length starts reading
                // one place further on.
                val extra = if ((fromTable xor 1) != 1) 1 else 0
                state.index = start + extra
                // The first character comes from the reflective helper "d", which takes state,
                // charSeed, charKey and the builder and returns the StringBuilder that
                // state.current is appended to.
                val result = try {
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            15 - ExpandableListView.getPackedPositionChild(0L),
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, charSeed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Every later character is a delta from the previous one, so previous must be set
                // before the loop starts.
                state.previous = state.current
                var table = cipherBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // The Byte table is read whenever cipherBytes is set; the XORed copy built just
                // above only decides this choice.
                val useBytes = if (table != null) 1 else 0
                // position starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more; for length 4 it runs for positions 1, 2 and 3.
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        // index is post-decremented, so entries are consumed from the start index
                        // toward lower indices.
                        val cipherByte = (cipherBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each character is previous plus ((entry + shift) truncated, then XORed
                        // with xorKey). With previous 'A' (65) and a bracketed result of 3, the
                        // next character is 'D' (68); negative results step backward.
                        state.current =
                            (state.previous.code + ((cipherByte + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val cipherShort = (cipherShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((cipherShort + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] receives a String whenever decode returns normally, even when no characters
            // were added.
            out[0] = builder.toString()
        }
    }
}
