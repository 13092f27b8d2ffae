/*
 * Converts MusicPlatformProvider values to and from JSON through the DatesKt base, using names
 * that decodeString rebuilds at runtime. The constructor passes one decoded string to the
 * superclass, and init decodes two more into the options table that fromJson matches against, so
 * the order of those two names fixes which index means which constant. toJson decodes a name for
 * each constant on every call instead of reading options. Every path updates the companion's
 * counters, which are plain static state shared by all instances and threads with no locking.
 */
package com.raltabex.dto

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.DecoderRegistry
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import java.lang.reflect.Method

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST")
public class KotshiMusicPlatformProviderJsonAdapter : DatesKt<MusicPlatformProvider>(
    (arrayOfNulls<Any>(1).also {
      /**
       * The superclass argument is decoded before the class body runs. Its arguments come from
       * platform queries at runtime, and the String is read back from slot 0 of the one-element
       * array and interned.
       */
      decodeString(
          40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
          TextUtils.getOffsetBefore("", 0) + 205,
          charArrayOf(),
          ViewConfiguration.getGlobalActionKeyTimeout().let { timeout ->
            if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
          } + 23,
          true,
          it
      )
    }[0] as String).intern()
) {

  // Holds the two decoded names in a fixed order. fromJson reads the match index against this
  // order.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // decodeString returns nothing, so each call reports through a one-element array whose slot 0
    // holds the String afterward.
    val firstName = arrayOfNulls<Any>(1)
    decodeString(
        7 - Gravity.getAbsoluteGravity(0, 0),
        TextUtils.indexOf("", '0', 0) + 217,
        charArrayOf(),
        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
        false,
        firstName
    )
    val secondName = arrayOfNulls<Any>(1)
    decodeString(
        12 - ViewConfiguration.getZoomControlsTimeout().let { timeout ->
          if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
        },
        AndroidCharacter.getMirror('0').code + 163,
        charArrayOf(),
        Drawable.resolveOpacity(0, 0) + 8,
        false,
        secondName
    )
    // firstName is passed first, so a match on it gives index 0 in fromJson and a match on
    // secondName gives index 1.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        (firstName[0] as String).intern(), (secondName[0] as String).intern())
  }

  override fun fromJson(reader: CloseableReferenceCloseableRefType): MusicPlatformProvider? {
    // Counter updates here and below keep values in 0..127 through % 128. For example, with
    // adapterCounterMirror at 0, entryTurn is 45 and adapterCounter becomes 45.
    val entryTurn = adapterCounterMirror + 45
    adapterCounter = entryTurn % 128
    val result: MusicPlatformProvider?
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      // The JSON null case returns whatever accessconstructMessage gives, and options is never
      // consulted.
      result = reader.accessconstructMessage<MusicPlatformProvider>()
      val nullTurn = adapterCounter + 69
      adapterCounterMirror = nullTurn % 128
    } else {
      // selected is the index the reader reports for the next value within options, and index 0
      // maps straight to SPOTIFY.
      val selected = reader.findIgnoreUnknownProperties(options)
      if (selected != 0) {
        val selectTurn = adapterCounter + 43
        adapterCounterMirror = selectTurn % 128
        // The outcome depends on the parity of selectTurn. When it is odd, every nonzero index
        // throws; when it is even, only index 1 reaches APPLE_MUSIC. With adapterCounter at 45,
        // selectTurn is 88, so index 1 succeeds.
        if (if (selectTurn % 2 != 0) selected != 0 else selected != 1) {
          // The raw value and the reader path are read only here, so the exception message can
          // show both.
          val value = reader.updateHead()
          val path = reader.ChannelKtcollect1()
          val prefixParts = arrayOfNulls<Any>(1)
          decodeString(
              46 - ExpandableListView.getPackedPositionChild(0L),
              200 - SystemClock.currentThreadTimeMillis().let { millis ->
                if (millis < -1L) -1 else if (millis == -1L) 0 else 1
              },
              charArrayOf(),
              25 - TextUtils.lastIndexOf("", '0', 0),
              true,
              prefixParts
          )
          val prefix = (prefixParts[0] as String).intern()
          val builder = StringBuilder(prefix).append(value)
          val separatorParts = arrayOfNulls<Any>(1)
          decodeString(
              android.os.Process.getGidForName("") + 10,
              ExpandableListView.getPackedPositionType(0L) + 187,
              charArrayOf(),
              ViewConfiguration.getScrollFriction().let { friction ->
                if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
              } + 8,
              false,
              separatorParts
          )
          // The message is built as the decoded prefix, then the value, the decoded separator and
          // the path.
          val message = builder.append((separatorParts[0] as String).intern()).append(path).toString()
          throw JsonDataException(message)
        }
        result = MusicPlatformProvider.APPLE_MUSIC
      } else {
        result = MusicPlatformProvider.SPOTIFY
      }
    }
    val exitTurn = adapterCounter + 1
    adapterCounterMirror = exitTurn % 128
    return result
  }

  public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: MusicPlatformProvider?) {
    val entryTurn = adapterCounter + 105
    adapterCounterMirror = entryTurn % 128
    // A null value goes to writer.findIgnoreUnknownProperties() and nothing else is written for
    // it.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }

    val valueTurn = adapterCounterMirror + 61
    adapterCounter = valueTurn % 128
    // The else branch writes nothing, so any constant other than these two produces no output.
    when (value) {
      MusicPlatformProvider.SPOTIFY -> {
        val nameParts = arrayOfNulls<Any>(1)
        decodeString(
            7 - (ViewConfiguration.getTouchSlop() shr 8),
            TextUtils.indexOf("", "", 0, 0) + 216,
            charArrayOf(),
            View.resolveSize(0, 0) + 5,
            false,
            nameParts
        )
        // The name is rebuilt by decodeString on every call, and options is not read here.
        writer.ProtoBufTypeBuilder((nameParts[0] as String).intern())
      }
      MusicPlatformProvider.APPLE_MUSIC -> {
        val nameParts = arrayOfNulls<Any>(1)
        decodeString(
            11 - ExpandableListView.getPackedPositionType(0L),
            211 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { fraction ->
              if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
            },
            charArrayOf(),
            AudioTrack.getMaxVolume().let { volume ->
              if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1
            } + 7,
            false,
            nameParts
        )
        writer.ProtoBufTypeBuilder((nameParts[0] as String).intern())
      }
      else -> {}
    }
  }

  public companion object {
    /**
     * These are shared by every adapter instance. Each update stores a value % 128, and the
     * initial values also lie in 0..127.
     */
    private var decodeCounter: Int = 0
    private var decodeCounterMirror: Int = 1
    private var adapterCounterMirror: Int = 0
    /**
     * seed is passed unchanged as the second argument of the per-character reflective call, and
     * nothing in this class assigns it.
     */
    private var seed: Int = 1037747871
    private var adapterCounter: Int = 1

    // Decodes an obfuscated string into results[0], optionally rotating and reversing it.
    private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, results: Array<Any?>) {
      // decodeState carries index, current and shift, and the reflected calls receive this same
      // object.
      val decodeState = DecodeState()
      var decodeArray = CharArray(length)
      decodeState.index = 0
      // This loop has no increment of its own. decodeState.index advances only if the reflected
      // method called at the end of each pass changes it.
      while (decodeState.index < length) {
        val turn = decodeCounter + 55
        decodeCounterMirror = turn % 128
        decodeState.current = chars[decodeState.index]
        // Each slot first holds the input char raised by offset. It is then overwritten with the
        // Char that the reflected method returns for that code and the seed.
        decodeArray[decodeState.index] = (offset + decodeState.current.code).toChar()
        val position = decodeState.index
        val encrypted = decodeArray[position]
        val key = seed
        val plain = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = encrypted.code
          // Each Method is looked up once per key and cached in DecoderRegistry.cache, so later
          // characters and later calls skip loadClass.
          var method = DecoderRegistry.cache[-1366892693]
          if (method == null) {
            method = (DecoderRegistry.loadClass(
                -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                16 - TextUtils.getCapsMode("", 0, 0),
                (SystemClock.elapsedRealtimeNanos().let { nanos ->
                  if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1
                } + 58393).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            DecoderRegistry.cache[-1366892693] = method
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown to
          // expose the real error. Without a cause, the caught throwable itself is rethrown.
          throw e.cause ?: e
        }
        decodeArray[position] = plain
        try {
          val args = arrayOf<Any?>(decodeState, decodeState)
          var method = DecoderRegistry.cache[-1973729620]
          if (method == null) {
            method = (DecoderRegistry.loadClass(
                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                TypedValue.complexToFloat(0).let { value ->
                  if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
                } + 16,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            DecoderRegistry.cache[-1973729620] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotation moves the first shift chars to the end. With length 5 and shift 2, abcde becomes
      // cdeab. A shift larger than length makes arraycopy throw.
      if (rotation > 0) {
        val turn = decodeCounter + 121
        decodeCounterMirror = turn % 128
        decodeState.shift = rotation
        val internArray = CharArray(length)
        // The snapshot lets both copies read the order from before the rotation, since writing
        // into decodeArray in place would overwrite chars that are still needed.
        System.arraycopy(decodeArray, 0, internArray, 0, length)
        System.arraycopy(internArray, 0, decodeArray, length - decodeState.shift, decodeState.shift)
        System.arraycopy(internArray, decodeState.shift, decodeArray, 0, length - decodeState.shift)
      }
      // Reversal runs after rotation, so with both enabled, abcde with shift 2 becomes cdeab and
      // then baedc.
      if (reverse) {
        val turn = decodeCounterMirror + 75
        decodeCounter = turn % 128
        val internArray = CharArray(length)
        decodeState.index = 0
        // As in the first loop, the index moves only through the reflected call made with
        // decodeState.
        while (decodeState.index < length) {
          internArray[decodeState.index] = decodeArray[length - decodeState.index - 1]
          try {
            val args = arrayOf<Any?>(decodeState, decodeState)
            var method = DecoderRegistry.cache[-1973729620]
            if (method == null) {
              method = (DecoderRegistry.loadClass(
                  ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                  15 - TextUtils.indexOf("", '0'),
                  (View.resolveSize(0, 0) + 58394).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              DecoderRegistry.cache[-1973729620] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The reversed copy replaces decodeArray, so the String built below reflects the reversal.
        decodeArray = internArray
      }
      results[0] = String(decodeArray)
    }
  }
}
