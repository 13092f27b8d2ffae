/*
 * Converts AchievementCategory values to and from JSON objects with three properties: name and
 * slug as strings, and a list of AchievementWithCount written and read by a nested adapter taken
 * from the Moshi registry. The property names and the registered adapter name are rebuilt at
 * runtime by two private decoders, one for packed int arrays and one for packed char arrays. The
 * untyped toJson and fromJson entry points delegate to the typed toJson and readCategory. Reading
 * stores each property in a nullable local and skips unknown names. After the object is closed,
 * every missing property is reported in one JsonDataException that ends with the reader path.
 * Companion counters are mutable state shared by all instances, and the decoders resolve helper
 * methods reflectively through DynamicLoader and keep them in its methodCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi as AdapterRegistry
import lib.BlockDecodeState
import o.CharDecodeState
import app.DynamicLoader
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonAdapter as TypeAdapter
import shared.TypeFactory
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The name handed to NamedTypeAdapter is decoded at construction from 20 ints, which give room for
 * 40 chars. For any touch slop below 256 the shift adds 0, so the first 38 chars are kept.
 */
class KotshiAchievementCategoryJsonAdapter(moshi: AdapterRegistry) : NamedTypeAdapter<Any>(run {
    val length = (ViewConfiguration.getTouchSlop() shr 8) + 38
    val data = intArrayOf(-870157193, 186543440, -163404196, 1288504018, 1973550013, -1696757773, 1537905074,
            287425694, -819046406, -569359046, -115777240, -1880991192, -978335159, 539149146, -1400690690,
            -1987426574, -1083254992, 1898061266, 366379893, 1629655015)
    /**
     * Both decoders return their result through slot 0 of a one-element array, and the caller
     * casts that slot to String.
     */
    val out = arrayOfNulls<Any>(1)
    decodeIntPacked(length, data, out)
    (out[0] as String).intern()
}) {
    // Single delegate for the achievements property, used by toJson to write the list and by
    // readCategory to read it.
    private val achievementsAdapter: TypeAdapter<List<AchievementWithCount>>
    // Prepared from names in index order 0, 1, 2. readCategory relies on that order to send
    // matches to name, slug and the list.
    private val options: JsonInput.Options

    init {
        // A parameterized List type makes the registry resolve an adapter for
        // List<AchievementWithCount> instead of a raw List.
        val type: Type = TypeFactory.parameterized(List::class.java, AchievementWithCount::class.java)
        val annotations = emptySet<Annotation>()
        // TextUtils.indexOf with an empty needle returns the start position 0, so 12 chars are
        // kept. The data and length match the third property name, so the delegate is looked up
        // under that same string.
        val adapterNameLength = TextUtils.indexOf("", "") + 12
        val adapterNameData = intArrayOf(1385364782, 1176944621, -525743277, -1996521719, -186865135, -2102142383)
        val adapterNameOut = arrayOfNulls<Any>(1)
        decodeIntPacked(adapterNameLength, adapterNameData, adapterNameOut)
        // Both the type and the decoded name are passed to adapterFor, along with an empty
        // annotation set.
        this.achievementsAdapter = moshi.adapterFor(type, annotations, (adapterNameOut[0] as String).intern())

        // Order matters: selectName returns the position in this array, and readCategory maps
        // position 0 to name, 1 to slug and 2 to achievements.
        val names = arrayOfNulls<String>(3)
        // Two ints decode to four chars. For any minimum fling velocity below 65536 the shift adds
        // 0, so the length is 4 and the whole block is kept.
        val firstLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
        val firstData = intArrayOf(1062999718, -382330247)
        val firstOut = arrayOfNulls<Any>(1)
        decodeIntPacked(firstLength, firstData, firstOut)
        names[0] = (firstOut[0] as String).intern()
        // An empty needle searched from 0 returns 0, so the seed is 47977. toJson and readCategory
        // use the same seed and data, so they rebuild the same slug name.
        val secondSeed = 47977 - TextUtils.indexOf("", "", 0)
        val secondData = charArrayOf('\u3ef4', '\u8582', '\u4820', '\u0cdb')
        val secondOut = arrayOfNulls<Any>(1)
        decodeCharPacked(secondSeed, secondData, secondOut)
        names[1] = (secondOut[0] as String).intern()
        // Drawable.resolveOpacity returns its first argument when both are equal, so this is 0 +
        // 12. The name matches the one used for the adapter lookup.
        val thirdLength = Drawable.resolveOpacity(0, 0) + 12
        val thirdData = intArrayOf(1385364782, 1176944621, -525743277, -1996521719, -186865135, -2102142383)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeIntPacked(thirdLength, thirdData, thirdOut)
        names[2] = (thirdOut[0] as String).intern()
        this.options = JsonInput.Options.of(*names)
    }

    // Entry point for untyped callers: it casts to AchievementCategory? and delegates. A non-null
    // value of another type fails the cast with ClassCastException. counterA is recomputed from
    // counterB before and after the call.
    override fun toJson(writer: JsonOutput, value: Any?) {
        val step = counterB + 43
        counterA = step % 128
        val parity = step % 2
        toJson(writer, value as AchievementCategory?)
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = counterB + 67
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Entry point for untyped callers: it returns whatever readCategory produced, including null
    // for a JSON null, and updates counterA from counterB around the read.
    override fun fromJson(reader: JsonInput): Any? {
        val step = counterB + 53
        counterA = step % 128
        val parity = step % 2
        val category = readCategory(reader)
        if (parity == 0) {
            val unused = 62 / 0
        }
        val next = counterB + 81
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return category
    }

    // Writes JSON null for a null value. Otherwise it writes an object with name, slug and
    // achievements, in that order, with each name decoded again on every call instead of being
    // cached.
    fun toJson(writer: JsonOutput, value: AchievementCategory?) {
        if (value == null) {
            val step = counterA + 61
            counterB = step % 128
            writer.writeNull()
            val next = counterA + 65
            counterB = next % 128
            return
        }
        writer.startObject()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // With a positive scroll friction the sign term is 1, giving length 4, the same length
        // used for names[0] in init.
        val nameLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3
        val nameData = intArrayOf(1062999718, -382330247)
        val nameOut = arrayOfNulls<Any>(1)
        decodeIntPacked(nameLength, nameData, nameOut)
        writer.writeName((nameOut[0] as String).intern())
        writer.writeValue(value.name)
        // Color.argb with all zero components is 0, so the seed is 47977, as for names[1].
        val slugSeed = Color.argb(0, 0, 0, 0) + 47977
        val slugData = charArrayOf('\u3ef4', '\u8582', '\u4820', '\u0cdb')
        val slugOut = arrayOfNulls<Any>(1)
        decodeCharPacked(slugSeed, slugData, slugOut)
        writer.writeName((slugOut[0] as String).intern())
        writer.writeValue(value.slug)
        // MeasureSpec.getSize(0) is 0, giving 12 chars, the same string as names[2].
        val achievementsLength = View.MeasureSpec.getSize(0) + 12
        val achievementsData = intArrayOf(1385364782, 1176944621, -525743277, -1996521719, -186865135, -2102142383)
        val achievementsOut = arrayOfNulls<Any>(1)
        decodeIntPacked(achievementsLength, achievementsData, achievementsOut)
        writer.writeName((achievementsOut[0] as String).intern())
        // The list goes through the shared delegate, so element encoding follows whatever adapter
        // the registry supplied.
        this.achievementsAdapter.toJson(writer, value.achievements)
        writer.finishObject()
    }

    // Returns null for a JSON null. Otherwise it reads one object and returns a category only when
    // name, slug and achievements were all present. A repeated property overwrites its earlier
    // value.
    fun readCategory(reader: JsonInput): AchievementCategory? {
        // The null check comes before startObject, so a bare null is consumed without opening an
        // object.
        if (reader.peekToken() == JsonInput.Token.NULL) {
            val step = counterA + 49
            counterB = step % 128
            return reader.readNull<AchievementCategory>()
        }
        reader.startObject()
        // Each local stays null until its property is read, and that null later signals the
        // property as missing.
        var name: String? = null
        var slug: String? = null
        var list: List<AchievementWithCount>? = null
        while (reader.hasMore()) {
            val step = counterB + 31
            counterA = step % 128
            if (step % 2 == 0) {
                reader.selectName(this.options)
                throw NullPointerException()
            }
            // selectName returns the matching position in options, or -1 for a name not in it.
            val index = reader.selectName(this.options)
            if (index != -1) {
                if (index != 0) {
                    val branch = counterB + 25
                    counterA = branch % 128
                    // On the path taken when branch is odd, index 1 goes to slug and index 2 to
                    // the list.
                    if (if (branch % 2 == 0) index != 0 else index != 1) {
                        if (index != 2) {
                            continue
                        }
                        // If the delegate yields null for a JSON null, the list counts as missing
                        // in the checks below.
                        list = this.achievementsAdapter.fromJson(reader)
                        continue
                    }
                    // An explicit JSON null is skipped instead of passed to readString, which
                    // would throw. slug then stays null and is reported as missing.
                    if (reader.peekToken() == JsonInput.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    slug = reader.readString()
                    continue
                }
                // Same handling as for slug: a JSON null leaves name unset, so the error lists it
                // instead of failing inside readString.
                if (reader.peekToken() == JsonInput.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                name = reader.readString()
                continue
            }
            // Both the unknown name and its whole value are skipped, so the reader stays aligned
            // on the next property.
            reader.skipName()
            reader.skipValue()
        }
        // The object must be closed before the checks, so reader.path in any error points past
        // it.
        reader.finishObject()
        // Collects the names of missing properties through appendMissingProperty. It stays null
        // only when all three locals were set, and that is the success test further down.
        var sb: StringBuilder?
        if (name == null) {
            // Color.argb(0, 0, 0, 0) is 0, so length 4 rebuilds the same name as names[0].
            val nameLength = Color.argb(0, 0, 0, 0) + 4
            val nameData = intArrayOf(1062999718, -382330247)
            val nameOut = arrayOfNulls<Any>(1)
            decodeIntPacked(nameLength, nameData, nameOut)
            // The first missing property is appended to a null receiver, and later ones extend
            // whatever builder that call returned.
            sb = (null as StringBuilder?).appendMissingProperty((nameOut[0] as String).intern())
        } else {
            val step = counterB + 25
            counterA = step % 128
            sb = null
        }
        if (slug == null) {
            // For any thread id below 2^22 the shift adds 0, giving seed 47977 and the slug name.
            val slugSeed = (Process.myTid() shr 22) + 47977
            val slugData = charArrayOf('\u3ef4', '\u8582', '\u4820', '\u0cdb')
            val slugOut = arrayOfNulls<Any>(1)
            decodeCharPacked(slugSeed, slugData, slugOut)
            sb = sb.appendMissingProperty((slugOut[0] as String).intern())
        }
        if (list == null) {
            val step = counterB + 25
            counterA = step % 128
            // TextUtils.getOffsetBefore returns 0 for offset 0, so 12 chars are kept, the
            // achievements name.
            val listLength = 12 - TextUtils.getOffsetBefore("", 0)
            val listData = intArrayOf(1385364782, 1176944621, -525743277, -1996521719, -186865135, -2102142383)
            val listOut = arrayOfNulls<Any>(1)
            decodeIntPacked(listLength, listData, listOut)
            sb = sb.appendMissingProperty((listOut[0] as String).intern())
        }
        // The non-null assertions hold because sb is null only when none of the three checks above
        // fired.
        if (sb == null) {
            val category = AchievementCategory(name!!, slug!!, list!!)
            val step = counterA + 29
            counterB = step % 128
            return category
        }
        // A packed position of 0 has its type bit clear, so getPackedPositionType gives 0 and
        // length 10 is taken from the 12 available chars.
        val messageLength = 10 - ExpandableListView.getPackedPositionType(0L)
        val messageData = intArrayOf(1227273760, 1185295036, -962346145, -1777362373, 55385887, -365509628)
        val messageOut = arrayOfNulls<Any>(1)
        decodeIntPacked(messageLength, messageData, messageOut)
        // The message is the list of missing properties, then decoded text, then the reader path
        // and a closing parenthesis. Because finishObject ran first, the path is the one after the
        // object.
        val message = sb.append((messageOut[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Opaque control-flow counters.
        private var counterA = 1
        /**
         * counterA and counterB are used by the adapter methods. Each update keeps the stored
         * value in 0..127 through % 128.
         */
        private var counterB = 0
        /**
         * decodeCounter and decodeState are touched only by the two decoders. As companion fields
         * they are shared by every instance and thread, with no synchronization.
         */
        private var decodeCounter = 0
        private var decodeState = 1

        // Round key table used by decodeIntPacked (placeholder).
        private val keyTable: IntArray = IntArray(18)

        /**
         * In decodeCharPacked, dividing this value by 5697660600729490943 truncates to -1, so the
         * mask on the odd path keeps all 64 bits of each value.
         */
        private val maskKey = -7602480775429002376L

        /**
         * Decodes the first [length] characters of the int-packed [data] into out[0].
         */
        private fun decodeIntPacked(length: Int, data: IntArray, out: Array<Any?>) {
            // state holds the two 32-bit halves and the block index, and it is also passed to the
            // reflective helpers, which can read or change it.
            val state = BlockDecodeState()
            val block = CharArray(4)
            // Each int carries two 16-bit chars, so 6 ints give room for 12 chars, and length then
            // chooses how many are kept.
            val chars = CharArray(data.size * 2)
            // First pass: every key table entry is passed through the reflective int-to-int method
            // j, and the results replace keys.
            var keys = keyTable
            lateinit var error: Throwable
            failure@ do {
                if (keys != null) {
                    val count = keys.size
                    val unmasked = IntArray(count)
                    for (i in 0 until count) {
                        val entry = keys[i]
                        val value: Int = try {
                            val args = arrayOf<Any?>(entry)
                            // Lookups are cached by an int key in DynamicLoader.methodCache. Only
                            // the first call reaches loadClass and getMethod, and later calls
                            // reuse the stored Method.
                            var method = DynamicLoader.methodCache.get(1950667890)
                            if (method == null) {
                                val fraction = TypedValue.complexToFloat(0)
                                val first = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                                val second = 15 - ImageFormat.getBitsPerPixel(0)
                                val uptime = SystemClock.uptimeMillis()
                                method = (DynamicLoader.loadClass(first, second,
                                        ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 58393).toChar())
                                        as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Any failure, whether during reflection or in the Int cast, is
                            // stored, and the do-while is left at once so the rethrow after it
                            // runs.
                            error = e
                            break@failure
                        }
                        unmasked[i] = value
                    }
                    keys = unmasked
                }
                // schedule takes its size from the transformed keys and its contents from a second
                // transformed copy of keyTable.
                val keyCount = keys.size
                val schedule = IntArray(keyCount)
                var source = keyTable
                if (source != null) {
                    val outerStep = decodeCounter + 11
                    decodeState = outerStep % 128
                    val count = source.size
                    val unmasked = IntArray(count)
                    for (i in 0 until count) {
                        val step = decodeCounter + 77
                        decodeState = step % 128
                        val entry = source[i]
                        val value: Int = try {
                            val args = arrayOf<Any?>(entry)
                            var method = DynamicLoader.methodCache.get(1950667890)
                            if (method == null) {
                                method = (DynamicLoader.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                        View.resolveSize(0, 0) + 16,
                                        (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                                        .getMethod("j", Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            error = e
                            break@failure
                        }
                        unmasked[i] = value
                    }
                    source = unmasked
                }
                // The rounds read schedule[0] to schedule[15] and the final step reads
                // schedule[16] and schedule[17], so at least 18 entries are needed. keyTable has
                // exactly 18.
                System.arraycopy(source, 0, schedule, 0, keyCount)
                state.index = 0
                while (true) {
                    // When the index passes the end of data, the first length chars are returned.
                    // A length above data.size * 2 would make the String constructor throw.
                    if (state.index >= data.size) {
                        out[0] = String(chars, 0, length)
                        return
                    }
                    // Each pair of ints is split into four 16-bit chars and then joined again, so
                    // left equals data[index] and right equals data[index + 1]. For example,
                    // 0x00410042 splits into 'A' and 'B'.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockDecodeState.swapKeyOrder(schedule)
                    // Sixteen Feistel-style rounds. Left is XORed with a round key and mixed by
                    // roundFunction, the reflective h combines that result with state, and then
                    // the halves move: right becomes the new value.
                    for (round in 0 until 16) {
                        state.left = state.left xor schedule[round]
                        val mixed = BlockDecodeState.roundFunction(state.left)
                        val value: Int = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = DynamicLoader.methodCache.get(-1236057948)
                            if (method == null) {
                                val fraction = TypedValue.complexToFloat(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (DynamicLoader.loadClass(
                                        if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                                        17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        (Process.getGidForName("") + 58395).toChar()) as Class<*>)
                                        .getMethod("h", Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java)
                                DynamicLoader.methodCache.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            error = e
                            break@failure
                        }
                        state.left = state.right
                        state.right = value
                    }
                    // Swapping once more cancels the exchange made in the last round. Then keys 16
                    // and 17 are XORed into right and left.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    val finalLeft = state.left
                    val finalRight = state.right
                    // ushr splits each word into unsigned 16-bit parts, so the sign bit lands in
                    // the high char instead of spreading.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockDecodeState.swapKeyOrder(schedule)
                    // Four output chars go at index * 2 through index * 2 + 3, the same place the
                    // two input ints take in char terms.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    // The reflective k receives state and is the only call in this loop that can
                    // move state.index. Without that, the same block would be decoded forever.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = DynamicLoader.methodCache.get(-279142732)
                        if (method == null) {
                            method = (DynamicLoader.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                                    (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("k", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-279142732, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the underlying cause is rethrown when
                        // there is one.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val step = decodeState + 47
                    decodeCounter = step % 128
                }
            } while (false)
            // Reached only after a break from the key passes or the rounds. As above, the wrapped
            // cause is preferred over the reflection wrapper.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Decodes the char-packed [data] with the given [seed] into out[0].
         */
        private fun decodeCharPacked(seed: Int, data: CharArray, out: Array<Any?>) {
            // Two phases share state. The first maps each input char to a Long through reflective
            // s, and the second turns each Long into one output char. The reflective v runs after
            // every char and receives state, and state.index moves only inside the helpers.
            val state = CharDecodeState()
            state.seed = seed
            val length = data.size
            // One Long per input char, so the output always has exactly data.size chars. For
            // example, 4 chars give a 4-char name.
            val values = LongArray(length)
            state.index = 0
            lateinit var error: Throwable
            outer@ while (true) {
                // Second phase: the index is reset to 0 so that v can walk the characters again,
                // this time writing output.
                if (state.index >= data.size) {
                    val chars = CharArray(length)
                    state.index = 0
                    while (state.index < data.size) {
                        val step = decodeState + 17
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            chars[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = DynamicLoader.methodCache.get(-96569409)
                                if (method == null) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (DynamicLoader.loadClass((if (zoomControlsTimeout < 0L) -1
                                            else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                                            TextUtils.indexOf("", '0', 0, 0) + 17,
                                            (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                            .getMethod("v", Any::class.java, Any::class.java)
                                    DynamicLoader.methodCache.put(-96569409, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                error = e
                                break@outer
                            }
                            val unused = 78 / 0
                        } else {
                            // Only the low 16 bits of each value survive toInt().toChar().
                            chars[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = DynamicLoader.methodCache.get(-96569409)
                                if (method == null) {
                                    method = (DynamicLoader.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                                            .getMethod("v", Any::class.java, Any::class.java)
                                    DynamicLoader.methodCache.put(-96569409, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                error = e
                                break@outer
                            }
                        }
                        val next = decodeCounter + 17
                        decodeState = next % 128
                    }
                    // Unlike decodeIntPacked, no length is applied; the whole array becomes the
                    // string.
                    out[0] = String(chars)
                    return
                }
                // Counter parity chooses between two ways of masking the Long returned by s.
                val step = decodeState + 39
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    // The position is saved before v runs, so the value is stored at the char it
                    // was computed from even if state.index moves.
                    val position = state.index
                    val symbol = data[state.index]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = symbol.code
                        var method = DynamicLoader.methodCache.get(-1629093975)
                        if (method == null) {
                            val metaState = KeyEvent.normalizeMetaState(0)
                            val fraction = TypedValue.complexToFloat(0)
                            val otherFraction = TypedValue.complexToFloat(0)
                            method = (DynamicLoader.loadClass(metaState,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16,
                                    (58394 - (if (otherFraction > 0.0f) 1 else if (otherFraction == 0.0f) 0 else -1))
                                            .toChar()) as Class<*>)
                                    .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                    // The mask is -1, so the value returned by s is stored unchanged.
                    values[position] = value and (maskKey / 5697660600729490943L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = DynamicLoader.methodCache.get(-96569409)
                        if (method == null) {
                            val first = ViewConfiguration.getTapTimeout() shr 16
                            val second = (ViewConfiguration.getLongPressTimeout() shr 16) + 16
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (DynamicLoader.loadClass(first, second,
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393)
                                            .toChar()) as Class<*>)
                                    .getMethod("v", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                        // A successful v moves to the next char. A failure falls to the break with
                        // error set.
                        continue
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    val position = state.index
                    val symbol = data[state.index]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = symbol.code
                        var method = DynamicLoader.methodCache.get(-1629093975)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (DynamicLoader.loadClass((if (elapsedRealtimeNanos < 0L) -1
                                    else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                    (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                    // The stored value is XORed with a fixed 64-bit constant, and only its low 16
                    // bits reach the output char.
                    values[position] = value xor (maskKey xor 0x4f122820fd3855ffL)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = DynamicLoader.methodCache.get(-96569409)
                        if (method == null) {
                            val first = ViewConfiguration.getJumpTapTimeout() shr 16
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (DynamicLoader.loadClass(first,
                                    (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1) + 17,
                                    (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                    .getMethod("v", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Reached only after a v failure, so error is always assigned before the rethrow.
                break
            }
            // Rethrows the wrapped cause of a reflective failure when present, and otherwise the
            // exception itself.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
