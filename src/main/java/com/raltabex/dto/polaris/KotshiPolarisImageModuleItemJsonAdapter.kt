/*
 * Converts PolarisImageModuleItem values to and from JSON by overriding toJson and fromJson of
 * DatesKt. The options list, the context object and the badges list are handed to three nested
 * adapters that init obtains from moshi. Every field name and label string is built at run time by
 * one of two private companion helpers, which assemble characters through reflected methods cached
 * in getStacks.readMicros and write the result into slot 0 of a one-element array. init must build
 * the seven names in a fixed order, because fromJson maps the index returned by
 * reader.accessgetALLcp(options) back to fields by that same order. The companion counters and
 * tables are shared by all instances.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks
import o.hasText
import o.setCircleColorInt
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * The constructor passes one string, built by decodeStringKeyed before any instance field exists,
 * to DatesKt. The moshi argument is not kept as a property and is used only in init to look up the
 * three nested adapters.
 */
class KotshiPolarisImageModuleItemJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls
) :
    DatesKt<PolarisImageModuleItem>(run {
        /**
         * The sign of the scroll friction picks 1, 0 or -1, so the length requested from
         * decodeStringKeyed is 41, 40 or 39.
         */
        val scrollFriction = ViewConfiguration.getScrollFriction()
        (arrayOfNulls<Any>(1).also {
            decodeStringKeyed(
                (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 40,
                (117 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                charArrayOf(),
                it
            )
        }[0] as String).intern()
    }) {

    // Companion state is static, so the counters and character tables below are shared across
    // every adapter instance and every call of the two helpers, with no synchronization in the
    // shown code.
    companion object {
        private var keyMask: Char = '\u4841'
        /**
         * guardOffset1, guardOffset2, segment1 and segment2 are only ever assigned a value modulo
         * 128 of a non-negative sum, so each stays within 0..127.
         */
        private var guardOffset1: Int = 0
        private var guardOffset2: Int = 1
        private var segment1: Int = 0
        private var segment2: Int = 1
        /**
         * milestoneChars feeds decodeStringKeyed's lookup table and historyChars is the source
         * that decodeStringFlagged slices. Both helpers remap them into fresh arrays on each call,
         * and neither private field is reassigned anywhere in the shown code.
         */
        private var milestoneChars: CharArray? = charArrayOf()
        private var historyChars: CharArray? = charArrayOf()

        /** Decodes an obfuscated string described by [layout] and [mask] into `out[0]`. */
        private fun decodeStringFlagged(reverse: Boolean, mask: ByteArray?, layout: IntArray, out: Array<Any?>) {
            // layout must hold at least four entries, read as offset, length, shift and rotation.
            // cursor is a fresh object from hasText() whose setIconSize field is the loop index
            // for every pass below, which is why each pass resets it to 0 first.
            val cursor = hasText()
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var source = historyChars
            // Each character of historyChars is passed through a one-argument reflected method,
            // and the results replace source for this call only.
            if (source != null) {
                val original: CharArray = source
                guardOffset2 = (guardOffset1 + 117) % 128
                val mapped = CharArray(original.size)
                for (index in original.indices) {
                    mapped[index] = try {
                        // The Method is resolved through getStacks.accessgetALLcp and getMethod
                        // with one int parameter, then stored in getStacks.readMicros under
                        // 1950906218 so later calls skip the lookup.
                        var method = getStacks.readMicros.get(1950906218)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (getStacks.accessgetALLcp(
                                uptimeMillis.compareTo(0L) - 1,
                                16 - KeyEvent.getDeadChar(0, 0),
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            getStacks.readMicros.put(1950906218, method)
                        }
                        (method as Method).invoke(null, original[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // exception, and a failure without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset, so offset plus length must not exceed
            // the source size, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            // A non-null mask must be at least length long. A mask byte of 1 selects one reflected
            // two-argument transform and any other value selects a second one. Both receive the
            // current character and the previous output character, which starts at code 0, so each
            // result depends on the one before it.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.setIconSize = 0
                var previous = '\u0000'
                while (cursor.setIconSize < length) {
                    if (mask[cursor.setIconSize].toInt() == 1) {
                        val position = cursor.setIconSize
                        val current = chars[cursor.setIconSize]
                        decoded[position] = try {
                            var method = getStacks.readMicros.get(-939239366)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (getStacks.accessgetALLcp(
                                    if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1,
                                    uptimeMillis.compareTo(0L) + 15,
                                    (elapsedRealtime.compareTo(0L) + 58393).toChar()
                                ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                                getStacks.readMicros.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.setIconSize
                        val current = chars[cursor.setIconSize]
                        decoded[position] = try {
                            var method = getStacks.readMicros.get(1723271677)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (getStacks.accessgetALLcp(
                                    1 - uptimeMillis.compareTo(0L),
                                    15 - TextUtils.indexOf("", '0', 0),
                                    (AndroidCharacter.getMirror('0').code + 58346).toChar()
                                ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                                getStacks.readMicros.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Carrying the freshly produced character forward is what chains the
                    // transform: it becomes the second argument for the next position.
                    previous = decoded[cursor.setIconSize]
                    // After each position, the cached two-object method is invoked with cursor as
                    // both arguments, and its return value is discarded.
                    try {
                        var method = getStacks.readMicros.get(-1367509575)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val first = 1 - zoomControlsTimeout.compareTo(0L)
                            val second = 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (getStacks.accessgetALLcp(
                                first,
                                second,
                                (58393 - packedPositionForChild.compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places, which requires rotation not to exceed length. For
            // example, length 5, rotation 2 and abcde give cdeab: the first two characters move to
            // positions 3 and 4, and the remaining three move to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // The branch is chosen by the parity of guardOffset1 + 43, and this loop writes only
            // guardOffset2, so every iteration takes the same branch. In the branch that advances
            // by one, position i takes chars[length - 1 - i], so length 4 reads indices 3, 2, 1,
            // 0.
            if (reverse) {
                val reversedChars = CharArray(length)
                cursor.setIconSize = 0
                while (cursor.setIconSize < length) {
                    val next = guardOffset1 + 43
                    guardOffset2 = next % 128
                    val position: Int
                    if (next % 2 == 0) {
                        reversedChars[cursor.setIconSize] = chars[(length / cursor.setIconSize) shr 1]
                        position = cursor.setIconSize
                    } else {
                        reversedChars[cursor.setIconSize] = chars[length - cursor.setIconSize - 1]
                        position = cursor.setIconSize + 1
                    }
                    cursor.setIconSize = position
                }
                chars = reversedChars
            }
            // Subtracts shift from every character code, since layout[2] is the same value as
            // shift. For example, shift 3 turns d into a.
            if (shift > 0) {
                cursor.setIconSize = 0
                guardOffset2 = (guardOffset1 + 109) % 128
                while (cursor.setIconSize < length) {
                    guardOffset1 = (guardOffset2 + 59) % 128
                    chars[cursor.setIconSize] = chars[cursor.setIconSize] - layout[2]
                    cursor.setIconSize++
                }
            }
            // The result goes to out[0] rather than being returned; every caller casts it to
            // String and interns it.
            out[0] = String(chars)
        }

        /** Decodes an obfuscated string of [length] characters, keyed by [key], into `out[0]`. */
        private fun decodeStringKeyed(length: Int, key: Byte, chars: CharArray, out: Array<Any?>) {
            // state comes from setCircleColorInt(). Its setIconSize field is the pair index, and
            // its other fields hold the current pair and the row and column values read by the
            // lookups below.
            val state = setCircleColorInt()
            var table = milestoneChars
            // Each table character goes through a one-argument reflected method cached under
            // 1950548726, giving a per-call copy used for the grid lookups.
            if (table != null) {
                val original: CharArray = table
                val mapped = CharArray(original.size)
                for (index in original.indices) {
                    mapped[index] = try {
                        var method = getStacks.readMicros.get(1950548726)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (getStacks.accessgetALLcp(
                                if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1,
                                packedPositionForGroup.compareTo(0L) + 16,
                                (58442 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            getStacks.readMicros.put(1950548726, method)
                        }
                        (method as Method).invoke(null, original[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // keyValue comes from passing keyMask through a one-argument method stored under the
            // same cache key as the table mapping. It is the row width for every table index below
            // and the modulus for column wraparound, so it must be positive.
            val baseKey = keyMask
            val keyValue: Int = try {
                var method = getStacks.readMicros.get(1950548726)
                if (method == null) {
                    val offsetAfter = TextUtils.getOffsetAfter("", 0)
                    val second = View.resolveSizeAndState(0, 0, 0) + 16
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (getStacks.accessgetALLcp(
                        offsetAfter,
                        second,
                        (58395 - zoomControlsTimeout.compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("", Integer.TYPE)
                    getStacks.readMicros.put(1950548726, method)
                }
                ((method as Method).invoke(null, baseKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val evenLength: Int
            // For an odd length, the last character has no partner, so it is handled alone by
            // subtracting key and the pair loop stops before it. For example, length 7 gives
            // evenLength 6, pairs at 0..5, and character 6 handled here.
            if (length % 2 != 0) {
                evenLength = length - 1
                decoded[evenLength] = chars[evenLength] - key.toInt()
            } else {
                evenLength = length
            }
            // Walks the characters in pairs (setIconSize, setIconSize + 1), advancing by 2 at the
            // end of each pass.
            if (evenLength > 1) {
                guardOffset2 = (guardOffset1 + 79) % 128
                state.setIconSize = 0
                while (state.setIconSize < evenLength) {
                    state.ProtoBufTypeBuilder = chars[state.setIconSize]
                    state.accessgetALLcp = chars[state.setIconSize + 1]
                    // Two identical characters skip the table, and each is reduced by key.
                    if (state.ProtoBufTypeBuilder == state.accessgetALLcp) {
                        decoded[state.setIconSize] = state.ProtoBufTypeBuilder - key.toInt()
                        decoded[state.setIconSize + 1] = state.accessgetALLcp - key.toInt()
                    } else {
                        // A thirteen-argument reflected method receives state and keyValue and
                        // returns an int. That int is compared with state.buildTransitiondefault
                        // to choose among the three lookup cases.
                        val firstIndex: Int = try {
                            var method = getStacks.readMicros.get(-748540928)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    ViewConfiguration.getTouchSlop() shr 8,
                                    KeyEvent.keyCodeFromString("") + 16,
                                    ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                getStacks.readMicros.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null, state, state, keyValue, state, state, keyValue, state, state, keyValue,
                                state, state, keyValue, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case, the first output comes from an index returned by an
                        // eleven-argument reflected call. The second comes from row
                        // BuiltInFictitiousFunctionClassFactory and column buildTransitiondefault,
                        // using index = row * keyValue + column; for example, keyValue 5, row 2
                        // and column 3 give 13.
                        if (firstIndex == state.buildTransitiondefault) {
                            val lookupIndex: Int = try {
                                var method = getStacks.readMicros.get(577339667)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = (getStacks.accessgetALLcp(
                                        1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                                        TextUtils.indexOf("", '0', 0) + 17,
                                        (58394 - (android.os.Process.myPid() shr 22)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                        Integer.TYPE, Any::class.java
                                    )
                                    getStacks.readMicros.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, keyValue, keyValue, state, state, keyValue, keyValue,
                                    state, keyValue, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * keyValue +
                                state.buildTransitiondefault
                            decoded[state.setIconSize] = table!![lookupIndex]
                            decoded[state.setIconSize + 1] = table!![secondIndex]
                        } else if (state.findIgnoreUnknownProperties == state.BuiltInFictitiousFunctionClassFactory) {
                            guardOffset1 = (guardOffset2 + 37) % 128
                            state.ChannelKtcollect1 = (state.ChannelKtcollect1 + keyValue - 1) % keyValue
                            state.buildTransitiondefault = (state.buildTransitiondefault + keyValue - 1) % keyValue
                            val firstLookup = state.findIgnoreUnknownProperties * keyValue + state.ChannelKtcollect1
                            val secondLookup = state.BuiltInFictitiousFunctionClassFactory * keyValue +
                                state.buildTransitiondefault
                            decoded[state.setIconSize] = table!![firstLookup]
                            decoded[state.setIconSize + 1] = table!![secondLookup]
                        } else {
                            val firstLookup = state.findIgnoreUnknownProperties * keyValue + state.buildTransitiondefault
                            val secondLookup = state.BuiltInFictitiousFunctionClassFactory * keyValue +
                                state.ChannelKtcollect1
                            decoded[state.setIconSize] = table!![firstLookup]
                            decoded[state.setIconSize + 1] = table!![secondLookup]
                        }
                    }
                    state.setIconSize += 2
                }
            }
            // The branch depends only on guardOffset2 + 23, and guardOffset2 does not change
            // inside this loop, so every iteration of a given call takes the same branch.
            var index = 0
            while (index < length) {
                val next = guardOffset2 + 23
                guardOffset1 = next % 128
                if (next % 2 != 0) {
                    decoded[index] = (decoded[index].code or 0x1fab).toChar()
                    index += 117
                    continue
                }
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(decoded)
        }
    }
    // Nested adapters for the three non-string fields are created once in init and reused on every
    // toJson and fromJson call.
    private val optionsAdapter: WeekHeader<List<PolarisModuleItemOption>>
    private val contextAdapter: WeekHeader<PolarisImageModuleItemContext>
    private val badgesAdapter: WeekHeader<List<PolarisBadge>>
    // Holds the seven field names. The index that reader.accessgetALLcp(options) returns is a
    // position in this list, matched by the when in fromJson.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    init {
        // Types.newParameterizedType builds the List<PolarisModuleItemOption> type, so the adapter
        // request carries the element type rather than a raw List.
        val optionsType: Type = Types.newParameterizedType(List::class.java, PolarisModuleItemOption::class.java)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Each adapter request passes the target type, an empty set and a string built by a
        // helper, and the result is kept as a typed field.
        optionsAdapter = moshi.accessgetALLcp(optionsType, emptySet(), (arrayOfNulls<Any>(1).also {
            decodeStringKeyed(
                8 - elapsedCpuTime.compareTo(0L),
                ((android.os.Process.myPid() shr 22) + 84).toByte(),
                charArrayOf(),
                it
            )
        }[0] as String).intern())
        val contextType: Type = PolarisImageModuleItemContext::class.java
        contextAdapter = moshi.accessgetALLcp(contextType, emptySet(), (arrayOfNulls<Any>(1).also {
            decodeStringFlagged(true, byteArrayOf(), intArrayOf(), it)
        }[0] as String).intern())
        val badgesType: Type = Types.newParameterizedType(List::class.java, PolarisBadge::class.java)
        badgesAdapter = moshi.accessgetALLcp(badgesType, emptySet(), (arrayOfNulls<Any>(1).also {
            decodeStringFlagged(true, byteArrayOf(1, 0, 0, 1, 1, 1), intArrayOf(), it)
        }[0] as String).intern())
        // The names are built in the order idName, imageUrlName, textName, imageAltTextName,
        // optionsName, contextName, badgesName and passed in that order to the builder below. This
        // fixes index 0 for idName through index 6 for badgesName, so reordering either list
        // changes which field each index in fromJson fills.
        val idName = (arrayOfNulls<Any>(1).also {
            decodeStringFlagged(false, byteArrayOf(0, 1), intArrayOf(), it)
        }[0] as String).intern()
        val imageUrlName = (arrayOfNulls<Any>(1).also {
            decodeStringFlagged(true, byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0, 0), intArrayOf(), it)
        }[0] as String).intern()
        val textName = (arrayOfNulls<Any>(1).also {
            decodeStringKeyed(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                (TextUtils.indexOf("", '0', 0, 0) + 9).toByte(),
                charArrayOf(),
                it
            )
        }[0] as String).intern()
        val imageAltTextName = (arrayOfNulls<Any>(1).also {
            decodeStringKeyed(
                (android.os.Process.myPid() shr 22) + 14,
                (Color.rgb(0, 0, 0) + 16777327).toByte(),
                charArrayOf(),
                it
            )
        }[0] as String).intern()
        val optionsName = (arrayOfNulls<Any>(1).also {
            decodeStringKeyed(
                7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (84 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                charArrayOf(),
                it
            )
        }[0] as String).intern()
        val contextName = (arrayOfNulls<Any>(1).also {
            decodeStringFlagged(true, byteArrayOf(), intArrayOf(), it)
        }[0] as String).intern()
        val badgesName = (arrayOfNulls<Any>(1).also {
            decodeStringFlagged(true, byteArrayOf(1, 0, 0, 1, 1, 1), intArrayOf(), it)
        }[0] as String).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            idName, imageUrlName, textName, imageAltTextName, optionsName, contextName, badgesName
        )
    }
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, model: PolarisImageModuleItem?) {
        // For a null model, findIgnoreUnknownProperties() is called without an argument and no
        // field is written.
        if (null === model) {
            val next = segment1 + 9
            segment2 = next % 128
            if (next % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
        } else {
            // accessgetALLcp() opens the output, and setIconSize() closes it after the last field.
            // In between, each field name goes to findIgnoreUnknownProperties(name), followed by
            // its value: strings go through ProtoBufTypeBuilder, and the list and context fields
            // go through their nested adapters. All seven fields are written even when a value is
            // null.
            writer.accessgetALLcp()
            writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
                decodeStringFlagged(false, byteArrayOf(0, 1), intArrayOf(), it)
            }[0] as String).intern())
            writer.ProtoBufTypeBuilder(model.id)
            writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
                decodeStringFlagged(true, byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0, 0), intArrayOf(), it)
            }[0] as String).intern())
            writer.ProtoBufTypeBuilder(model.imageUrl)
            writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
                decodeStringKeyed(
                    KeyEvent.keyCodeFromString("") + 4,
                    ((ViewConfiguration.getTapTimeout() shr 16) + 8).toByte(),
                    charArrayOf(),
                    it
                )
            }[0] as String).intern())
            writer.ProtoBufTypeBuilder(model.text)
            writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
                decodeStringKeyed(
                    Drawable.resolveOpacity(0, 0) + 14,
                    (111 - TextUtils.getOffsetBefore("", 0)).toByte(),
                    charArrayOf(),
                    it
                )
            }[0] as String).intern())
            writer.ProtoBufTypeBuilder(model.imageAltText)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
                decodeStringKeyed(
                    elapsedRealtimeNanos.compareTo(0L) + 6,
                    (84 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                    charArrayOf(),
                    it
                )
            }[0] as String).intern())
            // The nested adapter writes into the same writer, so it must run after its field name
            // and before the next one.
            optionsAdapter.toJson(writer, model.options)
            writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
                decodeStringFlagged(true, byteArrayOf(), intArrayOf(), it)
            }[0] as String).intern())
            contextAdapter.toJson(writer, model.context)
            writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also {
                decodeStringFlagged(true, byteArrayOf(1, 0, 0, 1, 1, 1), intArrayOf(), it)
            }[0] as String).intern())
            badgesAdapter.toJson(writer, model.badges)
            writer.setIconSize()
            segment2 = (segment1 + 19) % 128
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisImageModuleItem? {
        // When ViewportPluginDefaultImpls() reports the NULL token, the result of
        // reader.accessconstructMessage() is returned without reading any fields.
        if ((reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)) {
            val next = segment2 + 3
            segment1 = next % 128
            if (next % 2 != 0) {
                reader.accessconstructMessage<PolarisImageModuleItem>()
                throw ArithmeticException("/ by zero")
            }
            return reader.accessconstructMessage<PolarisImageModuleItem>()
        }
        // accessgetALLcp() before the loop and findIgnoreUnknownProperties() after it bracket the
        // field loop, which runs while getPurchaseDetailsMap() returns true.
        reader.accessgetALLcp()
        // All locals start null. A field absent from the input keeps null and is resolved against
        // the defaults after the loop.
        var imageUrl: String? = null
        var id: String? = null
        var optionsValue: List<PolarisModuleItemOption>? = null
        var context: PolarisImageModuleItemContext? = null
        var badges: List<PolarisBadge>? = null
        var imageAltText: String? = null
        var text: String? = null
        // The three Specified flags record that a key was present even when its value was the NULL
        // token. This lets an explicit null replace the default for text, imageAltText and
        // context.
        var isTextSpecified: Boolean = false
        var isImageAltTextSpecified: Boolean = false
        var isContextSpecified: Boolean = false
        while (reader.getPurchaseDetailsMap()) {
            val next = segment1 + 107
            segment2 = next % 128
            val index: Int
            if (next % 2 == 0) {
                index = reader.accessgetALLcp(options)
                throw ArithmeticException("/ by zero")
            } else {
                index = reader.accessgetALLcp(options)
            }
            when (index) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For string fields, a NULL token is passed over with printStackTrace() and the
                // local stays null; otherwise updateHead() supplies the value.
                0x0 -> if ((reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)) {
                    segment2 = (segment1 + 103) % 128
                    reader.printStackTrace()
                } else {
                    id = reader.updateHead()
                }
                0x1 -> if ((reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)) reader.printStackTrace() else imageUrl = reader.updateHead()
                0x2 -> {
                    if ((reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)) reader.printStackTrace() else text = reader.updateHead()
                    // Set on both branches, so a present null still counts as specified.
                    isTextSpecified = true
                }
                0x3 -> {
                    if ((reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)) {
                        reader.printStackTrace()
                        segment2 = (segment1 + 47) % 128
                    } else {
                        imageAltText = reader.updateHead()
                    }
                    isImageAltTextSpecified = true
                }
                // A null result for options or badges later falls back to the defaults through the
                // elvis operator.
                0x4 -> optionsValue = optionsAdapter.fromJson(reader)
                0x5 -> {
                    context = contextAdapter.fromJson(reader)
                    isContextSpecified = true
                }
                0x6 -> badges = badgesAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        var error: StringBuilder? = null
        // id is the only required field. When it stays null, error starts from a StringBuilder
        // that accessgetALLcp produces on a null receiver with a helper-built string, and no item
        // is built.
        if (null === id) {
            segment2 = (segment1 + 85) % 128
            error = (null as StringBuilder?).accessgetALLcp((arrayOfNulls<Any>(1).also {
                decodeStringFlagged(false, byteArrayOf(0, 1), intArrayOf(), it)
            }[0] as String).intern())
        }
        if (null === error) {
            // defaults is built with only id, so the data class supplies every other default, and
            // copy then overrides them. For example, with imageUrl missing and text given as null,
            // imageUrl stays null so defaults.imageUrl is used, while isTextSpecified is true so
            // text becomes null.
            val defaults = PolarisImageModuleItem(id = id!!)
            val item = defaults.copy(
                imageUrl = imageUrl ?: defaults.imageUrl,
                text = (if ((isTextSpecified)) text else defaults.text),
                imageAltText = (if ((isImageAltTextSpecified)) imageAltText else defaults.imageAltText),
                options = optionsValue ?: defaults.options,
                context = (if ((isContextSpecified)) context else defaults.context),
                badges = badges ?: defaults.badges
            )
            val next = segment1 + 17
            segment2 = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return item
        }
        val closing = (arrayOfNulls<Any>(1).also {
            decodeStringFlagged(false, byteArrayOf(), intArrayOf(), it)
        }[0] as String).intern()
        // The message is the error prefix followed by a further helper-built string, the result of
        // reader.ChannelKtcollect1() and a closing parenthesis. JsonDataException is the Moshi
        // exception for content that does not fit the model.
        throw JsonDataException(error.append(closing).append(reader.ChannelKtcollect1()).append(')').toString())
    }
}
