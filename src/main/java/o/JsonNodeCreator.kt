/*
 * Maps the node's time_12_24 setting to a TimeFormat by comparing it against strings built at run
 * time. time calls lcm to produce one candidate and returns Format12Hours on a match. Otherwise it
 * builds a second candidate and returns Format24Hours on a match, or null if that also fails. lcm
 * obtains a length and a start position through static helpers named c, a and e, which it loads by
 * reflection and caches in RuntimeClasses.methodCache. It then derives each character from the
 * previous one and a masked table entry, walking the table backwards, and hands the result back
 * through a one-slot array.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import app.RuntimeClasses

class JsonNodeCreator @Injectable constructor(private val node: ObjectNode) {

    companion object {
        /**
         * Every table value and key is XORed with xorKey before use; byteTable holds the encoded
         * entries and shortTable is the source for the short branches.
         */
        private val byteTable: ByteArray? = byteArrayOf(-85, -88, -86, -86)
        private val shortTable: ShortArray? = null
        private const val keyA: Int = 1008498383
        private const val keyB: Int = -1575794305
        private const val keyC: Int = 338069061
        private const val xorKey: Long = -0x46d240cc3e38956L

        // Rebuilds an encoded string from the tables and stores it in stateRef[0].
        private fun lcm(
            tileLeft: Int,
            shapeDown: Short,
            gridRight: Int,
            pathRight: Int,
            offsetUp: Byte,
            stateRef: Array<Any?>,
        ) {
            // Shared cursor for the decode: position indexes the table, previous and current hold
            // the last two characters, and count tracks how many characters have been produced.
            val indexA = AccessTokenManager.Companion()
            val builder = StringBuilder()
            var length: Int = try {
                // Each helper is cached under a fixed integer key after its first lookup, so later
                // calls skip class loading and reflection.
                var method = RuntimeClasses.methodCache[1399666796]
                if (method == null) {
                    method = (RuntimeClasses.load(
                        16 - KeyEvent.normalizeMetaState(0),
                        Color.blue(0).toChar(),
                        (android.os.Process.getThreadPriority(0) + 20) shr 6,
                    ) as Class<*>).getMethod("c", Integer.TYPE, Integer.TYPE)
                    RuntimeClasses.methodCache[1399666796] = method
                }
                (method as Method).invoke(null, pathRight, keyA) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own failure.
                throw e.cause ?: e
            }

            val fromTable = length == -1
            if (fromTable) {
                // Each byteTable entry is passed through helper a into a new array, while
                // byteTable itself is left unchanged and remains what later reads use.
                var decoded = byteTable
                if (decoded != null) {
                    val size = decoded.size
                    val bytes = ByteArray(size)
                    for (pos in 0 until size) {
                        val source = decoded[pos]
                        bytes[pos] = try {
                            var method = RuntimeClasses.methodCache[145454939]
                            if (method == null) {
                                val base = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
                                val origin = PointF.length(0.0f, 0.0f)
                                method = (RuntimeClasses.load(
                                    base,
                                    (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1).toChar(),
                                    ViewConfiguration.getWindowTouchSlop() shr 8,
                                ) as Class<*>).getMethod("a", Integer.TYPE)
                                RuntimeClasses.methodCache[145454939] = method
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = bytes
                }
                // The length comes from the table entry at the index returned by helper c. That
                // entry is unmasked with xorKey, offset by the unmasked keyA and narrowed to a
                // byte.
                length = if (decoded != null) {
                    val start = try {
                        var method = RuntimeClasses.methodCache[1399666796]
                        if (method == null) {
                            val volume = AudioTrack.getMaxVolume()
                            method = (RuntimeClasses.load(
                                17 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            ) as Class<*>).getMethod("c", Integer.TYPE, Integer.TYPE)
                            RuntimeClasses.methodCache[1399666796] = method
                        }
                        (method as Method).invoke(null, gridRight, keyC) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable!![start].toLong() xor xorKey).toInt().toByte()
                        + (keyA.toLong() xor xorKey).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![gridRight + (keyC.toLong() xor xorKey).toInt()].toLong() xor xorKey).toInt().toShort()
                        + (keyA.toLong() xor xorKey).toInt()).toShort().toInt()
                }
            }

            // A zero or negative length skips decoding entirely, leaving stateRef[0] as an empty
            // string.
            if (length > 0) {
                // Reads start from this position and move downward; it is one higher when the
                // length was read from the table.
                indexA.position = gridRight + length - 2 + (keyC.toLong() xor xorKey).toInt() + (if (fromTable) 1 else 0)
                val out = try {
                    var method = RuntimeClasses.methodCache[-118057522]
                    if (method == null) {
                        val base = KeyEvent.normalizeMetaState(0) + 16
                        val marker = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (RuntimeClasses.load(
                            base,
                            marker,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1,
                        ) as Class<*>).getMethod("e", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        RuntimeClasses.methodCache[-118057522] = method
                    }
                    (method as Method).invoke(null, indexA, tileLeft, keyB, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (out as StringBuilder).append(indexA.current)
                indexA.previous = indexA.current

                // This unmasked copy only decides between the byte and short branches; the loop
                // below reads and unmasks byteTable itself.
                var plain = byteTable
                if (plain != null) {
                    val size = plain.size
                    val bytes = ByteArray(size)
                    for (pos in 0 until size) {
                        bytes[pos] = (plain[pos].toLong() xor xorKey).toInt().toByte()
                    }
                    plain = bytes
                }
                val useBytes = plain != null

                // Each character is derived from the previous one and the next table entry.
                indexA.count = 1
                while (indexA.count < length) {
                    if (useBytes) {
                        val code = (byteTable!![indexA.position--].toLong() xor xorKey).toInt().toByte()
                        // Each character is the previous code plus (entry + shapeDown) narrowed to
                        // a byte and XORed with offsetUp, and converting to Char keeps the low 16
                        // bits. Because position is post-decremented, the table is consumed from
                        // high index to low.
                        indexA.current = (indexA.previous.code + ((code + shapeDown).toByte().toInt() xor offsetUp.toInt())).toChar()
                    } else {
                        val code = (shortTable!![indexA.position--].toLong() xor xorKey).toInt().toShort()
                        indexA.current = (indexA.previous.code + ((code + shapeDown).toShort().toInt() xor offsetUp.toInt())).toChar()
                    }
                    builder.append(indexA.current)
                    indexA.previous = indexA.current
                    indexA.count++
                }
            }
            // The decoded string is handed back through the caller's one-slot array.
            stateRef[0] = builder.toString()
        }
    }

    /**
     * Returns null when the stored value matches neither decoded candidate.
     */
    fun time(): TimeFormat? {
        val fullKey = this.node.getString("time_12_24")

        val firstResult = arrayOfNulls<Any>(1)
        // These arguments are computed from platform calls and determine which table entries lcm
        // decodes for the first candidate.
        lcm(
            1643167836 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
            -674951408 - TextUtils.indexOf("", '0'),
            MotionEvent.axisFromString("") - 98,
            (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
            firstResult,
        )

        var mode: TimeFormat? = null
        // Kotlin's == compares content, so the match depends only on the characters, not on
        // interning.
        if (fullKey == (firstResult[0] as String).intern()) {
            mode = TimeFormat.Format12Hours
        } else {
            // The second candidate is decoded only when the first did not match.
            val secondResult = arrayOfNulls<Any>(1)
            lcm(
                Color.blue(0) + 1643167837,
                (android.os.Process.myTid() shr 22).toShort(),
                KeyEvent.keyCodeFromString("") - 674951406,
                View.resolveSizeAndState(0, 0, 0) - 99,
                View.combineMeasuredStates(0, 0).toByte(),
                secondResult,
            )
            if (fullKey == (secondResult[0] as String).intern()) {
                mode = TimeFormat.Format24Hours
            }
        }

        return mode
    }
}
