/*
 * Answers whether a subscription type is the commercial one, and rebuilds the list of users a
 * subscription is shared with. Both commercial checks build a name at runtime: decode runs over a
 * private character table, and the interned name is passed with the arguments to
 * Dispatcher.dispatch, which returns the Boolean. decode needs decodeChars and decodeKey, which
 * initDecodeTables fills while the COMMERCIAL_SUBSCRIPTION initializer runs during the file's
 * static initialization, so they are ready before any function body runs. Every function also
 * moves the modulo-128 counters callCounterA and callCounterB, whose parity decides some exits.
 */
@file:JvmName("SubscriptionExtensionsKt")

package com.raltabex.dto.extensions

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.BaseUser
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Subscription
import java.lang.reflect.Method
import o.CipherState
import protection.Dispatcher
import runtime.ReflectionLoader

/**
 * Determines whether the given subscription type is the commercial one.
 */
fun isCommercial(type: String?): Boolean {
    // callCounterA starts at 1, so the first call sets callCounterB to 60; the % 128 keeps both
    // counters in 0..127.
    val start = callCounterA + 59
    callCounterB = start % 128
    val args = arrayOf(type)
    // getMaxVolume returns 1.0f, so the length passed below is 1 + 9 = 10, the whole ten-entry
    // table.
    val maxVolume = AudioTrack.getMaxVolume()
    val decoded = arrayOfNulls<Any>(1)
    // elapsedRealtimeNanos is positive on a running device, so compareTo gives 1 and the start
    // offset is 1 - 1 = 0.
    decode(
        (MotionEvent.axisFromString("") + 22335).toChar(),
        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9,
        1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
        decoded
    )
    // The two middle constants are negatives of each other, and the last argument is the current
    // time truncated to Int; a non-Boolean result fails the cast with ClassCastException.
    val isCommercial = Dispatcher.dispatch(
        arrayOf<Any?>((decoded[0] as String).intern(), args),
        1030916670,
        -1030916670,
        System.currentTimeMillis().toInt()
    ) as Boolean
    val end = callCounterB + 53
    callCounterA = end % 128
    // The parity of callCounterB + 53 picks the exit: an even sum throws NullPointerException
    // instead of returning the result.
    if (end % 2 == 0) {
        throw NullPointerException()
    }
    return isCommercial
}

/**
 * Determines whether the subscription's type is the commercial one.
 */
fun Subscription?.isCommercial(): Boolean {
    val start = callCounterA + 61
    var counter = start % 128
    callCounterB = counter
    val args = arrayOfNulls<String>(1)
    // A null receiver still dispatches, but with a null type in the argument array.
    val type: String?
    if (this != null) {
        type = this.subscriptionType
    } else {
        // Only the null path advances callCounterA a second time, by 107 on top of the entry step.
        counter += 107
        callCounterA = counter % 128
        type = null
    }
    args[0] = type
    val decoded = arrayOfNulls<Any>(1)
    // indexOf("", "") is 0, a positive timeout gives length 1 + 9 = 10, and Color.blue(0) gives
    // start offset 0.
    decode(
        (TextUtils.indexOf("", "") + 22334).toChar(),
        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 9,
        Color.blue(0),
        decoded
    )
    return Dispatcher.dispatch(
        arrayOf<Any?>((decoded[0] as String).intern(), args),
        1030916670,
        -1030916670,
        System.currentTimeMillis().toInt()
    ) as Boolean
}

/**
 * Updates the username and image of the shared user matching [user],
 * or appends [user] when no shared user has its id.
 */
