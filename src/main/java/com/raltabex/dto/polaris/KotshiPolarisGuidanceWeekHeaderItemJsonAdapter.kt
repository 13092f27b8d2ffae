/*
 * Converts PolarisGuidanceWeekHeaderItem to and from JSON using the writer and reader types it is
 * given, and handles nine named properties. Property names are not written as literals. The
 * companion's decodeBytes and decodeChars build each name at run time into a one-element out
 * array. The init block passes the nine names, in a fixed order, into an options object that
 * fromJson uses to map each key to an index from 0 to 8, and toJson writes the properties in that
 * same order. Both decoders call methods loaded by reflection and cached in
 * ReflectionCache.methods, and counters in the companion are shared by every instance of the
 * adapter.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import decoder.IndexState
import o.ReflectionCache
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.accessgetALLcp
import java.io.IOException
import java.lang.reflect.Method

/**
 * Extends DatesKt typed on PolarisGuidanceWeekHeaderItem, and overrides its toJson and fromJson
 * for this item type.
 */
class KotshiPolarisGuidanceWeekHeaderItemJsonAdapter : DatesKt<PolarisGuidanceWeekHeaderItem>(
    run {
        val adapterName = arrayOfNulls<Any>(1)
        /**
         * decodeBytes puts its result into adapterName[0] instead of returning it, so the String
         * cast must come after the call. Interning makes equal names share one String instance.
         */
        decodeBytes(null, byteArrayOf(), 127 - (android.os.Process.myTid() shr 22), null, adapterName)
        (adapterName[0] as String).intern()
    }
) {
    // Set once in init from the nine decoded property names. The when branches 0 to 8 in fromJson
    // depend on that order, so adding or reordering a name means changing init and those branches
    // together.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    @Throws(IOException::class)
    public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisGuidanceWeekHeaderItem?) {
        // For a null item, only the no-argument findIgnoreUnknownProperties is called on the
        // writer, and none of the fields are touched.
        if (value == null) {
            // Steps the shared call counters modulo 128. In toJson they do not change any value
            // that is written.
            callCounterB = (callCounterA + 23) % 128
            writer.findIgnoreUnknownProperties()
            val count = callCounterB + 51
            callCounterA = count % 128
            if (count % 2 != 0) {
                val quotient = 73 / 0
            }
            return
        }
        // Opens the output with the no-argument accessgetALLcp. setIconSize on the last line is
        // the closing call, and every property write sits between these two calls.
        writer.accessgetALLcp()
        // Each property takes three steps: decode its name into a one-element array, pass the
        // interned name to findIgnoreUnknownProperties, then write the value. The nine properties
        // are written in the same order as the names array built in init.
        val moduleTypeName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 127, null, moduleTypeName)
        writer.findIgnoreUnknownProperties((moduleTypeName[0] as String).intern())
        // Each of the six String properties is written through ProtoBufTypeBuilder.
        writer.ProtoBufTypeBuilder(value.moduleType)
        val weekStartDateName = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", '0') - 78540345, charArrayOf(), (27336 - TextUtils.indexOf("", '0', 0, 0)).toChar(), charArrayOf(), charArrayOf(), weekStartDateName)
        writer.findIgnoreUnknownProperties((weekStartDateName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.weekStartDate)
        val weekEndDateName = arrayOfNulls<Any>(1)
        decodeChars(ExpandableListView.getPackedPositionChild(0L) - 1450328761, charArrayOf(), (9373 - View.MeasureSpec.getSize(0)).toChar(), charArrayOf(), charArrayOf(), weekEndDateName)
        writer.findIgnoreUnknownProperties((weekEndDateName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.weekEndDate)
        val textName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), View.combineMeasuredStates(0, 0) + 127, null, textName)
        writer.findIgnoreUnknownProperties((textName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.text)
        val subtextName = arrayOfNulls<Any>(1)
        decodeChars(-155933983 - TextUtils.getTrimmedLength(""), charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8).toChar(), charArrayOf(), charArrayOf(), subtextName)
        writer.findIgnoreUnknownProperties((subtextName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.subtext)
        val stateName = arrayOfNulls<Any>(1)
        decodeChars(View.MeasureSpec.getMode(0) + 712080944, charArrayOf(), (TextUtils.indexOf("", "", 0) + 26587).toChar(), charArrayOf(), charArrayOf(), stateName)
        writer.findIgnoreUnknownProperties((stateName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.state)
        val recommendedDaysName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), null, recommendedDaysName)
        writer.findIgnoreUnknownProperties((recommendedDaysName[0] as String).intern())
        // The cast to Number selects the BuiltInFictitiousFunctionClassFactory overload.
        // completedDays goes through the same overload below.
        writer.BuiltInFictitiousFunctionClassFactory(value.recommendedDays as Number)
        val completedDaysName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), TextUtils.indexOf("", '0') + 128, null, completedDaysName)
        writer.findIgnoreUnknownProperties((completedDaysName[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.completedDays as Number)
        val hasPreferencesName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), (android.os.Process.myTid() shr 22) + 127, null, hasPreferencesName)
        writer.findIgnoreUnknownProperties((hasPreferencesName[0] as String).intern())
        // The Boolean goes through the accessgetALLcp overload that takes a value, which differs
        // from the no-argument call that opened the output.
        writer.accessgetALLcp(value.hasPreferences)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisGuidanceWeekHeaderItem? {
        // Steps the shared call counters. The result is not used to build the item.
        callCounterB = (callCounterA + 33) % 128
        // If the next token is NULL, the method returns whatever accessconstructMessage gives back
        // and reads no properties.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Opens the input object before the entry loop.
        reader.accessgetALLcp()
        // String locals start as null, so an absent key and a key skipped for holding JSON null
        // end in the same state. Required ones are checked after the loop.
        var moduleTypeValue: String? = null
        var weekStartDateValue: String? = null
        var weekEndDateValue: String? = null
        var textValue: String? = null
        var subtextValue: String? = null
        var stateValue: String? = null
        // A primitive local cannot be null, so each has an IsSet flag. Without it, a parsed 0 or
        // false could not be told apart from an absent key, and the copy call below could not tell
        // whether to keep the default.
        var recommendedDaysValue = 0
        var recommendedDaysIsSet = false
        var completedDaysValue = 0
        var completedDaysIsSet = false
        var hasPreferencesValue = false
        var hasPreferencesIsSet = false
        // Runs once per entry for as long as getPurchaseDetailsMap reports more input.
        while (reader.getPurchaseDetailsMap()) {
            // The options lookup returns the position of the matching name in init's array, or -1
            // for a key that is not listed.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // An unknown key does not fail the parse. Both calls run and the loop moves on
                    // to the next entry.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For each known key, an explicit JSON null is passed to printStackTrace instead
                // of being read, so the local keeps its earlier value. A required property given
                // as null is therefore reported later in the same way as a missing one.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else moduleTypeValue = reader.updateHead()
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else weekStartDateValue = reader.updateHead()
                2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else weekEndDateValue = reader.updateHead()
                3 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else textValue = reader.updateHead()
                4 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val count = callCounterA + 27
                    callCounterB = count % 128
                    if (count % 2 == 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    subtextValue = reader.updateHead()
                }
                5 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else stateValue = reader.updateHead()
                6 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                    // scheduleImpl reads the int value. The flag records that the key was present,
                    // even when the value is 0.
                    recommendedDaysValue = reader.scheduleImpl()
                    recommendedDaysIsSet = true
                }
                7 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                    completedDaysValue = reader.scheduleImpl()
                    // The counter step here does not change which value is stored.
                    callCounterB = (callCounterA + 15) % 128
                    completedDaysIsSet = true
                }
                8 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                    // OverwritingInputMerger reads the Boolean value, and the flag marks it as
                    // present.
                    hasPreferencesValue = reader.OverwritingInputMerger()
                    hasPreferencesIsSet = true
                }
            }
        }
        // The no-argument findIgnoreUnknownProperties closes the input object after the loop has
        // consumed every entry.
        reader.findIgnoreUnknownProperties()
        // message stays null unless a required property is missing. Each accessgetALLcp call
        // receives the current builder (null on the first call), and its result replaces it, so
        // messages for several missing properties pile up.
        var message: StringBuilder? = null
        // weekStartDate is required. Its report passes two decoded names, a property name and a
        // JSON name, unlike text, subtext and state, which pass only one.
        if (weekStartDateValue == null) {
            callCounterB = (callCounterA + 51) % 128
            val propertyName = arrayOfNulls<Any>(1)
            decodeBytes(null, byteArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, null, propertyName)
            val jsonName = arrayOfNulls<Any>(1)
            decodeChars((ViewConfiguration.getKeyRepeatDelay() shr 16) - 78540346, charArrayOf(), (27337 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), charArrayOf(), charArrayOf(), jsonName)
            message = message.accessgetALLcp((propertyName[0] as String).intern(), (jsonName[0] as String).intern())
        }
        // weekEndDate is required as well and is reported with the same two-name form as
        // weekStartDate.
        if (weekEndDateValue == null) {
            callCounterB = (callCounterA + 81) % 128
            val propertyName = arrayOfNulls<Any>(1)
            decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 315937922, charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(), propertyName)
            val jsonName = arrayOfNulls<Any>(1)
            decodeChars(-1450328762 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), (9373 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(), charArrayOf(), charArrayOf(), jsonName)
            message = message.accessgetALLcp((propertyName[0] as String).intern(), (jsonName[0] as String).intern())
        }
        // text is required. Its report passes a single decoded name.
        if (textValue == null) {
            val propertyName = arrayOfNulls<Any>(1)
            decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getTapTimeout() shr 16), null, propertyName)
            message = message.accessgetALLcp((propertyName[0] as String).intern())
        }
        // subtext is required. The counter step here does not change the name passed to the
        // report.
        if (subtextValue == null) {
            callCounterA = (callCounterB + 19) % 128
            val propertyName = arrayOfNulls<Any>(1)
            decodeChars(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 155933984, charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(), propertyName)
            message = message.accessgetALLcp((propertyName[0] as String).intern())
        }
        // state is required. The parity of the stepped counter selects one of two decodeChars
        // argument sets for its name.
        if (stateValue == null) {
            val count = callCounterB + 19
            callCounterA = count % 128
            val propertyName = arrayOfNulls<Any>(1)
            if (count % 2 != 0) {
                decodeChars(712080944 - (ViewConfiguration.getMaximumDrawingCacheSize() ushr 104), charArrayOf(), (ViewConfiguration.getTapTimeout() * 1789522).toChar(), charArrayOf(), charArrayOf(), propertyName)
            } else {
                decodeChars(712080944 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), ((ViewConfiguration.getTapTimeout() shr 16) + 26587).toChar(), charArrayOf(), charArrayOf(), propertyName)
            }
            message = message.accessgetALLcp((propertyName[0] as String).intern())
        }
        // Example: input holding all five required keys but no others leaves message null, so the
        // item is built with its defaults for moduleType, recommendedDays, completedDays and
        // hasPreferences.
        if (message == null) {
            // The constructor receives only the five required values, and the !! operators cannot
            // fail here because each one was checked above. Optional fields take the constructor's
            // defaults at this point.
            val result = PolarisGuidanceWeekHeaderItem(
                weekStartDate = weekStartDateValue!!,
                weekEndDate = weekEndDateValue!!,
                text = textValue!!,
                subtext = subtextValue!!,
                state = stateValue!!
            )
            // Applies optional values only when they were seen. Example: recommendedDays given as
            // 0 sets its flag, so 0 replaces the default. An absent completedDays keeps
            // result.completedDays, and a null moduleType keeps result.moduleType.
            return result.copy(
                moduleType = moduleTypeValue ?: result.moduleType,
                recommendedDays = if (recommendedDaysIsSet) recommendedDaysValue else result.recommendedDays,
                completedDays = if (completedDaysIsSet) completedDaysValue else result.completedDays,
                hasPreferences = if (hasPreferencesIsSet) hasPreferencesValue else result.hasPreferences
            )
        }
        // Reached only when at least one required property is missing. Because message already
        // holds an entry for every missing one (for example both text and state), one exception
        // reports them all rather than only the first.
        val pathPrefix = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", '0', 0, 0) + 1, charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(), charArrayOf(), charArrayOf(), pathPrefix)
        // Appends a decoded prefix, the reader position from ChannelKtcollect1 and a closing
        // parenthesis to the collected report.
        message.append((pathPrefix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    // Every field below belongs to the companion, so all adapter instances share one set of
    // counters and keys.
    companion object {
        /**
         * decodeCounterA and decodeCounterB are stepped modulo 128 inside both decoders. In
         * decodeBytes, their parity chooses between branches.
         */
        private var decodeCounterA = 1
        private var decodeCounterB = 0
        /**
         * callCounterA and callCounterB are stepped modulo 128 in toJson and fromJson.
         */
        private var callCounterA = 0
        private var callCounterB = 1
        /**
         * When it is non-null, decodeBytes first maps every character of this table through a
         * reflective method, then indexes the mapped copy.
         */
        private var decodeTable: CharArray? = charArrayOf()
        /**
         * decodeBytes uses the byte path if this flag is set and the char path if useCharInput is
         * set. It falls back to ints only when both are false, and as initialized both flags are
         * true.
         */
        private var useByteInput = true
        /**
         * Passed through a reflective method in decodeBytes, which returns the key subtracted from
         * each table character.
         */
        private var byteKey = 42539307
        private var useCharInput = true
        private var charKey = '\u9d22'
        /**
         * longKey, intKey and charKey are each XORed with DECODE_MASK in decodeChars, and the
         * results are folded into every output character.
         */
        private var longKey = -7681499950980486845L
        private var intKey = -1360618206

        // 0x952c52a0aee69d22 as a signed long
        private const val DECODE_MASK = -0x6ad3ad5f511962deL

        // Decodes an obfuscated string from bytes, chars or ints into out[0].
        private fun decodeBytes(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // state carries the length and current index, and it is passed to the reflective step
            // method on each iteration.
            val state = IndexState()
            var table = decodeTable
            // The translated copy replaces table for the rest of the call, so the original
            // decodeTable is left unchanged.
            if (table != null) {
                val count = decodeCounterA + 69
                decodeCounterB = count % 128
                val length: Int
                val translated: CharArray
                var position: Int
                if (count % 2 != 0) {
                    length = table.size
                    translated = CharArray(length)
                    position = 1
                } else {
                    length = table.size
                    translated = CharArray(length)
                    position = 0
                }
                while (position < length) {
                    val c = table[position]
                    val converted = try {
                        // The lookup uses a fixed integer key in ReflectionCache.methods and
                        // stores the method when the slot is empty, so loadClass and getMethod run
                        // only on first use.
                        var method = ReflectionCache.methods[1951144546]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                                Color.green(0) + 16, (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1951144546] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps any exception thrown by the invoked method. Rethrowing
                        // its cause, when there is one, surfaces the method's own exception
                        // instead of the wrapper.
                        throw e.cause ?: e
                    }
                    translated[position] = converted
                    position++
                }
                table = translated
            }
            // The key is computed once per call from byteKey and applies to every character that
            // follows.
            val key = try {
                var method = ReflectionCache.methods[1949446459]
                if (method == null) {
                    method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                        (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1949446459] = method
                }
                (method as Method).invoke(null, byteKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte path reads bytes from the end. For example, with length 3, index 0 uses
            // bytes[2] and index 2 uses bytes[0]; offset is added to each byte to pick the table
            // slot, and key is subtracted from the table character.
            if (useByteInput) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The loop body never changes state.index directly, so the loop moves forward
                    // only through the reflective call that receives state.
                    try {
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (android.os.Process.getElapsedCpuTime().compareTo(0L) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is returned through out[0], which every caller casts to String.
                out[0] = String(decoded)
                return
            }
            // The counter is stepped on each pass, and its parity picks the formula. The odd
            // branch reads chars in reverse, subtracts offset and then subtracts key, and like the
            // byte path it moves forward through the reflective call.
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                decodeCounterB = (decodeCounterA + 125) % 128
                while (state.index < state.length) {
                    val step = decodeCounterB + 3
                    decodeCounterA = step % 128
                    if (step % 2 == 0) {
                        decoded[state.index] = (table!![chars[state.length + state.index].code - offset].code / key).toChar()
                        try {
                            var method = ReflectionCache.methods[1773517707]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15,
                                    (58394 - (android.os.Process.myPid() shr 22)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[1773517707] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            var method = ReflectionCache.methods[1773517707]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                    16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[1773517707] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decodeCounterB = (decodeCounterA + 107) % 128
                }
                out[0] = String(decoded)
                return
            }
            // The int path increments state.index directly and makes no reflective step call.
            // Unlike the byte path, it subtracts offset from each value instead of adding it.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decodeCounterB = (decodeCounterA + 107) % 128
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Decodes an obfuscated string from a char array and key material into out[0].
        private fun decodeChars(seed: Int, input: CharArray, key: Char, keyA: CharArray, keyB: CharArray, out: Array<Any?>) {
            // state holds the index and the value that the reflective calls read and update during
            // the loop.
            val state = DecodeState()
            val lengthA = keyA.size
            val mixA = CharArray(lengthA)
            val lengthB = keyB.size
            val mixB = CharArray(lengthB)
            // Works on copies because mixA and mixB are rewritten in the loop, which leaves the
            // caller's keyA and keyB unchanged.
            System.arraycopy(keyA, 0, mixA, 0, lengthA)
            System.arraycopy(keyB, 0, mixB, 0, lengthB)
            // Only mixA[0] and mixB[2] are seeded. seed.toChar() keeps only the low 16 bits of
            // seed, so seeds that differ by a multiple of 65536 give the same mixB[2].
            mixA[0] = (mixA[0].code xor key.code).toChar()
            mixB[2] = (mixB[2].code + seed.toChar().code).toChar()
            val length = input.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeCounterB = (decodeCounterA + 45) % 128
                var first = 0
                var second = 0
                try {
                    // Two cached reflective methods read the indices first and second from state.
                    // These select the entries of mixA and mixB used in this step.
                    var firstMethod = ReflectionCache.methods[669766855]
                    if (firstMethod == null) {
                        firstMethod = (ReflectionCache.loadClass(1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = firstMethod
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods[247065029]
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(Color.alpha(0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                            (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through mixA[0] to mixA[3], so index 5 uses mixA[1]. The
                // largest char code times 32718 is 65535 × 32718 = 2144174130, which fits below
                // Int's maximum of 2147483647.
                val mixed = mixA[state.index % 4].code * 32718
                val keyChar = mixB[first]
                // A third reflective call updates state from the mixed value and the char code at
                // mixB[first].
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 58395).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Like the earlier step, but mixA is indexed by second. The fourth reflective call
                // returns the next mixing character.
                val nextMixed = mixA[second].code * 32718
                val nextKeyChar = mixB[first]
                val nextChar = try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                            16 - TextUtils.getOffsetBefore("", 0),
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = method
                    }
                    (method as Method).invoke(null, nextMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both mixing arrays are rewritten at index second, so the output for each
                // character depends on every step before it.
                mixB[second] = nextChar
                mixA[second] = state.value
                // Each output character is the input character XOR mixA[second] XOR a constant
                // built from the three keys. The Int and Char conversions keep only the low 32 and
                // 16 bits of each masked key, and the final toInt().toChar() keeps the low 16
                // bits.
                decoded[state.index] = ((mixA[second].code xor input[state.index].code).toLong() xor
                    (longKey xor DECODE_MASK) xor
                    (intKey.toLong() xor DECODE_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // This loop advances state.index itself, unlike the byte path in decodeBytes.
                state.index++
                decodeCounterB = (decodeCounterA + 91) % 128
            }
            // As in decodeBytes, the result goes to out[0] for the caller to cast and intern.
            out[0] = String(decoded)
        }
    }

    init {
        // The slot order here fixes the indices that the options lookup returns in fromJson:
        // moduleType at 0 through hasPreferences at 8, the same order in which toJson writes them.
        val names = arrayOfNulls<String>(9)
        val moduleTypeName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 126, null, moduleTypeName)
        names[0] = (moduleTypeName[0] as String).intern()
        val weekStartDateName = arrayOfNulls<Any>(1)
        decodeChars(-78540346 - View.MeasureSpec.getMode(0), charArrayOf(), (27337 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), charArrayOf(), charArrayOf(), weekStartDateName)
        names[1] = (weekStartDateName[0] as String).intern()
        val weekEndDateName = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1450328762, charArrayOf(), (Color.argb(0, 0, 0, 0) + 9373).toChar(), charArrayOf(), charArrayOf(), weekEndDateName)
        names[2] = (weekEndDateName[0] as String).intern()
        val textName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getPressedStateDuration() shr 16), null, textName)
        names[3] = (textName[0] as String).intern()
        val subtextName = arrayOfNulls<Any>(1)
        decodeChars(-155933984 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16).toChar(), charArrayOf(), charArrayOf(), subtextName)
        names[4] = (subtextName[0] as String).intern()
        val stateName = arrayOfNulls<Any>(1)
        decodeChars(712080944 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), (26587 - KeyEvent.normalizeMetaState(0)).toChar(), charArrayOf(), charArrayOf(), stateName)
        names[5] = (stateName[0] as String).intern()
        val recommendedDaysName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), null, recommendedDaysName)
        names[6] = (recommendedDaysName[0] as String).intern()
        val completedDaysName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getPressedStateDuration() shr 16), null, completedDaysName)
        names[7] = (completedDaysName[0] as String).intern()
        val hasPreferencesName = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), 126 - android.os.Process.getGidForName(""), null, hasPreferencesName)
        names[8] = (hasPreferencesName[0] as String).intern()
        // Spreads the nine names into the options factory. options has no initializer, so this
        // assignment must finish before fromJson can match any key.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }
}
