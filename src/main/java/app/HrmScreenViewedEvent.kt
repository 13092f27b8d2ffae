/*
 * Builds an analytics event for one screen of the HRM pairing or onboarding flow, named and
 * labelled from its stage. The constructor first copies the context's properties, then adds the
 * class flag, page name, page number and battery level. getName and pageName map each known stage
 * to fixed text. For any other stage, both build a message through decodeString and throw
 * IllegalArgumentException with the stage appended. decodeString handles one character per pass,
 * calling four reflectively loaded methods that share one CipherState and are cached in
 * ReflectionCache.methods.
 */
package app

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class HrmScreenViewedEvent(
    private val context: EventContext,
    private val device: HeartRateMonitor.Status?,
    private val isInClass: Boolean,
    private val stage: HrmOnboarding.Stage,
    private val pageNumber: Int
) : AnalyticsEvent() {

    init {
        // The context is copied before the event keys are put, so if a key appears in both, the
        // event's own value replaces the context's.
        getProperties().putAll(context.getProperties())
        getProperties().put("Is In Class", isInClass)
        getProperties().put("Page Name", pageName())
        getProperties().put("Page Number", pageNumber)
        // The safe calls yield null when there is no device, or when battery() or level() is null;
        // otherwise the level is narrowed to Int.
        getProperties().put("Battery Level", device?.battery()?.level()?.toInt())
    }

    override fun getName(): String {
        // The four PAIR_ stages share one event name, and the ONBOARD_ stages plus DONE share
        // another, so the page name alone separates screens within a group.
        when (stage) {
            HrmOnboarding.Stage.PAIR_START,
            HrmOnboarding.Stage.PAIR_CONNECTING,
            HrmOnboarding.Stage.PAIR_SUCCESS,
            HrmOnboarding.Stage.PAIR_FAILURE -> return "Viewed HRM Pairing"
            HrmOnboarding.Stage.ONBOARD_START,
            HrmOnboarding.Stage.ONBOARD_WEAR,
            HrmOnboarding.Stage.ONBOARD_ZONES,
            HrmOnboarding.Stage.ONBOARD_SLEEP,
            HrmOnboarding.Stage.DONE -> return "Viewed HRM Onboarding"
            else -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The shift is 424166891 plus the sign of the clock, so a positive elapsedRealtime
                // gives 424166892.
                val shift = 424166891 + (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val result = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (2053 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    shift,
                    result
                )
                // decodeString writes result[0] only after its loop finishes, so the cast relies
                // on that call returning normally.
                val message = (result[0] as String).intern()
                throw IllegalArgumentException(StringBuilder(message).append(stage).toString())
            }
        }
    }

    private fun pageName(): String {
        when (stage) {
            HrmOnboarding.Stage.PAIR_START -> return "Connect"
            HrmOnboarding.Stage.PAIR_CONNECTING -> return "Connecting"
            HrmOnboarding.Stage.PAIR_SUCCESS -> return "Connected"
            HrmOnboarding.Stage.PAIR_FAILURE -> return "Couldn't Connect"
            HrmOnboarding.Stage.ONBOARD_START -> return "Get Started"
            HrmOnboarding.Stage.ONBOARD_WEAR -> return "Wear your HRM"
            HrmOnboarding.Stage.ONBOARD_ZONES -> return "Heart Rate Zones"
            HrmOnboarding.Stage.ONBOARD_SLEEP -> return "HRM to Sleep"
            HrmOnboarding.Stage.DONE -> return "HRM Ready"
            else -> {
                val complexToFloat = TypedValue.complexToFloat(0)
                // The shift is the sign of complexToFloat(0): 1, 0 or -1.
                val shift = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                val result = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    shift,
                    result
                )
                val message = (result[0] as String).intern()
                throw IllegalArgumentException(StringBuilder(message).append(stage).toString())
            }
        }
    }

    companion object {
        // Values mixed into every decoded character
        private const val KEY_LONG = -1566302156068087329L
        private const val KEY_INT = -660465185
        private const val KEY_CHAR = '\u3019'

        // 0xea43607cd8a219df
        private const val KEY_MASK = -0x15bc9f83275de621L

        // Decodes the encoded characters of input into a string stored in result[0]
        private fun decodeString(
            table: CharArray,
            seed: Char,
            input: CharArray,
            key: CharArray,
            shift: Int,
            result: Array<Any?>
        ) {
            // One state object is passed to the reflective calls; the loop keeps its position in
            // state.index and reads state.output back after the calls.
            val state = CipherState()
            // Key and table are copied because the loop overwrites their slots, which leaves the
            // caller's arrays unchanged.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // The seed changes only the first key character, and the shift is added only to table
            // slot 2.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + shift
            val output = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                val first = try {
                    // Each Method is resolved once from a class given by loadClass and then reused
                    // from the cache under its fixed key.
                    var method = ReflectionCache.methods[-1388662693]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            16 - View.getDefaultSize(0, 0),
                            View.MeasureSpec.getMode(0).toChar(),
                            -1 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[-1388662693] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown to
                    // surface the original exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods[-1600013606]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - TextUtils.lastIndexOf("", '0', 0),
                            (Process.getGidForName("") + 1).toChar(),
                            Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[-1600013606] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot cycles with the position, so index 5 uses keyCopy[1]; that
                // character is scaled by 32718.
                val keyMix = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods[-1002323268]
                    if (method == null) {
                        val size = 15 - TextUtils.indexOf("", '0', 0)
                        val marker = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            size,
                            marker,
                            1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1002323268] = method
                    }
                    (method as Method).invoke(null, state, keyMix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This second mix uses the key slot chosen by second but the table slot chosen by
                // first again.
                val secondKeyMix = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixedChar = try {
                    var method = ReflectionCache.methods[-200592430]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            ViewConfiguration.getEdgeSlop() shr 16
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-200592430] = method
                    }
                    (method as Method).invoke(null, secondKeyMix, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated at slot second, so later characters depend on what
                // earlier passes produced.
                tableCopy[second] = mixedChar
                keyCopy[second] = state.output
                val position = state.index
                val encodedChar = input[state.index]
                // The key character is XORed with the encoded character and with three constants,
                // each first XORed with KEY_MASK. The KEY_INT term is narrowed to Int and the
                // KEY_CHAR term to Char before joining. The final toInt().toChar() keeps the low
                // 16 bits.
                output[position] = ((keyCopy[second].code xor encodedChar.code).toLong()
                        xor (KEY_LONG xor KEY_MASK)
                        xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the index in state lets the next reflective calls see the new
                // position.
                state.index++
            }
            // If the loop throws, this assignment never runs and result[0] stays null.
            result[0] = String(output)
        }
    }
}
