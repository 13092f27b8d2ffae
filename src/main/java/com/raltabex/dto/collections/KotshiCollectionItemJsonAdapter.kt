/*
 * Converts CollectionItem values to and from JSON objects with two string fields, using Moshi's
 * streaming reader and writer. Field names are not written as literals: each one comes from
 * decodeString, which puts its result in slot 0 of a one-element array, and the result is
 * interned. The init block builds selectName options from two decoded names, so fromJsonItem can
 * match keys by index 0 and 1. toJsonItem decodes the names again on every write. Reading gathers
 * every missing field into one message through appendNullableError and throws JsonDataException
 * with the reader's path.
 */
package com.raltabex.dto.collections

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import o.MissingFieldHelper.appendNullableError

/**
 * The superclass name comes from firstName in the companion object, so it is computed before this
 * instance exists.
 */
class KotshiCollectionItemJsonAdapter : BaseJsonAdapter<CollectionItem>(KotshiCollectionItemJsonAdapter.firstName()) {

  /**
   * Index order matters: fromJsonItem treats option 0 as id and option 1 as imageUrl, so
   * reordering the array in init would swap the two fields when reading.
   */
  private val options: JsonStreamReader.Options

  init {
      // Each decodeString call writes its result into element 0 of this array; the cast assumes
      // that element was set.
      val idOut = arrayOfNulls<Any>(1)
      decodeString((14895 - View.resolveSizeAndState(0, 0, 0)).toChar(), charArrayOf(), charArrayOf('\u30c9', '\ue3d4'), ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), idOut)
      val idName = (idOut[0] as String).intern()
      val imageOut = arrayOfNulls<Any>(1)
      decodeString(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(), -1684852223 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), imageOut)
      val imageName = (imageOut[0] as String).intern()
      // Built once per adapter, so reading never decodes names to match keys; only the error path
      // decodes them again.
      options = JsonStreamReader.Options.of(*arrayOf(idName, imageName))
  }

  companion object {
      /**
       * Companion counters are shared by every adapter instance and every thread with no locking;
       * each update keeps them in the range 0 to 127 by taking modulo 128.
       */
      private var scratchIndex: Int = 0

      private var scratchBase: Int = 1

      private var slotIndex: Int = 0

      private var slotBase: Int = 1

      // Key values used for string deciphering
      private var keyChar: Char = '\uc5ef'

      /**
       * keyChar, keyInt and keyLong are each folded into every output character of decodeString,
       * together with the salt.
       */
      private var keyInt: Int = -1360618206

      private var keyLong: Long = -7697686813000426206

      /*
      *  Decodes the adapter name passed to the superclass
      */
      private fun firstName(): String {
          // Uses the same one-slot output convention as the other callers of decodeString.
          val strings = arrayOfNulls<Any>(1)
          decodeString((ViewConfiguration.getScrollBarSize() shr 8).toChar(), charArrayOf(), charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 1891881462, charArrayOf(), strings)
          return (strings[0] as String).intern()
      }

      // Decodes an obfuscated string and stores it in stringArr[0]
      private fun decodeString(initialKey: Char, formatArgs: CharArray, scratch: CharArray, keyHigh: Int, holderArr: CharArray, stringArr: Array<Any?>) {
          val holder = DecoderState()
          val formatLocal = formatArgs.copyOf(formatArgs.size)
          val current = holderArr.copyOf(holderArr.size)
          formatLocal[0] = (formatLocal[0].code xor initialKey.code).toChar()
          current[2] = (current[2].code + keyHigh).toChar()
          val scratchSize = scratch.size
          val result = CharArray(scratchSize)
          holder.index = 0
          val salt = 0x952c52a0aee69d22U.toLong()
          // holder.index is both the loop counter and an input to the reflective calls, and it is
          // advanced only at the end of the body.
          while (holder.index < scratchSize) {
              scratchIndex = (scratchBase + 49) % 128
              var index1 = 0
              var index2 = 0
              try {
                  val firstArgs = arrayOf<Any?>(holder)
                  // Each Method is looked up once and then cached in ReflectionCache.methods under
                  // a fixed int key; later iterations and calls reuse the cached entry.
                  var firstMethod: Any? = ReflectionCache.methods.get(669766855)
                  if (firstMethod == null) {
                      firstMethod = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                          TextUtils.indexOf("", "", 0, 0) + 16,
                          ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                          .getMethod("", Any::class.java)
                      ReflectionCache.methods.put(669766855, firstMethod)
                  }
                  index1 = (firstMethod as Method).invoke(null, *firstArgs) as Int
                  val secondArgs = arrayOf<Any?>(holder)
                  var secondMethod: Any? = ReflectionCache.methods.get(247065029)
                  if (secondMethod == null) {
                      secondMethod = (ReflectionCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                          Color.rgb(0, 0, 0) + 16777232,
                          (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                          .getMethod("", Any::class.java)
                      ReflectionCache.methods.put(247065029, secondMethod)
                  }
                  index2 = (secondMethod as Method).invoke(null, *secondArgs) as Int
              } catch (e: Throwable) {
                  // Method.invoke wraps exceptions thrown by the target in
                  // InvocationTargetException; this rethrows the underlying cause, or the caught
                  // Throwable itself when there is no cause.
                  throw e.cause ?: e
              }
              // The seed depends on the position modulo 4, so formatLocal is read in a cycle of
              // four slots.
              val mixedSeed = formatLocal[holder.index % 4].code * 32718
              val tableChar = current[index1]
              try {
                  val args = arrayOf<Any?>(holder, mixedSeed, tableChar.code)
                  var method: Any? = ReflectionCache.methods.get(1739122216)
                  if (method == null) {
                      val minVolume = AudioTrack.getMinVolume()
                      method = (ReflectionCache.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                          Color.red(0) + 16,
                          (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                          .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                      ReflectionCache.methods.put(1739122216, method)
                  }
                  (method as Method).invoke(null, *args)
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
              val swapSeed = formatLocal[index2].code * 32718
              val swapChar = current[index1]
              var replacement = '\u0000'
              try {
                  val args = arrayOf<Any?>(swapSeed, swapChar.code)
                  var method: Any? = ReflectionCache.methods.get(-194286794)
                  if (method == null) {
                      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                      val uptimeMillis = SystemClock.uptimeMillis()
                      method = (ReflectionCache.loadClass(1 - zoomControlsTimeout.compareTo(0L),
                          globalActionKeyTimeout.compareTo(0L) + 15,
                          (58395 - uptimeMillis.compareTo(0L)).toChar()) as Class<*>)
                          .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                      ReflectionCache.methods.put(-194286794, method)
                  }
                  // The target method's return value is cast to Char here, so it must return a
                  // char.
                  replacement = (method as Method).invoke(null, *args) as Char
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
              current[index2] = replacement
              // This must come before the result line, which reads formatLocal[index2] after the
              // holder's value has been stored there.
              formatLocal[index2] = holder.value
              val position = holder.index
              val encoded = scratch[holder.index]
              // The character is formatLocal[index2] XOR the encoded input character, then XOR
              // each key combined with the salt. The int and char keys are truncated before
              // folding, and only the low 16 bits of the final Long are kept.
              result[position] = ((formatLocal[index2].code xor encoded.code).toLong()
                  .xor(keyLong.xor(salt))
                  .xor(keyInt.toLong().xor(salt).toInt().toLong())
                  .xor(keyChar.code.toLong().xor(salt).toInt().toChar().code.toLong()))
                  .toInt().toChar()
              holder.index++
          }
          val decoded = String(result)
          // Both branches below store the same decoded string in stringArr[0].
          val end = scratchBase + 103
          scratchIndex = end % 128
          if (end % 2 != 0) {
              val unused = 16 / 0
              stringArr[0] = decoded
              return
          }
          stringArr[0] = decoded
      }
  }

  /**
   * Delegates to fromJsonItem, which returns null for a JSON null and otherwise builds a
   * CollectionItem or throws.
   */
  override fun fromJson(byNameReader: JsonStreamReader): CollectionItem? {
    val step = slotBase + 31
    slotIndex = step % 128
    val item = fromJsonItem(byNameReader)
    val next = slotIndex + 7
    slotBase = next % 128
    return item
  }

  /**
   * Delegates to toJsonItem, which writes either a JSON null or a two-field object.
   */
  override fun toJson(byNameWriter: JsonStreamWriter, value: CollectionItem?)  {
      val step = slotBase + 63
      slotIndex = step % 128
      val parity = step % 2
      toJsonItem(byNameWriter, value)
      if (parity != 0) {
          val unused = 31 / 0
      }
      val next = slotBase + 105
      slotIndex = next % 128
  }

  /**
   * A null value becomes a JSON null. Otherwise it writes an object with the two decoded names in
   * the same order as options, each followed by its value.
   */
  fun toJsonItem(byNameWriter: JsonStreamWriter, value: CollectionItem?) {
      val step = slotBase + 57
      slotIndex = step % 128
          if (step % 2 != 0) {
              throw NullPointerException()
          }
      if (value == null) {
          val nullStep = slotIndex + 87
          slotBase = nullStep % 128
              if (nullStep % 2 == 0) {
                  byNameWriter.nullValue()
                  throw NullPointerException()
              }
          byNameWriter.nullValue()
          return
      }

      // Every beginObject must be matched by the endObject below, or the writer's nesting becomes
      // unbalanced.
      byNameWriter.beginObject()

      val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
      val idOut = arrayOfNulls<Any>(1)
      // The names are decoded again on each call rather than taken from options, because Options
      // does not expose its strings.
      decodeString((14894 - packedPosition.compareTo(0L)).toChar(), charArrayOf(), charArrayOf('\u30c9', '\ue3d4'), ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), idOut)
      byNameWriter.name((idOut[0] as String).intern())

      byNameWriter.value(value.id)

      val imageOut = arrayOfNulls<Any>(1)
      decodeString((android.os.Process.getGidForName("") + 1).toChar(), charArrayOf(), charArrayOf(), -1684852223 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), imageOut)
      byNameWriter.name((imageOut[0] as String).intern())

      byNameWriter.value(value.imageUrl)

      byNameWriter.endObject()
  }

  /**
   * A JSON null is consumed and returned as null. Otherwise the object is read key by key, and any
   * field that stays unset is reported once at the end.
   */
  fun fromJsonItem(byNameReader: JsonStreamReader): CollectionItem? {
      var errorBuilder: StringBuilder? = null
      if (byNameReader.peek() == JsonStreamReader.Token.NULL) {
          val nullStep = slotBase + 41
          slotIndex = nullStep % 128
          if (nullStep % 2 != 0) {
              val item: CollectionItem? = byNameReader.nextNull()
              throw NullPointerException()
          }
          return byNameReader.nextNull()
      }

      byNameReader.beginObject()
      var id: String? = null
      var imageUrl: String? = null
      // selectName returns the matching index in options, or -1 for any other key without
      // consuming that key.
      while (byNameReader.hasNext()) {
          val step = slotIndex + 69
          slotBase = step % 128
          val selected: Int
          if (step % 2 == 0) {
              selected = byNameReader.selectName(options)
              val unused = 51 / 0
          } else {
              selected = byNameReader.selectName(options)
          }
          when (selected) {
              -1 -> {
                  // An unknown key's name and value are both skipped, so extra JSON fields are
                  // ignored.
                  byNameReader.skipName()
                  byNameReader.skipValue()
              }
              0 -> {
                  // An explicit JSON null for the first field is skipped, so id stays null and is
                  // reported as missing below.
                  if (byNameReader.peek() == JsonStreamReader.Token.NULL) {
                      val skipStep = slotIndex + 33
                      slotBase = skipStep % 128
                      if (skipStep % 2 == 0) {
                          byNameReader.skipValue()
                          throw NullPointerException()
                      }
                      byNameReader.skipValue()
                  } else {
                      // If a key appears more than once, each later value overwrites the earlier
                      // one, so the last value wins.
                      id = byNameReader.nextString()
                  }
              }
              else -> {
                  val fieldStep = slotBase + 123
                  slotIndex = fieldStep % 128
                  // With only two options the only index that reaches here is 1; a null value is
                  // skipped, just as for id.
                  if (selected == 1) {
                      if (byNameReader.peek() == JsonStreamReader.Token.NULL) {
                          val skipStep = slotBase + 91
                          slotIndex = skipStep % 128
                          if (skipStep % 2 != 0) {
                              byNameReader.skipValue()
                              throw NullPointerException()
                          }
                          byNameReader.skipValue()
                      } else {
                          imageUrl = byNameReader.nextString()
                      }
                  }
              }
          }
      }

      byNameReader.endObject()
      // appendNullableError receives null as its builder here, so the id error is always the start
      // of the message.
      if (id == null) {
          val idOut = arrayOfNulls<Any>(1)
          decodeString(((android.os.Process.myTid() shr 22) + 14895).toChar(), charArrayOf(), charArrayOf('\u30c9', '\ue3d4'), -1 - MotionEvent.axisFromString(""), charArrayOf(), idOut)
          errorBuilder = appendNullableError(null, (idOut[0] as String).intern())
          val errorStep = slotIndex + 61
          slotBase = errorStep % 128
      }

      if (imageUrl == null) {
          val propertyOut = arrayOfNulls<Any>(1)
          // For imageUrl, both a property name and a second decoded string are passed to the error
          // helper.
          decodeString((android.os.Process.myPid() shr 22).toChar(), charArrayOf(), charArrayOf(), KeyEvent.getDeadChar(0, 0), charArrayOf(), propertyOut)
          val propertyName = (propertyOut[0] as String).intern()
          val elapsedRealtime = SystemClock.elapsedRealtime()
          val jsonOut = arrayOfNulls<Any>(1)
          decodeString((elapsedRealtime.compareTo(0L) - 1).toChar(), charArrayOf(), charArrayOf(), -1684852223 - Color.alpha(0), charArrayOf(), jsonOut)
          errorBuilder = appendNullableError(errorBuilder, propertyName, (jsonOut[0] as String).intern())
      }

      // When neither missing-field branch has run, errorBuilder is still null and both values were
      // read, so the item is built from them.
      if (errorBuilder == null) {
          val item = CollectionItem(id!!, imageUrl!!)
          val doneStep = slotIndex + 11
          slotBase = doneStep % 128
          return item
      }

      val suffixOut = arrayOfNulls<Any>(1)
      decodeString(Drawable.resolveOpacity(0, 0).toChar(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", ""), charArrayOf(), suffixOut)
      // The message is the gathered field errors, then a decoded suffix, then the reader's current
      // path, closed with ')'.
      val message = errorBuilder.append((suffixOut[0] as String).intern()).append(byNameReader.getPath()).append(')')
      throw JsonDataException(message.toString())
  }

}
