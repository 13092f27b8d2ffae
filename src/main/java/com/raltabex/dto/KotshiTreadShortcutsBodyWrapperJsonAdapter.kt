/*
 * Converts TreadShortcutsBodyWrapper to and from JSON with Moshi. The wrapper holds one field, and
 * that field's value goes through a nested TreadShortcutsBody adapter. fromJson hands off to
 * fromJsonWrapper. It reads one object, matches names against a one-entry Options table and skips
 * unknown members. toJson casts the value and writes an object with one name. The adapter name,
 * option name and field name are built at runtime by decode, and companion counters, shared by
 * every instance, are stepped on each call and pick branches by parity.
 */
package com.raltabex.dto

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Method

import o.CipherState
import o.MethodCache

import se.ansman.kotshi.NamedJsonAdapter

class KotshiTreadShortcutsBodyWrapperJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<Any>(
    (arrayOfNulls<Any>(1).also {
      /**
       * The name given to NamedJsonAdapter is the string decode puts into the one-slot array,
       * interned so equal names share one instance.
       */
      decode(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf(), it)
    }[0] as String).intern()
) {
  // The nullable type lets a JSON null for the body reach the fallback in fromJsonWrapper.
  private val shortcutsAdapter: JsonAdapter<TreadShortcutsBody?>

  // Holds one name, so selectName returns 0 for it and -1 for any other name.
  private val options: JsonReader.Options

  init {
    val adapterSeed = -1 - KeyEvent.getModifierMetaStateMask().toByte()
    val adapterOut = arrayOfNulls<Any>(1)
    decode(adapterSeed, charArrayOf(), adapterOut)
    // Moshi uses the third argument as the field name in its error messages.
    shortcutsAdapter =
        moshi.adapter<TreadShortcutsBody?>(TreadShortcutsBody::class.java, emptySet(), (adapterOut[0] as String).intern())
    val optionsSeed = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
    val optionsOut = arrayOfNulls<Any>(1)
    decode(optionsSeed, charArrayOf(), optionsOut)
    options = JsonReader.Options.of((optionsOut[0] as String).intern())
  }

  // The parity of flowCounter + 35 picks the branch. For example, a counter of 0 gives 35, which
  // is odd, so the wrapper is read and returned. Both counters are kept in 0..127 by the modulo.
  override fun fromJson(reader: JsonReader): Any? {
    val parity = 2 % 2
    val next = flowCounter + 35
    flowCounterMirror = next % 128
    if (next % 2 == 0) {
      fromJsonWrapper(reader)
      throw NullPointerException()
    }
    val wrapper = fromJsonWrapper(reader)
    val after = flowCounterMirror + 71
    flowCounter = after % 128
    val afterParity = after % 2
    return wrapper
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Any?) {
    val parity = 2 % 2
    val next = flowCounterMirror + 57
    flowCounter = next % 128
    val odd = next % 2
    // A value that is not a TreadShortcutsBodyWrapper fails this cast with ClassCastException.
    toJson(writer, value as TreadShortcutsBodyWrapper?)
    if (odd != 0) {
      val crash = 41 / 0
    }
  }

  // Reads one object. A counter of 0 gives 5, which is odd, so parsing takes the main branch.
  @Throws(IOException::class)
  fun fromJsonWrapper(reader: JsonReader): TreadShortcutsBodyWrapper? {
    val parity = 2 % 2
    val next = flowCounter + 5
    flowCounterMirror = next % 128
    if (next % 2 != 0) {
      var shortcuts_: TreadShortcutsBody? = null
      // nextNull consumes the null token and returns null, so no object is opened.
      if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TreadShortcutsBodyWrapper>()
      reader.beginObject()
      while (reader.hasNext()) {
        val step = flowCounterMirror + 55
        flowCounter = step % 128
        val index: Int
        if (step % 2 != 0) {
          index = reader.selectName(options)
          val crash = 80 / 0
        } else {
          index = reader.selectName(options)
        }
        // For an unknown name, skipName and skipValue move the reader to the next member. A
        // repeated known name overwrites the earlier body, so the last one wins.
        when (index) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> shortcuts_ = shortcutsAdapter.fromJson(reader)
        }
      }
      reader.endObject()
      // A missing or null body falls back to the shortcuts of a default-built wrapper, and copy
      // then places the chosen body into the result.
      val wrapper = TreadShortcutsBodyWrapper()
      var body = shortcuts_
      if (body == null) {
        val fallback = flowCounter + 25
        flowCounterMirror = fallback % 128
        if (fallback % 2 == 0) {
          body = wrapper.shortcuts
          val crash = 9 / 0
        } else {
          body = wrapper.shortcuts
        }
      }
      return wrapper.copy(body)
    }
    // This branch only peeks and consumes no token.
    reader.peek()
    throw NullPointerException()
  }

  @Throws(IOException::class)
  fun toJson(writer: JsonWriter, dto: TreadShortcutsBodyWrapper?) {
    val parity = 2 % 2
    if (dto == null) {
      writer.nullValue()
      val next = flowCounter + 9
      flowCounterMirror = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
    writer.beginObject()
    // The field name is decoded again on every write.
    val nameSeed = ViewConfiguration.getScrollBarSize() shr 8
    val nameOut = arrayOfNulls<Any>(1)
    decode(nameSeed, charArrayOf(), nameOut)
    writer.name((nameOut[0] as String).intern())
    shortcutsAdapter.toJson(writer, dto.shortcuts)
    writer.endObject()
    val after = flowCounterMirror + 63
    flowCounter = after % 128
    if (after % 2 != 0) {
      throw NullPointerException()
    }
  }

  // These values live on the companion, so every adapter instance and decode share them.
  companion object {
    // Counters driving the opaque branches in this adapter.
    private var decodeCounter = 0
    private var decodeCounterMirror = 1
    private var cipherKey = 4600625725269510024L
    private var flowCounter = 0
    private var flowCounterMirror = 1

    // Decodes an obfuscated string literal and stores it in out[0].
    private fun decode(seed: Int, data: CharArray, out: Array<Any?>) {
      val parity = 2 % 2
      val state = CipherState()
      // The expanded array starts with four mask characters, followed by the encoded text.
      val chars = CipherState.expand(cipherKey xor 0x8b80e35646639674uL.toLong(), data, seed)
      state.position = 4
      while (state.position < chars.size) {
        val step = decodeCounter + 123
        decodeCounterMirror = step % 128
        val stepParity = step % 2
        state.offset = state.position - 4
        val index = state.position
        // Each character is XORed with the mask character at position % 4, and offset counts from
        // the first character past the mask.
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = cipherKey
        val value: Char
        try {
          // The method is resolved by reflection once and cached in MethodCache under a fixed key,
          // so later characters reuse it.
          var transform = MethodCache.methods[1395207140]
          if (transform == null) {
            val start = TextUtils.indexOf("", "")
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            transform = (MethodCache.resolveClass(
                start,
                17 - elapsedCpuTime.compareTo(0L),
                (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            MethodCache.methods[1395207140] = transform
          }
          value = (transform as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
          // The cause is rethrown so callers see the exception from the invoked code rather than
          // the reflection wrapper.
          throw e.cause ?: e
        }
        chars[index] = value
        try {
          var advance = MethodCache.methods[1839090878]
          if (advance == null) {
            val start = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            advance = (MethodCache.resolveClass(
                start,
                currentThreadTimeMillis.compareTo(-1L) + 15,
                (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods[1839090878] = advance
          }
          (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The four mask characters are dropped, so ten expanded characters yield a six-character
      // string.
      val decoded = String(chars, 4, chars.size - 4)
      val after = decodeCounterMirror + 101
      decodeCounter = after % 128
      val afterParity = after % 2
      out[0] = decoded
    }
  }
}
