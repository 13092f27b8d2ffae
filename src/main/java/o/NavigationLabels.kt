/*
 * Builds a day-picker item for a selected date. Its state depends only on whether any schedule
 * items were passed. Its label joins the day of year, a text decoded at run time and the tracker's
 * current source. The text comes from decodeString, which decodes a char array with a key and
 * rewrites each character after the first four through a method loaded by reflection. It hands the
 * result back through a one-element array. Loaded methods are cached in ReflectionCache, so each
 * lookup runs only when its cache key has no entry.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import org.joda.time.DateTime
import java.lang.reflect.Method

class NavigationLabels @Injectable constructor() {

    /**
     * Builds the day item for the day selected in [item].
     *
     * The item is disabled when [rawFingerprints] is empty.
     */
    fun buildDayItem(
        tracker: NavigationTracker,
        item: DaySelection,
        rawFingerprints: List<ScheduleItem>,
    ): ScheduleDayModels.DayPicker.DayItem {
        val counter = nameCounter + 55
        nameIndex = counter % 128
        val empty: Boolean
        if (counter % 2 == 0) {
            empty = rawFingerprints.isEmpty()
            (null as Array<Any?>?)!!.size
        } else {
            empty = rawFingerprints.isEmpty()
        }
        // An empty list gives DISABLED and any non-empty list gives ENABLED; the items' own dates
        // are never checked.
        val state: ScheduleDayModels.DayPicker.DayItem.State = if (empty) {
            ScheduleDayModels.DayPicker.DayItem.State.DISABLED
        } else {
            val next = nameCounter + 1
            nameIndex = next % 128
            next % 2
            ScheduleDayModels.DayPicker.DayItem.State.ENABLED
        }

        val time: DateTime = item.dateTime()
        val dayOfYear = time.dayOfYear
        val source: NavigationSource? = tracker.currentSource()
        // decodeString writes its result into slot 0 of this array instead of returning it.
        val returnValues = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf('\u597a', '\u3ffb', '\u066f', '\ud962', '\u595a'),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1,
            returnValues,
        )
        // intern() returns the pooled instance of the decoded text. A null source is printed as
        // the word null by the string template.
        val label = "$dayOfYear${(returnValues[0] as String).intern()}$source"

        // Only the label carries the source; the second field is the bare day-of-year number as
        // text.
        return ScheduleDayModels.DayPicker.DayItem(label, time.dayOfYear.toString(), time, state)
    }

    companion object {
        private var sequenceCounter: Int = 0
        private var sequenceIndex: Int = 1
        private var nameCounter: Int = 0
        private var nameIndex: Int = 1
        /**
         * Used twice: it is xored with a constant to seed DecodeRequest.decode, and it is passed
         * unchanged to the per-character method.
         */
        private var decodeKey: Long = 1628898599868675410L

        // Decodes [data] and stores the resulting text in returnValues[0].
        private fun decodeString(data: CharArray, v: Int, returnValues: Array<Any?>) {
            val request = DecodeRequest()
            val decoded = DecodeRequest.decode(decodeKey xor 0x7a96205aa8f165ddL, data, v)

            // Indices 0 to 3 hold the characters that each later character is xored with, so
            // rewriting starts at 4.
            request.index = 4
            // Only the reflected "f" call receives request inside this loop, so the loop relies on
            // it to move request.index forward.
            while (request.index < decoded.size) {
                val counter = sequenceCounter + 49
                sequenceIndex = counter % 128
                counter % 2

                // prev is the position four places back, so it is 0 when position 4 is rewritten.
                request.prev = request.index - 4
                val position = request.index
                // index % 4 cycles through 0 to 3, so position 4 uses character 0, position 5 uses
                // character 1, and position 8 uses character 0 again.
                val charToReplace = (decoded[request.index].code xor decoded[request.index % 4].code).toLong()
                val prev = request.prev.toLong()
                val charAt = try {
                    // The Method is cached under a fixed int key, so the class load and the lookup
                    // happen only on a cache miss.
                    var charMethod = ReflectionCache.methods.get(-1407704012)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            ViewConfiguration.getScrollBarSize() shr 8,
                        ) as Class<*>).getMethod(
                            "g",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1407704012, charMethod)
                    }
                    (charMethod as Method).invoke(null, charToReplace, prev, decodeKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error.
                    throw e.cause ?: e
                }
                decoded[position] = charAt
                try {
                    var stepMethod = ReflectionCache.methods.get(1350858095)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            android.os.Process.myTid() shr 22,
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1350858095, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, request, request)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The leading four characters are left out of the returned text.
            val decodedString = String(decoded, 4, decoded.size - 4)
            val counter = sequenceCounter + 33
            sequenceIndex = counter % 128
            if ((if (counter % 2 == 0) 92 else 83) != 92) {
                returnValues[0] = decodedString
                return
            }
            (null as Array<Any?>?)!!.size
            returnValues[0] = decodedString
        }
    }
}
