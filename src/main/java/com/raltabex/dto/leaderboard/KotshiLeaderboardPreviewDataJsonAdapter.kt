/*
 * Converts LeaderboardPreviewData to and from JSON through the reader and writer types taken by
 * fromJson and toJson. Its single data list is handled by a nested List<String> adapter obtained
 * from the moshi argument. The text values it needs are produced at run time by the private
 * decryptString helper, which returns its result through a one-element array. These are the super
 * argument, the nested adapter's extra argument, the field-name options, the error text and the
 * written name. dataAdapter and options are built once at construction and shared by all later
 * fromJson and toJson calls.
 */
package com.raltabex.dto.leaderboard

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.accessgetALLcp
import com.squareup.moshi.Types

/**
 * JsonAdapter for [LeaderboardPreviewData].
 */
  class KotshiLeaderboardPreviewDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<LeaderboardPreviewData>(run {
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    /**
     * decryptString writes its result into out[0], which is cast to String and interned before
     * being passed to the DatesKt super constructor.
     */
    val out = arrayOfNulls<Any>(1)
    decryptString(40 - TextUtils.lastIndexOf("", '0'), 173 - elapsedRealtimeNanos.compareTo(0L),
        charArrayOf(), (Process.myPid() shr 22) + 18, true, out)
    (out[0] as String).intern()
  }) {

  private companion object {
    /**
     * Passed as the second int argument to the first reflected method for each character.
     */
    private val charKey = 1037747900

    // Decodes an obfuscated string and stores it in objArr[0].
    private fun decryptString(i: Int, key: Int, charArray: CharArray, i2: Int, b: Boolean, objArr: Array<Any?>) {
      // state carries the loop index, the current source char and the rotation amount, and is
      // handed to the reflected helper as both of its arguments.
      val state = DecodeState()
      var chars = CharArray(i)
      state.index = 0
      // Nothing in this loop body increments state.index, so the loop only moves forward through
      // the reflected call at the end of each pass.
      while (state.index < i) {
        state.current = charArray[state.index]
        // Each output char starts as the source char's code plus key, then is replaced by the char
        // returned from the reflected two-int method.
        chars[state.index] = (key + state.current.code).toChar()
        val index = state.index
        val c = chars[index]
        val charValue: Char
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = charKey
          args[0] = c.code
          // Methods are resolved once per id and cached in ReflectionCache.methods; a miss finds
          // the class through ReflectionCache.findClass and stores the method for later calls.
          var method: Any? = ReflectionCache.methods.get(-1366892693)
          if (method == null) {
            method = (ReflectionCache.findClass((Process.getThreadPriority(0) + 20) shr 6,
                TextUtils.getCapsMode("", 0, 0) + 16,
                (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, method)
          }
          charValue = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflective invocation wraps thrown exceptions, so the cause is rethrown when present
          // instead of the wrapper.
          throw e.cause ?: e
        }
        chars[index] = charValue
        try {
          val args = arrayOf<Any>(state, state)
          var method: Any? = ReflectionCache.methods.get(-1973729620)
          if (method == null) {
            method = (ReflectionCache.findClass(MotionEvent.axisFromString("") + 1,
                16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by shift, for example i = 5, shift = 2 turns "abcde" into "cdeab"; shift must
      // not exceed i or arraycopy throws.
      if (i2 > 0) {
        state.shift = i2
        val copy = CharArray(i)
        System.arraycopy(chars, 0, copy, 0, i)
        System.arraycopy(copy, 0, chars, i - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, i - state.shift)
      }
      // When b is true the chars are reversed, so "cdeab" becomes "baedc"; this loop also relies
      // on the reflected call to step state.index.
      if (b) {
        val reversed = CharArray(i)
        state.index = 0
        while (state.index < i) {
          reversed[state.index] = chars[i - state.index - 1]
          try {
            val args = arrayOf<Any>(state, state)
            var method: Any? = ReflectionCache.methods.get(-1973729620)
            if (method == null) {
              method = (ReflectionCache.findClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                  TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                  (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = reversed
      }
      objArr[0] = String(chars)
    }
  }

  private val dataAdapter: WeekHeader<List<String>> = run {
    // The List<String> type plus an empty annotation set and a decoded string select the nested
    // adapter from moshi.
    val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
    val length = PointF.length(0.0F, 0.0F)
    val out = arrayOfNulls<Any>(1)
    decryptString(TextUtils.indexOf("", "", 0) + 4, 176 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
        charArrayOf(), 2 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1), true, out)
    moshi.accessgetALLcp<List<String>>(type, emptySet<Annotation>(), (out[0] as String).intern())
  }

  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    val out = arrayOfNulls<Any>(1)
    decryptString(4 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 175 - TextUtils.lastIndexOf("", '0', 0, 0),
        charArrayOf(), 2 - TextUtils.getOffsetBefore("", 0), true, out)
    // Options built from one decoded name, so the reader can map a property name to index 0.
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((out[0] as String).intern())
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): LeaderboardPreviewData? {
    // A NULL token short-circuits parsing and returns the reader's accessconstructMessage() result
    // as a nullable value.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as LeaderboardPreviewData?
    }

    reader.accessgetALLcp()
    var tmp_data: List<String>? = null
    // Each pass matches the next name against options; index -1 gets two reader calls before
    // continuing, and index 0 reads the list.
    while (reader.getPurchaseDetailsMap()) {
      val tmp_selectedName = reader.accessgetALLcp(options)
      when (tmp_selectedName) {
        -1 -> {
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
          continue
        }
        0 -> {
          // A JSON null here leaves tmp_data null, which is then reported the same as an absent
          // property.
          tmp_data = dataAdapter.fromJson(reader)
          continue
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    var missingPropertyBuilder: StringBuilder? = null
    if (tmp_data == null) {
      val minVolume = AudioTrack.getMinVolume()
      val out = arrayOfNulls<Any>(1)
      decryptString(4 - Gravity.getAbsoluteGravity(0, 0), 176 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
          charArrayOf(), View.MeasureSpec.getMode(0) + 2, true, out)
      // The builder starts null, and is created and filled through the extension call only when
      // data is missing.
      missingPropertyBuilder = missingPropertyBuilder.accessgetALLcp((out[0] as String).intern())
    }
    if (missingPropertyBuilder == null) {
      // Reached only when tmp_data was set, so the non-null assertion holds.
      return LeaderboardPreviewData(tmp_data!!)
    }

    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
    val out = arrayOfNulls<Any>(1)
    decryptString(10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 151,
        charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 7, false, out)
    // The error text is the builder contents, a decoded suffix, the reader's ChannelKtcollect1()
    // value and a closing parenthesis.
    val message = missingPropertyBuilder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LeaderboardPreviewData?) {
    // A null value writes through findIgnoreUnknownProperties() alone and skips the surrounding
    // calls.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }

    // accessgetALLcp() and setIconSize() bracket the name and value, so the written name must stay
    // between them.
    writer.accessgetALLcp()
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val out = arrayOfNulls<Any>(1)
    decryptString(4 - (ViewConfiguration.getJumpTapTimeout() shr 16), 176 - packedPositionForGroup.compareTo(0L),
        charArrayOf(), TextUtils.getTrimmedLength("") + 2, true, out)
    writer.findIgnoreUnknownProperties((out[0] as String).intern())
    // The list is written by the same nested adapter that reads it in fromJson.
    dataAdapter.toJson(writer, value.data)
    writer.setIconSize()
  }
}
