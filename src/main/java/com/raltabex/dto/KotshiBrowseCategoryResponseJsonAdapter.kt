/*
 * Converts BrowseCategoryResponse objects to and from JSON that holds one property, a list of
 * BrowseCategory. fromJson passes the reader to readBrowseCategoryResponse, and toJson casts the
 * value and writes it. Both directions use the same list adapter and property names. Every
 * property name, and the adapter's own name, is produced at runtime by decode. decode builds text
 * from int arrays and a shared key table, using methods loaded by reflection and cached in
 * DecoderLoader. Every entry point first updates protoCounter and stateCounter modulo 128, and
 * their parity chooses the branch that follows.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecoderLoader
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass receives the 41-character string built by decodeName, so the companion's key
 * table must be ready before any instance is constructed.
 */
class KotshiBrowseCategoryResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Any>(decodeName()) {
    /**
     * Reads and writes the only property. It is looked up once in init, then shared by
     * readBrowseCategoryResponse and toJson.
     */
    private val browseCategoriesAdapter: WeekHeader<List<BrowseCategory>>
    /**
     * Maps each property name the reader meets to an index: 0 is the list property and -1 is any
     * unknown name.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // The factory needs the full generic type List<BrowseCategory>, not the raw List, to
        // return an element-aware adapter. The empty annotation set means no qualifier is
        // requested.
        val type = Types.newParameterizedType(List::class.java, BrowseCategory::class.java)
        val set = emptySet<Annotation>()
        val adapterName = arrayOfNulls<Any>(1)
        // decode fills the one-slot array with a string that is interned and passed as the third
        // argument of the adapter lookup. The same eight ints are used again when the error
        // message for a missing list is built.
        decode(TextUtils.indexOf("", "", 0, 0) + 16, intArrayOf(-495141234, 1422981430, 9120042, 564890948, -1271904980,
                -1541395897, 1297912288, 12877605), adapterName)
        this.browseCategoriesAdapter = moshi.accessgetALLcp(type, set, (adapterName[0] as String).intern())
        val optionName = arrayOfNulls<Any>(1)
        // These ten ints also feed the property name written in toJson and the JSON name in the
        // missing-list error. Reading and writing therefore use the same key.
        decode(TextUtils.getTrimmedLength("") + 17, intArrayOf(-495141234, 1422981430, -489488673, 149860590,
                1460130257, -1046299249, 1820537000, 1932946716, 1783818607, -1369227231), optionName)
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                (optionName[0] as String).intern())
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        val i = 2 % 2
        // Example: with protoCounter 0 the sum is 71, so stateCounter becomes 71.
        val anInt = protoCounter
        val anInt2 = 71 + anInt
        stateCounter = anInt2 % 128
        val arg0 = anInt2 % 2

        // Example, continued: readBrowseCategoryResponse sets protoCounter to (71 + 5) % 128 = 76.
        // That is even, so it reads normally, and on success stateCounter stays 71.
        val thing = readBrowseCategoryResponse(reader)
        val anInt3 = stateCounter
        val anInt4 = 99 + anInt3
        protoCounter = anInt4 % 128

        // Example, continued: 99 + 71 = 170, which is even, so the parsed value is returned and
        // protoCounter becomes 170 % 128 = 42.
        if (anInt4 % 2 != 0) {
            throw NullPointerException()
        }

        return thing
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val i = 2 % 2
        val anInt = protoCounter
        val anInt2 = 119 + anInt
        stateCounter = anInt2 % 128
        val anInt3 = anInt2 % 2
        // The unchecked cast means a value of any other non-null type fails here with
        // ClassCastException before anything is written.
        toJson(writer, value as BrowseCategoryResponse?)

        if (anInt3 == 0) {
            val thing = 9 / 0
        }
    }


    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BrowseCategoryResponse?) {

        val i = 2 % 2
        val anInt = stateCounter
        val anInt2 = 11 + anInt
        protoCounter = anInt2 % 128

        // This check runs before anything is written, so an odd sum leaves the writer untouched.
        if (anInt2 % 2 != 0) {
            throw NullPointerException()
        }

        if (value != null) {
            writer.accessgetALLcp()
            val uptimeMillis = SystemClock.uptimeMillis()
            val path = arrayOfNulls<Any>(1)
            // With a positive uptime, compareTo yields 1, so the length is 17. That matches the
            // length used to build options, so the written name equals the name read back.
            decode(uptimeMillis.compareTo(0L) + 16, intArrayOf(-495141234, 1422981430, -489488673, 149860590,
                    1460130257, -1046299249, 1820537000, 1932946716, 1783818607, -1369227231), path)
            // The written sequence is accessgetALLcp, then the name, then the list through the
            // shared adapter, then setIconSize. readBrowseCategoryResponse expects this same
            // order.
            writer.findIgnoreUnknownProperties((path[0] as String).intern())
            browseCategoriesAdapter.toJson(writer, value.browseCategories)
            writer.setIconSize()
            return
        } else {
            val anotherAnInt = protoCounter
            val anotherAnInt2 = 87 + anotherAnInt
            stateCounter = anotherAnInt2 % 128

            if (anotherAnInt2 % 2 == 0) {
                // A null response goes through the no-argument overload of
                // findIgnoreUnknownProperties, not the name-taking overload used for a present
                // value.
                writer.findIgnoreUnknownProperties()
                val thing7 = 72 / 0

            } else {
                writer.findIgnoreUnknownProperties()
            }
            return
        }
    }


    @Throws(IOException::class)
    fun readBrowseCategoryResponse(reader: CloseableReferenceCloseableRefType): BrowseCategoryResponse? {
        val i = 2 % 2
        val anInt = stateCounter
        val anInt2 = 5 + anInt
        protoCounter = anInt2 % 128
        var builder: StringBuilder? = null

        if (anInt2 % 2 != 0) {
            reader.ViewportPluginDefaultImpls()
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            throw NullPointerException()
        }

        // When the next token is NULL, the result comes from accessconstructMessage and no
        // property is read, so a JSON null yields no missing-property error.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val anInt3 = 75 + protoCounter
            stateCounter = anInt3 % 128

            if (anInt3 % 2 == 0) {
                reader.accessconstructMessage() as BrowseCategoryResponse?
                throw NullPointerException()
            }

            return reader.accessconstructMessage() as BrowseCategoryResponse?
        } else {
            // This opening call pairs with findIgnoreUnknownProperties after the loop. The loop
            // runs for as long as getPurchaseDetailsMap reports more content.
            reader.accessgetALLcp()
            var any: List<BrowseCategory>? = null
            while (reader.getPurchaseDetailsMap()) {
                val selectedIndex = reader.accessgetALLcp(this.options)
                // For an unrecognised name (-1), the reader makes two calls,
                // ClassifierNamePolicySHORT and printStackTrace, before the loop reads the next
                // name.
                if (selectedIndex != -1) {
                    if (selectedIndex == 0) {
                        // If the key appears twice, the later value replaces the earlier one. If
                        // the list adapter returns null for a JSON null, the property counts as
                        // missing below.
                        any = this.browseCategoriesAdapter.fromJson(reader)

                    } else {
                        continue
                    }
                } else {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }

            reader.findIgnoreUnknownProperties()

            // A missing list and an explicit null list both reach this branch. builder becomes
            // non-null only here, and it carries the text that leads to JsonDataException.
            if (any == null) {
                val anInt3 = 111 + protoCounter
                stateCounter = anInt3 % 128
                val propertyName: String
                val jsonName: Any?
                if (anInt3 % 2 == 0) {
                    val first = arrayOfNulls<Any>(1)
                    decode(58 % View.resolveSize(1, 1), intArrayOf(-495141234, 1422981430, 9120042, 564890948,
                            -1271904980, -1541395897, 1297912288, 12877605), first)
                    propertyName = (first[0] as String).intern()
                    val second = arrayOfNulls<Any>(1)
                    decode(14 shr (ViewConfiguration.getKeyRepeatDelay() % 53), intArrayOf(-495141234, 1422981430,
                            -489488673, 149860590, 1460130257, -1046299249, 1820537000, 1932946716, 1783818607,
                            -1369227231), second)
                    jsonName = second[0]
                } else {
                    val first = arrayOfNulls<Any>(1)
                    // The odd-sum branch decodes the same two arrays as init. propertyName comes
                    // from the adapter-name data and jsonName from the options data.
                    decode(16 - View.resolveSize(0, 0), intArrayOf(-495141234, 1422981430, 9120042, 564890948,
                            -1271904980, -1541395897, 1297912288, 12877605), first)
                    propertyName = (first[0] as String).intern()
                    val second = arrayOfNulls<Any>(1)
                    decode((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17, intArrayOf(-495141234, 1422981430,
                            -489488673, 149860590, 1460130257, -1046299249, 1820537000, 1932946716, 1783818607,
                            -1369227231), second)
                    jsonName = second[0]
                }
                // isSameImageRequest.accessgetALLcp receives null plus the two decoded names and
                // returns the StringBuilder that starts the error message.
                builder = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonName as String).intern())
            }

            // A null builder means the list was read as non-null, so the non-null assertion cannot
            // fail on this path.
            if (builder == null) {
                return BrowseCategoryResponse(any!!)
            } else {
                val suffix = arrayOfNulls<Any>(1)
                decode((ViewConfiguration.getPressedStateDuration() shr 16) + 10, intArrayOf(1228593294, -1401952437,
                        611293307, 1459606967, -1112404742, -141514872), suffix)
                // The message joins the builder text, a separately decoded suffix, the value of
                // reader.ChannelKtcollect1() and a closing parenthesis.
                val message = builder.append((suffix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
                throw JsonDataException(message.toString())
            }
        }
    }

    companion object {
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * Holds 18 entries: one for each of the 16 rounds, plus indexes 16 and 17, which decode
         * XORs into the halves after the last round.
         */
        private var keyTable: IntArray? = intArrayOf(-634183775, -1777662679, 1920279790, -1331507759,
                -2126702722, 896678033, 1288473129, -1403197920, 236816744, 1351599793, -902492462,
                -1766322749, -941141111, 513749228, 1690618187, -1994961375, -859538346,
                -121620829)

