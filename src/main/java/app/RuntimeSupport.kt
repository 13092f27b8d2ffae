/*
 * Offers factories that wrap a starting value in holder types, error logging under a fixed tag,
 * and the main looper thread's id, read once at class load.
 */
@file:JvmName("RuntimeSupport")

package app

import android.os.Looper
import android.util.Log

/**
 * Chosen on first access: the main-looper strategy if a main looper exists, else the no-looper
 * one.
 */
private val mainLooperCheck = lazy<LooperStrategy> {
    if (Looper.getMainLooper() != null) MainLooperStrategy else NoLooperStrategy
}

// -1 when the main looper's thread cannot be read
private val threadId = try {
    Looper.getMainLooper().thread.id
} catch (e: Exception) {
    -1L
}

fun <T> newValueHolder(value: T, policy: ValuePolicy<T>): ValueHolder<T> = ValueHolderImpl(value, policy)

fun newIntHolder(value: Int): IntHolder = IntHolderImpl(value)

fun newLongHolder(value: Long): LongHolder = LongHolderImpl(value)

fun newFloatHolder(value: Float): FloatHolder = FloatHolderImpl(value)

fun logError(message: String, throwable: Throwable?) {
    Log.e("ComposeInternal", message, throwable)
}

fun mainThreadId(): Long = threadId
