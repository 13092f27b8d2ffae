/*
 * Reads and writes BrowseChallengeResponse as a JSON object with two properties, handing each
 * property's value to a Moshi adapter for List<ChallengeItem> or ChallengeNext. The JSON key
 * names, the adapters' qualifier names and this adapter's own name are not literals. They are
 * built at run time by decodeString, which turns int arrays into strings using the shared
 * decodeTable and reflectively loaded helper methods. fromJson starts from a default-constructed
 * BrowseChallengeResponse and copies in only what the JSON supplies. The options table built in
 * init must keep challenges at index 0 and next at index 1, because fromJson's when-branches rely
 * on that order.
 */
package com.raltabex.dto.challenges

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Method
import o.KeyState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The superclass name comes from firstName(), which runs while the superclass constructor argument
 * is evaluated, before the init block.
 */
class KotshiBrowseChallengeResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BrowseChallengeResponse>(firstName()) {
    
    /**
     * Key table for selectName: a key's position in this table is the branch number fromJson
     * switches on.
     */
    private val options: JsonReader.Options
    
    /**
     * Requested with the parameterized type List<ChallengeItem>, so elements go through whatever
     * adapter the Moshi instance has for ChallengeItem.
     */
    private val challengesAdapter: JsonAdapter<List<ChallengeItem>>
    
    private val nextAdapter: JsonAdapter<ChallengeNext>
    
