/*
 * Maps a seven-day week, indexed 0 to 6 with 0 labelled Monday by dayNames, onto colour and
 * drawable pairs and onto day-name string resources. It also builds a content description that
 * joins the streak days' labels. contentDescription gets its separator from decode, which rebuilds
 * a string one character at a time. decode calls helper methods that are looked up by reflection
 * through ClassCache and memoised in its methodCache under fixed integer keys. Those helpers all
 * receive one shared CipherState, so the calls in each loop pass must run in the order written.
 */
package o

import kotlin.collections.map
import android.content.Context
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.ClassCache
import app.GreetingCalendarResources as AppResources

object StreakFormatter {
    // Keys for the XOR string decoding
    private const val KEY1 = '\u19df'
    private const val KEY2 = 6899524159327531948L
    private const val KEY3 = -660465185
    private const val MASK = -0x15BC9F83275DE621L

    /**
     * Always yields exactly seven pairs in day order. A todayIndex outside 0..6 makes every
     * non-streak day gray and either all past (index 7 or more) or all upcoming (negative).
     */
    fun weekDays(streakDays: List<Int>, todayIndex: Int): List<IntPair> =
        (0..6).map { dayState(it, todayIndex, streakDays) }

    private fun dayState(day: Int, todayIndex: Int, streakDays: List<Int>): IntPair {
        // Only the day at todayIndex gets slate_3; every other day gets gray_4.
        val color: Int = when (day) {
            todayIndex -> DesignResources.color.slate_3
            else -> DesignResources.color.gray_4
        }
        // Branch order matters: a streak day shows as complete even when it is today or in the
        // past. For example, with todayIndex 3 and streakDays [1], day 1 is complete, days 0 and 2
        // are past, day 3 is today and days 4 to 6 are upcoming.
        val stateRes: Int = when {
            day in streakDays -> AppResources.drawable.greeting_cal_complete
            day < todayIndex -> AppResources.drawable.greeting_cal_past
            day == todayIndex -> AppResources.drawable.greeting_cal_today
            else -> AppResources.drawable.greeting_cal_upcoming
        }
        return IntPair(color, stateRes)
    }

    /**
     * Values outside 0..6 are dropped, so the result can be shorter than the input; order and
     * duplicates are kept.
     */
    fun dayNames(streakDays: List<Int>): List<Int> = streakDays.mapNotNull { day ->
        when (day) {
            0 -> AppResources.string.monday
            1 -> AppResources.string.tuesday
            2 -> AppResources.string.wednesday
            3 -> AppResources.string.thursday
            4 -> AppResources.string.friday
            5 -> AppResources.string.saturday
            6 -> AppResources.string.sunday
            else -> null
        }
    }

    /**
     * An empty list returns a fixed resource. Otherwise StreakLabelFunction treats each element as
     * a string resource id, and the resulting labels are joined with the decoded separator.
     */
    fun contentDescription(streakDays: List<Int>, context: Context): String {
        if (streakDays.isEmpty()) {
            return context.getString(AppResources.string.streaks_empty_content_description)
        }
        // One-slot array that decode fills with a String in slot 0; the cast in the join depends
        // on that.
        val separator = arrayOfNulls<Any>(1)
        decode(
            charArrayOf('\u6a73', '\u3353', '\u68d6', '\ub583'),
            (65008 - TextUtils.indexOf("", "", 0)).toChar(),
            charArrayOf('\u63f3'),
            charArrayOf('\ubbbd', '\u56b8', '\uf05f', '\ue9fd'),
            java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1599518908,
            separator
        )
        val joined: String = streakDays.joinToString(
            separator = (separator[0] as String).intern(),
            transform = StreakLabelFunction(context)
        )
        return context.getString(AppResources.string.streaks_content_description, joined)
    }

