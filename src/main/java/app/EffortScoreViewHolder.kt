/*
 * Fills an effort score card: a pie-chart ring showing heart-rate zone shares, and a text line
 * with the score. update sets up the ring and feeds it a summary built from the zones. It then
 * splits the score into low and high parts, joins them with a decoded separator and styles the
 * separator plus the high part. The separator comes from decode in the companion, a 16-round
 * routine over char pairs that uses four key chars set by initKeys and round functions found by
 * reflection and cached in ReflectionCache.
 */
package app

import android.graphics.Typeface
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.raltabex.dto.effortpoints.HeartRateZones
import java.lang.reflect.Method

class EffortScoreViewHolder @Injectable constructor(
    private val resources: ResourceProvider,
    private val ringController: RingController,
    private val formatter: EffortFormatter
) : ViewBindingHolder() {

    private val effortRing: PieChart by viewBinder().bind(StriveScoreResources.id.strive_score_ring, PieChart::class)
    private val effortScoreTextView: TextView by viewBinder().bind(StriveScoreResources.id.strive_score, TextView::class)

    private val ringView: PieChart
        get() {
            val i: Int = seedA + 125
            seedB = i % 128
            val ring: PieChart = effortRing
            val i2: Int = seedA + 1
            seedB = i2 % 128
            if (i2 % 2 == 0) {
                16 / 0
            }
            return ring
        }

    private val scoreView: TextView
        get() {
            val i: Int = seedA + 125
            seedB = i % 128
            val view: TextView = effortScoreTextView
            val i2: Int = seedA + 77
            seedB = i2 % 128
            return view
        }

    fun update(strivesScore: Float, heartRateZones: HeartRateZones) {
        // Calls run in the order setUp, then update with the zone summary, then clear, so the ring
        // is configured before data reaches it.
        ringController.setUp(ringView, 65f)
        val summarize: EffortSummary = EffortSummaryMapper.summarize(heartRateZones)
        ringController.update(summarize)
        ringController.clear()
        // The float score is widened to Double for the formatter, which gives two separate strings
        // for the low and high parts.
        val doubleValue: Double = strivesScore.toDouble()
        val formatLow: String = formatter.formatLow(doubleValue)
        val formatHigh: String = formatter.formatHigh(doubleValue)
        // With a window touch slop below 256, shr 8 gives 0, so decode receives length 1 and
        // returns the first of its two decoded chars as the separator.
        val localStringBuilder2 = formatLow + decode(charArrayOf('\ueaa5', '\u58c8'), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern() + formatHigh
        val builder: SpannableStringBuilder = SpannableStringBuilder(localStringBuilder2)
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive once the device has been up for any time, so the sign test
        // yields 1 and this returns the same one-char string as the separator above.
        val str: String = decode(
            charArrayOf('\ueaa5', '\u58c8'),
            if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
        ).intern()
        // Because str equals the separator, the target is the separator plus the high part, which
        // sits in builder right after formatLow.
        applyStyle(builder, "$str$formatHigh")
        scoreView.text = builder
        val i: Int = seedA + 113
        seedB = i % 128
        if (i % 2 == 0) {
            15 / 0
        }
    }

    private fun applyStyle(charSequence: SpannableStringBuilder, str: String) {
        val i: Int = seedB + 121
        seedA = i % 128
        val i2: Int = charSequence.indexOf(str)
        // No match leaves the text without a span.
        if (i2 < 0) {
            val i3: Int = seedB + 79
            seedA = i3 % 128
            if (i3 % 2 == 0) {
                return
            }
            (null as Array<Any>?)!!.size
            return
        }
        val length: Int = str.length
        // The light Inter face, the slate colour and the 16dp size together make up the span.
        val typeface: Typeface = resources.getFont(DesignResources.Base.font.inter_light)
        val color: Int = resources.getColor(DesignResources.Base.color.slate_3)
        val dimensionPixelSize: Int = resources.getDimensionPixelSize(DimenResources.dimen.medium_16dp)
        // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        charSequence.setSpan(StyledSpan(color, typeface, dimensionPixelSize, false), i2, length + i2, 33)
    }

    companion object {
        // Counters driving the branches above; some branches throw on purpose.
        private var seedA: Int = 0
        private var seedB: Int = 1
        /**
         * Counters stepped only inside decode.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'

        private var keyD: Char = '\u0000'

        /**
         * Runs on first use of the companion, so the keys are in place before update can call
         * decode.
         */
        init {
            seedB = 1
            initKeys()
            val seed: Int = seedA + 123
            seedB = seed % 128
            if (seed % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Decrypts a char array in 16 rounds, using round functions loaded by reflection.
        private fun decode(data: CharArray, length: Int): String {
            // storage.index walks data block by block; nothing in this loop changes it except the
            // call to i at the end of each block, which the loop relies on to finish.
            val storage = BatchIndex()
            // The output buffer has data's length; the returned String keeps only its first length
            // chars.
            val result = CharArray(data.size)
            storage.index = 0
            val buffer = CharArray(2)
            while (storage.index < data.size) {
                val nextIdx = decodeIndexA + 97
                decodeIndexB = nextIdx % 128
                // sum starts at 58224 and falls by 40503 after every round, so each round sees a
                // different value; after the first round it is 17721.
                var sum = 58224
                var round: Int
                if (nextIdx % 2 == 0) {
                    buffer[0] = data[storage.index]
                    buffer[0] = data[storage.index * 0]
                    round = 1
                } else {
                    // A block is two consecutive chars, at index and index + 1.
                    buffer[0] = data[storage.index]
                    buffer[1] = data[storage.index + 1]
                    round = 0
                }
                while (round < 16) {
                    val step = decodeIndexB + 17
                    decodeIndexA = step % 128
                    val d1 = buffer[1]
                    // buffer[1] is rebuilt from its old value plus terms derived from buffer[0]:
                    // sum added, a left shift by 4 plus a key char taken from keyB through xor
                    // with a fixed long, a right shift by 5, and keyC, all combined by j.
                    val token1 = (buffer[0].code + sum) xor
                        ((buffer[0].code shl 4) + (keyB.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val shifted1 = buffer[0].code ushr 5
                    val roundKey1 = keyC
                    try {
                        // The Method is looked up once and cached under this key, and later rounds
                        // and calls reuse it, so the loader arguments below matter only on the
                        // first lookup.
                        var method: Any? = ReflectionCache.cache.get(-1677961517)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>).getMethod(
                                "j",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(-1677961517, method)
                        }
                        // invoke with a null receiver means j is static; its result must be a Char
                        // or the cast throws.
                        buffer[1] = (method as Method).invoke(null, d1.code, token1, shifted1, roundKey1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by j in InvocationTargetException, so the
                        // cause is rethrown to surface the original error.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val t1 = buffer[0]
                    val token2 = (buffer[1].code + sum) xor
                        ((buffer[1].code shl 4) + (keyD.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val shifted2 = buffer[1].code ushr 5
                    val roundKey2 = keyA
                    try {
                        // Uses the same cache key as the first half-round, so once either lookup
                        // has run, this one reuses that Method.
                        var method: Any? = ReflectionCache.cache.get(-1677961517)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod(
                                "j",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(-1677961517, method)
                        }
                        // buffer[0] is rebuilt the same way from buffer[1]'s new value, using keyD
                        // in the shifted term and keyA as the round key.
                        buffer[0] = (method as Method).invoke(null, t1.code, token2, shifted2, roundKey2.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    sum -= 40503
                    round++
                }
                result[storage.index] = buffer[0]
                result[storage.index + 1] = buffer[1]
                try {
                    // A separate cache key for method i, which receives storage as both of its
                    // arguments after each block is written.
                    var method: Any? = ReflectionCache.cache.get(-161155470)
                    if (method == null) {
                        val classIndex = 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            ViewConfiguration.getTapTimeout() shr 16
                        ) as Class<*>).getMethod("i", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-161155470, method)
                    }
                    (method as Method).invoke(null, storage, storage)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // length may be shorter than the decoded data; a length above data.size makes this
            // String constructor throw.
            return String(result, 0, length)
        }

        /**
         * Sets the four key chars read by decode in every round.
         */
        private fun initKeys() {
            keyA = '\u3e5a'
            keyB = '\u8b51'
            keyC = '\udf82'
            keyD = '\u6179'
        }
    }
}
