/*
 * Builds text for invited users: a description listing the first names plus a label for the
 * remaining count, and a short overflow badge string. computeCount decides how many users fall
 * past maxCount, and both public methods rely on it. The list prefix is not a literal. decodeBytes
 * builds it from companion-object tables, calling helper methods that are loaded by reflection and
 * cached in ClassRegistry.methods so each lookup runs only once. The result comes back through a
 * one-slot array.
 */
package shared

import app.StringResolver as StringProvider
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import java.lang.reflect.Method
import o.DecodeState
import decoder.ClassRegistry

/**
 * Implementers supply the string resolver through getLayout and the visible limit through
 * maxCount; every other method is built on those two.
 */
interface InviteUsersFormatter {
    fun getLayout(): StringProvider

    val maxCount: Int

    /**
     * With maxCount 3 and 5 users, computeCount gives 3, so the first 2 names are kept and a label
     * for 3 follows. Null user names are dropped by filterNotNull.
     */
    fun getStringByUsers(users: List<InviteUser>): String? {
        val userNames: List<String?> = users.take(users.size - computeCount(users.size)).map { it.userName }
        val labels = (userNames + users.size.getLabelForCount()).filterNotNull()

        // The list prefix is stored encoded and decoded at runtime
        val uptimeMillis = SystemClock.uptimeMillis()
        // The decode arguments are computed from platform calls. With uptime above zero, signum is
        // 1, so key is 0 and lengthKey is -53.
        val key = (1 - java.lang.Long.signum(uptimeMillis)).toShort()
        val uptimeMillis1 = SystemClock.uptimeMillis()
        val lengthKey = -52 - java.lang.Long.signum(uptimeMillis1)
        val offset = 735180430 - KeyEvent.getModifierMetaStateMask().toByte()
        // Thread priorities lie in -20..19, so adding 20 gives 0..39, and shifting right by 6
        // gives 0.
        val mask = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte()
        val seed = -1430011148 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        // decodeBytes writes its string into slot 0 of this array.
        val decoded = arrayOfNulls<Any>(1)
        decodeBytes(key, lengthKey, offset, mask, seed, decoded)

        // joinToString emits the prefix even for an empty list, so null is returned only when the
        // prefix and the joined labels together are blank.
        val joined = labels.joinToString(separator = ", ", prefix = (decoded[0] as String).intern())
        return if (joined.isBlank()) {
            null
        } else {
            getLayout().getString(ScheduleR.string.invited_users_content_desc_prefix) + joined
        }
    }

    /**
     * computeCount above 99 gives the fixed 100-or-more string. Otherwise the count, 0 included,
     * goes to StringProvider.dispatch with the resolver, the resource id and a one-element
     * format-argument array.
     */
    fun getStringByCount(count: Int): String? {
        val overflowCount = computeCount(count)
        if (overflowCount > 99) {
            return getLayout().getString(ScheduleR.string.invites_greater_than_or_equal_to_100_with_plus)
        }
        val layout = getLayout()
        val resId = ScheduleR.string.invites_less_than_100_prepended_plus
        return StringProvider.dispatch(
            arrayOf(layout, resId, arrayOf<Any?>(overflowCount)),
            1461423449,
            -1461423443,
            resId
        ) as String?
    }

    /**
     * The receiver is the total number of users. The result is null when no one overflows, so the
     * label then vanishes from the list.
     */
    private fun Int.getLabelForCount(): String? {
        val count = computeCount(this)
        return when {
            count == 0 -> null
            count <= 99 -> getLayout().getQuantityString(
                ScheduleR.plurals.invited_users_less_than_100_content_desc,
                count,
                count
            )
            else -> getLayout().getString(ScheduleR.string.invited_users_greater_than_or_equal_to_100_content_desc)
        }
    }

