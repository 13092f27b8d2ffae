/*
 * Converts between JSON objects and ActivityTypeOptionWithTier values with Moshi, requiring both
 * an option and a tier property. fromJson and toJson forward to readJson and writeJson. Those
 * methods match property names through a JsonReader.Options table and pass each value to the
 * nested adapter for its type. Missing properties are collected into a single JsonDataException
 * that carries the reader path. Every property name and the adapter name come from the companion's
 * decodeText and decodeChars helpers. Those helpers run their arithmetic through methods resolved
 * by reflection and cached in ReflectionCache.methodCache. The companion also holds counters that
 * every instance shares, and each call updates them.
 */
package com.raltabex.protecteddto.membership.onboarding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.ActivityTypeOption
import com.raltabex.protecteddto.membership.tiers.TierType
import com.squareup.moshi.JsonDataException

import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.DecodeCursor as LongState
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

import java.io.IOException
import java.lang.reflect.Method

/**
 * JsonAdapter for [ActivityTypeOptionWithTier].
 */
class KotshiActivityTypeOptionWithTierJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ActivityTypeOptionWithTier>(
    decodeChars((Color.red(0) + 53393).toChar(), 45 - Color.red(0), KeyEvent.getMaxKeyCode() shr 16).intern()
) {

    /**
     * The order of these two names sets the indices that selectName returns: the first maps to
     * option (index 0) and the second to tier (index 1), so reordering them means changing the
     * when branches in readJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(decodeText(4 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, charArrayOf()).intern(), decodeText(57 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern())
    /**
     * This uses the Moshi.adapter overload that takes an empty qualifier set and a field name,
     * which Moshi uses to label errors raised by the nested adapter.
     */
    private val activityTypeOptionAdapter: JsonAdapter<ActivityTypeOption> = moshi.adapter(ActivityTypeOption::class.java, kotlin.collections.emptySet(), decodeText(TextUtils.lastIndexOf("", '0') + 5, charArrayOf()).intern())
    /**
     * It is built the same way as the option adapter, so tier values are read and written entirely
     * by whatever adapter Moshi supplies for TierType.
     */
    private val tierTypeAdapter: JsonAdapter<TierType> = moshi.adapter(TierType::class.java, kotlin.collections.emptySet(), decodeText(8 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf()).intern())

    /**
     * Reading is delegated to readJson, which returns null for a JSON null and otherwise either a
     * complete object or an exception; the step here only updates the shared counters.
     */
    override fun fromJson(reader: JsonReader): ActivityTypeOptionWithTier? {
        val step = branchCounter + 15
        branchToggle = step % 128
        if (step % 2 == 0) {
            readJson(reader)
            throw NullPointerException()
        }
        return readJson(reader)
    }

    /**
     * Writing is delegated to writeJson; the counter updates around it do not alter what is
     * written.
     */
    override fun toJson(writer: JsonWriter, value: ActivityTypeOptionWithTier?) {
        val step = branchToggle + 57
        branchCounter = step % 128
        writeJson(writer, value)
        val endStep = branchToggle + 113
        branchCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The reader must be positioned at an object or a null; any other token makes beginObject
     * throw.
     */
    @Throws(IOException::class)
    fun readJson(reader: JsonReader): ActivityTypeOptionWithTier? {
        // A JSON null is consumed and mapped to a Kotlin null rather than treated as a missing
        // object.
        if (reader.peek() == JsonReader.Token.NULL) {
            val nullStep = branchCounter + 105
            branchToggle = nullStep % 128
            return reader.nextNull<ActivityTypeOptionWithTier>()
        }
        reader.beginObject();
        val step = branchToggle + 87
        branchCounter = step % 128
        // The builder stays null while no errors are found, so a null builder after the loop means
        // both properties were present.
        var builder: StringBuilder? = null;
        var option: ActivityTypeOption? = null;
        var tier: TierType? = null;
        // If a key appears twice, the later value overwrites the earlier one, because each
        // assignment simply replaces the local.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Names outside the options table are skipped together with their values, so extra
            // properties in the input are ignored rather than rejected.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            val branchStep = branchCounter + 17
            branchToggle = branchStep % 128
            // guard branch: always fails with a division by zero
            if (branchStep % 2 == 0) throw ArithmeticException("/ by zero")
            // A nested adapter can return null for a JSON null value, and such a property is then
            // reported as missing just like an absent key.
            when (index) {
                0 -> option = activityTypeOptionAdapter.fromJson(reader)
                1 -> tier = tierTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject();
        // The option error is appended with one decoded string, while the tier error below passes
        // two; appendNullableError creates the builder on its first use.
        if (option == null) {
            val nullStep = branchToggle + 45
            branchCounter = nullStep % 128
            builder = builder.appendNullableError(decodeText(4 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
        }
        // Both checks run independently, so an object lacking both properties produces one message
        // naming both.
        if (tier == null) {
            val propertyName = decodeText(AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 8, charArrayOf()).intern()
            builder = builder.appendNullableError(propertyName, decodeText(9 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, charArrayOf()).intern())
        }
        // The non-null assertions cannot fail here, since the builder would be non-null if either
        // local were still null.
        if (builder == null) {
            return ActivityTypeOptionWithTier(option!!, tier!!)
        }
        // The message ends with the reader's current path, taken after endObject, followed by a
        // closing parenthesis.
        throw JsonDataException(builder.append(decodeText(Gravity.getAbsoluteGravity(0, 0) + 10, charArrayOf()).intern()).append(reader.getPath()).append(')').toString())
    }

    /**
     * A null value is written as a JSON null; otherwise exactly the two properties are written in
     * the same order as the options table.
     */
    @Throws(IOException::class)
    fun writeJson(writer: JsonWriter, value: ActivityTypeOptionWithTier?) {
        val step = branchCounter + 69
        branchToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.nullValue()
            val nullStep = branchCounter + 3
            branchToggle = nullStep % 128
            return
        }
        // Null handling for option and tier is left to the nested adapters, since their values are
        // passed straight through.
        writer.beginObject();
        writer.name(decodeText((ViewConfiguration.getTapTimeout() shr 16) + 4, charArrayOf()).intern());
        activityTypeOptionAdapter.toJson(writer, value.option);
        writer.name(decodeText(8 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern());
        tierTypeAdapter.toJson(writer, value.tier);
        writer.endObject();
    }

    /**
     * All state here is static to the adapter class, so every instance reads and updates the same
     * counters and keys.
     */
    companion object {
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var branchCounter = 0
        private var branchToggle = 1
        private var encodedChars:
            CharArray =charArrayOf(
            )
        /**
         * The seed and the four character keys are read-only inputs to the decode helpers, mixed
         * into every character they produce.
         */
        private var seedKey:
            Long =457351299403707154L
        private var charKeyA:
            Char ='\u2b65'
        private var charKeyB:
            Char ='\u2433'
        private var charKeyC:
            Char ='\u0c84'
        private var charKeyD:
            Char ='\u9504'

        /**
         * Builds a string of intCount characters from encodedChars, starting at offset intArrSkip.
         * Each character is first expanded to a Long, then mixed with its position, the seed and
         * charCount, and finally truncated back to a char.
         */
        private fun decodeChars(
            charCount:
            Char, intCount:
            Int, intArrSkip:
            Int
        ):
            String { 
                try { 
                    val longState=  
                        LongState(

                        )
                // It holds one mixed Long per output character and is filled completely before any
                // character is produced.
                val longArr =  
                    LongArray(
                        intCount
                    )
                    longState.index= 0
                    val step = decodeToggle + 87
                    decodeCounter = step % 128
                    // Nothing in the loop body changes longState.index directly, so the loop
                    // relies on the reflected advance call to move it forward.
                    while (longState.index<intCount){
                        val index = longState.index
                        val encoded = encodedChars[intArrSkip+longState.index]
                        // Each reflected method is resolved once per cache key and then reused; a
                        // null receiver in invoke means these are static methods.
                        var expandMethod = ReflectionCache.methodCache[1949535832]
                        if (expandMethod == null) {
                            expandMethod = (ReflectionCache.resolveClass(ViewConfiguration.getScrollBarFadeDuration() shr 16, TextUtils.indexOf("", '0', 0) + 17, (58394 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1949535832] = expandMethod
                        }
                        val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                        val position = longState.index.toLong()
                        val seed = seedKey
                        var mixMethod = ReflectionCache.methodCache[293044877]
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getTouchSlop() shr 8) + 16, (58394 - Color.green(0)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[293044877] = mixMethod
                        }
                        // Here the position is the loop index and charCount is passed as an int
                        // code, so the same encoded character yields different results at
                        // different positions.
                        longArr[index]= (mixMethod as Method).invoke(null, expanded, position, seed, charCount.code) as Long
                        var advanceMethod = ReflectionCache.methodCache[1108797586]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0), View.getDefaultSize(0, 0) + 16, ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1108797586] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, longState, longState)
                    }
            // In the second pass only the low 16 bits of each Long survive, because toInt followed
            // by toChar keeps just those bits.
            val    charArray =  
                    CharArray(
                        intCount
                    )
                    longState.index= 0
                    val copyStep = decodeCounter + 63
                    decodeToggle = copyStep % 128
                    while (longState.index<intCount){
                        charArray[longState.index]= 
                            longArr[longState.index].toInt().toChar()
                        var advanceMethod = ReflectionCache.methodCache[1108797586]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.resolveClass(AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1, TextUtils.lastIndexOf("", '0') + 17, (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1108797586] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, longState, longState)
                    }
            return String(
                            charArray
                        )
            
        } catch (exception:
                 Throwable
                ){
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException, so rethrowing the cause lets callers see the
                // underlying exception.
                throw    exception.cause?: exception
            }
            }

        /**
         * Processes the input two characters at a time through sixteen rounds of mixing with the
         * character keys. It then returns the first len characters of the result.
         */
        private fun decodeText(
            len: Int, offset: CharArray
        ):
                String {
            try {
            val structure=  
            DecodeState(
    
            )
            // The output array is the same size as the input, and an odd-sized input would fail at
            // offset[index + 1].
            val   newArr=  
                    CharArray(
                        offset.size
                    )
                structure.index= 0
                val    encodedChars =  
                        CharArray(
                            2
                        )
                while (structure.index<offset.size){
                    val step = decodeCounter + 15
                    decodeToggle = step % 128
                    encodedChars[0]= 
                        offset[structure.index]
                    encodedChars[1]= 
                        offset[structure.index+ 1]
                    // The round constant starts at 58224 and decreases by 40503 each round, so its
                    // first three values are 58224, 17721 and -22782.
                    var strengthCInt =
                        58224
                    var round = 0
                    // 16 mixing rounds over the character pair
                    while (round < 16) {
                        val roundStep = decodeToggle + 3
                        decodeCounter = roundStep % 128
                        val second = encodedChars[1]
                        val first = encodedChars[0]
                        val keyNumOne =
                            (first.code + strengthCInt) xor ((first.code shl 4) + (charKeyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shiftedOne = first.code ushr 5
                        var mixMethod = ReflectionCache.methodCache[1975772193]
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 1, TextUtils.indexOf("", "") + 16, (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1975772193] = mixMethod
                        }
                        // The second character is updated first using a key derived from the first
                        // character; the first character is then updated using the new second one,
                        // so the two steps cannot swap order.
                        val mixedOne = (mixMethod as Method).invoke(null, second.code, keyNumOne, shiftedOne, charKeyC.code) as Char
                        encodedChars[1] = mixedOne
                        val current = encodedChars[0]
                        val keyNumTwo =
                            (mixedOne.code + strengthCInt) xor ((mixedOne.code shl 4) + (charKeyD.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shiftedTwo = mixedOne.code ushr 5
                        var mixMethodTwo = ReflectionCache.methodCache[1975772193]
                        if (mixMethodTwo == null) {
                            mixMethodTwo = (ReflectionCache.resolveClass(SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1, View.MeasureSpec.getSize(0) + 16, (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1975772193] = mixMethodTwo
                        }
                        encodedChars[0] = (mixMethodTwo as Method).invoke(null, current.code, keyNumTwo, shiftedTwo, charKeyA.code) as Char
                        // The constant stays an Int throughout, reaching 58224 - 16 * 40503 =
                        // -589824 after the last round without overflowing.
                        strengthCInt -= 40503
                        round++
                        val endStep = decodeCounter + 101
                        decodeToggle = endStep % 128
                    }
                    // Each processed pair is written back to the same two positions it was read
                    // from, so the output keeps the input's layout.
                    newArr[structure.index]= encodedChars[0]
                    newArr[structure.index+ 1]= encodedChars[1]
                    var advanceMethod = ReflectionCache.methodCache[-1608582974]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L), Drawable.resolveOpacity(0, 0) + 16, ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1608582974] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, structure, structure)
                }
            // The output array can be longer than the returned text, because pairs are processed
            // whole; len picks how many leading characters make up the string.
            return  String(newArr, 0, len)
            } catch (exception:
                     Throwable
                    ){
                // As in decodeChars, the cause of a reflective invocation failure is rethrown in
                // place of its wrapper.
                throw    exception.cause?: exception
            }
        }
    }
}