fun Subscription.rebuildSharedUserSet(user: BaseUser): List<BaseUser> {
    // Set inside the map lambda and read afterwards; this works because List.map runs eagerly
    // before let.
    var isUpdated = false
    return sharedUserSet.map { shareUser ->
        val mapped = if (shareUser.id == user.id) {
            isUpdated = true
            shareUser.copy(
                username = user.username,
                imageUrl = user.imageUrl
            )
        } else {
            shareUser
        }
        callCounterB = (callCounterA + 11) % 128
        mapped
    }.let {
        // When no id matched, the user is appended at the end: [A id 1, B id 2] with a user id 3
        // gives [A, B, user].
        if (isUpdated.not()) {
            it.toMutableList().apply {
                add(user)
            }
        } else {
            // The matched case returns a mutable copy, but the parity of callCounterA + 99 decides
            // the exit: an odd sum throws ArithmeticException.
            it.toMutableList().also {
                val next = callCounterA + 99
                callCounterB = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
    }
}

/**
 * Like rebuildSharedUserSet, but also copies location and never appends, so a user with no
 * matching id leaves the list's contents unchanged.
 */
fun Subscription.replaceSharedUser(user: RaltabexUser): List<BaseUser> {
    return sharedUserSet.map { shareUser ->
        callCounterA = (callCounterB + 113) % 128
        val mapped = if (shareUser.id == user.id) {
            shareUser.copy(
                username = user.username,
                imageUrl = user.imageUrl,
                location = user.location
            ).also {
                callCounterB = (callCounterA + 83) % 128
            }
        } else {
            shareUser
        }
        callCounterB = (callCounterA + 83) % 128
        mapped
    }.toMutableList()
}

/**
 * associateBy keeps the last element for each id, placed where that id first appeared: [A id 1, B
 * id 2, A' id 1] gives {A', B}. toSet then drops any remaining equal values.
 */
fun List<BaseUser>.removeDuplicateUsers(): Set<BaseUser> {
    callCounterB = (callCounterA + 65) % 128
    return this.associateBy {
        callCounterB = (callCounterA + 1) % 128
        it.id
    }.values.toSet()
}


// Counters that drive the opaque branch checks.
private var counterC = 0
/**
 * Written only by decode, from counterC + 83, and read back to update counterC after the loop.
 */
private var counterD = 1
private var callCounterB = 0
/**
 * Passed to method C for every character; it is zero until initDecodeTables runs.
 */
private var decodeKey = 0L
/**
 * lateinit, so reading it before initDecodeTables throws UninitializedPropertyAccessException.
 */
private lateinit var decodeChars: CharArray
private var callCounterA = 1

/**
 * Kotlin initializes top-level properties in declaration order, so the counters above hold their
 * start values before this runs. initDecodeTables must come before decode.
 */
private val COMMERCIAL_SUBSCRIPTION: String = run {
    initDecodeTables()
    val result = arrayOfNulls<Any>(1)
    // elapsedRealtime is positive, so the length is 11 - 1 = 10. The default touch slop is well
    // under 256, so shr 8 gives start offset 0.
    decode(
        (22334 - View.getDefaultSize(0, 0)).toChar(),
        11 - SystemClock.elapsedRealtime().compareTo(0L),
        ViewConfiguration.getTouchSlop() shr 8,
        result
    )
    (result[0] as String).intern()
}.also {
    // The parity of callCounterB + 85 decides the exit: an even sum throws NullPointerException
    // during initialization.
    val next = callCounterB + 85
    callCounterA = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
}

/**
 * The table has ten entries, so every decode call needs an offset plus length of at most 10.
 */
private fun initDecodeTables() {
    decodeChars = charArrayOf(
        '\u7a69', '\ud982', '\u3da9', '\u91d2', '\uf5f3', '\u49fb', '\uad03', '\u0132', '\u6553', '\ub979'
    )
    decodeKey = -7393012981135733037L
}

/**
 * Decodes [length] characters of the encoded table, starting at [arg], and stores the string in [result].
 */
private fun decode(key: Char, length: Int, arg: Int, result: Array<Any?>) {
    // The loops never increment state.index themselves; they rely on the reflected method I, which
    // receives state, to move to the next position.
    val state = CipherState()
    val values = LongArray(length)
    state.index = 0
    while (state.index < length) {
        // counterC changes only after the loop, so every pass of one call takes the same branch.
        // With counterC starting at 0, the first call sees 83, which is odd, and takes the arg +
        // index branch.
        val next = counterC + 83
        counterD = next % 128
        if (next % 2 == 0) {
            val position = state.index
            // This branch picks the table entry at arg shl index instead of arg + index.
            val encoded = decodeChars[arg shl state.index]
            val expanded = try {
                // Reflected methods are cached by integer key, so the class is loaded and the
                // method looked up only once per key.
                var method = ReflectionLoader.methodCache.get(1949535832)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        TextUtils.indexOf("", "", 0, 0),
                        16 - View.resolveSizeAndState(0, 0, 0),
                        (58394 - View.MeasureSpec.getSize(0)).toChar()
                    ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(1949535832, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke, so the callee's own
                // exception reaches the caller.
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val cipherKey = decodeKey
            val mixed = try {
                var method = ReflectionLoader.methodCache.get(293044877)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                        (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    ) as Class<*>).getMethod(
                        "C",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(293044877, method)
                }
                (method as Method).invoke(null, expanded, index, cipherKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = mixed
            try {
                var method = ReflectionLoader.methodCache.get(1108797586)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        ViewConfiguration.getEdgeSlop() shr 16,
                        SystemClock.uptimeMillis().compareTo(0L) + 15,
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(1108797586, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val position = state.index
            // This branch reads consecutive entries arg, arg + 1, and so on; if arg + length goes
            // past 10, ArrayIndexOutOfBoundsException is thrown.
            val encoded = decodeChars[arg + state.index]
            val expanded = try {
                var method = ReflectionLoader.methodCache.get(1949535832)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        Color.argb(0, 0, 0, 0),
                        16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(1949535832, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val cipherKey = decodeKey
            val mixed = try {
                var method = ReflectionLoader.methodCache.get(293044877)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionLoader.loadClass(
                        TextUtils.getTrimmedLength(""),
                        16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (58442 - AndroidCharacter.getMirror('0').code).toChar()
                    ) as Class<*>).getMethod(
                        "C",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(293044877, method)
                }
                (method as Method).invoke(null, expanded, index, cipherKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = mixed
            try {
                var method = ReflectionLoader.methodCache.get(1108797586)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        16 - KeyEvent.normalizeMetaState(0),
                        (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(1108797586, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // The second pass keeps only the low 16 bits of each Long (toInt, then toChar) as the output
    // character.
    val chars = CharArray(length)
    state.index = 0
    // counterC is taken from counterD, so it depends on the last branch check: counterD = 83 after
    // the first call makes counterC 98.
    val next = counterD + 15
    counterC = next % 128
    while (state.index < length) {
        chars[state.index] = values[state.index].toInt().toChar()
        try {
            var method = ReflectionLoader.methodCache.get(1108797586)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionLoader.loadClass(
                    ExpandableListView.getPackedPositionChild(0L) + 1,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                    (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                ReflectionLoader.methodCache.put(1108797586, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result goes back through the array parameter; every caller casts it to String and
    // interns it.
    result[0] = String(chars)
}
