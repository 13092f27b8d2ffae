/*
 * Converts a FilteredCountsPostPayload to and from a JSON object with two fields: a set of strings
 * (filters) and a nullable string (leaderboardType). The constructor and init build a Set<String>
 * adapter from the given Moshi and a JsonReader.Options table, and fromJson and toJson both use
 * them. The adapter name and every field name come from the companion's decodeString, which
 * resolves helper methods by reflection and caches them in ReflectionCache. Reading throws
 * JsonDataException, including the reader path, when filters is still null after the object is
 * read.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

import o.DecoderState
import o.ReflectionCache

/**
 * The interned string from decodeString becomes the adapter name held by NamedJsonAdapter.
 */
class KotshiFilteredCountsPostPayloadJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FilteredCountsPostPayload>(
   decodeString(
      SystemClock.elapsedRealtime().compareTo(0L) + 43,
      Color.rgb(0, 0, 0) + 16777442,
      CharArray(0),
      ExpandableListView.getPackedPositionGroup(0L) + 26,
      false,
   ).intern(),
) {

   /**
    * Built once in init and reused for both reading and writing the filters field.
    */
   private val filtersAdapter: JsonAdapter<Set<String>>

   /**
    * The order of names here fixes the indices that selectName returns: 0 is handled as filters
    * and 1 as leaderboardType in fromJson, so reordering the names would swap the fields.
    */
   private val options: JsonReader.Options

   init {
      val names: Array<String?>
      // Set<String> as a parameterized type; the empty annotation set means no qualifier, and the
      // third argument is the field name Moshi uses in this adapter's error messages.
      val type: Type = Types.newParameterizedType(Set::class.java, String::class.java)
      filtersAdapter =
         moshi.adapter(
            type,
            setOf<Nothing>(),
            decodeString(
               TextUtils.indexOf("", "", 0) + 7,
               234 - AudioTrack.getMinVolume().compareTo(0.0f),
               CharArray(0),
               -MotionEvent.axisFromString(""),
               false,
            ).intern(),
         )
      names = arrayOfNulls(2)
      names[0] = decodeString(
         7 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
         SystemClock.elapsedRealtimeNanos().compareTo(0L) + 233,
         CharArray(0),
         49 - AndroidCharacter.getMirror('0').code,
         false,
      ).intern()
      names[1] = decodeString(
         16 - View.MeasureSpec.getSize(0),
         232 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
         CharArray(0),
         3 - (ViewConfiguration.getTapTimeout() shr 16),
         true,
      ).intern()
      options = JsonReader.Options.of(*names)
   }

   @Throws(IOException::class)
   override fun fromJson(reader: JsonReader): FilteredCountsPostPayload? {
      var builder: StringBuilder?
      var filters: Set<String>? = null
      // A JSON null yields a null payload instead of an error, and nextNull consumes the token.
      if (reader.peek() === JsonReader.Token.NULL) {
         return reader.nextNull()
      }
      var leaderboardType: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         // selectName returns the matched index, or -1 for a name not in options. If a name
         // repeats, the last value read wins.
         when (reader.selectName(options)) {
            0 -> filters = filtersAdapter.fromJson(reader)
            // An explicit null for the second field is skipped, which leaves leaderboardType null
            // exactly as if the field were absent.
            1 -> if (reader.peek() === JsonReader.Token.NULL) {
               reader.skipValue()
            } else {
               leaderboardType = reader.nextString()
            }
            -1 -> {
               // Unknown fields are skipped, name and value, so extra keys never fail the read.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Collects the missing-field message and stays null when every required field was found.
      builder = null
      // Only filters is required, and leaderboardType may stay null.
      if (filters == null) {
         builder =
            builder.appendNullableError(
               decodeString(
                  Color.red(0) + 7,
                  ExpandableListView.getPackedPositionChild(0L) + 235,
                  CharArray(0),
                  -TextUtils.lastIndexOf("", '0', 0, 0),
                  false,
               ).intern(),
            )
      }
      if (builder == null) {
         // The !! holds here because builder stays null only when filters was set.
         return FilteredCountsPostPayload(filters!!, leaderboardType)
      }
      // Ends the message with another decoded fragment, the reader path and a closing parenthesis.
      val append: StringBuilder = builder.append(
         decodeString(
            SystemClock.elapsedRealtime().compareTo(0L) + 9,
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 202,
            CharArray(0),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
            false,
         ).intern() as CharSequence,
      ).append(reader.path).append(')')
      throw JsonDataException(append.toString())
   }

   @Throws(IOException::class)
   override fun toJson(writer: JsonWriter, value: FilteredCountsPostPayload?) {
      // A null payload is written as JSON null with no object.
      if (value == null) {
         writer.nullValue()
         return
      }
      writer.beginObject()
      writer.name(
         decodeString(
            TextUtils.getOffsetBefore("", 0) + 7,
            Color.blue(0) + 234,
            CharArray(0),
            -TextUtils.lastIndexOf("", '0', 0, 0),
            false,
         ).intern(),
      )
      // Each name is written before its value, and filters goes through the shared Set adapter.
      filtersAdapter.toJson(writer, value.filters)
      writer.name(
         decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
            230 - android.os.Process.getGidForName(""),
            CharArray(0),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
            true,
         ).intern(),
      )
      writer.value(value.leaderboardType)
      writer.endObject()
   }

   companion object {

      // Passed to the per-character transform when decoding string literals.
      private var seed: Int = 1037747848

      // Rebuilds an encoded string literal: every character is offset and then transformed by a
      // reflectively resolved routine, after which the result is optionally rotated and reversed.
      // The index is advanced by another reflectively resolved routine.
      private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
         // State is shared with the reflectively invoked routines. index drives both loops,
         // current holds the input char and shift holds the rotation.
         val state = DecoderState()
         var result = CharArray(length)
         state.index = 0
         // The loop body never increments state.index itself. It relies on the routine invoked at
         // the end of each pass to advance it.
         while (state.index < length) {
            state.current = chars[state.index]
            // The offset is added to the raw char code before the reflective transform runs on the
            // result.
            result[state.index] = (offset + state.current.code).toChar()
            val index: Int = state.index
            val c = result[index]
            val decoded: Char = try {
               val args = arrayOfNulls<Any>(2)
               args[1] = seed
               args[0] = c.code
               // The Method is looked up by a fixed key and resolved through loadClass and
               // getMethod only on a cache miss, then stored, so later calls skip reflection
               // lookup.
               var method = ReflectionCache.methods.get(-1366892693)
               if (method == null) {
                  val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                  val packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0)
                  method = (ReflectionCache.loadClass(
                     packedPosition.compareTo(0L) + 1,
                     15 - packedPosition1.compareTo(0L),
                     (Drawable.resolveOpacity(0, 0) + 58394).toChar(),
                  ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.methods.put(-1366892693, method)
               }
               (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
               // Method.invoke wraps errors in InvocationTargetException, so rethrowing the cause
               // surfaces the invoked routine's own exception.
               throw e.cause ?: e
            }
            // The transformed char replaces the offset char in the same slot.
            result[index] = decoded
            try {
               // The same state object is passed as both arguments. This routine shares its cache
               // key with the one in the reverse loop.
               val args = arrayOf<Any?>(state, state)
               var method = ReflectionCache.methods.get(-1973729620)
               if (method == null) {
                  method = (ReflectionCache.loadClass(
                     View.getDefaultSize(0, 0),
                     16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                     (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar(),
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-1973729620, method)
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" copies
         // "ab" to slots 3 and 4 and "cde" to slots 0 through 2, which gives "cdeab". A rotation
         // larger than length makes arraycopy throw.
         if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
         }
         // The reverse pass resets index and again relies on the cached advance routine to step
         // through the loop.
         if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
               // Position i takes the char mirrored from the end, so with length 3 slot 0 gets
               // result[2].
               reversed[state.index] = result[length - state.index - 1]
               try {
                  val args = arrayOf<Any?>(state, state)
                  var method = ReflectionCache.methods.get(-1973729620)
                  if (method == null) {
                     method = (ReflectionCache.loadClass(
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                        16 - Drawable.resolveOpacity(0, 0),
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58393).toChar(),
                     ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                     ReflectionCache.methods.put(-1973729620, method)
                  }
                  (method as Method).invoke(null, *args)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            // The reversed copy replaces result before it becomes the returned String.
            result = reversed
         }
         return String(result)
      }
   }
}
