/*
 * Binds a filter option for an instructor to a list row. bind passes the option and listener to
 * the base holder, then sets a bound TextView to the part of the option label before a delimiter
 * string. decode, a companion routine, builds the delimiter at run time from key values set by
 * initDecodeKeys, calling methods that DecoderLoader loads by reflection and caches under numeric
 * ids. The keys and branch counters live in the companion and are shared by every holder, and the
 * companion init sets the keys before any decode runs.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecoderLoader

class InstructorFilterOptionViewHolder @ViewHolderConstructor constructor(
    parent: FilterOptionParent
) : FilterOptionViewHolder(parent) {

    /**
     * Delegated to viewBinder, which binds the view with id collection_filter_option_text; every
     * read of this property goes through that delegate.
     */
    private val instructorName: TextView by viewBinder().bind(R.id.collection_filter_option_text, TextView::class)

    private fun instructorNameView(): TextView {
        val i = bindTurn + 13
        bindCounter = i % 128
        // An odd counter selects a property slot that does not exist.
        if (i % 2 != 0) {
            throw ArrayIndexOutOfBoundsException(1)
        }
        val value = instructorName
        val i2 = bindCounter + 21
        bindTurn = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun bind(option: FilterOption, listener: FilterOptionListener) {
        val i = bindCounter + 123
        bindTurn = i % 128
        // super.bind runs before the label is written, so the base holder handles the option and
        // listener before this view's text changes.
        super.bind(option, listener)
        val view = instructorNameView()
        val label: CharSequence = option.label
        val out = arrayOfNulls<Any>(1)
        // decode takes arguments built from fixed numbers and platform calls and leaves its string
        // in out[0] rather than returning it.
        decode(
            -515012624 - Color.rgb(0, 0, 0),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            -1101821512 - TextUtils.getOffsetAfter("", 0),
            KeyEvent.normalizeMetaState(0) - 68,
            (121 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            out
        )
        // The cast relies on decode storing a String in out[0], which it does as its last step on
        // every path that returns normally.
        val delimiter = (out[0] as String).intern()
        // Only the text before the first delimiter is shown; a label without the delimiter is
        // shown whole, and split never returns an empty list, so first cannot fail.
        view.text = label.split(delimiter).first()
        val i5 = bindCounter + 31
        bindTurn = i5 % 128
    }

    companion object {
        // 0xfb92dbf33c1c76aa as a signed long.
        private const val XOR_KEY = -0x046D240CC3E38956L

        private var decodeCounter = 0
        private var decodeTurn = 1
        /**
         * Read only on paths where keyBytes is null; initDecodeKeys does not assign it.
         */
        private var keyShorts: ShortArray? = null
        private var seedKey = 0
        private var keyBytes: ByteArray? = null
        private var indexKey = 0
        private var offsetKey = 0
        private var bindCounter = 0
        private var bindTurn = 1

        /**
         * Runs when the companion is first used, so the keys are set before bind can reach decode.
         */
        init {
            initDecodeKeys()
            val i = bindCounter + 91
            bindTurn = i % 128
        }

        // Rebuilds an obfuscated string from the key tables into out[0].
        private fun decode(seed: Int, delta: Short, start: Int, lengthKey: Int, mask: Byte, out: Array<Any?>) {
            // The state carries index, position, current and previous across the loop below and is
            // passed to the reflective method e.
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = offsetKey
            // The length comes from reflective method c applied to lengthKey and offsetKey; a
            // result of -1 makes the code read the length from the key tables instead.
            var length: Int = try {
                // Each reflective Method is looked up once and stored in DecoderLoader.methodCache
                // under a fixed id, so later calls skip loadClass and getMethod.
                var method = DecoderLoader.methodCache[1399666796]
                if (method == null) {
                    method = (DecoderLoader.loadClass(
                        15 - TextUtils.lastIndexOf("", '0', 0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderLoader.methodCache[1399666796] = method
                }
                (method as Method).invoke(null, lengthKey, offset) as Int
            } catch (e: Throwable) {
                // Reflection wraps whatever the target throws; rethrowing the cause surfaces the
                // original exception, falling back to e when there is no cause.
                throw e.cause ?: e
            }
            val usesTable = length == -1
            if (usesTable) {
                var table = keyBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Every byte goes through reflective method a into a fresh array; keyBytes
                    // itself is left unchanged, and only the local table points to the result.
                    for (index in 0 until size) {
                        decodeCounter = (decodeTurn + 17) % 128
                        val value = table[index]
                        val decodedValue: Byte = try {
                            var method = DecoderLoader.methodCache[145454939]
                            if (method == null) {
                                val classIndex = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val classChar = Color.blue(0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (DecoderLoader.loadClass(
                                    classIndex,
                                    classChar,
                                    1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType)
                                DecoderLoader.methodCache[145454939] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    table = decoded
                }
                // Without a byte table the length is read from keyShorts, otherwise from keyBytes
                // at an index that method c computes from start and indexKey; either way the
                // unmasked offsetKey is added and the sum is narrowed to Short or Byte, so the
                // length can come out negative.
                if (table == null) {
                    length = ((keyShorts!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (offsetKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    val rawTable = keyBytes
                    val indexSeed = indexKey
                    val tableIndex: Int = try {
                        var method = DecoderLoader.methodCache[1399666796]
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 16
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (DecoderLoader.loadClass(
                                classIndex,
                                (1 - globalActionKeyTimeout.sign).toChar(),
                                1 - zoomControlsTimeout.sign
                            ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderLoader.methodCache[1399666796] = method
                        }
                        (method as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((rawTable!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                        + (offsetKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips all character building, so out[0] gets whatever the
            // builder holds, which is empty on that path.
            if (length > 0) {
                // The read index starts at start plus length minus 2 plus the unmasked indexKey,
                // one higher when the table path was taken.
                state.index = start + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + (if (usesTable) 1 else 0)
                val seedValue = seedKey
                val result: Any? = try {
                    var method = DecoderLoader.methodCache[-118057522]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (DecoderLoader.loadClass(
                            zoomControlsTimeout.sign + 15,
                            packedPositionForGroup.sign.toChar(),
                            TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod(
                            "e",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        DecoderLoader.methodCache[-118057522] = method
                    }
                    (method as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = keyBytes
                // The XORed copy only serves to make fromTable true; the loop below reads keyBytes
                // directly.
                if (table != null) {
                    decodeTurn = (decodeCounter + 115) % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val fromTable = table != null
                state.position = 1
                // Each pass derives the next character from the previous one and a key entry
                // adjusted by delta and mask; for a length of 3 it runs with position 1 and then
                // 2, appending two characters after the first.
                while (state.position < length) {
                    if (fromTable) {
                        val turn = decodeTurn + 39
                        decodeCounter = turn % 128
                        // The parity of decodeTurn plus 39 chooses between the add-and-XOR step
                        // and the shift-and-AND step.
                        if (turn % 2 == 0) {
                            val value = (keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val rawTable = keyBytes
                            val index = state.index
                            state.index = index / 1
                            val value = (rawTable!![index].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code shl ((value - delta).toByte().toInt() and mask.toInt())).toChar()
                        }
                    } else {
                        val value = (keyShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The builder is written even when no characters were appended, so out[0] always
            // receives a String.
            out[0] = builder.toString()
        }

        @JvmStatic
        internal fun initDecodeKeys() {
            keyBytes = byteArrayOf(20)
            offsetKey = 1008498409
            seedKey = 565055130
            indexKey = 2108686562
        }
    }
}
