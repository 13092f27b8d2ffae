/*
 * Reads and writes a PolarisUsersInSession as JSON holding an Int count and a List<SearchUser>.
 * fromJson walks the entries of one object, matches each name against options, stores the count or
 * the list and afterwards builds a JsonDataException message for whichever value never arrived.
 * toJson emits a decoded string, the count, another decoded string and the list between two
 * framing calls on the writer. Every string the adapter uses is produced at run time by
 * decryptStream or decryptBlocks, which drive reflectively loaded methods kept in
 * ReflectionCache.methodCache. Both paths, and both decoders, also update the mutable counters in
 * the companion object, so they share state across all instances and threads.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.SearchUser
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.BlockCipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.StreamCipherState
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass receives a string decoded once per construction; the decryptStream key is 55487,
 * because any key code below 65536 shifted right by 16 gives 0. The moshi argument is used only to
 * obtain the list adapter.
 */
class KotshiPolarisUsersInSessionJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisUsersInSession>(run {
    val decoded = arrayOfNulls<Any>(1)
    decryptStream((KeyEvent.getMaxKeyCode() shr 16) + 55487, charArrayOf(), decoded)
    (decoded[0] as String).intern()
}) {

    // The List<SearchUser> adapter is looked up once per instance, from a parameterized List type,
    // an empty annotation set and a decoded string, and is then reused by both fromJson and
    // toJson.
    private val usersInSessionAdapter: WeekHeader<List<SearchUser>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, SearchUser::class.java), emptySet<Annotation>(), run {
        val decoded = arrayOfNulls<Any>(1)
        // For packed position 0, getPackedPositionType returns the group type, 0, so the decoded
        // length is 14.
        decryptBlocks(14 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), decoded)
        (decoded[0] as String).intern()
    })

    // fromJson treats a match at index 0 as the count and at index 1 as the list, so these two
    // entries must stay in this order.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(
        run {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val decoded = arrayOfNulls<Any>(1)
            // The timeout is reduced to its sign (-1, 0 or 1) before 4 is added, so a positive
            // timeout gives a length of 5.
            decryptBlocks((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4, charArrayOf(), decoded)
            (decoded[0] as String).intern()
        },
        run {
            val decoded = arrayOfNulls<Any>(1)
            // resolveSizeAndState(0, 0, 0) yields 0, so the key is 51787, the same key later used
            // in fromJson's missing-list message and in toJson.
            decryptStream(51787 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), decoded)
            (decoded[0] as String).intern()
        }
    ))

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisUsersInSession? {
        // When the next token equals the NULL token, no object is opened and the result of
        // reader.accessconstructMessage() is returned as is.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        var _result: StringBuilder? = null
        var v_usersInSession: List<SearchUser>? = null
        // v_count defaults to 0, so this separate flag is the only record of whether a count was
        // actually read.
        var _countSet = 0
        var v_count: Int = 0
        while (reader.getPurchaseDetailsMap()) {
            // The flow counters stay in 0..127 because each update is taken modulo 128; with
            // flowStateB at 0 this gives 111, so flowStateA becomes 111 and the odd branch is
            // taken.
            val loopState = flowStateB + 111
            flowStateA = loopState % 128
            if (loopState % 2 == 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            // The match result selects the branch: 0 reads the count, -1 handles a name that
            // matches no option, and other values fall to the last branch.
            val _id = reader.accessgetALLcp(options)
            when (_id) {
                0 -> {
                    // A null count value does not set _countSet, so the object is rejected after
                    // the loop just as if the count were absent.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullState = flowStateB + 15
                        flowStateA = nullState % 128
                        if (nullState % 2 == 0) {
                            reader.printStackTrace()
                            val quotient = 46 / 0
                        } else {
                            reader.printStackTrace()
                        }
                    } else {
                        // A later count entry overwrites an earlier one; the flag only records
                        // that at least one was seen.
                        v_count = reader.scheduleImpl()
                        _countSet = 1
                    }
                }
                -1 -> {
                    // For an unmatched entry the reader is called twice and nothing is stored, so
                    // the entry does not affect the result.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {
                    val otherState = flowStateB + 27
                    flowStateA = otherState % 128
                    // Only id 1 stores the list; a repeated entry replaces the earlier list.
                    if (_id == 1) {
                        v_usersInSession = usersInSessionAdapter.fromJson(reader)
                    }
                }
            }
        }
        // This call follows the loop to pair with the reader.accessgetALLcp() made before it, so
        // it must remain after every entry has been consumed.
        reader.findIgnoreUnknownProperties()
        // The xor is non-zero only when _countSet is 0, so a builder for the error message is
        // started only if no count was read.
        if ((_countSet xor 1) != 0) {
            val missingState = flowStateB + 83
            flowStateA = missingState % 128
            if (missingState % 2 == 0) {
                val decoded = arrayOfNulls<Any>(1)
                decryptBlocks(5 - (ViewConfiguration.getScrollBarFadeDuration() - 14), charArrayOf(), decoded)
                _result = isSameImageRequest.accessgetALLcp(null, (decoded[0] as String).intern())
            } else {
                val decoded = arrayOfNulls<Any>(1)
                // A fade duration below 65536 shifts to 0, which gives a decoded length of 5.
                decryptBlocks(5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), decoded)
                _result = isSameImageRequest.accessgetALLcp(null, (decoded[0] as String).intern())
            }
        }
        // A missing list either starts a builder or extends the one created for the count, so a
        // single message can report both gaps.
        if (v_usersInSession == null) {
            val usersState = flowStateB + 51
            flowStateA = usersState % 128
            val decoded = arrayOfNulls<Any>(1)
            // Touch slops under 256 shift to 0, so the length is 14.
            decryptBlocks(14 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), decoded)
            val _s = (decoded[0] as String).intern()
            val decoded1 = arrayOfNulls<Any>(1)
            decryptStream(TextUtils.indexOf("", "", 0) + 51787, charArrayOf(), decoded1)
            _result = isSameImageRequest.accessgetALLcp(_result, _s, (decoded1[0] as String).intern())
        }
        // A non-null builder always ends in an exception, so the !! below runs only when the list
        // was read.
        if (_result == null) {
            return PolarisUsersInSession(v_count, v_usersInSession!!)
        }
        val decoded = arrayOfNulls<Any>(1)
        decryptBlocks(10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), decoded)
        // The message is completed with a decoded string, the value of reader.ChannelKtcollect1()
        // and a closing parenthesis.
        val message = _result.append((decoded[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value_: PolarisUsersInSession?) {
        // toJson moves the counters the other way, from flowStateA into flowStateB.
        val entryState = flowStateA + 119
        flowStateB = entryState % 128
        // A null value makes a single writer call and skips the object framing entirely.
        if (value_ === null) {
            val nullState = flowStateB + 87
            flowStateA = nullState % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val decoded = arrayOfNulls<Any>(1)
        // keyCodeFromString("") gives 0, the unknown key code, so the length is 5.
        decryptBlocks(5 - KeyEvent.keyCodeFromString(""), charArrayOf(), decoded)
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        // The count is boxed with Integer.valueOf before being handed to the writer.
        writer.BuiltInFictitiousFunctionClassFactory(Integer.valueOf(value_.count))
        val decoded1 = arrayOfNulls<Any>(1)
        decryptStream((ViewConfiguration.getTapTimeout() shr 16) + 51787, charArrayOf(), decoded1)
        writer.findIgnoreUnknownProperties((decoded1[0] as String).intern())
        // The list is written by the same adapter that fromJson uses, so the two paths stay
        // symmetric.
        this.usersInSessionAdapter.toJson(writer, value_.usersInSession)
        writer.setIconSize()
    }

    companion object {
        // Counters that steer the string decoders.
        private var cipherStateA = 0
        private var cipherStateB = 1
        private var roundKey2 = '\uda41'
        // Counters that steer the adapter's own control flow.
        private var flowStateA = 1
        private var roundKey1 = '\ua6b2'
        private var roundKey3 = '\u0cad'
        private var roundKey0 = '\ue42b'
        private var flowStateB = 0
        /**
         * Before use, this key is xored with a fixed constant and then with each per-character
         * value.
         */
        private var streamKey = 8385106240578707524L

        // Decodes a string one character at a time through reflectively loaded steps; the result goes into out[0].
        private fun decryptStream(key: Int, chars: CharArray, out: Array<Any?>) {
            // decryptStream makes two passes over chars: the first turns each character into a
            // Long through a reflective call, and the second narrows each Long to a Char.
            val state = StreamCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this function increments state.index, so both loops end only if the
            // invoked methods advance it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Each method is loaded at most once per cache key and then reused; a failure
                    // to load it propagates out of the decoder.
                    var method: Any? = ReflectionCache.methodCache.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                            View.getDefaultSize(0, 0) + 16,
                            (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwrapping the cause rethrows the invoked method's own exception rather than
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                // The stored value is the reflective result xored with streamKey and the constant,
                // applied as one combined mask.
                values[index] = longValue xor (streamKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(keyCodeFromString,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                            (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = cipherStateB + 89
                cipherStateA = step % 128
                // toInt().toChar() keeps only the low 16 bits of each stored Long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This cache key is shared with the first pass, so whichever pass loads the
                    // method first supplies it to both.
                    var method: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(packedPositionGroup,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                            (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(result)
            val step = cipherStateB + 35
            cipherStateA = step % 128
            out[0] = decoded
        }

        // Decodes a string two characters at a time over 16 rounds; the first `length` characters go into out[0].
        private fun decryptBlocks(length: Int, chars: CharArray, out: Array<Any?>) {
            val state = BlockCipherState()
            // The output array is as long as the input, and each step writes two characters to it.
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                val step = cipherStateA + 57
                cipherStateB = step % 128
                if (step % 2 == 0) {
                    block[0] = chars[state.index]
                    block[1] = chars[state.index]
                } else {
                    // Reading a pair requires index + 1 to be within chars, which holds only when
                    // the walk stays aligned to pairs.
                    block[0] = chars[state.index]
                    block[1] = chars[state.index + 1]
                }
                val step1 = cipherStateB + 87
                cipherStateA = step1 % 128
                // sum starts at 58224 and drops by 40503 in each round, so it is 17721 after the
                // first round and -589824 after all 16.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val c = block[1]
                    val c1 = block[0]
                    // Each round key enters the mix only through its low 16 bits, because the
                    // xored Long is narrowed with toInt().toChar().
                    val mixed = (c1.code + sum) xor ((c1.code shl 4) + (roundKey0.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted = c1.code ushr 5
                    val key1 = roundKey1
                    val charValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key1.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = c.code
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.resolveSize(0, 0),
                                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new block[1] feeds straight into the update of block[0] in the same
                    // round, so these two half-steps must not be reordered.
                    block[1] = charValue
                    val c3 = block[0]
                    val mixed1 = (charValue.code + sum) xor ((charValue.code shl 4) + (roundKey2.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted1 = charValue.code ushr 5
                    val key3 = roundKey3
                    val charValue1 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key3.code
                        args[2] = shifted1
                        args[1] = mixed1
                        args[0] = c3.code
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                                TextUtils.getOffsetBefore("", 0) + 16,
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = charValue1
                    sum -= 40503
                    round++
                }
                // Both halves are written back at index and index + 1 before the reflective step
                // moves state.index on.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-1608582974)
                    if (method == null) {
                        val resolveSize = View.resolveSize(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(resolveSize,
                            17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size, or the String constructor throws; any characters
            // past length are dropped.
            out[0] = String(result, 0, length)
        }
    }

}
