/*
 * Extension helpers that read and rewrite FeedItem values, always returning a new copy or the same
 * instance and never changing the original. Bookmark and stack helpers only act on workouts of
 * on-demand instructor classes and return the item unchanged otherwise. The facepile helpers turn
 * the high-five list and count into display data and apply a local high-five toggle. The private
 * decode routine builds a string one character at a time through two reflectively loaded static
 * methods, which are looked up once and cached, then optionally rotates and reverses it.
 */
package com.calmevan.useractivityfeed.common.dto

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import app.CountFormatter
import o.DecoderState
import shared.FacepileData
import o.ReflectionCache

/**
 * Passed unchanged as the second argument to every reflective per-character call in decode.
 */
private const val DECODE_KEY = 1037747856

/**
 * Only finalized-workout payloads carry the stack flag; any other payload returns the receiver
 * itself, not a copy.
 */
fun FeedItem.copyWithIsClassInUserStack(isClassInUserStack: Boolean): FeedItem =
    (payload as? FeedItemPayload.WorkoutFinalizedEventPayload)?.let {
        copy(payload = it.copy(isClassInUserStack = isClassInUserStack))
    } ?: this


/**
 * A null from the cast or from the workout's own copy falls through the elvis, so non-class
 * workouts come back untouched.
 */
fun FeedItem.copyWithIsBookmarked(isBookmarked: Boolean): FeedItem =
    (payload.workout as? FeedWorkoutData.RaltabexClassFeedWorkout)?.copyWithIsBookmarked(isBookmarked)?.let {
        copy(payload = payload.copyWithWorkout(it))
    } ?: this

/**
 * Both casts must succeed; a class workout whose info is of another kind still yields null.
 */
fun FeedItem.bookmarkableRaltabexClassInfoOrNull(): FeedClassInfo.FeedOnDemandInstructorClassInfo? =
        (payload.workout as? FeedWorkoutData.RaltabexClassFeedWorkout)?.raltabexClassInfo as? FeedClassInfo.FeedOnDemandInstructorClassInfo

val FeedItem.isBookmarkable: Boolean
    get() = this.bookmarkableRaltabexClassInfoOrNull() != null

/**
 * Null means the item cannot be stacked at all, as distinct from false, which means it can be
 * stacked but is not in the stack.
 */
val FeedItem.isClassInUserStackOrNull: Boolean?
    get() = classStackableWithIsInUserStackOrNull()?.second

val FeedItem.isStackable: Boolean
    get() = this.isClassInUserStackOrNull != null

/**
 * Returns the on-demand class info paired with whether the class is in the user stack, or null if the feed item
 * is not a finalized workout of such a class
 */
fun FeedItem.classStackableWithIsInUserStackOrNull(): Pair<FeedClassInfo, Boolean>? {
    val workoutFinalizedPayload = payload as? FeedItemPayload.WorkoutFinalizedEventPayload
    val classInfo = (workoutFinalizedPayload?.workout as? FeedWorkoutData.RaltabexClassFeedWorkout)?.raltabexClassInfo
            as? FeedClassInfo.FeedOnDemandInstructorClassInfo
    // The flag is read from the payload, so a stackable class in any other payload type still
    // gives null.
    return if (workoutFinalizedPayload != null && classInfo != null) {
        classInfo to workoutFinalizedPayload.isClassInUserStack
    } else {
        null
    }
}


/**
 * Returns true if the feed item's classId is equal to the supplied classId, false otherwise
 */
fun FeedItem.hasClassId(classId: String): Boolean = classId == bookmarkableRaltabexClassInfoOrNull()?.commonClassInfo?.classId

fun FeedItem.highFivedUsersFacepileData(
    countFormatter: CountFormatter,
    highFivedUserCount: Int
): Pair<FacepileData, Int> = with(this) {
    // Caps the faces counted at those actually present. With 2 users listed, highFivedUserCount 3
    // and highFives 10, this is 2 and the label formats 8.
    val facepileUserCount: Int = minOf(highFivedUsers.size, highFivedUserCount)
    // Missing slots give null image URLs, so lists shorter than three render fewer faces.
    FacepileData(
        highFivedUsers.getOrNull(0)?.profileImageUrl,
        highFivedUsers.getOrNull(1)?.profileImageUrl,
        highFivedUsers.getOrNull(2)?.profileImageUrl,
        totalRemainingHighFiveCount = countFormatter.format(highFives - facepileUserCount)
    ) to highFives
}

