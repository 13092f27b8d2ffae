/*
 * Holds a user's profile, body measurements, heart-rate settings and linked lists as one immutable
 * value, with hand-written equality, hashing and text form. equals and hashCode both walk the same
 * 25 properties in declaration order. toString puts a label before each property and a closing
 * label after the last. Each label is produced at call time by one of two private decoders in the
 * companion object. Both decoders hand back their result through a one-slot array and reach helper
 * routines by reflection, caching each resolved Method in MethodRegistry.methodCache under a fixed
 * integer key.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.MethodRegistry
import decoder.ShuffleState
import decoder.XorState
import org.joda.time.LocalDate

/**
 * The first fifteen parameters have no default and must be passed, even when the value is null.
 * The last ten default to empty lists, null, 0 or false, so callers may omit them. Because equals,
 * hashCode and toString are written out below, the data class uses these versions instead of
 * generating its own; copy and the componentN functions are still generated.
 */
data class User(
    val id: String,
    val age: Int?,
    val gender: Gender?,
    val weight: Double,
    val height: Double,
    val firstName: String,
    val lastName: String,
    val username: String,
    val imageUrl: String,
    val location: String?,
    val tagsInfo: TagsInfo?,
    val birthday: LocalDate?,
    val defaultMaxHeartRate: Int,
    val customizedMaxHeartRate: Int?,
    val createdAt: Long?,
    val contractAgreements: List<LegalContractAgreement> = emptyList(),
    val pairedDevices: List<PairedDevice> = emptyList(),
    val memberGroups: List<String> = emptyList(),
    val heartRateZones: List<Int> = emptyList(),
    val socialStats: UserSocialStats? = null,
    val totalWorkouts: Int = 0,
    val relationship: Relationship? = null,
    val blockExplicit: Boolean = false,
    val externalMusicAuthList: List<MusicPlatform> = emptyList(),
    val accountCreationMethod: String? = null
) {
    // The field labels are stored encrypted and decoded on each call.
    override fun toString(): String {
        // Each label comes back through a fresh one-slot array that the decoder fills at index 0.
        // The result is cast to String and interned before it is appended.
        val out0 = arrayOfNulls<Any>(1)
        decodeStringXor(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), out0)
        // This label precedes id. The index argument is a timeout shifted right by 16 bits, which
        // gives 0 for any timeout below 65536 ms.
        val builder = StringBuilder((out0[0] as String).intern()).append(id)

        val out1 = arrayOfNulls<Any>(1)
        // The shuffle decoder takes an int key, a seed char and three char arrays. Here the key is
        // 48 minus the mirror of '0'. Since '0' has no mirrored form, getMirror returns it
        // unchanged, so the key is 48 - 48 = 0.
        decodeStringShuffle(
            48 - AndroidCharacter.getMirror('0').code,
            charArrayOf(),
            (Drawable.resolveOpacity(0, 0) + 59796).toChar(),
            charArrayOf(),
            charArrayOf(),
            out1
        )
        builder.append((out1[0] as String).intern()).append(age)

        val out2 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            1929167746 - TextUtils.indexOf("", ""),
            charArrayOf(),
            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
            charArrayOf(),
            charArrayOf(),
            out2
        )
        builder.append((out2[0] as String).intern()).append(gender)

        val out3 = arrayOfNulls<Any>(1)
        // Color.green(0) and Color.argb(0, 0, 0, 0) both yield 0. The key is therefore -617837766
        // and the seed char is U+0000.
        decodeStringShuffle(
            -617837766 - Color.green(0),
            charArrayOf(),
            Color.argb(0, 0, 0, 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            out3
        )
        builder.append((out3[0] as String).intern()).append(weight)

        val out4 = arrayOfNulls<Any>(1)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The seed is 1 minus the sign of the scroll friction: a positive friction gives 1 - 1 =
        // 0.
        decodeStringShuffle(
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 70392273,
            charArrayOf(),
            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
            charArrayOf(),
            charArrayOf(),
            out4
        )
        builder.append((out4[0] as String).intern()).append(height)

        val out5 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            View.combineMeasuredStates(0, 0),
            charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L).toChar(),
            charArrayOf(),
            charArrayOf(),
            out5
        )
        builder.append((out5[0] as String).intern()).append(firstName)

        val out6 = arrayOfNulls<Any>(1)
        decodeStringXor(ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(), out6)
        builder.append((out6[0] as String).intern()).append(lastName)

        val out7 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            TextUtils.getTrimmedLength("") - 1745539078,
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            out7
        )
        builder.append((out7[0] as String).intern()).append(username)

        val out8 = arrayOfNulls<Any>(1)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The index is -1 minus the sign of the packed position: a negative position gives 0, zero
        // gives -1 and a positive one gives -2.
        decodeStringXor(
            -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
            charArrayOf(),
            out8
        )
        builder.append((out8[0] as String).intern()).append(imageUrl)

        val out9 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            -820531563 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            charArrayOf(),
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            out9
        )
        builder.append((out9[0] as String).intern()).append(location)

        val out10 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            (ViewConfiguration.getTouchSlop() shr 8) + 889851344,
            charArrayOf(),
            View.resolveSize(0, 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            out10
        )
        builder.append((out10[0] as String).intern()).append(tagsInfo)

        val out11 = arrayOfNulls<Any>(1)
        decodeStringXor(Color.red(0), charArrayOf(), out11)
        builder.append((out11[0] as String).intern()).append(birthday)

        val out12 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            -1 - TextUtils.lastIndexOf("", '0', 0),
            charArrayOf(),
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            charArrayOf(),
            charArrayOf(),
            out12
        )
        builder.append((out12[0] as String).intern()).append(defaultMaxHeartRate)

        val out13 = arrayOfNulls<Any>(1)
        // The same getMirror expression as the age label gives index 0 here.
        decodeStringXor(48 - AndroidCharacter.getMirror('0').code, charArrayOf(), out13)
        builder.append((out13[0] as String).intern()).append(customizedMaxHeartRate)

        val out14 = arrayOfNulls<Any>(1)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The key is 1 minus the sign of the zoom-controls timeout: any positive timeout gives 0.
        decodeStringShuffle(
            1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            charArrayOf(),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            out14
        )
        builder.append((out14[0] as String).intern()).append(createdAt)

        val out15 = arrayOfNulls<Any>(1)
        val packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0)
        decodeStringShuffle(
            661604754 - TextUtils.lastIndexOf("", '0', 0, 0),
            charArrayOf(),
            ((if (packedPosition1 < 0L) -1 else if (packedPosition1 == 0L) 0 else 1) + 1).toChar(),
            charArrayOf(),
            charArrayOf(),
            out15
        )
        builder.append((out15[0] as String).intern()).append(contractAgreements)

        val out16 = arrayOfNulls<Any>(1)
        decodeStringXor(Color.argb(0, 0, 0, 0), charArrayOf(), out16)
        builder.append((out16[0] as String).intern()).append(pairedDevices)

        val out17 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            View.resolveSizeAndState(0, 0, 0) + 1983257997,
            charArrayOf(),
            (31138 - Color.blue(0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            out17
        )
        builder.append((out17[0] as String).intern()).append(memberGroups)

        val out18 = arrayOfNulls<Any>(1)
        decodeStringXor(Gravity.getAbsoluteGravity(0, 0), charArrayOf(), out18)
        builder.append((out18[0] as String).intern()).append(heartRateZones)

        val out19 = arrayOfNulls<Any>(1)
        decodeStringXor(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), out19)
        builder.append((out19[0] as String).intern()).append(socialStats)

        val out20 = arrayOfNulls<Any>(1)
        decodeStringXor(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), out20)
        builder.append((out20[0] as String).intern()).append(totalWorkouts)

        val out21 = arrayOfNulls<Any>(1)
        decodeStringXor(Gravity.getAbsoluteGravity(0, 0), charArrayOf(), out21)
        builder.append((out21[0] as String).intern()).append(relationship)

        val out22 = arrayOfNulls<Any>(1)
        // The index is the sign of AudioTrack's minimum volume: a minimum of 0.0f gives 0.
        val minVolume = AudioTrack.getMinVolume()
        decodeStringXor(
            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
            charArrayOf(),
            out22
        )
        builder.append((out22[0] as String).intern()).append(blockExplicit)

        val out23 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            KeyEvent.keyCodeFromString(""),
            charArrayOf(),
            View.combineMeasuredStates(0, 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            out23
        )
        builder.append((out23[0] as String).intern()).append(externalMusicAuthList)

        val out24 = arrayOfNulls<Any>(1)
        decodeStringShuffle(
            ViewConfiguration.getScrollDefaultDelay() shr 16,
            charArrayOf(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            out24
        )
        builder.append((out24[0] as String).intern()).append(accountCreationMethod)

        // A closing label is appended after the last property. It uses the same index expression
        // as imageUrl's label.
        val out25 = arrayOfNulls<Any>(1)
        val packedPosition2 = ExpandableListView.getPackedPositionForChild(0, 0)
        decodeStringXor(
            -1 - (if (packedPosition2 < 0L) -1 else if (packedPosition2 == 0L) 0 else 1),
            charArrayOf(),
            out25
        )
        return builder.append((out25[0] as String).intern()).toString()
    }

    /**
     * Uses the 31-multiplier scheme over the properties that equals compares, in the same order.
     * Any overflow simply wraps in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null age adds 0, exactly as age 0 does. With id hash h, both give 31 * h at this step,
        // and equals still tells the two apart.
        result = 31 * result + (age ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        // Double.hashCode is based on the value's bits. This matches the compareTo test in equals,
        // under which NaN equals NaN and 0.0 differs from -0.0.
        result = 31 * result + weight.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (tagsInfo?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        // An Int is its own hash, so it is added as is.
        result = 31 * result + defaultMaxHeartRate
        result = 31 * result + (customizedMaxHeartRate ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        // A list's hash depends on element order and on each element's hashCode.
        result = 31 * result + contractAgreements.hashCode()
        result = 31 * result + pairedDevices.hashCode()
        result = 31 * result + memberGroups.hashCode()
        result = 31 * result + heartRateZones.hashCode()
        result = 31 * result + (socialStats?.hashCode() ?: 0)
        result = 31 * result + totalWorkouts
        result = 31 * result + (relationship?.hashCode() ?: 0)
        // Boolean hashes are the fixed JVM values 1231 for true and 1237 for false.
        result = 31 * result + blockExplicit.hashCode()
        result = 31 * result + externalMusicAuthList.hashCode()
        result = 31 * result + (accountCreationMethod?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing property, checked in declaration order. Reaching the
     * end means all 25 properties match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null. User is a final data class, so no subclass instance can
        // pass it.
        if (other !is User) return false

        if (id != other.id) return false
        // == on nullable values compares contents and treats two nulls as equal.
        if (age != other.age) return false
        if (gender != other.gender) return false
        // compareTo is used instead of == for the Double fields, so NaN equals NaN while 0.0 and
        // -0.0 differ, consistent with hashCode.
        if (weight.compareTo(other.weight) != 0) return false
        if (height.compareTo(other.height) != 0) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (username != other.username) return false
        if (imageUrl != other.imageUrl) return false
        if (location != other.location) return false
        if (tagsInfo != other.tagsInfo) return false
        if (birthday != other.birthday) return false
        if (defaultMaxHeartRate != other.defaultMaxHeartRate) return false
        if (customizedMaxHeartRate != other.customizedMaxHeartRate) return false
        if (createdAt != other.createdAt) return false
        // List equality is element by element and depends on order: the same agreements in another
        // order make the users unequal.
        if (contractAgreements != other.contractAgreements) return false
        if (pairedDevices != other.pairedDevices) return false
        if (memberGroups != other.memberGroups) return false
        if (heartRateZones != other.heartRateZones) return false
        if (socialStats != other.socialStats) return false
        if (totalWorkouts != other.totalWorkouts) return false
        if (relationship != other.relationship) return false
        if (blockExplicit != other.blockExplicit) return false
        if (externalMusicAuthList != other.externalMusicAuthList) return false
        if (accountCreationMethod != other.accountCreationMethod) return false

        return true
    }

    /**
     * The four constants are masks used by the decoders. Each is combined with an inline constant
     * before use, so no constant is used alone.
     */
    private companion object {
        private val xorKeyLong: Long = -546533150978671698L
        private val xorKeyInt: Int = -1360618206
        private val xorKeyChar: Char = '\u9d22'
        private val xorKeyLong2: Long = -7659113367569567279L

        /**
         * Transforms the buffer returned by XorState.prepare in place and writes the text to
         * out[0]. The first four chars act only as a repeating mask and are left out of the
         * result.
         */
        private fun decodeStringXor(index: Int, chars: CharArray, out: Array<Any?>) {
            val key = XorState()
            // prepare receives the masked long, the caller's chars and the index. Its CharArray
            // result is both rewritten and turned into the output.
            val decoded = XorState.prepare(xorKeyLong xor 0x8b80e35646639674UL.toLong(), chars, index)
            // Starting at 4 and writing only at key.position leaves indices 0-3 untouched, so they
            // keep serving as the mask.
            key.position = 4
            while (key.position < decoded.size) {
                // offset counts decoded chars from zero: position 4 gives offset 0, position 7
                // gives offset 3.
                key.offset = key.position - 4
                val position = key.position
                // Each char is XORed with one of the four prefix chars, chosen by position modulo
                // 4. Position 6 uses index 2 and position 9 uses index 1.
                val mixed: Long = (decoded[key.position].code xor decoded[key.position % 4].code).toLong()
                val offset: Long = key.offset.toLong()
                val keyLong: Long = xorKeyLong
                val decodedChar: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyLong
                    args[1] = offset
                    args[0] = mixed
                    // The Method is cached under a fixed integer key. The class is loaded and
                    // searched only when the cache returns null; later calls reuse the stored
                    // Method.
                    var method: Any? = MethodRegistry.methodCache.get(1395207140)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        // On a miss, the class comes from MethodRegistry.loadClass with three
                        // computed arguments, and the method taking three primitive longs is
                        // looked up. It is then invoked with a null receiver, so it must be
                        // static, and its result is cast to Char.
                        method = (MethodRegistry.loadClass(
                            -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodRegistry.methodCache.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception, and an exception without a cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing back at position, which is always 4 or more, never disturbs the
                // four-char mask used by later steps.
                decoded[position] = decodedChar
                try {
                    // Nothing else in this loop changes key.position. Progress therefore depends
                    // on this second helper, which receives the same state object as both
                    // arguments.
                    val args = arrayOf<Any?>(key, key)
                    var method: Any? = MethodRegistry.methodCache.get(1839090878)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (MethodRegistry.loadClass(
                            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                            KeyEvent.getModifierMetaStateMask().toByte() + 17,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(1839090878, method)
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
            // The four-char prefix is dropped, so a 10-char buffer yields a 6-char string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Produces one output char per keyBuffer entry. Two working tables evolve through four
         * reflective helpers that share one ShuffleState, and each table result is XORed with the
         * input char and fixed masks.
         */
        private fun decodeStringShuffle(
            key1: Int,
            keyBuffer: CharArray,
            seedKey: Char,
            primaryKey: CharArray,
            secondaryKey: CharArray,
            output: Array<Any?>
        ) {
            val state = ShuffleState()
            // copyOf creates new arrays, so the caller's primaryKey and secondaryKey are never
            // modified.
            val primary = primaryKey.copyOf()
            val secondary = secondaryKey.copyOf()
            // primary's first char is XORed with seedKey, and secondary's third char is shifted by
            // key1. toChar keeps the low 16 bits, so a key1 of 65537 adds just 1.
            primary[0] = (primary[0].code xor seedKey.code).toChar()
            secondary[2] = (secondary[2].code + key1).toChar()

            // The output has exactly as many chars as keyBuffer.
            val decoded = CharArray(keyBuffer.size)
            // state.index drives the loop and indexes both keyBuffer and decoded. It is also
            // handed to every helper through the state object.
            state.index = 0

            while (state.index < decoded.size) {
                // The first two helpers read only the state and return indices. first selects from
                // secondary, while second selects from both tables.
                val first: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = MethodRegistry.methodCache.get(669766855)
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            TextUtils.indexOf("", ""),
                            Color.rgb(0, 0, 0) + 16777232,
                            (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodRegistry.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val second: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = MethodRegistry.methodCache.get(247065029)
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodRegistry.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // state.index % 4 cycles through primary's first four entries: index 5 uses
                // primary[1].
                val primaryMix = primary[state.index % 4].code * 32718
                val secondaryChar = secondary[first]
                // The third helper gets the state, the scaled primary char and the code of
                // secondary[first]. Its effect is visible here only through the state, whose value
                // is read after the fourth helper.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = secondaryChar.code
                    args[1] = primaryMix
                    args[0] = state
                    var method: Any? = MethodRegistry.methodCache.get(1739122216)
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            View.resolveSize(0, 0),
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (MotionEvent.axisFromString("") + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // secondary[first] is read again and still equals secondaryChar. The third helper
                // received only that char's code, not the array.
                val secondMix = primary[second].code * 32718
                val secondaryChar2 = secondary[first]
                // The fourth helper combines two plain ints into a char and is not given the
                // state.
                val mixedChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondaryChar2.code
                    args[0] = secondMix
                    var method: Any? = MethodRegistry.methodCache.get(-194286794)
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 1,
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both tables are updated at index second, so later iterations see the new
                // entries. secondary gets the combined char, and primary gets the value left in
                // the state.
                secondary[second] = mixedChar
                primary[second] = state.value

                val outIndex = state.index
                val bufferChar = keyBuffer[state.index]
                // The output char is primary[second] XOR the input char XOR three masks built from
                // the companion constants, each first XORed with the same inline constant. The Int
                // and Char masks are cut to 32 and 16 bits before widening. The final
                // toInt().toChar() keeps the low 16 bits of the whole XOR.
                decoded[outIndex] = ((primary[second].code xor bufferChar.code).toLong()
                        xor (xorKeyLong2 xor 0x952c52a0aee69d22UL.toLong())
                        xor (xorKeyInt.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()

                // The index is advanced only here, so each keyBuffer entry is consumed exactly
                // once.
                state.index += 1
            }

            // The result has keyBuffer.size chars, so an input of n chars gives an n-char string.
            output[0] = String(decoded)
        }
    }
}