    // Users beyond the visible ones, counting the slot taken by the overflow label
    private fun computeCount(count: Int): Int {
        // With maxCount 3, a count of 3 gives 0. A count of 4 gives 2, because one visible slot
        // goes to the overflow label.
        if (count <= maxCount)
            return 0

        return count - (maxCount - 1)
    }

    companion object {
        /**
         * intKey, offsetKey and seedKey are each XORed with XOR_MASK or passed to helpers before
         * use; they never act as plain indices or lengths.
         */
        private var intKey: Int = -1950037857

        private var offsetKey: Int = 1609220570

        private var seedKey: Int = -554109561

        private var byteData: ByteArray? = byteArrayOf(102)

        /**
         * The short table is read only on branches where byteData is null.
         */
        private var shortData: ShortArray? = null

        private val XOR_MASK: Long = 0xa134251a8bc4c8abuL.toLong()

        /**
         * Works out a length, either from helper "a" or, when that returns -1, from a table entry.
         * It then builds that many characters. Helper "d" produces the first one. Each later
         * character adds ((table entry + key) xor mask) to the previous character's code, reading
         * the table backwards from state.index.
         */
        private fun decodeBytes(key: Short, lengthKey: Int, offset: Int, mask: Byte, seed: Int, result: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int
            try {
                // Helper methods are cached under integer ids, so loadClass and getMethod run only
                // on the first call that misses the cache.
                var method: Any? = ClassRegistry.methods.get(2040570922)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ClassRegistry.loadClass(
                        -1 - java.lang.Long.signum(packedPosition),
                        16 - TextUtils.getTrimmedLength(""),
                        (58394 - TextUtils.indexOf("", "", 0)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassRegistry.methods.put(2040570922, method)
                }
                length = (method as Method).invoke(null, lengthKey, intKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps thrown errors; rethrowing the cause gives callers the helper's
                // own exception.
                throw e.cause ?: e
            }
            // A result of -1 means the real length has to be read from the table below.
            val isEncoded = length == -1
            if (isEncoded) {
                var bytes = byteData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value: Byte
                        try {
                            var method: Any? = ClassRegistry.methods.get(1950518935)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                                method = (ClassRegistry.loadClass(
                                    java.lang.Long.signum(elapsedRealtimeNanos) - 1,
                                    java.lang.Long.signum(uptimeMillis) + 15,
                                    (volumeSign + 58393).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ClassRegistry.methods.put(1950518935, method)
                            }
                            // Helper "e" maps each table byte; a failure inside it propagates
                            // unwrapped.
                            value = (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteData!!
                    val index: Int
                    try {
                        var method: Any? = ClassRegistry.methods.get(2040570922)
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                Color.argb(0, 0, 0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassRegistry.methods.put(2040570922, method)
                        }
                        index = (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The XORed entry is summed with the XORed intKey and cut to a byte, so the
                    // length stays within -128..127.
                    length = ((table[index].toLong() xor XOR_MASK).toInt().toByte() +
                            (intKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortData!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (intKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips building, so result[0] becomes an empty string.
            if (length > 0) {
                // Sets the start position for the backwards read; one extra step is added when the
                // length came from the table.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + (if (isEncoded) 1 else 0)
                val appended: Any?
                try {
                    var method: Any? = ClassRegistry.methods.get(1987908045)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            View.getDefaultSize(0, 0),
                            16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (58394 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassRegistry.methods.put(1987908045, method)
                    }
                    // Helper "d" fills state.current and returns the builder that the first
                    // character is appended to.
                    appended = (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // hasBytes decides whether the loop reads the byte table or the short table.
                val hasBytes = bytes != null
                state.position = 1
                // Positions 1 to length-1 add one character each, so the string ends up length
                // characters long. For example, previous 'A' (65) with (value+key) equal to 2 and
                // mask 0 yields 'C'.
                while (state.position < length) {
                    if (hasBytes) {
                        // The post-decrement walks the table from the high index downwards.
                        val value = (byteData!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortData!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The built text is returned only through the caller's array.
            result[0] = builder.toString()
        }
    }
}