fun FeedItem.copyWithUpdatedHighFivedUsers(
    isHighFiving: Boolean,
    snapshotHighFives: Int,
    currentUserId: String,
    currentUserProfileImageUrl: String?
): FeedItem = run {
    // Works on a mutable copy so the receiver's list is never modified.
    val updatedHighFivedUsers = highFivedUsers.toMutableList().apply {
        if (isHighFiving) {
            // Add current user at the start for facepile render
            add(0, FeedHighFivedUser(currentUserId, currentUserProfileImageUrl))
            // Returns from run early, so the copy at the end is reached only on the removal path.
            return@run copy(
                isHighFived = true,
                highFives = snapshotHighFives,
                highFivedUsers = this
            )
        } else {
            // Remove current user from faces if present
            find {
                val complexValue = TypedValue.complexToFloat(0)
                // Each listed id has this decoded substring removed before it is compared with the
                // current user id.
                val strippedPart = decode(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 1,
                    147 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                    charArrayOf('\u0000'),
                    -KeyEvent.getModifierMetaStateMask().toByte(),
                    false
                ).intern()
                it.id.replace(strippedPart, "") == currentUserId
            }?.run { remove(this) }
        }
    }

    // isHighFiving is false here, so the item is marked as not high-fived while taking the
    // snapshot count.
    this.copy(
        isHighFived = isHighFiving,
        highFivedUsers = updatedHighFivedUsers,
        highFives = snapshotHighFives
    )
}

/**
 * Decodes an obfuscated string; each character is resolved and the position advanced through reflectively
 * loaded helper methods, then the result is optionally rotated and reversed.
 */
private fun decode(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
    // The state object is shared with the reflective calls, which receive it as both arguments.
    val state = DecoderState()
    // Declared var because the reverse step replaces the array.
    var decoded = CharArray(length)
    state.index = 0
    while (state.index < length) {
        // Reads chars by state.index, so chars needs at least length entries.
        state.current = chars[state.index]
        decoded[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val decodedChar = decoded[position]
        decoded[position] = unwrapInvocation {
            // The method is resolved once and kept in ReflectionCache.methods; later calls skip
            // the class load.
            val decodeCharMethod = (ReflectionCache.methods[-1366892693]
                ?: (ReflectionCache.loadClass(
                    ViewConfiguration.getTouchSlop() shr 8,
                    TextUtils.indexOf("", "") + 16,
                    (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                ) as Class<*>).getMethod("b", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .also { ReflectionCache.methods[-1366892693] = it }) as Method
            decodeCharMethod.invoke(null, decodedChar.code, DECODE_KEY) as Char
        }
        // The loop never increments state.index itself, so it ends only if this call moves the
        // index forward.
        unwrapInvocation {
            val advanceMethod = (ReflectionCache.methods[-1973729620]
                ?: (ReflectionCache.loadClass(
                    ViewConfiguration.getKeyRepeatDelay() shr 16,
                    16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                    .also { ReflectionCache.methods[-1973729620] = it }) as Method
            advanceMethod.invoke(null, state, state)
        }
    }
    // Rotates left by rotation, which must not exceed length. With length 5 and rotation 2, abcde
    // becomes cdeab.
    if (rotation > 0) {
        state.rotation = rotation
        val copied = CharArray(length)
        System.arraycopy(decoded, 0, copied, 0, length)
        System.arraycopy(copied, 0, decoded, length - state.rotation, state.rotation)
        System.arraycopy(copied, state.rotation, decoded, 0, length - state.rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Mirrors positions: with length 4, index 0 takes element 3 and index 3 takes element
            // 0.
            reversed[state.index] = decoded[length - state.index - 1]
            unwrapInvocation {
                val advanceMethod = (ReflectionCache.methods[-1973729620]
                    ?: (ReflectionCache.loadClass(
                        ViewConfiguration.getTouchSlop() shr 8,
                        (if (AudioTrack.getMaxVolume() > 0.0f) 1 else if (AudioTrack.getMaxVolume() == 0.0f) 0 else -1) + 15,
                        (58394 - View.resolveSize(0, 0)).toChar()
                    ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                        .also { ReflectionCache.methods[-1973729620] = it }) as Method
                advanceMethod.invoke(null, state, state)
            }
        }
        decoded = reversed
    }
    return String(decoded)
}

// Reflective failures are rethrown as their underlying cause when there is one
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        // Method.invoke wraps a callee's exception in InvocationTargetException; unwrapping
        // surfaces the callee's own exception.
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
