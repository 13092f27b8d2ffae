/*
 * Converts FilterDto.Group values to and from JSON objects using the Moshi reader and writer. The
 * constructor resolves three delegate adapters from the registry, for the selection mode, the
 * render mode and the item list. It also builds a reader Options table of six property names.
 * fromJson matches incoming names against that table by index, and toJson writes the same names in
 * a fixed order. Every property name, adapter key and error text is produced at run time by the
 * two companion decoders, which call helper methods found by reflection and cached in
 * RuntimeLookup.methodCache.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharDecodeState
import common.RuntimeLookup
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonInputReader
import com.squareup.moshi.JsonWriter as JsonOutputWriter
import common.NamedAdapter as LabeledValueAdapter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissing

/**
 * Passes a decoded, interned label to LabeledValueAdapter. The three delegate adapters and the
 * options table are created once per instance, so each construction runs the decoders several
 * times and makes three registry lookups.
 */
class KotshiFilterDto_GroupJsonAdapter(moshi: AdapterRegistry) : LabeledValueAdapter<FilterDto.Group>(
    decodeInts(
        33 - KeyEvent.getModifierMetaStateMask().toByte(),
        intArrayOf(
            -87171733, 1121171098, 1825700000, -1294856179, -1371059991, -1677171456, -423346670, -273620857,
            -1588046052, 182364612, 1220398857, 510784355, -1417486350, 699515987, -915887059, -605686021,
            -1443566785, 1696744133
        )
    ).intern()
) {
    /**
     * Resolved once with no qualifier annotations. fromJson reads name index 2 through it and
     * toJson writes selectionMode through it. Any null it returns during reading is reported later
     * as a missing property.
     */
    private val selectionModeAdapter: ValueAdapter<FilterSelectionMode> = run {
        val type = FilterSelectionMode::class.java
        val types = emptySet<Annotation>()
        val key = decodeInts(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 13,
            intArrayOf(-130560586, -956161685, 2023226957, 1051653841, -901619211, -1774048257, -1613062706, 811403118)
        )
        moshi.adapterFor(type, types, key.intern())
    }
    /**
     * Resolved the same way as selectionModeAdapter; its key uses the same int array as the first
     * decoded string in the renderMode missing-property check of fromJson.
     */
    private val renderModeAdapter: ValueAdapter<FilterRenderMode> = run {
        val type = FilterRenderMode::class.java
        val types = emptySet<Annotation>()
        val key = decodeInts(
            10 - (KeyEvent.getMaxKeyCode() shr 16),
            intArrayOf(-1453800683, 415996508, 1754884283, -1441464494, -330917748, 380297031)
        )
        moshi.adapterFor(type, types, key.intern())
    }
    /**
     * List<FilterDto> is built as a parameterized type, so the registry is asked for an adapter of
     * that list type rather than a raw List. Its key is decoded from the same offset expression
     * and char array as itemsName below.
     */
    private val itemsAdapter: ValueAdapter<List<FilterDto>> = run {
        val type = TypeFactory.parameterized(List::class.java, FilterDto::class.java)
        val types = emptySet<Annotation>()
        val key = decodeChars(
            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
            charArrayOf('\ua588', '\ua5e1', '\u0f5e', '\u814c', '\u14c7', '\u086e', '\u1a6a', '\ub135', '\u9c63')
        )
        moshi.adapterFor(type, types, key.intern())
    }
    /**
     * The order of these six names fixes the indices returned by selectNameIndex: 0 displayName, 1
     * slug, 2 selection mode, 3 render mode, 4 items, 5 type name. These indices match the
     * branches in fromJson, so reordering them here without changing the when would store values
     * in the wrong variables.
     */
    private val options: JsonInputReader.Options = run {
        val displayNameName = decodeInts(
            TextUtils.indexOf("", "", 0) + 12,
            intArrayOf(-1855993421, -901719986, -1792292083, 1556766377, 532246013, 1565620223)
        ).intern()
        val slugName = decodeChars(
            Color.red(0),
            charArrayOf('\u540d', '\u547e', '\u6da7', '\ue3ad', '\ud46d', '\uc8d4', '\u9b98', '\u30cd')
        ).intern()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val selectionModeName = decodeChars(
            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
            charArrayOf(
                '\u1c64', '\u1c17', '\u985e', '\u165d', '\u734b', '\u6feb', '\u47e5', '\uecb2', '\u259f',
                '\ud1d7', '\u2546', '\u0817', '\u6f3a', '\u1794', '\ufcda', '\uf2bf', '\ub0c8', '\u2d16'
            )
        ).intern()
        val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val renderModeName = decodeInts(
            (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1) + 11,
            intArrayOf(-1453800683, 415996508, -351164557, -454867668, 77913814, 1788073288)
        ).intern()
        val itemsName = decodeChars(
            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
            charArrayOf('\ua588', '\ua5e1', '\u0f5e', '\u814c', '\u14c7', '\u086e', '\u1a6a', '\ub135', '\u9c63')
        ).intern()
        val typeName = decodeChars(
            AndroidCharacter.getMirror('0').code - 48,
            charArrayOf('\u355f', '\u352b', '\u37bb', '\ub9a4', '\u3f13', '\u23af', '\ub023', '\u1b74')
        ).intern()
        JsonInputReader.Options.of(
            displayNameName, slugName, selectionModeName, renderModeName, itemsName, typeName
        )
    }

    @Throws(IOException::class)
    override fun fromJson(type: JsonInputReader): FilterDto.Group? {
        // A JSON null for the whole object yields null instead of a Group, and no object is
        // opened.
        if (type.peekToken() === JsonInputReader.Token.NULL) {
            return type.nextNullValue<FilterDto.Group>()
        }
        type.openObject()
        var displayName: String? = null
        var slug: String? = null
        var selectionMode: FilterSelectionMode? = null
        var renderMode: FilterRenderMode? = null
        var items: List<FilterDto>? = null

        // Each pass consumes one name and its value, and the five properties are kept in the
        // locals above. If a name appears twice, the later value overwrites the earlier one.
        while (type.hasMore()) {
            when (type.selectNameIndex(options)) {
                -1 -> {
                    type.skipNextName()
                    type.skipNextValue()
                    continue
                }

                // An explicit null is consumed and leaves displayName null. It is then reported as
                // missing below, which is the same outcome as an absent key.
                0 -> if (type.peekToken() === JsonInputReader.Token.NULL) {
                    type.skipNextValue()
                    continue
                } else {
                    displayName = type.readString()
                    continue
                }

                1 -> if (type.peekToken() === JsonInputReader.Token.NULL) {
                    type.skipNextValue()
                    continue
                } else {
                    slug = type.readString()
                    continue
                }

                // There is no null check here: the delegate adapter decides what a null token
                // becomes, and a null result falls through to the missing-property check.
                2 -> {
                    selectionMode = this.selectionModeAdapter.fromJson(type)
                    continue
                }

                3 -> {
                    renderMode = this.renderModeAdapter.fromJson(type)
                    continue
                }

                4 -> {
                    items = this.itemsAdapter.fromJson(type)
                    continue
                }

                // The value under this name is read as a string and discarded. Group is built
                // without it, and toJson writes its own fixed value for this name.
                5 -> {
                    type.readString()
                    continue
                }

                else -> {
                    continue
                }
            }
        }

        // Closing the object only after the loop has consumed every name keeps the reader
        // positioned after this object for the caller.
        type.closeObject()
        // The builder stays null until the first missing property. appendMissing receives the
        // possibly-null builder and returns the one to keep, so all missing properties are
        // collected into one message instead of failing on the first. For example, input with only
        // a slug produces one message listing four properties.
        var errorMessageBuilder: StringBuilder? = null
        // Two decoded strings are passed for this property, the second built from the same int
        // array as displayNameName; slug and items pass only one.
        if (displayName == null) {
            errorMessageBuilder = errorMessageBuilder.appendMissing(
                decodeInts(
                    TextUtils.lastIndexOf("", '0') + 12,
                    intArrayOf(-1855993421, -901719986, -669905145, 262449999, 1465680496, -877319127)
                ).intern(),
                decodeInts(
                    Color.red(0) + 12,
                    intArrayOf(-1855993421, -901719986, -1792292083, 1556766377, 532246013, 1565620223)
                ).intern()
            )
        }

        if (slug == null) {
            errorMessageBuilder = errorMessageBuilder.appendMissing(
                decodeChars(
                    Color.rgb(0, 0, 0) + 16777216,
                    charArrayOf('\u540d', '\u547e', '\u6da7', '\ue3ad', '\ud46d', '\uc8d4', '\u9b98', '\u30cd')
                ).intern()
            )
        }

        if (selectionMode == null) {
            val name = decodeInts(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 13,
                intArrayOf(-130560586, -956161685, 2023226957, 1051653841, -901619211, -1774048257, -1613062706, 811403118)
            ).intern()
            errorMessageBuilder = errorMessageBuilder.appendMissing(
                name,
                decodeChars(
                    View.resolveSize(0, 0),
                    charArrayOf(
                        '\u1c64', '\u1c17', '\u985e', '\u165d', '\u734b', '\u6feb', '\u47e5', '\uecb2', '\u259f',
                        '\ud1d7', '\u2546', '\u0817', '\u6f3a', '\u1794', '\ufcda', '\uf2bf', '\ub0c8', '\u2d16'
                    )
                ).intern()
            )
        }

        if (renderMode == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val name = decodeInts(
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 10,
                intArrayOf(-1453800683, 415996508, 1754884283, -1441464494, -330917748, 380297031)
            ).intern()
            errorMessageBuilder = errorMessageBuilder.appendMissing(
                name,
                decodeInts(
                    TextUtils.indexOf("", '0') + 12,
                    intArrayOf(-1453800683, 415996508, -351164557, -454867668, 77913814, 1788073288)
                ).intern()
            )
        }

        if (items == null) {
            errorMessageBuilder = errorMessageBuilder.appendMissing(
                decodeChars(
                    Color.blue(0),
                    charArrayOf('\ua588', '\ua5e1', '\u0f5e', '\u814c', '\u14c7', '\u086e', '\u1a6a', '\ub135', '\u9c63')
                ).intern()
            )
        }

        // Each !! is reached only when no check above added to the builder, so all five locals are
        // non-null at this point.
        if (errorMessageBuilder == null) {
            return FilterDto.Group(displayName!!, slug!!, selectionMode!!, renderMode!!, items!!)
        }
        // The message ends with a decoded text, the reader's current path and a closing
        // parenthesis before JsonDataException is thrown. This way a failure inside a nested item
        // reports where in the input it occurred.
        errorMessageBuilder.append(
            decodeInts(
                9 - TextUtils.indexOf("", '0', 0),
                intArrayOf(-842593924, 838703758, 1655998006, -637631144, -830616477, -779378033)
            ).intern()
        ).append(type.currentPath()).append(')')
        throw JsonDataException(errorMessageBuilder.toString())
    }

    @Throws(IOException::class)
    override fun toJson(type: JsonOutputWriter, group: FilterDto.Group?) {
        // A null group is written as JSON null, with no object opened.
        if (group == null) {
            type.writeNullValue()
        } else {
            type.openObject()
            // The first property written is the type name with a decoded constant value, which
            // fromJson later reads at index 5 and discards.
            type.writeName(
                decodeChars(
                    ViewConfiguration.getFadingEdgeLength() shr 16,
                    charArrayOf('\u355f', '\u352b', '\u37bb', '\ub9a4', '\u3f13', '\u23af', '\ub023', '\u1b74')
                ).intern()
            ).writeValue(
                decodeChars(
                    AndroidCharacter.getMirror('0').code - 48,
                    charArrayOf('\uc928', '\uc94f', '\uc76e', '\u497a', '\u532d', '\u4f8e', '\u3502', '\u9e45', '\uf0c0')
                ).intern()
            )
            // Each name is written before its value. The enum and list values further down are
            // written by the same delegate adapters that fromJson reads with, so both directions
            // agree on their encoding.
            type.writeName(
                decodeInts(
                    12 - (android.os.Process.myTid() shr 22),
                    intArrayOf(-1855993421, -901719986, -1792292083, 1556766377, 532246013, 1565620223)
                ).intern()
            )
            type.writeValue(group.displayName)
            type.writeName(
                decodeChars(
                    TextUtils.getOffsetAfter("", 0),
                    charArrayOf('\u540d', '\u547e', '\u6da7', '\ue3ad', '\ud46d', '\uc8d4', '\u9b98', '\u30cd')
                ).intern()
            )
            type.writeValue(group.slug)
            type.writeName(
                decodeChars(
                    -1 - MotionEvent.axisFromString(""),
                    charArrayOf(
                        '\u1c64', '\u1c17', '\u985e', '\u165d', '\u734b', '\u6feb', '\u47e5', '\uecb2', '\u259f',
                        '\ud1d7', '\u2546', '\u0817', '\u6f3a', '\u1794', '\ufcda', '\uf2bf', '\ub0c8', '\u2d16'
                    )
                ).intern()
            )
            this.selectionModeAdapter.toJson(type, group.selectionMode)
            type.writeName(
                decodeInts(
                    11 - (ViewConfiguration.getEdgeSlop() shr 16),
                    intArrayOf(-1453800683, 415996508, -351164557, -454867668, 77913814, 1788073288)
                ).intern()
            )
            this.renderModeAdapter.toJson(type, group.renderMode)
            type.writeName(
                decodeChars(
                    48 - AndroidCharacter.getMirror('0').code,
                    charArrayOf('\ua588', '\ua5e1', '\u0f5e', '\u814c', '\u14c7', '\u086e', '\u1a6a', '\ub135', '\u9c63')
                ).intern()
            )
            this.itemsAdapter.toJson(type, group.items)
            type.closeObject()
        }
    }

    companion object {

        // key words of the block decoder (placeholder values)
        private val keyWords: IntArray = IntArray(18)

        /**
         * Used in two mixed ways: XORed with another constant before unpack, and passed unchanged
         * as the third argument of the reflective w call.
         */
        private const val charKey: Long = -2725282617204140014L

        // Decodes a character-encoded string; the first four chars are a header and are not part of the result.
        private fun decodeChars(offset: Int, data: CharArray): String {
            // state.index walks the unpacked chars starting at 4, and state.offset is the position
            // within the result. So the char at index 4 is decoded with shift 0, the char at index
            // 5 with shift 1, and so on.
            val state = CharDecodeState()
            val chars = CharDecodeState.unpack(charKey xor -0x747F1CA9B99C698CL, data, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each body char is XORed with one of the four header chars in turn (index 4 with
                // header 0, index 5 with header 1, index 8 with header 0 again) before the
                // reflective call mixes in its shift and charKey.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val decoded = try {
                    // The Method is looked up by reflection once and cached under a fixed int key.
                    // Later chars and later decodes then skip both loadClass and getMethod.
                    var method = RuntimeLookup.methodCache.get(1395207140)
                    if (method == null) {
                        method = (RuntimeLookup.loadClass(
                            View.combineMeasuredStates(0, 0),
                            16 - TextUtils.indexOf("", "", 0),
                            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "w",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        RuntimeLookup.methodCache.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, shift, charKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause
                    // surfaces the original exception, and the throwable itself is rethrown when
                    // it has no cause.
                    throw e.cause ?: e
                }
                // Decoded chars overwrite the buffer in place. The header at indices 0 to 3 is
                // never written, so later chars still XOR against the original four.
                chars[position] = decoded
                // Nothing else in this loop increments state.index; it advances only through this
                // call to u, so the loop relies on that call to end.
                try {
                    var method = RuntimeLookup.methodCache.get(1839090878)
                    if (method == null) {
                        method = (RuntimeLookup.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 16,
                            (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        RuntimeLookup.methodCache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the header: if unpack returns 13 chars, the result is the 9 chars starting at
            // index 4.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a string packed two chars per int with a 16-round block decoder.
        private fun decodeInts(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so 18 ints fill 36 chars. String(out, 0, length)
            // keeps only the first length of them, which means length must not exceed data.size *
            // 2.
            val out = CharArray(data.size * 2)

            // the key words are run through the runtime twice; the first pass only fixes the schedule length
            val firstPass = IntArray(keyWords.size)
            for (i in keyWords.indices) {
                firstPass[i] = try {
                    // Both key loops share cache key 1950667890. Whichever loadClass branch fills
                    // the cache first supplies the Method used by both loops and by every later
                    // decodeInts call.
                    var method = RuntimeLookup.methodCache.get(1950667890)
                    if (method == null) {
                        method = (RuntimeLookup.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (58393 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        RuntimeLookup.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, keyWords[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val keys = IntArray(firstPass.size)
            val schedule = IntArray(keyWords.size)
            for (i in keyWords.indices) {
                schedule[i] = try {
                    var method = RuntimeLookup.methodCache.get(1950667890)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (RuntimeLookup.loadClass(
                            Color.alpha(0),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        RuntimeLookup.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, keyWords[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // keys receives a copy of schedule, so flipKeys below changes keys while schedule
            // keeps the values computed above.
            System.arraycopy(schedule, 0, keys, 0, firstPass.size)

            state.index = 0
            // Each step reads data[index] and data[index + 1] as one block split into two 32-bit
            // halves, and writes four chars from out[index * 2] to out[index * 2 + 3]. index is
            // advanced only by the reflective call k at the end of the body.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilding each half from two 16-bit chars gives back the original int. For
                // example, 0x12345678 becomes chars 0x1234 and 0x5678, and then 0x12345678 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // keys is shared by all blocks of one call and is passed through flipKeys once
                // before and once after the rounds of every block.
                BlockCipherState.flipKeys(keys)
                // Sixteen rounds use keys[0] through keys[15]. Each round XORs the left half with
                // its round key, passes the result through feistel and then the reflective h, and
                // shifts the halves so that h's result becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.feistel(state.left)
                    val next = try {
                        var method = RuntimeLookup.methodCache.get(-1236057948)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (RuntimeLookup.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            RuntimeLookup.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's exchange of halves, then XORs the halves with keys[16]
                // and keys[17]. keys therefore needs at least 18 entries, which IntArray(18)
                // provides.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr 16 and toChar split each 32-bit half back into its high and low 16-bit
                // chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.flipKeys(keys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                try {
                    var method = RuntimeLookup.methodCache.get(-279142732)
                    if (method == null) {
                        method = (RuntimeLookup.loadClass(
                            android.os.Process.myTid() shr 22,
                            TextUtils.indexOf("", "", 0) + 16,
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        RuntimeLookup.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so any padding chars from the last block
            // are dropped.
            return String(out, 0, length)
        }
    }
}
