/*
 * LogUploadResponse carries one upload URL, and its toString returns that URL between two strings
 * that decode rebuilds at runtime. The decode function adds an offset to each input char and
 * passes the result through a static method found by reflection. After each char, it steps a
 * shared DecodeState through a second reflective method. It can then rotate the result and reverse
 * it. Both methods are looked up once, stored in ReflectionCache.methodCache under fixed int keys,
 * and reused on later calls.
 */
package com.calmevan.companion.devices.digital.hestia.service.dto

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

private const val DECODE_KEY = 1037747806
private const val CHAR_METHOD_KEY = -1366892693
private const val ADVANCE_METHOD_KEY = -1973729620

data class LogUploadResponse(val logUploadUrl: String) {
  override fun toString(): String {
    val prefix = decode(
        31 - View.getDefaultSize(0, 0),
        267 - View.MeasureSpec.getMode(0),
        charArrayOf(),
        2 - TextUtils.indexOf("", ""),
        false
    ).intern()
    val suffix = decode(
        1 - signOf(AudioTrack.getMinVolume()),
        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 208,
        charArrayOf('\u0000'),
        1 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        false
    ).intern()
    // Both halves are interned, so equal decoded strings share one instance.
    return prefix + logUploadUrl + suffix
  }
}

/**
 * Returns 1, 0 or -1 by sign. NaN fails both tests and yields -1.
 */
private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

/**
 * Rebuilds an encoded string: shifts every char by [offset], maps it through a reflectively
 * loaded routine, then rotates the result by [rotation] and optionally reverses it.
 */
private fun decode(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
  val state = DecodeState()
  var result = CharArray(length)
  state.index = 0
  // The loop body never changes state.index directly, so the loop ends only when advance moves it.
  while (state.index < length) {
    state.current = chars[state.index]
    result[state.index] = (offset + state.current.code).toChar()
    val index = state.index
    result[index] = transformChar(result[index], DECODE_KEY)
    advance(state) {
      ReflectionCache.loadClass(
          ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1,
          16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
          (58394 - (Process.myPid() shr 22)).toChar()
      )
    }
  }
  // This rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
  // "cdeab". The rotation must not exceed length, or arraycopy throws.
  if (rotation > 0) {
    state.rotation = rotation
    // Copying first keeps the two overlapping moves from reading chars already overwritten in
    // result.
    val copy = CharArray(length)
    System.arraycopy(result, 0, copy, 0, length)
    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
  }
  // Reversal runs after rotation, so "cdeab" becomes "baedc".
  if (reverse) {
    val reversed = CharArray(length)
    state.index = 0
    while (state.index < length) {
      reversed[state.index] = result[length - state.index - 1]
      advance(state) {
        ReflectionCache.loadClass(
            TextUtils.getCapsMode("", 0, 0),
            TextUtils.indexOf("", "", 0) + 16,
            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
        )
      }
    }
    result = reversed
  }
  return String(result)
}

// Maps one char through the cached reflective routine, unwrapping invocation failures.
private fun transformChar(value: Char, key: Int): Char {
  try {
    var method = ReflectionCache.methodCache.get(CHAR_METHOD_KEY)
    // The class load and method lookup run only on a cache miss.
    if (method == null) {
      method = (ReflectionCache.loadClass(
          1 - signOf(ViewConfiguration.getScrollFriction()),
          16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
          (58394 - TextUtils.getTrimmedLength("")).toChar()
      ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
      ReflectionCache.methodCache.put(CHAR_METHOD_KEY, method)
    }
    // The method is invoked as static with a null receiver, taking the char code and key and
    // returning a Char.
    return (method as Method).invoke(null, value.code, key) as Char
  } catch (e: Throwable) {
    // Reflection wraps the routine's own exception, so the cause is rethrown when present and the
    // original throwable otherwise.
    throw e.cause ?: e
  }
}

// Moves the decode state forward through the cached reflective routine.
private fun advance(state: DecodeState, ownerClass: () -> Any?) {
  try {
    var method = ReflectionCache.methodCache.get(ADVANCE_METHOD_KEY)
    if (method == null) {
      // The ownerClass lambda is evaluated only when nothing is cached under ADVANCE_METHOD_KEY.
      method = (ownerClass() as Class<*>).getMethod("", Any::class.java, Any::class.java)
      ReflectionCache.methodCache.put(ADVANCE_METHOD_KEY, method)
    }
    (method as Method).invoke(null, state, state)
  } catch (e: Throwable) {
    throw e.cause ?: e
  }
}
