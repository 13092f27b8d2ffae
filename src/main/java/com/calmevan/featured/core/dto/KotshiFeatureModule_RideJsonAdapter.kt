/*
 * Maps a FeatureModule.Ride to and from JSON with five required members: three strings read
 * directly from the reader, plus a DisplayOptions value and a list of Ride values handed to nested
 * adapters that are resolved once in the constructor. fromJson walks the object's keys and matches
 * each one by index against a prebuilt options table. It builds the result only after the object
 * ends, and reports every missing member in one JsonDataException. toJson writes the members in a
 * fixed order, and all member names and messages are rebuilt from numeric data at run time by the
 * companion's decodeString and decodeChars through cached, reflectively resolved helpers.
 */
package com.calmevan.featured.core.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.DisplayOptions
import com.raltabex.dto.Ride
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o._withBase
import o.accessgetALLcp
import o.getStacks
import o.toKey
import com.squareup.moshi.Types

/**
 * The supertype receives one decoded string at construction, and the moshi argument is used only
 * to look up the two nested adapters.
 */
class KotshiFeatureModule_RideJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<FeatureModule.Ride>(decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 37, intArrayOf()).intern()) {
    /**
     * Resolved once per adapter instance with no qualifier annotations (the empty set) and a
     * decoded third argument, so every fromJson and toJson call reuses it.
     */
    private val displayOptionsAdapter: WeekHeader<DisplayOptions> = moshi.accessgetALLcp(DisplayOptions::class.java as Type, emptySet(), decodeString(14 - TextUtils.getCapsMode("", 0, 0), intArrayOf()).intern())
    /**
     * Types.newParameterizedType builds the generic List<Ride> type, so the lookup targets a list
     * of Ride elements rather than a raw List.
     */
    private val ridesAdapter: WeekHeader<List<Ride>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java as Type, Ride::class.java), emptySet(), decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 5, intArrayOf()).intern())
    /**
     * Key table for fromJson: the position of each decoded name is the index the key switch
     * receives, so its order must match the when branches (0 id, 1 type, 2 name, 3 displayOptions,
     * 4 rides). The first three names use the same data arrays as the missing-member messages and
     * the keys written by toJson, so changing one entry without the others breaks the matching.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decodeString((Process.myPid() shr 22) + 2, intArrayOf(498658427, -550216718)).intern(),
        decodeString(4 - Color.alpha(0), intArrayOf(2028826971, 1992599718)).intern(),
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 5, intArrayOf(909021859, 970449171)).intern(),
        decodeString(-16777201 - Color.rgb(0, 0, 0), intArrayOf()).intern(),
        decodeChars(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()).intern()
    )

    /**
     * A null token yields whatever reader.accessconstructMessage() returns, cast to a nullable
     * Ride, without entering the object.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): FeatureModule.Ride? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as FeatureModule.Ride?
        }
        // Each member starts as null, and null later means either never seen or seen as JSON null;
        // both cases are reported the same way, as missing.
        var id: String? = null
        var type: String? = null
        var name: String? = null
        var displayOptions: DisplayOptions? = null
        var rides: List<Ride>? = null
        // Opens the object before the key loop. The loop exits only by returning or throwing, once
        // reader.getPurchaseDetailsMap() reports no further keys.
        reader.accessgetALLcp()
        while (true) {
            if (!reader.getPurchaseDetailsMap()) {
                reader.findIgnoreUnknownProperties()
                // Errors accumulate in a StringBuilder that stays null until the first missing
                // member, so a fully populated object skips all message building. Example: an
                // object with only id and name leaves type, displayOptions and rides null, and all
                // three are appended before the single throw.
                var errors: StringBuilder? = null
                if (id == null) {
                    errors = errors.accessgetALLcp(decodeString(2 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf(498658427, -550216718)).intern())
                }
                if (type == null) {
                    errors = errors.accessgetALLcp(decodeString(CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 4, intArrayOf(2028826971, 1992599718)).intern())
                }
                if (name == null) {
                    errors = errors.accessgetALLcp(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4, intArrayOf(909021859, 970449171)).intern())
                }
                if (displayOptions == null) {
                    val propertyName = decodeString(14 - View.resolveSize(0, 0), intArrayOf()).intern()
                    errors = errors.accessgetALLcp(propertyName, decodeString(15 - (ViewConfiguration.getTapTimeout() shr 16), intArrayOf()).intern())
                }
                if (rides == null) {
                    val propertyName = decodeString(5 - AudioTrack.getMinVolume().compareTo(0.0f), intArrayOf()).intern()
                    errors = errors.accessgetALLcp(propertyName, decodeChars(1 - Process.getElapsedCpuTime().compareTo(0L), charArrayOf()).intern())
                }
                if (errors == null) {
                    // The non-null assertions cannot fail here, because errors stays null only
                    // when every check above found a value.
                    return FeatureModule.Ride(id!!, type!!, name!!, displayOptions!!, rides!!)
                }
                // The message ends with reader.ChannelKtcollect1() and a closing parenthesis,
                // appended after all collected member entries.
                throw JsonDataException(errors.append(decodeChars(1 - SystemClock.uptimeMillis().compareTo(0L), charArrayOf()).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
            } else {
                // A duplicate key simply overwrites the earlier value, since each branch assigns
                // without checking. Indexes other than 0 to 4 and -1 match no branch and do
                // nothing.
                when (reader.accessgetALLcp(this.options)) {
                    // For the three string members an explicit JSON null is passed over with
                    // reader.printStackTrace() and the variable keeps its previous value. So a
                    // null id, type or name ends in the missing-member error rather than in a null
                    // property.
                    0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        id = reader.updateHead()
                    }
                    1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        type = reader.updateHead()
                    }
                    2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        name = reader.updateHead()
                    }
                    // Nested values go entirely through their adapters; if an adapter returns
                    // null, the member is reported missing just like an absent one.
                    3 -> displayOptions = displayOptionsAdapter.fromJson(reader)
                    4 -> rides = ridesAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown keys take two reader calls, reader.ClassifierNamePolicySHORT()
                        // then reader.printStackTrace(), the latter being the same call used to
                        // pass over JSON null values above.
                        reader.ClassifierNamePolicySHORT()
                        reader.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * A null ride is written with the no-argument writer.findIgnoreUnknownProperties() and nothing
     * else. Otherwise the object is opened with writer.accessgetALLcp() and closed with
     * writer.setIconSize().
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, ride: FeatureModule.Ride?) {
        if (ride == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Each member is a name call followed by its value, always in the order id, type, name,
        // displayOptions, rides; the three strings go through writer.ProtoBufTypeBuilder.
        writer.findIgnoreUnknownProperties(decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2, intArrayOf(498658427, -550216718)).intern())
        writer.ProtoBufTypeBuilder(ride.id)
        writer.findIgnoreUnknownProperties(decodeString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4, intArrayOf(2028826971, 1992599718)).intern())
        writer.ProtoBufTypeBuilder(ride.type)
        writer.findIgnoreUnknownProperties(decodeString(4 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(909021859, 970449171)).intern())
        writer.ProtoBufTypeBuilder(ride.name)
        writer.findIgnoreUnknownProperties(decodeString(15 - Color.argb(0, 0, 0, 0), intArrayOf()).intern())
        // Nested members are written by the same adapter instances fromJson reads with, so their
        // JSON shape is defined by those adapters.
        displayOptionsAdapter.toJson(writer, ride.displayOptions)
        writer.findIgnoreUnknownProperties(decodeChars(ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern())
        ridesAdapter.toJson(writer, ride.rides)
        writer.setIconSize()
    }

    companion object {
        /**
         * Shared input for decodeString's key setup: both of its loops pass this array through a
         * reflective transform, and the second result supplies the round keys.
         */
        private val blockKeySchedule = intArrayOf()
        /**
         * Used twice by decodeChars: XORed with a constant to seed the char array, and passed
         * unchanged as the key to each per-char call.
         */
        private const val CHAR_KEY: Long = -7841946598055228848L

        // Reflective calls rethrow the wrapped cause when there is one.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause lets callers see the helper's
                // own exception. Exceptions without a cause pass through unchanged.
                throw e.cause ?: e
            }

        // Looks up a decoder method once and keeps it in the shared cache.
        private inline fun lookupMethod(cacheKey: Int, lookup: () -> Method): Method {
            // The cache map getStacks.readMicros is keyed by the int passed in. Every call site
            // using the same key, like the two schedule loops below, shares one resolved Method
            // after the first lookup.
            var method = getStacks.readMicros.get(cacheKey)
            if (method == null) {
                method = lookup()
                getStacks.readMicros.put(cacheKey, method)
            }
            return method as Method
        }

        // Block-decrypts data into a string of the given length.
        private fun decodeString(length: Int, data: IntArray): String {
            // Reads data as 64-bit blocks of two ints, each split into four 16-bit chars, so the
            // output holds two chars per int; length then trims it. Example: two ints give one
            // block and four chars, and a length of 2 keeps the first two.
            val state = _withBase()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)

            // Both loops pass each schedule entry through the same cached one-int static method,
            // and the transformed second copy becomes roundKeys.
            var schedule = blockKeySchedule
            val transformed = IntArray(schedule.size)
            for (index in schedule.indices) {
                val entry = schedule[index]
                transformed[index] = rethrowingCause {
                    lookupMethod(1950667890) {
                        (getStacks.accessgetALLcp(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 15,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, entry) as Int
                }
            }
            schedule = transformed

            val scheduleSize = schedule.size
            val roundKeys = IntArray(scheduleSize)
            var source = blockKeySchedule
            val transformedSource = IntArray(source.size)
            for (index in source.indices) {
                val entry = source[index]
                transformedSource[index] = rethrowingCause {
                    lookupMethod(1950667890) {
                        (getStacks.accessgetALLcp(
                            KeyEvent.keyCodeFromString(""),
                            View.MeasureSpec.getMode(0) + 16,
                            (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, entry) as Int
                }
            }
            source = transformedSource
            // roundKeys must hold at least 18 entries, since the rounds read indexes 0 to 15 and
            // the final step reads 16 and 17.
            System.arraycopy(source, 0, roundKeys, 0, scheduleSize)

            // The block loop reads data at this index and the next one. Nothing in the body
            // assigns it after this point except through the reflective call at the end of each
            // block, which receives state.
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < data.size) {
                block[0] = (data[state.findIgnoreUnknownProperties] shr 16).toChar()
                block[1] = data[state.findIgnoreUnknownProperties].toChar()
                block[2] = (data[state.findIgnoreUnknownProperties + 1] shr 16).toChar()
                block[3] = data[state.findIgnoreUnknownProperties + 1].toChar()
                // The four chars are rejoined into two 32-bit halves held on state.
                state.accessgetALLcp = (block[0].code shl 16) + block[1].code
                state.ProtoBufTypeBuilder = (block[2].code shl 16) + block[3].code
                _withBase.ProtoBufTypeBuilder(roundKeys)
                // Sixteen Feistel rounds: the left half is XORed with that round's key,
                // _withBase.ProtoBufTypeBuilder derives a value from it, and the reflective call
                // turns state and that value into the new right half while the old right half
                // becomes the left.
                for (round in 0 until 16) {
                    state.accessgetALLcp = state.accessgetALLcp xor roundKeys[round]
                    val mixed = _withBase.ProtoBufTypeBuilder(state.accessgetALLcp)
                    val next = rethrowingCause {
                        lookupMethod(-1236057948) {
                            (getStacks.accessgetALLcp(
                                Drawable.resolveOpacity(0, 0),
                                17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                (KeyEvent.keyCodeFromString("") + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    state.accessgetALLcp = state.ProtoBufTypeBuilder
                    state.ProtoBufTypeBuilder = next
                }
                // After the last round the halves are swapped back and each is XORed with one of
                // the two remaining keys, roundKeys[16] and roundKeys[17].
                val left = state.accessgetALLcp
                state.accessgetALLcp = state.ProtoBufTypeBuilder
                state.ProtoBufTypeBuilder = left
                state.ProtoBufTypeBuilder = state.ProtoBufTypeBuilder xor roundKeys[16]
                state.accessgetALLcp = state.accessgetALLcp xor roundKeys[17]
                block[0] = (state.accessgetALLcp ushr 16).toChar()
                block[1] = state.accessgetALLcp.toChar()
                block[2] = (state.ProtoBufTypeBuilder ushr 16).toChar()
                block[3] = state.ProtoBufTypeBuilder.toChar()
                // _withBase.ProtoBufTypeBuilder is applied to roundKeys both before and after each
                // block, so every block sees the same sequence of calls on the keys.
                _withBase.ProtoBufTypeBuilder(roundKeys)
                // The output position is twice the data index, so the two ints at index i fill
                // chars 2i to 2i+3. Example: index 2 writes chars 4 to 7.
                decoded[state.findIgnoreUnknownProperties * 2] = block[0]
                decoded[state.findIgnoreUnknownProperties * 2 + 1] = block[1]
                decoded[state.findIgnoreUnknownProperties * 2 + 2] = block[2]
                decoded[state.findIgnoreUnknownProperties * 2 + 3] = block[3]
                rethrowingCause {
                    lookupMethod(-279142732) {
                        (getStacks.accessgetALLcp(
                            KeyEvent.keyCodeFromString(""),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                            (58393 - Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Only the first length chars are returned; any further decoded chars are dropped.
            return String(decoded, 0, length)
        }

        // Decrypts data char by char; the first four chars are a header and are dropped.
        private fun decodeChars(count: Int, data: CharArray): String {
            val state = toKey()
            // Builds the working char array from the XORed key, data and count; decoding then
            // starts after the four-char header.
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(CHAR_KEY xor 0x8b80e35646639674UL.toLong(), data, count)
            state.findIgnoreUnknownProperties = 4
            while (state.findIgnoreUnknownProperties < chars.size) {
                state.BuiltInFictitiousFunctionClassFactory = state.findIgnoreUnknownProperties - 4
                val index = state.findIgnoreUnknownProperties
                // Each char from index 4 on is XORed with one of the first four chars, chosen by
                // index mod 4. It is then sent with its offset past the header and with CHAR_KEY
                // to a cached three-long helper, whose Char result replaces it. Example: index 6
                // mixes chars[6] with chars[2] and passes offset 2. The header is never
                // overwritten, so every position reads the original four chars.
                val mixed = (chars[state.findIgnoreUnknownProperties].code xor chars[state.findIgnoreUnknownProperties % 4].code).toLong()
                val offset = state.BuiltInFictitiousFunctionClassFactory.toLong()
                val key = CHAR_KEY
                chars[index] = rethrowingCause {
                    lookupMethod(1395207140) {
                        (getStacks.accessgetALLcp(
                            AudioTrack.getMaxVolume().compareTo(0.0f) - 1,
                            TextUtils.getOffsetBefore("", 0) + 16,
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    }.invoke(null, mixed, offset, key) as Char
                }
                // As in decodeString, state.findIgnoreUnknownProperties is not assigned in this
                // loop body except through this call on state.
                rethrowingCause {
                    lookupMethod(1839090878) {
                        (getStacks.accessgetALLcp(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (58393 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
