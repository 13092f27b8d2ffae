/*
 * Converts Device values to and from JSON, and hands the nested subscription to a child adapter
 * obtained at construction. Every property name and option string is produced at run time by one
 * of two private decoders in the companion. The decoders' per-character steps run through methods
 * that are looked up reflectively and cached in MethodCache.methods. toJson issues writer calls in
 * a fixed order around four name/value pairs. readDevice matches names against a four-entry
 * options table and builds a Device, failing when the fourth entry was never read. Both decoders
 * read the companion's shared, mutable key fields.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.MethodCache
import o.PairCipherState
import decoder.RotationCipherState
import java.lang.reflect.Method
import kotlin.math.sign
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest

/**
 * Each instance builds one child adapter and one options table from the supplied moshi object; the
 * superclass receives the string returned by internedSuperArg.
 */
public class KotshiDeviceJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Device>(
  internedSuperArg().intern()) {

  /**
   * Adapter for the nested subscription value, requested with an empty qualifier set; both toJson
   * and readDevice pass the subscription field straight to it.
   */
  private val subscriptionAdapter: WeekHeader<Subscription> =
      moshi.accessgetALLcp(Subscription::class.java, emptySet(), run {
        // decodeXorString leaves its output in the single slot of the result array, and the !!
        // cast assumes that slot was filled.
        val arg0 = 12-((android.os.Process.getThreadPriority(0)+20) shr 6);val arg1 = (TextUtils.getOffsetAfter("", 0)+1).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
      }
      .intern())

  /**
   * Name table for reader.accessgetALLcp(options): each decoded string's position is the index the
   * when in readDevice branches on, so reordering them changes which local each value lands in.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
      CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      run {val arg0 = 1-android.os.Process.getGidForName("");val arg1 = charArrayOf(65534.toChar(), 3.toChar());val arg2 = 2-(android.os.Process.myPid()shr 22);val arg3 = AndroidCharacter.getMirror('0').code+190;val arg4 = true;val arg5 = arrayOfNulls<Any>(1);decodeSwapString(arg0,arg1,arg2,arg3,arg4,arg5); (arg5[0]!! as String)
      }
      .intern(), run {
        val arg0 = 12-(ViewConfiguration.getMinimumFlingVelocity()shr 16);val arg1 = (-KeyEvent.getModifierMetaStateMask().toByte()).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
      }
      .intern(), run {val arg0 = 19+ViewConfiguration.getZoomControlsTimeout().sign;val arg1 = (28-(ViewConfiguration.getDoubleTapTimeout()shr 16)).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
      }
      .intern(), run {
        val arg0 = 7-Gravity.getAbsoluteGravity(0,0);val arg1 = (View.combineMeasuredStates(0,0)+90).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
      }
      .intern())

  /**
   * Delegates entirely to readDevice, which also handles a JSON null token.
   */
  override fun fromJson(reader: CloseableReferenceCloseableRefType): Device? {
    return readDevice(reader)
  }

  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: Device?) {
    // A null Device produces only the no-argument call and nothing else.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // The writer calls run in a fixed order: this one, then a name and a value for each of four
    // properties, then setIconSize.
    writer.accessgetALLcp()
    // Each name is decoded and interned right before use, so every toJson call repeats the
    // decoding work.
    writer.findIgnoreUnknownProperties(run {val arg0 = 1-TextUtils.indexOf("", 48.toChar(), 0, 0);val arg1 = charArrayOf(65534.toChar(), 3.toChar());val arg2 = 1-android.os.Process.getGidForName("");val arg3 = 238+(ViewConfiguration.getScrollDefaultDelay()shr 16);val arg4 = true;val arg5 = arrayOfNulls<Any>(1);decodeSwapString(arg0,arg1,arg2,arg3,arg4,arg5); (arg5[0]!! as String)
    }
        .intern())
    // id, tabletSerialNumber and country go through the same writer overload, while subscription
    // is delegated to its own adapter.
    writer.ProtoBufTypeBuilder(value.id)
    writer.findIgnoreUnknownProperties(run {
      val arg0 = 12+TypedValue.complexToFloat(0).sign.toInt();val arg1 = ViewConfiguration.getGlobalActionKeyTimeout().sign.toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
    }
        .intern())
    // The nested value, null or not, is written entirely by subscriptionAdapter.
    subscriptionAdapter.toJson(writer, value.subscription)
    writer.findIgnoreUnknownProperties(run{val arg0 = 20-AudioTrack.getMinVolume().sign.toInt();val arg1 = (29+KeyEvent.getModifierMetaStateMask().toByte()).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
    }
        .intern())
    writer.ProtoBufTypeBuilder(value.tabletSerialNumber)
    writer.findIgnoreUnknownProperties(run{val arg0 = 6+SystemClock.elapsedRealtimeNanos().sign;val arg1 = (PointF.length(0.0f,0.0f).sign.toInt()+90).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
    }
        .intern())
    writer.ProtoBufTypeBuilder(value.country)
    // Last call of the fixed sequence, after the four pairs.
    writer.setIconSize()
  }

  /**
   * When the next token is a JSON null, returns whatever accessconstructMessage yields and reads
   * nothing else.
   */
  public fun readDevice(reader: CloseableReferenceCloseableRefType): Device? {
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }
    // Names may arrive in any order; a repeated name overwrites the earlier value.
    reader.accessgetALLcp()
    var id: String? = null
    var error: String? = null
    var subscription: Subscription? = null
    var description: String? = null
    // Stays null unless the required fourth value is missing, in which case it collects the error
    // message.
    var hasIdDescription: StringBuilder? = null
    while (reader.getPurchaseDetailsMap()) {
      // A name matched in options gives its index 0 to 3, and -1 takes the last branch; any other
      // value falls through the when and does nothing.
      when (reader.accessgetALLcp(options)) {
        0 -> {
          // A JSON null value is passed over with printStackTrace, and the local keeps what it
          // held before (null if the name was not seen earlier). An explicit null and an absent
          // name therefore end up the same.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          id = reader.updateHead()
        }
        1 -> {
          // No null check here: a null token goes to subscriptionAdapter, which decides the
          // result.
          subscription = subscriptionAdapter.fromJson(reader)
        }
        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          description = reader.updateHead()
        }
        3 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
            continue
          }
          // This value, held in the local named error, is the only one the method requires.
          error = reader.updateHead()
        }
        -1 -> {
          // An unmatched name leads to these two calls, the second being the same one used above
          // to pass over a null value.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    // Runs before validation, so it happens even when the method then throws.
    reader.findIgnoreUnknownProperties()
    // Only the fourth value is checked; id, subscription and description may be null in the
    // returned Device.
    if (error == null) {
      hasIdDescription = isSameImageRequest.`accessgetALLcp$default`(null, run{val arg0 = 6-ExpandableListView.getPackedPositionChild(0L);val arg1 = ((android.os.Process.myPid() shr 22)+90).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
    }
        .intern(), null, 2, null)
    }
    // Non-null here when the fourth value was missing. The message is completed with a decoded
    // string, whatever ChannelKtcollect1 returns and a closing parenthesis, then thrown as a
    // JsonDataException.
    if (hasIdDescription != null) {
      hasIdDescription.append(run{val arg0 = 10+View.resolveSizeAndState(0,0,0);val arg1 = (TextUtils.indexOf("", '0', 0)+125).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3); (arg3[0]!! as String)
        }
            .intern())
      hasIdDescription.append(reader.ChannelKtcollect1())
      hasIdDescription.append(')')
      throw JsonDataException(hasIdDescription.toString())
    }
    // The locals are passed in the order of options indexes 0 to 3.
    return Device(id, subscription, description, error!!)
  }

  private companion object {
    /**
     * Lookup table for decodeXorString's pair step, shared by every call. If it is set to null,
     * the pair branches that index into it throw, while equal pairs and an odd final char still
     * decode.
     */
    private var decodeTable : CharArray? = charArrayOf()
    /**
     * Passed through the one-int reflected method in decodeXorString to obtain the table width.
     */
    private var tableKey : Char = 18498.toChar()
    /**
     * Second argument of the per-char reflected call in decodeSwapString.
     */
    private var swapKey : Int = 1037747838
    /**
     * Decodes the string handed to the DatesKt constructor; runs on every adapter construction.
     */
    private fun internedSuperArg(): String {
      val arg0 = 24+ViewConfiguration.getGlobalActionKeyTimeout().sign;val arg1 = (24-SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte();val arg2 = charArrayOf();val arg3 = arrayOfNulls<Any>(1);decodeXorString(arg0,arg1,arg2,arg3);return (arg3[0]!! as String)
    }

    // Shifts and transforms each char, then optionally rotates and reverses the result.
    private fun decodeSwapString(rotation: Int, encoded: CharArray, length: Int, offset: Int, reverse: Boolean,
        result: Array<Any?>) {
      // state.index is the loop counter. The loop has no increment of its own and only ends if the
      // reflected (state, state) call moves the counter forward.
      val state = RotationCipherState()
      var decoded = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = encoded[state.index]
        // First step adds offset to the char code; toChar keeps only the low 16 bits, so offset 2
        // on char 65535 gives 65537, which wraps to 1.
        decoded[state.index] = (offset + state.current.code).toChar()
        val index = state.index
        val shifted = decoded[index]
        decoded[index] = try {
          // Reflected methods are cached in MethodCache.methods by integer key. Whichever site
          // fills a key first fixes the Method for every later site sharing that key, so those
          // sites' loadClass arguments are then ignored.
          var method = MethodCache.methods.get(-1366892693)
          if (method == null) {
            method = (MethodCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(-1366892693, method)
          }
          (method as Method).invoke(null, shifted.code, swapKey) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures in a throwable whose cause is the real error. throwCause
          // rethrows that cause, and its Nothing type lets the catch serve as the try's value.
          throwCause(e)
        }
        try {
          var method = MethodCache.methods.get(-1973729620)
          if (method == null) {
            method = (MethodCache.loadClass(1 - AudioTrack.getMaxVolume().sign.toInt(),
                TextUtils.getOffsetBefore("", 0) + 16,
                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throwCause(e)
        }
      }
      // Rotates left by rotation: chars from that index onward move to the front and the first
      // rotation chars go to the end, so abcde with rotation 2 becomes cdeab. A rotation above
      // length makes arraycopy throw; zero or negative skips the step.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
      }
      // Reversal runs after rotation, and the order matters: rotating abcde by 2 and then
      // reversing gives baedc, while reversing first gives cbaed.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = decoded[length - state.index - 1]
          // Same advancing call as in the first loop; nothing else changes state.index here
          // either.
          try {
            var method = MethodCache.methods.get(-1973729620)
            if (method == null) {
              method = (MethodCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                  (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                  ((android.os.Process.myTid() shr 22) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throwCause(e)
          }
        }
        decoded = reversed
      }
      // The result goes back through result[0], which every caller reads and casts with !!.
      result[0] = String(decoded)
    }

    // Decodes char pairs through a lookup table, then XORs every char with a fixed mask.
    private fun decodeXorString(length: Int, shift: Byte, encoded: CharArray, result: Array<Any?>) {
      // Each call maps every char of decodeTable into a fresh array through the reflected one-int
      // method, leaving the shared field itself untouched.
      val state = PairCipherState()
      var table: CharArray? = decodeTable
      if (table != null) {
        val size = table.size
        val decodedTable = CharArray(size)
        var i = 0
        while (i < size) {
          val tableChar = table[i]
          decodedTable[i] = try {
            var method = MethodCache.methods.get(1950548726)
            if (method == null) {
              method = (MethodCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                  16 - View.resolveSize(0, 0),
                  (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1950548726, method)
            }
            (method as Method).invoke(null, tableChar.code) as Char
          } catch (e: Throwable) {
            throwCause(e)
          }
          i++
        }
        table = decodedTable
      }
      // width is the row length used in all row and column arithmetic below; it comes from the
      // same cached method applied to tableKey.
      val width: Int = try {
        var method = MethodCache.methods.get(1950548726)
        if (method == null) {
          method = (MethodCache.loadClass(-1 - android.os.Process.getGidForName(""), 16 - Color.green(0),
              (ViewConfiguration.getGlobalActionKeyTimeout().sign + 58393).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          MethodCache.methods.put(1950548726, method)
        }
        ((method as Method).invoke(null, tableKey.code) as Char).code
      } catch (e: Throwable) {
        throwCause(e)
      }
      val decoded = CharArray(length)
      val pairEnd: Int
      // An odd length leaves a final unpaired char, which only has shift subtracted. With length
      // 5, indexes 0-1 and 2-3 are pairs and index 4 is handled alone.
      if (length % 2 != 0) {
        pairEnd = length - 1
        decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
      } else {
        pairEnd = length
      }
      // With length 0 or 1 there is no pair, so only the odd-char step and the final XOR apply.
      if (pairEnd > 1) {
        state.index = 0
        while (state.index < pairEnd) {
          state.first = encoded[state.index]
          state.second = encoded[state.index + 1]
          // Equal chars bypass the table: each just has shift subtracted.
          if (state.first == state.second) {
            decoded[state.index] = (state.first.code - shift).toChar()
            decoded[state.index + 1] = (state.second.code - shift).toChar()
          } else {
            // The 13-argument reflected call receives state and width repeatedly and returns a
            // column. Nothing in this method assigns firstRow, secondRow or secondColumn before
            // they are read below.
            val column: Int = try {
              var method = MethodCache.methods.get(-748540928)
              if (method == null) {
                method = (MethodCache.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                    (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java)
                MethodCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(null, state, state, width, state, state, width, state, state, width, state,
                  state, width, state) as Int
            } catch (e: Throwable) {
              throwCause(e)
            }
            // Matching column: the first index comes from another reflected call, and the second
            // char is read straight from its row and column.
            if (column == state.secondColumn) {
              val firstIndex: Int = try {
                var method = MethodCache.methods.get(577339667)
                if (method == null) {
                  method = (MethodCache.loadClass(1 - SystemClock.elapsedRealtimeNanos().sign,
                      16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                      (CdmaCellLocation.convertQuartSecToDecDegrees(0).sign.toInt() + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  MethodCache.methods.put(577339667, method)
                }
                (method as Method).invoke(null, state, state, width, width, state, state, width, width, state,
                    width, state) as Int
              } catch (e: Throwable) {
                throwCause(e)
              }
              val secondIndex = state.secondRow * width + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              state.firstColumn = (state.firstColumn + width - 1) % width
              state.secondColumn = (state.secondColumn + width - 1) % width
              val firstIndex = state.firstRow * width + state.firstColumn
              val secondIndex = state.secondRow * width + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else {
              val firstIndex = state.firstRow * width + state.secondColumn
              val secondIndex = state.secondRow * width + state.firstColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            }
          }
          state.index += 2
        }
      }
      // The XOR applies to every char, including the unpaired and equal-pair ones, after all table
      // steps.
      for (i in 0 until length) {
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
      }
      result[0] = String(decoded)
    }

    /**
     * Unwraps one level only; a throwable with no cause is rethrown as is.
     */
    private fun throwCause(e : Throwable) : Nothing {
        throw e.cause?:e
      }

  }
}
