/*
 * Builds the chart object for one workout metric. createGraph works out bike, tread and rowing
 * flags from the workout and its ride, then matches the metric slug against decoded string
 * constants. It hands off to a helper that sets a value formatter, maximum and step on a graph, or
 * that throws IllegalStateException with the workout id appended. The string constants come from
 * two decoders that read key fields set by initCipherKeys, so the init block runs that method
 * before decoding anything. Several paths go through dispatch, which chooses an operation from its
 * integer arguments, and every nested formatter reaches formatValue that way.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics
import java.lang.reflect.Method
import java.util.Locale

object PerformanceGraphFactory {
    private var pairCipherKey = '\u0000'
    /**
     * decodePairString decodes every entry of this table again on each call and never stores the
     * result back. If the field were null, the pair branches below would throw
     * NullPointerException at their table!! lookups.
     */
    private var pairCipherTable: CharArray? = null
    private var teaKeyA = '\u0000'
    private var teaKeyB = '\u0000'
    private var teaKeyC = '\u0000'
    private var teaKeyD = '\u0000'

    /**
     * JvmField exposes this as a plain static field to Java callers. It is assigned once, in init,
     * from the decodePairString result.
     */
    @JvmField
    val PRIMARY_TEXT: String

    @JvmField
    val SECONDARY_TEXT: String

    private val TERTIARY_TEXT: String
    private val QUATERNARY_TEXT: String

    init {
        // This must come first: both decoders read the key fields and the table, which still hold
        // their zero defaults before this call.
        initCipherKeys()
        // Each decoder hands back its result through a one-element out array. The result is cast
        // to String and interned, so equal constants share one instance.
        val primary = arrayOfNulls<Any>(1)
        decodePairString(
            3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
            charArrayOf(),
            primary
        )
        PRIMARY_TEXT = (primary[0] as String).intern()
        val secondary = arrayOfNulls<Any>(1)
        decodeBlockString(TextUtils.indexOf("", "", 0) + 3, charArrayOf(), secondary)
        SECONDARY_TEXT = (secondary[0] as String).intern()
        val tertiary = arrayOfNulls<Any>(1)
        decodePairString(
            8 - AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
            (TextUtils.indexOf("", '0', 0) + 21).toByte(),
            charArrayOf(),
            tertiary
        )
        TERTIARY_TEXT = (tertiary[0] as String).intern()
        val quaternary = arrayOfNulls<Any>(1)
        decodePairString(
            AndroidCharacter.getMirror('0').code - 41,
            (83 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
            charArrayOf(),
            quaternary
        )
        QUATERNARY_TEXT = (quaternary[0] as String).intern()
    }

    // Routes a call to one of the operations below by a selector computed from the three integers.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
        val notSecond = second.inv()
        // The bitwise terms cancel. With X = first & (~second | hash) and Y = second & (~first |
        // hash), the expression becomes -963*first + 965*second + 964*X - 964*Y, and X - Y always
        // equals first - second. So selector is simply first + second, and hash never affects the
        // branch. Example: formatMetricValue passes -1485885116 and 1485885118, which sum to 2.
        val selector = first * -963 - 964 + second * 965 +
            (first.inv() or (notSecond or hash).inv()) * -964 +
            ((first or notSecond).inv() or (hash.inv() or notSecond).inv()) * -964
        // Selector 1 comes from the 13091231/-13091230 callers, 2 from the formatters, and 0 from
        // the bike-guarded callers. Any value other than 1 or 2 takes the else branch.
        return when (selector) {
            1 -> defaultMaxValueFromArgs(args)
            2 -> formatValueFromArgs(args)
            else -> {
                // The else branch expects args laid out as factory, metric, workout, data, bike
                // flag. A different layout fails with ClassCastException or an index error.
                val metric = args[1] as GraphMetric
                val workout = args[2] as Workout
                val data = args[3] as PerformanceGraphData
                val isBikeWorkout = args[4] as Boolean
                // A workout that is not a bike workout is rejected, and the workout id is appended
                // to the decoded message.
                if (!isBikeWorkout) {
                    val id = workout.id
                    val decoded = arrayOfNulls<Any>(1)
                    decodePairString(
                        KeyEvent.normalizeMetaState(0) + 61,
                        (ImageFormat.getBitsPerPixel(0) + 51).toByte(),
                        charArrayOf(),
                        decoded
                    )
                    val message = (decoded[0] as String).intern()
                    throw IllegalStateException(message + id)
                }
                // The graph gets the guarded bike formatter. It then goes, with 0.0, through
                // DefaultPerformanceGraph.dispatch, and the chain continues on the
                // DefaultPerformanceGraph that comes back, with a maximum of 100 and a step of 5.
                val graph = DefaultPerformanceGraph(metric, workout, data)
                    .withValueFormatter(GuardedBikeValueFormatter(metric))
                (DefaultPerformanceGraph.dispatch(
                    arrayOf<Any?>(graph, 0.0), -22688049, 22688049,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, graph) as Int
                ) as DefaultPerformanceGraph).withMaxValue(100.0).withStep(5.0) as PerformanceGraph<*>
            }
        }
    }

    /**
     * Reached through dispatch selector 2. The value may be any Number and is converted to Float,
     * so a boxed Double works as well as a Float.
     */
    private fun formatValueFromArgs(args: Array<Any?>): Any {
        val factory = args[0] as PerformanceGraphFactory
        val metric = args[1] as GraphMetric
        val value = (args[2] as Number).toFloat()
        return factory.formatValue(metric, value)
    }

    /**
     * The three flags are computed first, then the slug picks a helper. Slugs that match no case,
     * including hash collisions, get an unconfigured DefaultPerformanceGraph.
     */
    fun createGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        settings: GraphSettings
    ): PerformanceGraph<*> {
        // The bike flag is false only for a freestyle workout whose own discipline is non-null and
        // not bike. Otherwise the ride decides when it has a discipline, and the flag defaults to
        // true when it has none. Example: a non-freestyle workout with no ride gives true.
        val isBikeWorkout = if (!workout.isFreestyleWorkout ||
            workout.fitnessDiscipline.let { it == null || it.isBikeDiscipline() }
        ) {
            val ride = workout.ride
            if (ride != null && ride.hasFitnessDiscipline) {
                workout.ride?.fitnessDiscipline?.isBikeDiscipline() == true
            } else {
                true
            }
        } else {
            false
        }
        // Uses the same rule as the bike flag, with the tread check in place of the bike check.
        val isTreadWorkout = if (!workout.isFreestyleWorkout ||
            workout.fitnessDiscipline.let { it == null || it.isTreadDiscipline() }
        ) {
            val ride = workout.ride
            if (ride == null || !ride.hasFitnessDiscipline) {
                true
            } else {
                workout.ride?.fitnessDiscipline?.isTreadDiscipline() == true
            }
        } else {
            false
        }
        // Written as the negation, but this keeps the same rule for rowing. Together with the two
        // flags above, a non-freestyle workout with no ride sets all three flags true, so a true
        // flag does not confirm the discipline.
        val isRowingWorkout = if (workout.isFreestyleWorkout &&
            workout.fitnessDiscipline.let { it != null && !it.isRowingDiscipline() }
        ) {
            false
        } else {
            val ride = workout.ride
            if (ride != null && ride.hasFitnessDiscipline) {
                workout.ride?.fitnessDiscipline?.isRowingDiscipline() == true
            } else {
                true
            }
        }
        val slug = metric.slug
        var matchesDisciplineSlug = false
        // Switching on hashCode only narrows the candidates. Each case still compares the slug to
        // its decoded constant, and it decodes that constant only when the hash matches.
        when (slug.hashCode()) {
            -1005512447 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeBlockString(6 - Drawable.resolveOpacity(0, 0), charArrayOf(), decoded)
                if (slug == (decoded[0] as String).intern()) {
                    return createRowingOrDefaultGraph(metric, workout, data, isBikeWorkout, isRowingWorkout)
                }
            }
            -339943400 -> {
                // This case and the 3432979 case only set matchesDisciplineSlug. They do not
                // return, and the flag is handled after the when block.
                val decoded = arrayOfNulls<Any>(1)
                decodeBlockString(View.getDefaultSize(0, 0) + 10, charArrayOf(), decoded)
                matchesDisciplineSlug = slug == (decoded[0] as String).intern()
            }
            3432979 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeBlockString(4 - KeyEvent.normalizeMetaState(0), charArrayOf(), decoded)
                matchesDisciplineSlug = slug == (decoded[0] as String).intern()
            }
            109641799 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeBlockString((ViewConfiguration.getFadingEdgeLength() shr 16) + 5, charArrayOf(), decoded)
                if (slug == (decoded[0] as String).intern()) {
                    return createUnitScaledGraph(metric, workout, data, isBikeWorkout)
                }
            }
            541048721 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodePairString(
                    ExpandableListView.getPackedPositionGroup(0L) + 7,
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 64).toByte(),
                    charArrayOf(),
                    decoded
                )
                if (slug == (decoded[0] as String).intern()) {
                    return createBikeGraph(metric, workout, data, isBikeWorkout)
                }
            }
            888975592 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodePairString(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 13,
                    (119 - TextUtils.indexOf("", "", 0, 0)).toByte(),
                    charArrayOf(),
                    decoded
                )
                if (slug == (decoded[0] as String).intern()) {
                    return createOutputGraph(metric, workout, data, isRowingWorkout)
                }
            }
            1863800889 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeBlockString(10 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), decoded)
                if (slug == (decoded[0] as String).intern()) {
                    // Dispatch selector 596061338 + -596061338 = 0 takes the else branch, the same
                    // path as createBikeGuardedGraph.
                    return dispatch(
                        arrayOf<Any?>(this, metric, workout, data, isBikeWorkout), 596061338, -596061338,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, this) as Int
                    ) as PerformanceGraph<*>
                }
            }
            1930449209 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodePairString(
                    10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8).toByte(),
                    charArrayOf(),
                    decoded
                )
                if (slug == (decoded[0] as String).intern()) {
                    // This graph gets no formatter, maximum or step here.
                    return SimplePerformanceGraph(metric, workout, data) as PerformanceGraph<*>
                }
            }
            1931719303 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodePairString(
                    12 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    (38 - View.resolveSize(0, 0)).toByte(),
                    charArrayOf(),
                    decoded
                )
                if (slug == (decoded[0] as String).intern()) {
                    return createRowingOnlyGraph(metric, workout, data, isRowingWorkout)
                }
            }
            1942563026 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodePairString(
                    6 - MotionEvent.axisFromString(""),
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 115).toByte(),
                    charArrayOf(),
                    decoded
                )
                if (slug == (decoded[0] as String).intern()) {
                    return createTreadGraph(metric, workout, data, isTreadWorkout)
                }
            }
        }
        // For the discipline slugs a graph is built only for tread or rowing workouts. A bike-only
        // workout makes createDisciplineGraph throw.
        if (matchesDisciplineSlug) {
            return createDisciplineGraph(metric, workout, data, settings, isTreadWorkout || isRowingWorkout)
        }
        // Both hash misses and hash collisions with a different slug end here.
        return DefaultPerformanceGraph(metric, workout, data) as PerformanceGraph<*>
    }

    // Decodes an encrypted string constant two characters at a time through cached reflective helpers.
    private fun decodeBlockString(length: Int, input: CharArray, out: Array<Any?>) {
        // The loop body never changes state.index itself. The reflected call at the end of each
        // block receives state and is the only step that can move it, so the loop ends only
        // through that call. The input is read in pairs, so an odd size would read past its end.
        val state = TeaCipherState()
        val decoded = CharArray(input.size)
        state.index = 0
        val block = CharArray(2)
        while (state.index < input.size) {
            block[0] = input[state.index]
            block[1] = input[state.index + 1]
            // The round sum starts at 58224 and drops by 40503 in each of the 16 rounds, in Int
            // arithmetic. It ends at 58224 - 648048 = -589824.
            var sum = 58224
            for (round in 0 until 16) {
                val low = block[1]
                val high = block[0]
                // The key term is the key char widened to Long, XORed with a fixed 64-bit value,
                // truncated to Int and masked to its low 16 bits. It is then added to the high
                // half shifted left by 4.
                val firstMix = (high.code + sum) xor
                    ((high.code shl 4) + ((teaKeyA.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt() and 0xFFFF))
                val firstShift = high.code ushr 5
                val newLow = try {
                    // Both lookups in a round share cache key 1975772193, so whichever runs first
                    // fills the cache. After that the other lookup's loadClass arguments are never
                    // evaluated.
                    var method = ReflectionCache.methodCache.get(1975772193)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (58394 - Color.green(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1975772193, method)
                    }
                    (method as Method).invoke(null, low.code, firstMix, firstShift, teaKeyB.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. This line rethrows
                    // the underlying cause so callers see the original exception.
                    throw e.cause ?: e
                }
                // The new low half is stored before the second mix is computed, so the second half
                // uses the updated value. Swapping these steps would change every output char.
                block[1] = newLow
                val current = block[0]
                val secondMix = (newLow.code + sum) xor
                    ((newLow.code shl 4) + ((teaKeyC.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt() and 0xFFFF))
                val secondShift = newLow.code ushr 5
                val newHigh = try {
                    var method = ReflectionCache.methodCache.get(1975772193)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1975772193, method)
                    }
                    (method as Method).invoke(null, current.code, secondMix, secondShift, teaKeyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newHigh
                sum -= 40503
            }
            // After 16 rounds the block is written back at the same position it was read from.
            decoded[state.index] = block[0]
            decoded[state.index + 1] = block[1]
            try {
                var method = ReflectionCache.methodCache.get(-1608582974)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        android.os.Process.myPid() shr 22,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                        (MotionEvent.axisFromString("") + 58395).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1608582974, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result is cut to length. A length larger than the input size makes the String
        // constructor throw.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Whole numbers and fractional values get different decoded patterns. Both are formatted with
     * the value and the metric's display unit under the device's default locale.
     */
    private fun formatValue(metric: GraphMetric, value: Float): String {
        val decoded = arrayOfNulls<Any>(1)
        if (isWholeNumber(value)) {
            decodePairString(
                View.MeasureSpec.getMode(0) + 7,
                (20 - TextUtils.getOffsetAfter("", 0)).toByte(),
                charArrayOf(),
                decoded
            )
        } else {
            decodePairString(
                TextUtils.indexOf("", "", 0, 0) + 7,
                (KeyEvent.getModifierMetaStateMask().toByte() + 84).toByte(),
                charArrayOf(),
                decoded
            )
        }
        val pattern = (decoded[0] as String).intern()
        return String.format(Locale.getDefault(), pattern, value, metric.displayUnit)
    }

    /**
     * A rowing workout gets an unconfigured RowingGraph. Any other workout gets the default
     * formatter and a step of 20 for bike or 10 otherwise, and no maximum is set here.
     */
    private fun createRowingOrDefaultGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        isBikeWorkout: Boolean,
        isRowingWorkout: Boolean
    ): PerformanceGraph<*> {
        if (isRowingWorkout) {
            return RowingGraph(metric, workout, data) as PerformanceGraph<*>
        }
        val graph = DefaultPerformanceGraph(metric, workout, data)
            .withValueFormatter(DefaultValueFormatter(metric))
        return (DefaultPerformanceGraph.dispatch(
            arrayOf<Any?>(graph, 0.0), -22688049, 22688049,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, graph) as Int
        ) as DefaultPerformanceGraph).withStep(if (isBikeWorkout) 20.0 else 10.0) as PerformanceGraph<*>
    }

    /**
     * A bike workout gets a maximum of 150 and a step of 5. Any other workout throws with the
     * workout id appended.
     */
    private fun createBikeGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        isBikeWorkout: Boolean
    ): PerformanceGraph<*> {
        if (isBikeWorkout) {
            val graph = DefaultPerformanceGraph(metric, workout, data)
                .withValueFormatter(BikeValueFormatter(metric))
            return (DefaultPerformanceGraph.dispatch(
                arrayOf<Any?>(graph, 0.0), -22688049, 22688049,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, graph) as Int
            ) as DefaultPerformanceGraph).withMaxValue(150.0).withStep(5.0) as PerformanceGraph<*>
        }
        val id = workout.id
        val decoded = arrayOfNulls<Any>(1)
        decodePairString(
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 57,
            (118 - (android.os.Process.myTid() shr 22)).toByte(),
            charArrayOf(),
            decoded
        )
        val message = (decoded[0] as String).intern()
        throw IllegalStateException(message + id)
    }

    /**
     * The maximum comes from maxValueFor and the step is 2 for bike or 1 otherwise. Example: a
     * bike workout whose unit matches gets a maximum of 48 and a step of 2. A non-bike workout
     * whose unit does not match gets 12.5 and 1.
     */
    private fun createUnitScaledGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        isBikeWorkout: Boolean
    ): PerformanceGraph<*> {
        val graph = DefaultPerformanceGraph(metric, workout, data)
            .withValueFormatter(UnitScaledValueFormatter(metric))
        val scaledGraph = (DefaultPerformanceGraph.dispatch(
            arrayOf<Any?>(graph, 0.0), -22688049, 22688049,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, graph) as Int
        ) as DefaultPerformanceGraph).withMaxValue(maxValueFor(isBikeWorkout, metric))
        val step = if (isBikeWorkout) 2.0 else 1.0
        return scaledGraph.withStep(step) as PerformanceGraph<*>
    }

    /**
     * When the display unit matches the decoded constant, the maximum is 48 or 20 from
     * metricMaxValue. Otherwise dispatch selector 13091231 + -13091230 = 1 returns 30.0 for bike
     * or 12.5 otherwise.
     */
    private fun maxValueFor(isBikeWorkout: Boolean, metric: GraphMetric): Double {
        val displayUnit = metric.displayUnit
        val decoded = arrayOfNulls<Any>(1)
        decodePairString(
            2 - KeyEvent.getModifierMetaStateMask().toByte(),
            Gravity.getAbsoluteGravity(0, 0).toByte(),
            charArrayOf(),
            decoded
        )
        return if (displayUnit == (decoded[0] as String).intern()) {
            metricMaxValue(isBikeWorkout)
        } else {
            dispatch(
                arrayOf<Any?>(this, isBikeWorkout), 13091231, -13091230,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            ) as Double
        }
    }

    /**
     * The flag passed in is tread OR rowing from createGraph. When it is false, the method throws
     * with the workout id appended.
     */
    private fun createDisciplineGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        settings: GraphSettings,
        isSupportedDiscipline: Boolean
    ): PerformanceGraph<*> {
        if (isSupportedDiscipline) {
            return DisciplinePerformanceGraph(metric, workout, data, settings) as PerformanceGraph<*>
        }
        val id = workout.id
        val decoded = arrayOfNulls<Any>(1)
        decodePairString(
            TextUtils.indexOf("", "") + 51,
            (ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 81).toByte(),
            charArrayOf(),
            decoded
        )
        val message = (decoded[0] as String).intern()
        throw IllegalStateException(message + id)
    }

    // Decodes an encrypted string constant with a pair substitution over a decoded lookup table.
    private fun decodePairString(length: Int, shift: Byte, input: CharArray, out: Array<Any?>) {
        // A fresh state per call holds the pair index, the two chars and their row and column
        // positions, so no decode shares state with another.
        val state = PairCipherState()
        var table = pairCipherTable
        // Each table char goes through the same cached reflected method, under cache key
        // 1950548726, that later turns pairCipherKey into the key.
        if (table != null) {
            val size = table.size
            val decodedTable = CharArray(size)
            for (i in 0 until size) {
                val encoded = table[i]
                decodedTable[i] = try {
                    var method = ReflectionCache.methodCache.get(1950548726)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            TextUtils.indexOf("", '0', 0, 0) + 17,
                            (58394 - PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toChar()
                        ) as Class<*>).getMethod("", Int::class.java)
                        ReflectionCache.methodCache.put(1950548726, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decodedTable
        }
        val key = try {
            var method = ReflectionCache.methodCache.get(1950548726)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    TextUtils.indexOf("", '0', 0) + 1,
                    (android.os.Process.myTid() shr 22) + 16,
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.java)
                ReflectionCache.methodCache.put(1950548726, method)
            }
            (method as Method).invoke(null, pairCipherKey.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        val pairedLength: Int
        // An odd length leaves the last char unpaired, and it is decoded by subtracting shift
        // only. Example: length 7 pairs positions 0 to 5 and shifts position 6 alone.
        if (length % 2 != 0) {
            pairedLength = length - 1
            decoded[pairedLength] = (input[pairedLength].code - shift).toChar()
        } else {
            pairedLength = length
        }
        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                state.firstChar = input[state.index]
                state.secondChar = input[state.index + 1]
                // Two identical chars skip the table entirely and are each decoded by subtracting
                // shift.
                if (state.firstChar == state.secondChar) {
                    decoded[state.index] = (state.firstChar.code - shift).toChar()
                    decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                } else {
                    // The row and column fields read below are not set anywhere else in this
                    // method, so this reflected call, given state and the key, fills them. Its
                    // return value is then compared with secondColumn.
                    val column = try {
                        var method = ReflectionCache.methodCache.get(-748540928)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.green(0),
                                AndroidCharacter.getMirror('0').code - 32,
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-748540928, method)
                        }
                        (method as Method).invoke(
                            null, state, state, key.code, state, state, key.code, state, state, key.code,
                            state, state, key.code, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table is read row-major with rows key.code wide, so a cell's index is
                    // row * key.code + column. In this branch only the first index comes from
                    // another reflected call.
                    if (column == state.secondColumn) {
                        val firstIndex = try {
                            var method = ReflectionCache.methodCache.get(577339667)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                                    android.os.Process.getGidForName("") + 17,
                                    (58394 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(577339667, method)
                            }
                            (method as Method).invoke(
                                null, state, state, key.code, key.code, state, state, key.code, key.code,
                                state, key.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * key.code + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Each column moves left by one with wraparound, and adding key - 1 keeps
                        // the sum non-negative. Example with key 5: column 0 becomes 4 and column
                        // 3 becomes 2. A key of zero would throw ArithmeticException.
                        state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                        state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                        val firstIndex = state.firstRow * key.code + state.firstColumn
                        val secondIndex = state.secondRow * key.code + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else {
                        // The two chars swap columns. Example with key 5: positions (1,3) and
                        // (2,0) read indices 1*5+0 = 5 and 2*5+3 = 13.
                        val firstIndex = state.firstRow * key.code + state.secondColumn
                        val secondIndex = state.secondRow * key.code + state.firstColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // As the last step, every char is XORed with a fixed 16-bit mask. This includes the chars
        // decoded by shift only.
        for (i in 0 until length) {
            decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        out[0] = String(decoded)
    }

    /**
     * A tread workout gets a maximum of 15 and a step of 1. Any other workout throws with the
     * workout id appended.
     */
    private fun createTreadGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        isTreadWorkout: Boolean
    ): PerformanceGraph<*> {
        if (isTreadWorkout) {
            val graph = DefaultPerformanceGraph(metric, workout, data)
                .withValueFormatter(TreadValueFormatter(metric))
            return (DefaultPerformanceGraph.dispatch(
                arrayOf<Any?>(graph, 0.0), -22688049, 22688049,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, graph) as Int
            ) as DefaultPerformanceGraph).withMaxValue(15.0).withStep(1.0) as PerformanceGraph<*>
        }
        val id = workout.id
        val decoded = arrayOfNulls<Any>(1)
        decodePairString(
            58 - SystemClock.uptimeMillis().compareTo(0L),
            (78 - android.os.Process.getGidForName("")).toByte(),
            charArrayOf(),
            decoded
        )
        val message = (decoded[0] as String).intern()
        throw IllegalStateException(message + id)
    }

    private fun createOutputGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        isRowingWorkout: Boolean
    ): PerformanceGraph<*> {
        if (isRowingWorkout) {
            // The output graph needs both caesarMetrics and its output. If either is null on a
            // rowing workout, the method throws instead of falling back.
            val caesarMetrics = data.caesarMetrics
            val output: CaesarMetrics.Output? = caesarMetrics?.output
            if (output != null) {
                val graph = OutputPerformanceGraph(output, metric, workout, data)
                return DefaultPerformanceGraph.dispatch(
                    arrayOf<Any?>(graph, 0.0), -22688049, 22688049,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, graph) as Int
                ) as DefaultPerformanceGraph as PerformanceGraph<*>
            }
            val id = workout.id
            val decoded = arrayOfNulls<Any>(1)
            decodePairString(
                74 - TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                (121 - TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toByte(),
                charArrayOf(),
                decoded
            )
            val message = (decoded[0] as String).intern()
            throw IllegalStateException(message + id)
        }
        // A workout that is not rowing throws with a message from decodeBlockString, which differs
        // from the message for a missing output above.
        val id = workout.id
        val decoded = arrayOfNulls<Any>(1)
        decodeBlockString(TextUtils.indexOf("", "", 0) + 63, charArrayOf(), decoded)
        val message = (decoded[0] as String).intern()
        throw IllegalStateException(message + id)
    }

    private fun createRowingOnlyGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        isRowingWorkout: Boolean
    ): PerformanceGraph<*> {
        // Only a rowing workout gets this graph. It goes through DefaultPerformanceGraph.dispatch
        // with 0.0 and gets no formatter, maximum or step.
        if (isRowingWorkout) {
            val graph = RowingOnlyGraph(metric, workout, data)
            return DefaultPerformanceGraph.dispatch(
                arrayOf<Any?>(graph, 0.0), -22688049, 22688049,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, graph) as Int
            ) as DefaultPerformanceGraph as PerformanceGraph<*>
        }
        val id = workout.id
        val decoded = arrayOfNulls<Any>(1)
        decodeBlockString(61 - View.MeasureSpec.getMode(0), charArrayOf(), decoded)
        val message = (decoded[0] as String).intern()
        throw IllegalStateException(message + id)
    }

    private fun isWholeNumber(value: Float): Boolean {
        // The value is compared with its truncation using Float.compare. Examples: 3.0 gives true
        // and 3.5 gives false. NaN gives false, and -0.0 also gives false because Float.compare
        // ranks it below 0.0. 3e9 gives false because toInt saturates at 2147483647.
        return java.lang.Float.compare(value, value.toInt().toFloat()) == 0
    }

    /**
     * Reached through dispatch selector 1 with the bike flag at args[1]. It returns 30.0 for bike
     * or 12.5 otherwise.
     */
    private fun defaultMaxValueFromArgs(args: Array<Any?>): Any {
        val isBikeWorkout = args[1] as Boolean
        return if (!isBikeWorkout) 12.5 else 30.0
    }

    @JvmStatic
    internal fun initCipherKeys() {
        pairCipherTable = charArrayOf()
        pairCipherKey = '\u4842'
        teaKeyD = '\uc6f2'
        teaKeyA = '\uf3a6'
        teaKeyB = '\u6b4e'
        teaKeyC = '\u6110'
    }

    private fun metricMaxValue(isBikeWorkout: Boolean): Double {
        // This is the maximum for a matching display unit: 48 for bike workouts, 20 otherwise.
        return if (isBikeWorkout) 48.0 else 20.0
    }

    private fun fallbackMaxValue(isBikeWorkout: Boolean): Double {
        // Selector 13091231 + -13091230 = 1, so this returns the same value as the non-matching
        // branch of maxValueFor.
        return dispatch(
            arrayOf<Any?>(this, isBikeWorkout), 13091231, -13091230,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Double
    }

    private fun createBikeGuardedGraph(
        metric: GraphMetric,
        workout: Workout,
        data: PerformanceGraphData,
        isBikeWorkout: Boolean
    ): PerformanceGraph<*> {
        // Selector 596061338 + -596061338 = 0 takes the bike-graph branch of dispatch, which
        // throws for a workout that is not a bike workout.
        return dispatch(
            arrayOf<Any?>(this, metric, workout, data, isBikeWorkout), 596061338, -596061338,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as PerformanceGraph<*>
    }

    @JvmStatic
    fun formatMetricValue(factory: PerformanceGraphFactory, metric: GraphMetric, value: Float): String {
        // Selector -1485885116 + 1485885118 = 2 reaches formatValueFromArgs. The time value passed
        // as hash has no effect on the branch.
        return dispatch(
            arrayOf<Any?>(factory, metric, value), -1485885116, 1485885118,
            System.currentTimeMillis().toInt()
        ) as String
    }

    /**
     * Formats values by passing the factory object and this formatter's metric through dispatch
     * selector 2.
     */
    class TreadValueFormatter internal constructor(private val metric: GraphMetric) : ValueFormatter() {
        override fun format(value: Float): String {
            return dispatch(
                arrayOf<Any?>(PerformanceGraphFactory, metric, value), -1485885116, 1485885118,
                System.currentTimeMillis().toInt()
            ) as String
        }
    }

    /**
     * Behaves like TreadValueFormatter as shown: it sends its metric and the value through
     * dispatch selector 2 to formatValue.
     */
    class BikeValueFormatter internal constructor(private val metric: GraphMetric) : ValueFormatter() {
        override fun format(value: Float): String {
            return dispatch(
                arrayOf<Any?>(PerformanceGraphFactory, metric, value), -1485885116, 1485885118,
                System.currentTimeMillis().toInt()
            ) as String
        }
    }

    /**
     * Used by the guarded bike graph in dispatch. Its format call also reaches formatValue through
     * selector 2.
     */
    class GuardedBikeValueFormatter internal constructor(private val metric: GraphMetric) : ValueFormatter() {
        override fun format(value: Float): String {
            return dispatch(
                arrayOf<Any?>(PerformanceGraphFactory, metric, value), -1485885116, 1485885118,
                System.currentTimeMillis().toInt()
            ) as String
        }
    }

    /**
     * Attached to the non-rowing graph in createRowingOrDefaultGraph. Values reach formatValue
     * through dispatch selector 2.
     */
    class DefaultValueFormatter internal constructor(private val metric: GraphMetric) : ValueFormatter() {
        override fun format(value: Float): String {
            return dispatch(
                arrayOf<Any?>(PerformanceGraphFactory, metric, value), -1485885116, 1485885118,
                System.currentTimeMillis().toInt()
            ) as String
        }
    }

    /**
     * Attached by createUnitScaledGraph. Values are formatted with the same pattern choice as
     * every other formatter here.
     */
    class UnitScaledValueFormatter internal constructor(private val metric: GraphMetric) : ValueFormatter() {
        override fun format(value: Float): String {
            return dispatch(
                arrayOf<Any?>(PerformanceGraphFactory, metric, value), -1485885116, 1485885118,
                System.currentTimeMillis().toInt()
            ) as String
        }
    }
}