    // Decodes the input characters with the given table and keys; the result is stored in out[0]
    private fun decode(table: CharArray, seed: Char, input: CharArray, keys: CharArray, offset: Int, out: Array<Any?>) {
        // Shared state passed to every helper call; its position drives the loop, and its current
        // value is copied back into keysArray after the helpers run.
        val hook = CipherState()
        // Working copies, so the caller's arrays stay unchanged when the first key and the third
        // table entry are adjusted below; table needs at least three entries and keys at least
        // one.
        val keysArray = CharArray(keys.size).also { System.arraycopy(keys, 0, it, 0, keys.size) }
        val dayArray = CharArray(table.size).also { System.arraycopy(table, 0, it, 0, table.size) }

        keysArray[0] = (keysArray[0].code xor seed.code).toChar()
        dayArray[2] = (dayArray[2].code + offset.toChar().code).toChar()

        // One output character per input character; an empty input returns an empty string on the
        // first check.
        val output = CharArray(input.size)
        hook.position = 0
        while (true) {
            if (hook.position >= input.size) {
                out[0] = output.concatToString()
                return
            }

            val index: Int = try {
                // Each helper is resolved by reflection only on the first miss and then cached
                // under its fixed key, so later passes reuse the same Method.
                var method = ClassCache.methodCache.get(-1388662693)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val minSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                    val maxSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                    method = (ClassCache.loadClass(
                        16 - minSign,
                        (maxSign - 1).toChar(),
                        -1 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("B", Any::class.java)
                    ClassCache.methodCache.put(-1388662693, method)
                }
                (method as Method).invoke(null, hook) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }

            val next: Int = try {
                var method = ClassCache.methodCache.get(-1600013606)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val elapsedSign = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
                    method = (ClassCache.loadClass(
                        17 - elapsedSign,
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        (Process.getThreadPriority(0) + 20) shr 6
                    ) as Class<*>).getMethod("A", Any::class.java)
                    ClassCache.methodCache.put(-1600013606, method)
                }
                (method as Method).invoke(null, hook) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key slot is position modulo 4, so keys must hold at least four entries; for
            // example, position 5 uses keysArray[1].
            val mixed = keysArray[hook.position % 4].code * 32718
            // The return value of this call is not used; it is made only for what the helper does
            // with hook, mixed and the table entry.
            try {
                var method = ClassCache.methodCache.get(-1002323268)
                if (method == null) {
                    method = (ClassCache.loadClass(
                        View.combineMeasuredStates(0, 0) + 16,
                        View.resolveSize(0, 0).toChar(),
                        ViewConfiguration.getFadingEdgeLength() shr 16
                    ) as Class<*>).getMethod("C", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassCache.methodCache.put(-1002323268, method)
                }
                (method as Method).invoke(null, hook, mixed, dayArray[index].code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // index and next, as returned by the helpers, are used directly as positions in
            // dayArray and keysArray, so they must fall inside those arrays.
            val decodedIndex: Char = try {
                var method = ClassCache.methodCache.get(-200592430)
                if (method == null) {
                    method = (ClassCache.loadClass(
                        16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        View.combineMeasuredStates(0, 0).toChar(),
                        ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod("I", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassCache.methodCache.put(-200592430, method)
                }
                (method as Method).invoke(null, keysArray[next].code * 32718, dayArray[index].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The writes go into the working copies, so later passes see the updated table and key
            // entries.
            dayArray[next] = decodedIndex
            keysArray[next] = hook.current

            // Combine the key character, the input character and the fixed keys into the output character
            output[hook.position] = (
                keysArray[next].code.toLong() xor
                input[hook.position].code.toLong() xor
                (KEY2 xor MASK) xor
                (KEY3.toLong() xor MASK).toInt().toLong() xor
                (KEY1.code.toLong() xor MASK).toInt().toChar().code.toLong()
            ).toInt().toChar()

            // Advancing only after the write keeps the output and input indexes in step and drives
            // the loop's end check.
            hook.position++
        }
    }

}
