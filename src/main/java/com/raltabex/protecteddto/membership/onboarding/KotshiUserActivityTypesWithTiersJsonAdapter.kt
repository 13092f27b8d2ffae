/*
 * Converts UserActivityTypesWithTiers to and from a JSON object with one required list property.
 * The list's elements are handled by an adapter that the registry supplies for
 * List<ActivityTypeOptionWithTier>. fromJson and toJson forward to readValue and writeValue, which
 * share the list adapter and name options built once in init. Each property name, adapter name and
 * error fragment is produced at run time by decodeString. It runs a 16-round block transform over
 * packed int arrays, using the shared keyWords table and reflected helpers cached in
 * RuntimeLoader.methodCache.
 */
package com.raltabex.protecteddto.membership.onboarding

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CipherState
import o.RuntimeLoader
import com.squareup.moshi.Moshi as AdapterRegistry
import common.NamedAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingError

/**
 * The super argument decodes 24 ints into 48 characters and keeps the first 45, since shifting any
 * tap timeout below 65536 right by 16 adds 0.
 */
class KotshiUserActivityTypesWithTiersJsonAdapter(reader: AdapterRegistry) : NamedTypeAdapter<UserActivityTypesWithTiers>(run {
    val nameOut = arrayOfNulls<Any>(1)
    decodeString((ViewConfiguration.getTapTimeout() shr 16) + 45, intArrayOf(-392465377, 1239179724, 2046900248, 1899030363, -1585966394, -605006582, 782887405, 160800119, 2101604985, -969960587, 531589740, 851744777, -2002579270, -795404417, -99488, -142819623, 1664905339, 1060205383, -1296892957, -1412213310, -253557903, 833352564, 1022605060, -1758095935), nameOut)
    (nameOut[0] as String).intern()
}) {
    // Built once in init and reused by readValue and writeValue; it handles every element of the
    // list, so this class deals only with the surrounding object.
    private val listAdapter: ValueAdapter<List<ActivityTypeOptionWithTier>>
    // Holds a single name, so matchName returns 0 for that property and -1 for any other.
    private val nameOptions: TokenReader.Options
    
    init {
        // A parameterized type lets the registry resolve an adapter for the element type rather
        // than for a raw List.
        var type: Type = TypeFactory.parameterizedType(List::class.java, ActivityTypeOptionWithTier::class.java)
        var annotations = emptySet<Annotation>()
        val complexToFloat = TypedValue.complexToFloat(0)
        val adapterNameOut = arrayOfNulls<Any>(1)
        // complexToFloat(0) is 0.0, so the sign term is 0 and 5 of the 8 decoded characters are
        // kept; the same four words are decoded again in writeValue and for the missing-property
        // error, so all of them use one name.
        decodeString((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5, intArrayOf(-1806028913, -637726386, 532596214, 1664893190), adapterNameOut)
        listAdapter = reader.adapterFor(type, annotations, (adapterNameOut[0] as String).intern())
        val optionNameOut = arrayOfNulls<Any>(1)
        // lastIndexOf on an empty string finds nothing and returns -1, so the length is again 5;
        // Options.of prepares that name for matchName.
        decodeString(TextUtils.lastIndexOf("", '0', 0) + 6, intArrayOf(-1806028913, -637726386, 532596214, 1664893190), optionNameOut)
        nameOptions = TokenReader.Options.of((optionNameOut[0] as String).intern())
    }

    override fun fromJson(reader: TokenReader): UserActivityTypesWithTiers? {
        return readValue(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: TokenWriter, value: UserActivityTypesWithTiers?) {
        writeValue(writer, value)
    }
    
    @Throws(IOException::class)
    fun readValue(reader: TokenReader): UserActivityTypesWithTiers? {
        // A JSON null yields a null result instead of an exception.
        if (reader.peekToken() == TokenReader.Token.NULL) {
            return reader.readNull() as UserActivityTypesWithTiers?
        }
        reader.openObject()
        var options: List<ActivityTypeOptionWithTier>? = null
        // If the name repeats, the last value wins; unknown names are skipped together with their
        // values, so extra fields do not break parsing.
        while (reader.hasMore()) {
            when (reader.matchName(nameOptions)) {
                0 -> options = listAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.closeObject()
        // Raised both when the property is absent and when it is present but the list adapter
        // returned null for it.
        if (options == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), intArrayOf(-1806028913, -637726386, 532596214, 1664893190), nameOut)
            val builder = (null as StringBuilder?).appendMissingError((nameOut[0] as String).intern())
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(9 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(-375172267, -1184932459, -488018595, -1726856512, 113816001, 153898001), suffixOut)
            // The message is the missing-property text, a decoded suffix, the reader's current
            // path and a closing parenthesis.
            throw JsonDataException(builder.append((suffixOut[0] as String).intern()).append(reader.currentPath()).append(')').toString())
        }
        return UserActivityTypesWithTiers(options)
    }
    
    @Throws(IOException::class)
    fun writeValue(writer: TokenWriter, value: UserActivityTypesWithTiers?) {
        // A null value is written as a JSON null, mirroring readValue.
        if (value == null) {
            writer.writeNull()
            return
        }
        writer.openObject()
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(5 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(-1806028913, -637726386, 532596214, 1664893190), nameOut)
        writer.writeName((nameOut[0] as String).intern())
        // Writes the list through the same adapter used for reading, so the output reads back
        // through readValue.
        listAdapter.toJson(writer, value.component1())
        writer.closeObject()
    }

    companion object {
        // Decodes the encoded blocks and stores the first [length] characters in out[0].
        private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
            // CipherState carries the two 32-bit halves and the read position between steps and
            // into the reflected helpers.
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per int, because each int is split into its high and low 16 bits; length
            // must not exceed this size, or the String constructor throws.
            val chars = CharArray(encoded.size * 2)
            try {
                var firstKeys = keyWords
                val firstTransformed = IntArray(firstKeys.size)
                for (index in firstKeys.indices) {
                    // The reflected helper is looked up once, stored under a fixed key and reused
                    // for every later word and call.
                    var keyMethod = RuntimeLoader.methodCache.get(1950667890)
                    if (keyMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        keyMethod = (RuntimeLoader.loadClass(ViewConfiguration.getTouchSlop() shr 8, 16 - TextUtils.indexOf("", "", 0, 0),
                                (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(1950667890, keyMethod)
                    }
                    firstTransformed[index] = (keyMethod as Method).invoke(null, firstKeys[index]) as Int
                }
                firstKeys = firstTransformed
                val workKey = IntArray(firstKeys.size)
                var secondKeys = keyWords
                val secondTransformed = IntArray(secondKeys.size)
                for (index in secondKeys.indices) {
                    var keyMethod = RuntimeLoader.methodCache.get(1950667890)
                    if (keyMethod == null) {
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        keyMethod = (RuntimeLoader.loadClass(absoluteGravity,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                                (58394 - Color.red(0)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(1950667890, keyMethod)
                    }
                    secondTransformed[index] = (keyMethod as Method).invoke(null, secondKeys[index]) as Int
                }
                secondKeys = secondTransformed
                // workKey is a separate copy of the transformed words, so transformKey mutates
                // only this call's copy and keyWords is left unchanged.
                System.arraycopy(secondKeys, 0, workKey, 0, workKey.size)
                state.position = 0
                while (state.position < encoded.size) {
                    // Each step takes two ints, unpacks them into four 16-bit chars and
                    // reassembles those as the left and right 32-bit halves.
                    block[0] = (encoded[state.position] shr 16).toChar()
                    block[1] = (encoded[state.position] and 65535).toChar()
                    block[2] = (encoded[state.position + 1] shr 16).toChar()
                    block[3] = (encoded[state.position + 1] and 65535).toChar()
                    state.left = ((block[0].toInt() shl 16) + block[1].toInt())
                    state.right = ((block[2].toInt() shl 16) + block[3].toInt())
                    CipherState.transformKey(workKey)
                    // In each of the sixteen rounds, left is XORed with one key word and passed
                    // through mix and the reflected round helper, and then the halves swap.
                    for (round in 0..15) {
                        state.left = (state.left xor workKey[round])
                        val mixed = CipherState.mix(state.left)
                        var roundMethod = RuntimeLoader.methodCache.get(-1236057948)
                        if (roundMethod == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            roundMethod = (RuntimeLoader.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1, ImageFormat.getBitsPerPixel(0) + 17,
                                    (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(-1236057948, roundMethod)
                        }
                        val result = (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                        state.left = state.right
                        state.right = result
                    }
                    // Undoes the last swap, then XORs the halves with key words 16 and 17, so all
                    // 18 key entries are used.
                    var swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right = (state.right xor workKey[16])
                    state.left = (state.left xor workKey[16 + 1])
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = (state.left and 65535).toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = (state.right and 65535).toChar()
                    CipherState.transformKey(workKey)
                    // Output is written at position*2, matching the two chars that come from each
                    // input int.
                    chars[state.position * 2] = block[0]
                    chars[state.position * 2 + 1] = block[1]
                    chars[state.position * 2 + 2] = block[2]
                    chars[state.position * 2 + 3] = block[3]
                    // Moving the position is left to the reflected helper; the loop ends only once
                    // it brings position to encoded.size or beyond.
                    var advanceMethod = RuntimeLoader.methodCache.get(-279142732)
                    if (advanceMethod == null) {
                        advanceMethod = (RuntimeLoader.loadClass(ViewConfiguration.getScrollBarSize() shr 8, TextUtils.getOffsetBefore("", 0) + 16,
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-279142732, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // Drops the characters past length, such as the 3 extra in the 48-character buffer
                // for the constructor's name.
                out[0] = String(chars, 0, length)
            } catch (throwable: Throwable) {
                // Reflective calls wrap thrown exceptions in InvocationTargetException; rethrowing
                // the cause surfaces the underlying error, and a throwable without a cause is
                // rethrown as it is.
                var cause = throwable.cause
                if (cause == null) {
                    cause = throwable
                }
                throw cause
            }
        }

        /**
         * Eighteen words: sixteen round keys plus two final XOR words; each call passes them
         * through the reflected helper into new arrays rather than changing this one.
         */
        private var keyWords:IntArray = intArrayOf(-800940981, 1821172557, -1643014525, 1166233477, -926421349, 328314612, -1329321623, 1741606298, 982122142, 2097802093, 1216241601, 544241583, 1847115203, -1325870928, 1356534492, 1403583697, -401240858, 869679335)

    }
}
