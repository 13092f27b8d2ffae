/*
 * A home-screen module item that holds an id, an optional action, a view type, a data payload, a
 * text, an English text and an icon URL, and offers value equality, hashing, copying and
 * destructuring over them. Its toString puts a label before each field, and builds each label at
 * run time with one of two private companion routines. Those routines call helper methods found
 * through MethodCache by reflection, and cache each Method under a fixed integer key. Every getter
 * and most members also step two counters in the companion object. All instances share these
 * counters, so a call on one item changes what the next call on any item sees.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.BlockCursor
import o.MethodCache
import o.SegmentCursor

/**
 * Home screen module item that shows a text together with an icon.
 */
class ModuleItemWithTextAndIcon(
    id: String,
    action: Interaction?,
    viewType: ModuleItemViewType,
    data: PolymorphicDto,
    text: String,
    textEn: String,
    iconUrl: String
) : BaseModuleItem, ModuleItemText, ModuleItemIcon {
    /**
     * Holds the mutable counters and key values that the decoders and accessors read and write;
     * being in the companion, they are static and shared by every instance.
     */
    companion object {
        // Counters that drive the branch checks of the decoders.
        private var decodeState: Int = 0
        /**
         * The decoders write decodeFlag as (decodeState + constant) % 128 and later read it back
         * to compute the next decodeState, so each value stays in 0..127 while the inputs are
         * non-negative.
         */
        private var decodeFlag: Int = 1

        // Counters that drive the branch checks of the accessors.
        private var channelState: Int = 0
        /**
         * Each getter or member reads one of channelState and mergerState, adds a constant and
         * writes the result modulo 128 into the other (or the same) counter. With mergerState at
         * 1, for example, the id getter sets channelState to 76 and then mergerState to 89.
         */
        private var mergerState: Int = 1
        /**
         * decryptSegment reads its input chars from this array, taking length consecutive chars
         * that start at the offset given by the caller.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third long argument to the per-char combining helper in
         * decryptSegment, for every char and every call.
         */
        private var keySeed: Long = 4105584510051861558L
        /**
         * keyA and keyC are the last argument to the per-half helper in decryptBlock (keyC when
         * the right half is updated, keyA for the left), while keyB and keyD are folded into the
         * mixing terms.
         */
        private var keyA: Char = '\udda6'
        private var keyB: Char = '\u26ff'
        private var keyC: Char = '\u3a71'
        private var keyD: Char = '\u6243'

        /**
         * Decodes [length] chars of [encodedChars] starting at [offset] with [key] and stores the string in out[0].
         */
        @JvmStatic
        private fun decryptSegment(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val parity = 2 % 2
            // The cursor holds the loop index. Nothing in this method increments it directly: the
            // cached helper invoked with (cursor, cursor) advances it, so both loops end only
            // through that call.
            val cursor = SegmentCursor()
            // One long per output char; the first loop fills it and the second narrows each entry
            // to a Char.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The parity of round picks the branch. With decodeState 0, round is 85, which is
                // odd, so the else branch runs, and decodeFlag becomes 85.
                val round = decodeState + 85
                decodeFlag = round % 128
                if (round % 2 == 0) {
                    val position = cursor.index
                    val encoded = encodedChars[offset / cursor.index]
                    val mixed = try {
                        // Looks up the cached Method for this key. On a miss it loads a class
                        // through MethodCache.loadClass, using three arguments built from platform
                        // calls, resolves the method by name and parameter types, and stores it so
                        // that later calls skip the lookup.
                        var method = MethodCache.methods.get(1949535832)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                TextUtils.indexOf("", ""),
                                16 - (KeyEvent.getMaxKeyCode() shr 16),
                                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            MethodCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException; rethrowing the cause gives the caller the
                        // helper's own exception, and e itself is used when there is no cause.
                        throw e.cause ?: e
                    }
                    // The combining helper takes four values: the mapped char, its position as a
                    // long, keySeed and the key char's code.
                    val step = cursor.index.toLong()
                    val seed = keySeed
                    val value = try {
                        var method = MethodCache.methods.get(293044877)
                        if (method == null) {
                            val alpha = Color.alpha(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (MethodCache.loadClass(
                                alpha,
                                17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                Integer.TYPE
                            )
                            MethodCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, mixed, step, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the position captured before the cursor is advanced, so the
                    // advance that follows cannot shift where the value lands.
                    decoded[position] = value
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            val first = TextUtils.lastIndexOf("", '0') + 1
                            val second = 16 - View.MeasureSpec.getMode(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (MethodCache.loadClass(
                                first,
                                second,
                                (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    // This branch reads encodedChars[offset + index], so a segment occupies offset
                    // .. offset + length - 1 of the source array.
                    val encoded = encodedChars[offset + cursor.index]
                    val mixed = try {
                        var method = MethodCache.methods.get(1949535832)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                -1 - MotionEvent.axisFromString(""),
                                15 - android.os.Process.getGidForName(""),
                                (58394 - Color.red(0)).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            MethodCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = cursor.index.toLong()
                    val seed = keySeed
                    val value = try {
                        var method = MethodCache.methods.get(293044877)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                Drawable.resolveOpacity(0, 0),
                                16 - View.combineMeasuredStates(0, 0),
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                Integer.TYPE
                            )
                            MethodCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, mixed, step, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                View.getDefaultSize(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Moves decodeState on from decodeFlag once per char. With decodeFlag 85, next is
                // 152 and decodeState becomes 24.
                val next = decodeFlag + 67
                decodeState = next % 128
                val nextParity = next % 2
            }
            // Second pass: the index is reset to 0 and each long is turned into a char.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long, so higher bits in the
                // helper's result are dropped.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val second = 15 - TextUtils.lastIndexOf("", '0', 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (MethodCache.loadClass(
                            trimmedLength,
                            second,
                            (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is handed back through out[0] rather than returned, so callers pass in a
            // one-element array and cast its content.
            out[0] = String(chars)
        }

        /**
         * Decodes [encoded] pair by pair over 16 rounds and stores its first [length] chars in out[0].
         */
        @JvmStatic
        private fun decryptBlock(length: Int, encoded: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            // Processes encoded two chars at a time, and each pass reads index and index + 1;
            // decoded has the same size, and every pair is written back at the same positions.
            val cursor = BlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            // A single scratch pair is reused for every block; pair[0] acts as the left half and
            // pair[1] as the right half.
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                val round = decodeState + 79
                decodeFlag = round % 128
                val roundParity = round % 2
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // Each block starts with sum = 58224, and sum drops by 40503 after each of the 16
                // rounds. After two rounds it is -22782, so the Int arithmetic runs through
                // negative values.
                var sum = 58224
                var step = 0
                // In each round the right half is updated from the left half first, and then the
                // left half from the new right half, so the two updates cannot swap order.
                while (step < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // mixedLeft is (left + sum) xor ((left shl 4) + t), where t is keyB's code
                    // xor'd with a fixed long and narrowed to a char code.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (keyB.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    // ushr fills with zeros, and a char code is never negative, so this is just
                    // the char code divided by 32.
                    val shiftedLeft = left.code ushr 5
                    val roundKeyC = keyC
                    val newRight = try {
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1,
                                ExpandableListView.getPackedPositionType(0L) + 16,
                                (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            MethodCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, roundKeyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before mixedRight is computed, because the
                    // left update below is built from it.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // Mirrors the left mixing term, but uses the new right half and keyD.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyD.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val roundKeyA = keyA
                    val newLeft = try {
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                16 - Color.green(0),
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            MethodCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, roundKeyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // Lowered once per round, after both halves have been updated, so each round
                    // uses a different sum.
                    sum -= 40503
                    step++
                }
                // Once all 16 rounds are done, the pair is written back to the same two positions
                // it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    var method = MethodCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            android.os.Process.myTid() shr 22,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                            (AndroidCharacter.getMirror('0').code + 58346).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; if length is larger than decoded.size, the String
            // constructor throws an index exception.
            val result = String(decoded, 0, length)
            val next = decodeFlag + 29
            // Moves decodeState on once per call (not once per pair), using decodeFlag from the
            // last pair.
            decodeState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // Like decryptSegment, this method hands its result back through out[0].
            out[0] = result
        }
    }

    /**
     * Returns the stored id. As a side effect it sets channelState to (mergerState + 75) % 128 and
     * then mergerState to (that value + 13) % 128.
     */
    override val id: String = id
        get() {
            val parity = 2 % 2
            val round = mergerState + 75
            var next = round % 128
            channelState = next
            val current: String
            if (round % 2 != 0) {
                current = field
                val fault = 75 / 0
            } else {
                current = field
            }
            next += 13
            mergerState = next % 128
            val nextParity = next % 2
            return current
        }

    /**
     * May return null. It sets mergerState from channelState + 57 and then channelState from that
     * value + 25, each modulo 128.
     */
    override val action: Interaction? = action
        get() {
            val parity = 2 % 2
            val round = channelState + 57
            mergerState = round % 128
            val base = mergerState
            val roundParity = round % 2
            val current = field
            val next = base + 25
            channelState = next % 128
            val nextParity = next % 2
            return current
        }

    /**
     * Returns the stored view type and writes only channelState, to (mergerState + 79) % 128.
     */
    override val viewType: ModuleItemViewType = viewType
        get() {
            val parity = 2 % 2
            val round = mergerState + 79
            channelState = round % 128
            val roundParity = round % 2
            val current = field
            if (roundParity != 0) {
                val fault = 42 / 0
            }
            return current
        }

    /**
     * Uses the same counter step as viewType: channelState is set to (mergerState + 79) % 128.
     */
    override val data: PolymorphicDto = data
        get() {
            val parity = 2 % 2
            val round = mergerState + 79
            channelState = round % 128
            val roundParity = round % 2
            val current = field
            if (roundParity != 0) {
                val fault = 67 / 0
            }
            return current
        }

    /**
     * Sets mergerState to (channelState + 103) % 128 and then channelState to (that + 123) % 128
     * before returning the text.
     */
    override val text: String = text
        get() {
            val parity = 2 % 2
            val round = channelState + 103
            mergerState = round % 128
            val base = mergerState
            val roundParity = round % 2
            val current = field
            val next = base + 123
            channelState = next % 128
            val nextParity = next % 2
            return current
        }

    /**
     * Sets channelState from mergerState + 7, then mergerState from that value + 7, each modulo
     * 128.
     */
    override val textEn: String = textEn
        get() {
            val parity = 2 % 2
            val round = mergerState + 7
            channelState = round % 128
            val base = channelState
            val roundParity = round % 2
            val current = field
            val next = base + 7
            mergerState = next % 128
            if (next % 2 == 0) {
                val fault = 83 / 0
            }
            return current
        }

    /**
     * Sets channelState to (mergerState + 79) % 128 and then mergerState to (that + 99) % 128.
     */
    override val iconUrl: String = iconUrl
        get() {
            val parity = 2 % 2
            val round = mergerState + 79
            channelState = round % 128
            val base = channelState
            val roundParity = round % 2
            val current = field
            val next = base + 99
            mergerState = next % 128
            val nextParity = next % 2
            return current
        }

    /**
     * Builds the description in a fixed order: a prefix, then a label and value for each of id,
     * action, viewType, data, text, textEn and iconUrl, then a suffix. Each label comes from
     * decryptSegment or decryptBlock with a key, length and offset computed from platform calls.
     */
    override fun toString(): String {
        val parity = 2 % 2
        // Every field is read through its getter, so a single toString call steps the shared
        // counters seven times before any label is built.
        val id = this.id
        val action = this.action
        val viewType = this.viewType
        val data = this.data
        val text = this.text
        val textEn = this.textEn
        val iconUrl = this.iconUrl
        val prefixKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        val prefixLength = 29 - ExpandableListView.getPackedPositionGroup(0L)
        val prefixOffset = TextUtils.indexOf("", '0', 0, 0) + 1
        val prefixOut = arrayOfNulls<Any>(1)
        decryptSegment(prefixKey, prefixLength, prefixOffset, prefixOut)
        // Each built label is interned, so equal labels share one String instance.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(id)
        val maxVolume = AudioTrack.getMaxVolume()
        val actionLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 8
        val actionChars = charArrayOf()
        val actionOut = arrayOfNulls<Any>(1)
        decryptBlock(actionLength, actionChars, actionOut)
        // StringBuilder.append(Any?) writes "null" for a null action and otherwise calls the
        // object's toString.
        val builder1 = builder.append((actionOut[0] as String).intern()).append(action)
        val viewTypeLength = 11 - (ViewConfiguration.getTouchSlop() shr 8)
        val viewTypeChars = charArrayOf()
        val viewTypeOut = arrayOfNulls<Any>(1)
        decryptBlock(viewTypeLength, viewTypeChars, viewTypeOut)
        val builder2 = builder1.append((viewTypeOut[0] as String).intern()).append(viewType)
        val dataKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val dataLength = 6 - TextUtils.indexOf("", '0')
        val dataOffset = 29 - (KeyEvent.getMaxKeyCode() shr 16)
        val dataOut = arrayOfNulls<Any>(1)
        decryptSegment(dataKey, dataLength, dataOffset, dataOut)
        val builder3 = builder2.append((dataOut[0] as String).intern()).append(data)
        val textKey = (View.getDefaultSize(0, 0) + 2904).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        val textLength = 8 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val textOffset = 36 - TextUtils.getTrimmedLength("")
        val textOut = arrayOfNulls<Any>(1)
        decryptSegment(textKey, textLength, textOffset, textOut)
        val builder4 = builder3.append((textOut[0] as String).intern()).append(text)
        val textEnKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val textEnLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val textEnOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 43
        val textEnOut = arrayOfNulls<Any>(1)
        decryptSegment(textEnKey, textEnLength, textEnOffset, textEnOut)
        // textEn's label comes from decryptSegment, while the labels for action, viewType and
        // iconUrl come from decryptBlock.
        val builder5 = builder4.append((textEnOut[0] as String).intern()).append(textEn)
        val iconUrlLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 10
        val iconUrlChars = charArrayOf()
        val iconUrlOut = arrayOfNulls<Any>(1)
        decryptBlock(iconUrlLength, iconUrlChars, iconUrlOut)
        val builder6 = builder5.append((iconUrlOut[0] as String).intern()).append(iconUrl)
        val suffixKey = View.getDefaultSize(0, 0).toChar()
        val suffixLength = (android.os.Process.myTid() shr 22) + 1
        val suffixOffset = TextUtils.lastIndexOf("", '0', 0) + 53
        val suffixOut = arrayOfNulls<Any>(1)
        decryptSegment(suffixKey, suffixLength, suffixOffset, suffixOut)
        // The suffix closes the text after the last field value; nothing is appended after it.
        val result = builder6.append((suffixOut[0] as String).intern()).toString()
        // Counter update after the string is built: channelState becomes (mergerState + 55) % 128.
        val next = mergerState + 55
        channelState = next % 128
        val nextParity = next % 2
        return result
    }

    override fun hashCode(): Int {
        val parity = 2 % 2
        val round = mergerState + 67
        channelState = round % 128
        if (round % 2 != 0) {
            id.hashCode()
            throw NullPointerException()
        }
        // The usual 31-multiplier fold over all seven fields, with Int overflow wrapping silently.
        // If id hashes to 1 and every other field to 0, the result is 31^6 = 887503681.
        val hashCode = id.hashCode()
        val action = this.action
        val actionHash: Int
        // A null action adds 0 to the fold instead of calling hashCode on it.
        if (action == null) {
            val check = channelState + 45
            mergerState = check % 128
            val checkParity = check % 2
            actionHash = 0
        } else {
            actionHash = action.hashCode()
        }
        return (((((hashCode * 31 + actionHash) * 31 + viewType.hashCode()) * 31 + data.hashCode()) * 31 +
                text.hashCode()) * 31 + textEn.hashCode()) * 31 + iconUrl.hashCode()
    }

    /**
     * Checks identity first, then type, then fields in declaration order, and returns false at the
     * first difference. action and viewType are compared by reference (!==), while the other
     * fields use equals.
     */
    override fun equals(other: Any?): Boolean {
        val parity = 2 % 2
        val round = mergerState + 15
        var next = round % 128
        channelState = next
        val roundParity = round % 2
        if (this === other) {
            next += 29
            mergerState = next % 128
            val nextParity = next % 2
            return true
        }
        // A null other is not a ModuleItemWithTextAndIcon, so it ends here with false.
        if (other !is ModuleItemWithTextAndIcon) {
            return false
        }
        val icon: ModuleItemWithTextAndIcon = other
        if (id != icon.id) {
            return false
        }
        // Reference comparison: two items whose actions are equal but distinct objects are not
        // equal here, even though hashCode folds in action.hashCode().
        if (action !== icon.action) {
            return false
        }
        if (viewType !== icon.viewType) {
            return false
        }
        // data uses structural equals, so its own equals implementation decides this step.
        if (data != icon.data) {
            val check = channelState + 121
            mergerState = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (text != icon.text) {
            return false
        }
        if (textEn != icon.textEn) {
            return false
        }
        // Reaching this check means the first six fields matched, so iconUrl alone decides the
        // result.
        if (iconUrl == icon.iconUrl) {
            return true
        }
        val check = channelState + 45
        mergerState = check % 128
        val checkParity = check % 2
        return false
    }

    /**
     * Each parameter defaults to the current value read through its getter, so a call with no
     * arguments returns a field-for-field duplicate and steps the counters once per field.
     */
    fun copy(
        id: String = this.id,
        action: Interaction? = this.action,
        viewType: ModuleItemViewType = this.viewType,
        data: PolymorphicDto = this.data,
        text: String = this.text,
        textEn: String = this.textEn,
        iconUrl: String = this.iconUrl
    ): ModuleItemWithTextAndIcon {
        val parity = 2 % 2
        // The new instance is built before the counter check, and it is returned only after that
        // check.
        val icon = ModuleItemWithTextAndIcon(id, action, viewType, data, text, textEn, iconUrl)
        val round = mergerState + 99
        channelState = round % 128
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        return icon
    }

    /**
     * Destructuring follows constructor order (id, action, viewType, data, text, textEn, iconUrl),
     * so component7 gives iconUrl.
     */
    operator fun component7(): String {
        val parity = 2 % 2
        val base = mergerState
        val round = base + 95
        channelState = round % 128
        val roundParity = round % 2
        // Reads through the getter, which updates the counters itself before this method writes
        // channelState again.
        val iconUrl = this.iconUrl
        val next = base + 65
        channelState = next % 128
        val nextParity = next % 2
        return iconUrl
    }

    /**
     * Sixth destructuring slot, which returns the English text after two writes to channelState.
     */
    operator fun component6(): String {
        val parity = 2 % 2
        val base = mergerState
        val round = base + 111
        channelState = round % 128
        val roundParity = round % 2
        val textEn = this.textEn
        val next = base + 77
        channelState = next % 128
        if (next % 2 != 0) {
            val fault = 80 / 0
        }
        return textEn
    }

    /**
     * Fifth slot, which returns text. Both counter writes here start from channelState and go into
     * mergerState.
     */
    operator fun component5(): String {
        val parity = 2 % 2
        val base = channelState
        val round = base + 61
        mergerState = round % 128
        val roundParity = round % 2
        val text = this.text
        val next = base + 51
        mergerState = next % 128
        if (next % 2 == 0) {
            val fault = 48 / 0
        }
        return text
    }

    /**
     * Fourth slot, which returns the data payload. It updates channelState and then mergerState
     * from the same running value.
     */
    operator fun component4(): PolymorphicDto {
        val parity = 2 % 2
        val round = mergerState + 91
        var next = round % 128
        channelState = next
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        val data = this.data
        next += 25
        mergerState = next % 128
        if (next % 2 == 0) {
            val fault = 18 / 0
        }
        return data
    }

    /**
     * Third slot, which returns viewType. Both counter writes derive from the channelState value
     * read on entry.
     */
    operator fun component3(): ModuleItemViewType {
        val parity = 2 % 2
        val base = channelState
        val round = base + 101
        mergerState = round % 128
        val roundParity = round % 2
        val viewType = this.viewType
        val next = base + 77
        mergerState = next % 128
        val nextParity = next % 2
        return viewType
    }

    /**
     * Second slot, which returns the action and may be null, just like the action getter.
     */
    operator fun component2(): Interaction? {
        val parity = 2 % 2
        val round = mergerState + 7
        channelState = round % 128
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        return action
    }

    /**
     * First slot, which returns id. It sets mergerState to (channelState + 77) % 128 before
     * reading the field.
     */
    operator fun component1(): String {
        val parity = 2 % 2
        val round = channelState + 77
        mergerState = round % 128
        val roundParity = round % 2
        val id = this.id
        if (roundParity == 0) {
            val fault = 23 / 0
        }
        return id
    }
}