    init  {
        
        // This decodes the same six-int array as options entry 0, so the qualifier name and the
        // JSON key come from identical encoded data; intern() returns the canonical instance of
        // the decoded string.
        challengesAdapter = moshi.adapter<List<ChallengeItem>>(Types.newParameterizedType(List::class.java, ChallengeItem::class.java), emptySet<Annotation>(), decodeString(MotionEvent.axisFromString("") + 11, intArrayOf(-1852357566, 464674521, -368510620, 2038308802, 614638353, 123941875), arrayOfNulls<Any>(1)).intern())
        
        nextAdapter = moshi.adapter<ChallengeNext>(ChallengeNext::class.java, emptySet<Annotation>(), decodeString(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 3, intArrayOf(-997699890, 1027873044), arrayOfNulls<Any>(1)).intern())
        
        // Entry order matters: entry 0 decodes the challenges array and entry 1 decodes the next
        // array, matching the when-branches 0 and 1 in fromJson.
        options = JsonReader.Options.of(decodeString(10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), intArrayOf(-1852357566, 464674521, -368510620, 2038308802, 614638353, 123941875), arrayOfNulls<Any>(1)).intern(), decodeString(5 - ViewConfiguration.getScrollFriction().compareTo(0.0f), intArrayOf(-997699890, 1027873044), arrayOfNulls<Any>(1)).intern())
    }
    
    override fun fromJson(reader: JsonReader): BrowseChallengeResponse? {
        // A JSON null token is consumed and null is returned, so a null response never reaches
        // beginObject.
        if ((reader.peek() == JsonReader.Token.NULL)) {
            return reader.nextNull()
        }
        reader.beginObject()
        val p1: Int = toggleHigh + 79
        toggleLow = p1 % 128
        // challenges relies on a null check, but next also needs nextSet. Example: {"next": null}
        // leaves next$Value null but sets nextSet, so the result gets null instead of the default
        // next; the challenges path cannot make that distinction.
        var `challenges$Value` : List<ChallengeItem>? = null
        var nextSet = false
        var `next$Value` : ChallengeNext? = null
        
        while (reader.hasNext()) {
            val p2: Int = toggleHigh + 57
            toggleLow = p2 % 128
            if (p2 % 2 == 0) {
                reader.selectName(options)
                throw  NullPointerException()
            } else {
                // selectName returns the index of the matching options entry, or -1 for a key not
                // in the table.
                when (reader.selectName(options)) {
                    0 -> {
                        `challenges$Value` = challengesAdapter.fromJson(reader)
                    }
                    1 -> {
                        `next$Value` = nextAdapter.fromJson(reader)
                        val p3: Int = toggleHigh + 99
                        toggleLow = p3 % 128
                        nextSet = true
                    }
                    -1 -> {
                        // On -1, selectName leaves the name unconsumed, so both the name and its
                        // value must be skipped to keep the reader aligned on the next key.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            
        }
        // endObject succeeds only once every property has been consumed, which the loop above
        // guarantees.
        reader.endObject()
        // The no-arg instance supplies the default values for any field the JSON left out.
        val result : BrowseChallengeResponse = BrowseChallengeResponse()
        var challenges = `challenges$Value`
        // This covers both a missing key and an explicit null value: in either case the default
        // challenges list is kept.
        if (challenges == null) {
            val p4: Int = toggleLow + 115
            toggleHigh = p4 % 128
            challenges = result.challenges
        }
        // copy overwrites both fields at once; next takes the parsed value only if the key
        // appeared, even if that value was null.
        val response = result.copy(challenges = challenges, next = if (nextSet) `next$Value` else result.next)
        val p5: Int = toggleHigh + 59
        toggleLow = p5 % 128
        return response
    }
    
    /**
     * Non-null values are always written with both keys in a fixed order, challenges then next,
     * whatever the field values are.
     */
    override fun toJson(writer: JsonWriter, value: BrowseChallengeResponse?) {
        
        if ((value == null)) {
            val p1: Int = toggleHigh + 105
            toggleLow = p1 % 128
            writer.nullValue()
            val p2: Int = toggleHigh + 25
            toggleLow = p2 % 128
            if (p2 % 2 == 0) {
                throw  NullPointerException()
            }
        } else {
            writer.beginObject()
            // This key is decoded from the same array as options entry 0, so fromJson recognises
            // keys that toJson writes.
            writer.name(decodeString(10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), intArrayOf(-1852357566, 464674521, -368510620, 2038308802, 614638353, 123941875), arrayOfNulls<Any>(1)).intern())
            challengesAdapter.toJson(writer, value.challenges)
            // Uses the same two-int array as options entry 1 and nextAdapter's qualifier.
            writer.name(decodeString(4 - TextUtils.getTrimmedLength(""), intArrayOf(-997699890, 1027873044), arrayOfNulls<Any>(1)).intern())
            nextAdapter.toJson(writer, value.next)
            writer.endObject()
        }
    }
    
    /**
     * Companion state is shared by every instance of this adapter and by every decodeString call.
     */
    companion object {
        
        private var lastStep = 0
        
        private var nextStep = 1
        
        private var toggleHigh = 0
        
        private var toggleLow = 1
        
        /**
         * Key material read by every decodeString call; decodeString writes only into fresh arrays
         * and never assigns to this table. Its 18 entries provide the 16 round keys plus the two
         * final keys at indices 16 and 17.
         */
        private val decodeTable : IntArray = intArrayOf(-1612333706, 1388547652, 1210519734, -192357140, 1324887968,
                973898919, 900296152, -182557033, 1902082154, 987721477, -706205901, 1960124287, 1249711991, 736803441, 530458998,
                -1201309639, 257021271, 203667794)
        
        
        /**
         * Supplies the adapter name passed to NamedJsonAdapter, decoded from a 22-int array.
         */
        private fun firstName() : kotlin.String {
            return decodeString(42 + (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(-142804423, -117077109,
                    -486098892, -1951712323, 1672526501, -1904049589, 1860876654, -1940239527, -1168604809, -57865003, -645511371,
                    940303118, -1563178219, 405693497, -368510620, 2038308802, -136633533, 1191985001, -2104850340, -1377452967,
                    -677522748, 1319108386), arrayOfNulls<Any>(1)).intern()
        }
        
        // Decrypts an encoded string with a key table transformed through reflectively loaded helpers;
        // the result of the given length is stored in receiver[0] and returned.
        private fun decodeString(length: Int, encoded: IntArray, receiver: Array<Any?>): String {
            // receiver1 carries the block position (index) and the two 32-bit halves (left, right)
            // through each block.
            val receiver1 = KeyState()
            val charSequence : CharArray = CharArray(4)
            // Each encoded int yields two chars, so the buffer holds encoded.size * 2 chars before
            // being cut to length.
            val result : CharArray = CharArray(encoded.size * 2)
            var localDecodeTable : IntArray = decodeTable
            val tableSize : Int = localDecodeTable.size
            val tempResult : IntArray = IntArray(tableSize)
            var index : Int = 0
            // Each decodeTable entry is passed to the static method "j" obtained by reflection,
            // and the returned Int is stored at the same index.
            while (index < tableSize) {
                val p1: Int = nextStep + 115
                lastStep = p1 % 128
                if (p1 % 2 != 0) {
                    tempResult[index] = try {
                        // The Method is looked up once and cached in ReflectionCache.methods under
                        // a fixed key; later calls reuse it.
                        var method = ReflectionCache.methods[1950667890]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                    17 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                                    (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950667890] = method
                        }
                        (method as Method).invoke(null, localDecodeTable[index]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    continue
                }
                tempResult[index] = try {
                    var method = ReflectionCache.methods[1950667890]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                16 - KeyEvent.keyCodeFromString(""),
                                (58394 - (android.os.Process.myPid() shr 22)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950667890] = method
                    }
                    (method as Method).invoke(null, localDecodeTable[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            val p2: Int = lastStep + 27
            nextStep = p2 % 128
            localDecodeTable = tempResult
            // Equals the decodeTable size (18), so keyBytes has one slot per table entry.
            val keyLength : Int = localDecodeTable.size
            val keyBytes : IntArray = IntArray(keyLength)
            var sourceTable : IntArray = decodeTable
            val p3: Int = lastStep + 53
            nextStep = p3 % 128
            val transformed : IntArray = IntArray(sourceTable.size)
            var position : Int = 0
            // A second pass maps decodeTable through the same "j" method; these results become the
            // key used for decryption.
            while (position < sourceTable.size) {
                val p4: Int = lastStep + 97
                nextStep = p4 % 128
                transformed[position] = try {
                    var method = ReflectionCache.methods[1950667890]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                                ImageFormat.getBitsPerPixel(0) + 17,
                                (58395 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950667890] = method
                    }
                    (method as Method).invoke(null, sourceTable[position]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                position++
                val p5: Int = lastStep + 81
                nextStep = p5 % 128
            }
            sourceTable = transformed
            // Copies keyLength transformed values into keyBytes, the array indexed by the round
            // loop and the final XORs.
            System.arraycopy(sourceTable, 0, keyBytes, 0, keyLength)
            receiver1.index = 0
            // Each block reads encoded[index] and encoded[index + 1], so encoded must have an even
            // length. receiver1.index is not incremented in this body; it is passed to the
            // reflective call at the end.
            while (receiver1.index < encoded.size) {
                // Each int is split into a high and a low 16-bit char and then rebuilt. For
                // example, 0x00010002 becomes the chars 0x0001 and 0x0002, which recombine to
                // 0x00010002.
                charSequence[0] = (encoded[receiver1.index] shr 16).toChar()
                charSequence[1] = encoded[receiver1.index].toChar()
                charSequence[2] = (encoded[receiver1.index + 1] shr 16).toChar()
                charSequence[3] = encoded[receiver1.index + 1].toChar()
                receiver1.left = (charSequence[0].code shl 16) + charSequence[1].code
                receiver1.right = (charSequence[2].code shl 16) + charSequence[3].code
                KeyState.schedule(keyBytes)
                var i = 0
                // Sixteen Feistel-style rounds: left is XORed with keyBytes[i], passed through
                // KeyState.mix and the reflective "h" method, then the halves rotate so that the
                // old right becomes left and the result becomes right.
                while(i < 16) {
                    val p6 : Int = lastStep + 55
                    nextStep = p6 % 128
                    if(p6 % 2 == 0) {
                        receiver1.left = receiver1.left and keyBytes[i]
                        val mixed: Int = KeyState.mix(receiver1.left)
                        val temp: Int = try {
                            var method = ReflectionCache.methods[-1236057948]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        17 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                        (58395 - SystemClock.uptimeMillis().compareTo(0L)).toChar()) as Class<*>)
                                        .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1236057948] = method
                            }
                            (method as Method).invoke(null, receiver1, mixed, receiver1, receiver1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        receiver1.left = receiver1.right
                        receiver1.right = temp
                        i += 66
                    } else {
                        receiver1.left =  receiver1.left xor keyBytes[i]
                        val mixed: Int = KeyState.mix(receiver1.left)
                        val temp: Int = try {
                            var method = ReflectionCache.methods[-1236057948]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        TypedValue.complexToFloat(0).compareTo(0.0f) + 16,
                                        (58394 - (android.os.Process.myPid() shr 22)).toChar()) as Class<*>)
                                        .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1236057948] = method
                            }
                            (method as Method).invoke(null, receiver1, mixed, receiver1, receiver1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        receiver1.left = receiver1.right
                        receiver1.right = temp
                        i++
                    }
                    val p7 : Int = lastStep + 79
                    nextStep = p7 % 128
                }
                // The final swap undoes the last round's rotation before the two whitening keys,
                // keyBytes[16] and keyBytes[17], are applied.
                val swap: Int = receiver1.left
                receiver1.left = receiver1.right
                receiver1.right = swap
                receiver1.right =  receiver1.right xor keyBytes[16]
                receiver1.left =  receiver1.left xor keyBytes[17]
                // ushr keeps the high half free of sign extension, and toChar keeps only the low
                // 16 bits.
                charSequence[0] = (receiver1.left ushr 16).toChar()
                charSequence[1] = receiver1.left.toChar()
                charSequence[2] = (receiver1.right ushr 16).toChar()
                charSequence[3] = (receiver1.right).toChar()
                KeyState.schedule(keyBytes)
                // The block's four chars land at index * 2 through index * 2 + 3; for index 2,
                // that is positions 4 to 7.
                result[receiver1.index * 2] = charSequence[0]
                result[receiver1.index * 2 + 1] = charSequence[1]
                result[receiver1.index * 2 + 2] = charSequence[2]
                result[receiver1.index * 2 + 3] = charSequence[3]
                try {
                    var method = ReflectionCache.methods[-279142732]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(android.os.Process.getElapsedCpuTime().compareTo(0L) - 1,
                                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (58394 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-279142732] = method
                    }
                    (method as Method).invoke(null, receiver1, receiver1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed result.size, or the String constructor throws. Six encoded
            // ints, for example, give 12 available chars.
            receiver[0] = String(result, 0, length)
            return receiver[0] as String
        }
        
    }
}