        /**
         * protoCounter and stateCounter live in the companion, so every adapter instance and every
         * call shares them. No synchronisation guards their updates.
         */
        private var protoCounter: Int = 0
        private var stateCounter: Int = 1

        /**
         * Decodes an encoded string of [length] chars from [data] with a 16-round
         * Feistel cipher keyed by [keyTable], and stores it in out[0].
         */
        private fun decode(length: Int, data: IntArray, out: Array<Any?>) {
            val i = 2 % 2
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int supplies two 16-bit chars. Example: the ten-int options array gives 20
            // chars, and a length of 17 keeps the first 17 of them.
            val chars = CharArray(data.size * 2)
            var decodedKeys = keyTable
            if (decodedKeys != null) {
                // Each key is passed through the reflective method j. This transformed array is
                // used only for its size, which sets how many round keys are copied below.
                val keyCount = decodedKeys.size
                val keys = IntArray(keyCount)
                for (k in 0 until keyCount) {
                    val counter = decodeCounterA + 47
                    decodeCounterB = counter % 128
                    val parity = counter % 2
                    val key = decodedKeys[k]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // Both key loops look up j under the same cache id, so the class is loaded
                        // and the method resolved at most once while the cache keeps it.
                        var method = DecoderLoader.methodCache.get(1950667890)
                        if (method == null) {
                            method = (DecoderLoader.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            DecoderLoader.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // An exception thrown inside the reflective call is usually wrapped.
                        // Rethrowing its cause lets callers see the original exception rather than
                        // the wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    keys[k] = value
                }
                decodedKeys = keys
            }

            val keyCount = decodedKeys!!.size
            val roundKeys = IntArray(keyCount)
            // The same j transform is applied a second time, starting again from keyTable. These
            // results become the round keys.
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val counter = decodeCounterA + 51
                decodeCounterB = counter % 128
                val parity = counter % 2
                val sourceCount = sourceKeys.size
                val keys = IntArray(sourceCount)
                for (k in 0 until sourceCount) {
                    val key = sourceKeys[k]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = DecoderLoader.methodCache.get(1950667890)
                        if (method == null) {
                            method = (DecoderLoader.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                    Color.rgb(0, 0, 0) + 16777232,
                                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            DecoderLoader.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    keys[k] = value
                }
                sourceKeys = keys
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

            state.index = 0
            // Nothing in the loop body advances state.index. Only the reflective k call, which
            // receives state, can move it and end the loop.
            while (state.index < data.size) {
                // Two ints are split into four 16-bit chars and joined back into two 32-bit
                // halves. Example: data[index] = 0x00410042 gives the chars 0x0041 and 0x0042, and
                // left = 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reorderKeys runs on the round keys before and after every block, so each block
                // sees the key order left by the previous one.
                BlockCipherState.reorderKeys(roundKeys)

                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    // The round output comes from the reflective method h, which receives state
                    // three times plus the mixed value. The halves then swap: the old right
                    // becomes left and the result becomes right.
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = DecoderLoader.methodCache.get(-1236057948)
                        if (method == null) {
                            val slop = ViewConfiguration.getTouchSlop() shr 8
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (DecoderLoader.loadClass(slop, 17 - zoomControlsTimeout.compareTo(0L),
                                    (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java)
                            DecoderLoader.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                }

                // This swap undoes the swap made by the final round, before keys 16 and 17 are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftOut = state.left
                val rightOut = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reorderKeys(roundKeys)
                // If state.index counts ints, index*2 is the matching char position, so each block
                // writes its four chars next to the previous block's.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]

                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderLoader.methodCache.get(-279142732)
                    if (method == null) {
                        method = (DecoderLoader.loadClass((android.os.Process.getThreadPriority(0) + 20) shr 6,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        DecoderLoader.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // If length is greater than chars.size, String throws, so every caller must ask for at
            // most twice its array length.
            out[0] = String(chars, 0, length)
        }

        private fun decodeName(): String {
            // MeasureSpec.getSize(0) is 0, so the length is 41. The 22 ints give 44 chars, of
            // which 41 are kept.
            val i = 41 + View.MeasureSpec.getSize(0)
            val j = intArrayOf(-337940712, 1319636765, 1079961143, -2093919537, -1136327451,
                    1122453361, 549666038, -1065087506, -1480012527, -1936921269, -1870202479,
                    -1503532847, -1304506573, 1259516140, 189599186, -1299361692, -10007814,
                    -653520976, 2110208520, -2001807363, -1094377433, -603443538)
            val objArr = arrayOfNulls<Any>(1)
            decode(i, j, objArr)
            return (objArr[0] as String).intern()
        }
    }
}
