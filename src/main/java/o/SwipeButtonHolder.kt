/*
 * Wraps a swipe button as a view item. The constructor builds one key string from the label text,
 * a string returned by decode and the enabled flag, and passes that key to ViewItem; contentKeys
 * returns the same key. createView makes the button with even padding, bind sets its state, label
 * and both callbacks, and unbind resets it. The companion's decode builds its string one character
 * at a time from the tables, using methods looked up by reflection and cached in MethodCache.
 */
package o

import android.content.Context
import com.calmevan.ui.digital.swipebutton.SwipeButton
import java.lang.reflect.Method

class SwipeButtonHolder(
    private val labelText: String,
    private val enabledState: Boolean,
    private val onChanged: (Boolean) -> Unit,
    private val onAction: () -> Unit
) : ViewItem<SwipeButton>(labelText + decode(-1787545610, 0, 123820401, -38, 0) + enabledState) {

    /**
     * The array is built once, so contentKeys returns the same single-entry array on every call.
     * Holders with the same label and state get equal keys, and a change to either one changes the
     * key.
     */
    private val labels = arrayOf(labelText + decode(-1787545610, 0, 123820401, -38, 0) + enabledState)

    override fun contentKeys(): Array<String> = labels

    override fun createView(context: Context): SwipeButton {
        val button = SwipeButton(context)
        // One dimension value is used as the padding on all four sides.
        val padding = context.resources.getDimensionPixelSize(R.dimen.small_12dp)
        button.setPadding(padding, padding, padding, padding)
        return button
    }

    override fun bind(viewHolder: SwipeButton) {
        super.bind(viewHolder)
        // The button shows the enabled state and label from the constructor. onChanged and
        // onAction are handed over unchanged for the button to call.
        viewHolder.setButton(enabledState, labelText)
        viewHolder.setButtonClickAndAnimationBehavior(onChanged, onAction)
    }

    override fun unbind(viewHolder: SwipeButton) {
        // Undoes bind through resetButton, so a reused view does not keep this item's state.
        viewHolder.resetButton()
    }

    private companion object {
        private const val MASK = -0x046D240CC3E38956L
        private const val SEED = 1008498317
        private const val INDEX_OFFSET = -998059995
        private const val BUILDER_KEY = 1452785280

        /**
         * shortTable is null and byteTable holds one entry, so every check in decode that tests
         * byteTable for null takes the byte path.
         */
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf(-86)

        // Decodes an obfuscated string constant from the lookup tables.
        private fun decode(key: Int, shift: Short, index: Int, lengthKey: Int, flip: Byte): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // Each reflected method is looked up once under its integer key and then reused from
            // MethodCache. If a call fails, the cause of the exception is rethrown when there is
            // one, so callers see the underlying throwable rather than the reflection wrapper.
            var length: Int = try {
                var method = MethodCache.methods[1399666796]
                if (method == null) {
                    method = (MethodCache.loadClass(16, 0.toChar(), 0) as Class<*>)
                        .getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[1399666796] = method
                }
                (method as Method).invoke(null, lengthKey, SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 means the length is kept in the table. The table is first passed byte
            // by byte through reflected method "a". Then the entry at the position returned by "c"
            // is masked, and the masked SEED is added to it.
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = byteTable
                if (bytes != null) {
                    val source = bytes
                    val decoded = ByteArray(source.size)
                    for (i in source.indices) {
                        decoded[i] = try {
                            var method = MethodCache.methods[145454939]
                            if (method == null) {
                                method = (MethodCache.loadClass(16, 0.toChar(), 0) as Class<*>)
                                    .getMethod("a", Int::class.javaPrimitiveType)
                                MethodCache.methods[145454939] = method
                            }
                            (method as Method).invoke(null, source[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                length = if (bytes != null) {
                    val position: Int = try {
                        var method = MethodCache.methods[1399666796]
                        if (method == null) {
                            method = (MethodCache.loadClass(16, 0.toChar(), 0) as Class<*>)
                                .getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1399666796] = method
                        }
                        (method as Method).invoke(null, index, INDEX_OFFSET) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable!![position].toLong() xor MASK).toInt().toByte() +
                            (SEED.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![index + (INDEX_OFFSET.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (SEED.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // If the length is zero or negative, the loop is skipped and an empty string is
            // returned.
            if (length > 0) {
                // state.index is set to the last table entry to read, and the loop below walks it
                // downward.
                state.index = index + length - 2 + (INDEX_OFFSET.toLong() xor MASK).toInt() + if (fromBytes) 1 else 0
                // Reflected method "e" gets the state, key, BUILDER_KEY and builder, and returns
                // the builder. The first character, left in state.current, is then appended to it.
                val target: Any? = try {
                    var method = MethodCache.methods[-118057522]
                    if (method == null) {
                        method = (MethodCache.loadClass(16, 0.toChar(), 0) as Class<*>)
                            .getMethod("e", Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods[-118057522] = method
                    }
                    (method as Method).invoke(null, state, key, BUILDER_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This masked copy only decides useBytes. The loop reads byteTable directly and
                // masks each entry itself.
                var bytes = byteTable
                if (bytes != null) {
                    val source = bytes
                    val decoded = ByteArray(source.size)
                    for (i in source.indices) {
                        decoded[i] = (source[i].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                // count starts at 1 because the first character is already appended. Each table
                // value is a step from the previous character. For example, with previous 'a'
                // (97), value plus shift of 2 and flip 0, the next character is 97 + 2 = 99, 'c'.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor flip.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor flip.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }
    }
}
