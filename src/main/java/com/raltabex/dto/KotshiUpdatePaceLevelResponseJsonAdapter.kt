/*
 * Reads and writes UpdatePaceLevelResponse, a value with the single property paceLevel. fromJson
 * and toJson step shared counters and hand the work to fromJson2 and toJson2, which use the reader
 * and writer types passed in. The strings the adapter needs are built at runtime by decodeString
 * from keyChars and keyLong instead of being stored as literals. These are its name for the
 * DatesKt constructor, the options table, the property name that toJson2 writes and the error
 * texts. decodeString handles each character through reflective calls whose Method objects are
 * cached in ReflectCache.methodCache. Four counters in the companion object change modulo 128 on
 * each call, and all instances share them without locking.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectCache
import o.isSameImageRequest

/**
 * The superclass gets the string from adapterName(), so that name is decoded again each time an
 * adapter is built.
 */
class KotshiUpdatePaceLevelResponseJsonAdapter : DatesKt<UpdatePaceLevelResponse>(adapterName()) {
    /**
     * Decoded once per instance and wrapped by BuiltInFictitiousFunctionClassFactory. fromJson2
     * passes it to reader.accessgetALLcp and treats a result of 0 as paceLevel and -1 as an
     * unmatched name.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val out = arrayOfNulls<Any>(1)
        decodeString(
          Color.blue(0).toChar(),
          TextUtils.lastIndexOf("", '0', 0) + 11,
          (ViewConfiguration.getEdgeSlop() shr 16) + 42,
          out
        )
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((out[0] as String).intern())
    }

    @Throws(IOException::class)
    override fun fromJson(type: CloseableReferenceCloseableRefType): UpdatePaceLevelResponse? {
      // The bare modulo expressions here and in the other methods compute values that are
      // discarded. Only the stored counters change.
      2 % 2
      // Example: stateAccess starts at 0, so next is 65 and stateOffset becomes 65. Then after is
      // 65 + 115 = 180 and stateAccess becomes 52.
      val next = stateAccess + 65
      stateOffset = next % 128
      next % 2
      // The counter steps around this call have no effect on the returned response.
      val response = fromJson2(type)
      val after = stateOffset + 115
      stateAccess = after % 128
      after % 2
      return response
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: UpdatePaceLevelResponse?) {
      2 % 2
      // Same pattern as fromJson with different increments. The JSON output comes entirely from
      // toJson2.
      val next = stateAccess + 101
      stateOffset = next % 128
      next % 2
      toJson2(writer, value)
      val after = stateOffset + 67
      stateAccess = after % 128
      after % 2
    }

    @Throws(IOException::class)
    fun toJson2(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: UpdatePaceLevelResponse?): Unit {
      2 % 2
      val next = stateOffset + 47
      stateAccess = next % 128
      next % 2
      // A null value gets only the no-argument writer.findIgnoreUnknownProperties() call, without
      // the accessgetALLcp and setIconSize pair that surrounds a real object.
      if (value == null) {
        writer.findIgnoreUnknownProperties()
        return
      }
      // accessgetALLcp and setIconSize bracket the one property. The string overload of
      // findIgnoreUnknownProperties emits the decoded name before ProtoBufTypeBuilder writes
      // value.paceLevel.
      writer.accessgetALLcp()
      // key, length and offset come from platform calls on every write rather than from constants.
      // Together they choose the slice of keyChars and the key that decodeString uses for the
      // property name.
      val elapsedCpuTime = Process.getElapsedCpuTime()
      val key = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val length = 10 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
      val offset = 42 - Color.blue(0)
      val out = arrayOfNulls<Any>(1)
      decodeString(key, length, offset, out)
      writer.findIgnoreUnknownProperties((out[0] as String).intern())
      writer.ProtoBufTypeBuilder(value.paceLevel)
      writer.setIconSize()
      val after = stateOffset + 31
      stateAccess = after % 128
      after % 2
    }

    @Throws(IOException::class)
    fun fromJson2(reader: CloseableReferenceCloseableRefType): UpdatePaceLevelResponse? {
      2 % 2
      // A NULL token here returns whatever reader.accessconstructMessage() yields without entering
      // an object, which is why the return type is nullable.
      if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        val next = stateOffset + 7
        stateAccess = next % 128
        next % 2
        return reader.accessconstructMessage()
      }
      // Each loop pass handles one name/value pair until reader.getPurchaseDetailsMap() returns
      // false.
      reader.accessgetALLcp()
      var missingProperties: StringBuilder? = null
      var paceLevel : String? = null
      while (reader.getPurchaseDetailsMap()) {
        val name = reader.accessgetALLcp(options)
        // On -1 the name did not match options, so the pair goes to ClassifierNamePolicySHORT and
        // printStackTrace at the bottom of the loop. Any index other than 0 or -1 continues
        // without calling the reader.
        if(name != -1) {
              val next = stateOffset + 81
              stateAccess = next % 128
              next % 2
              if (name != 0) {
                continue
              }
              // With a NULL value, reader.printStackTrace() is called and paceLevel is not
              // assigned. The parity of nullNext then decides whether the loop continues or a
              // NullPointerException is thrown.
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                val nullNext = stateAccess + 39
                stateOffset = nullNext % 128
                if (nullNext % 2 == 0) {
                  reader.printStackTrace()
                  throw NullPointerException()
                }
                reader.printStackTrace()
                continue
              }
              // The assignment is unconditional, so if the key appears twice the later value wins.
              paceLevel = reader.updateHead()
              continue
        }
        reader.ClassifierNamePolicySHORT()
        reader.printStackTrace()
      }
      // The object is closed before validation, so a missing property is reported only after the
      // whole object has been consumed.
      reader.findIgnoreUnknownProperties()
      // Both strings are decoded at this point and passed, with a null first argument, to
      // isSameImageRequest.accessgetALLcp. A non-null StringBuilder result marks the response as
      // incomplete.
      if (paceLevel == null) {
        val key = (49743 - KeyEvent.normalizeMetaState(0)).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        val length = 10 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val offset = 100 - AndroidCharacter.getMirror('0').code
        val out = arrayOfNulls<Any>(1)
        decodeString(key, length, offset, out)
        val propertyName = (out[0] as String).intern()
        val key1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val length1 = Color.blue(0) + 10
        val uptimeMillis1 = SystemClock.uptimeMillis()
        val offset1 = 43 - (if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(key1, length1, offset1, out1)
        missingProperties = isSameImageRequest.accessgetALLcp(null, propertyName, (out1[0] as String).intern())
      }
      // The builder is assigned only in the block above, so a non-null builder means paceLevel was
      // absent or null.
      if (missingProperties == null) {
        return UpdatePaceLevelResponse(
          paceLevel = paceLevel!!
        )
      }
      // The exception text is the builder's contents, then a decoded string, then
      // reader.ChannelKtcollect1(), then a closing parenthesis, and it is thrown as Moshi's
      // JsonDataException.
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val key = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
      val length = (ViewConfiguration.getEdgeSlop() shr 16) + 10
      val offset = 60 - ExpandableListView.getPackedPositionChild(0L)
      val out = arrayOfNulls<Any>(1)
      decodeString(key, length, offset, out)
      val message = missingProperties.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
      throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * stateIndexA and stateIndexB change only inside decodeString, and stateOffset and
         * stateAccess only in the instance methods. As companion fields they are shared by every
         * adapter instance and thread.
         */
        private var stateIndexA : Int = 0
        private var stateIndexB : Int = 1
        private var stateOffset : Int = 1
        private var stateAccess : Int = 0

        /**
         * decodeString reads keyChars at offset + index and passes keyLong unchanged to the second
         * reflective call for every character.
         */
        private var keyChars : CharArray = CharArray(0)
        private var keyLong : Long = -6083442385209629349L

        /**
         * Every caller of decodeString, this one included, picks its key, length and offset from
         * platform calls such as SystemClock.elapsedRealtime().
         */
        private fun adapterName() : String {
            val key = ((ViewConfiguration.getLongPressTimeout() shr 16) + 16047).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = 43 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val elapsedRealtime1 = SystemClock.elapsedRealtime()
            val offset = 1 - (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeString(key, length, offset, out)
            return (out[0] as String).intern()
        }

        // Decodes [length] characters of keyChars starting at [offset] and stores the resulting string in out[0].
        private fun decodeString(
            key : Char,
            length : Int,
            offset : Int,
            out : Array<Any?>
        ) {
            // The first loop turns each character into a long in two chained reflective calls. The
            // first maps the character code to a long. The second combines that long with the
            // index, keyLong and the key's code.
            2 % 2
            // state.index is the cursor for both loops. Neither loop increments it directly, so
            // each loop ends only because the method cached under id 1108797586, called with state
            // as both arguments, advances it.
            val state = DecodeState()
            val longs = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The parity of stateIndexB + 69 chooses the branch. stateIndexB does not change
                // inside the loop, so one call uses one branch for every character. Both branches
                // make the same three calls with the same arguments and differ only in how
                // loadClass arguments are computed on a cache miss. Example: stateIndexB starts at
                // 1, so next is 70, which is even, and the else branch runs with stateIndexA set
                // to 70.
                val next = stateIndexB + 69
                stateIndexA = next % 128
                if (next % 2 != 0) {
                    val position = state.index
                    val encoded = keyChars[offset + state.index]
                    val mixed = try {
                        // Each Method is looked up once and stored in ReflectCache.methodCache
                        // under a fixed integer id. Later calls reuse it, so the loadClass
                        // arguments matter only on the first miss.
                        var method = ReflectCache.methodCache.get(1949535832)
                        if (method == null) {
                            method = (ReflectCache.loadClass(
                              ViewConfiguration.getPressedStateDuration() shr 16,
                              16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                              ((Process.myPid() shr 22) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause brings out the original
                        // exception, and the wrapper itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    val decoded = try {
                        var method = ReflectCache.methodCache.get(293044877)
                        if (method == null) {
                            val argb = Color.argb(0, 0, 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectCache.loadClass(
                              argb,
                              (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 15,
                              ((if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(293044877, method)
                        }
                        (method as Method).invoke(null, mixed, state.index.toLong(), keyLong, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position is captured before the advancing call, so the long lands at the
                    // index just processed even though state.index then moves.
                    longs[position] = decoded
                    try {
                        var method = ReflectCache.methodCache.get(1108797586)
                        if (method == null) {
                            method = (ReflectCache.loadClass(
                              View.resolveSizeAndState(0, 0, 0),
                              16 - TextUtils.indexOf("", "", 0),
                              (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val encoded = keyChars[offset + state.index]
                    val mixed = try {
                        var method = ReflectCache.methodCache.get(1949535832)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectCache.loadClass(
                              1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                              TextUtils.lastIndexOf("", '0', 0) + 17,
                              (58394 - View.MeasureSpec.getMode(0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val decoded = try {
                        var method = ReflectCache.methodCache.get(293044877)
                        if (method == null) {
                            val resolveSize = View.resolveSize(0, 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectCache.loadClass(
                              resolveSize,
                              (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 16,
                              ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(293044877, method)
                        }
                        (method as Method).invoke(null, mixed, state.index.toLong(), keyLong, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longs[position] = decoded
                    try {
                        var method = ReflectCache.methodCache.get(1108797586)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectCache.loadClass(
                              (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) - 1,
                              (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                              (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second loop copies the longs into characters, using the same reflective call to
            // advance state.index.
            val target = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt() followed by toChar() keeps only the low 16 bits of each long.
                target[state.index] = longs[state.index].toInt().toChar()
                try {
                    var method = ReflectCache.methodCache.get(1108797586)
                    if (method == null) {
                        val capsMode = TextUtils.getCapsMode("", 0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectCache.loadClass(
                          capsMode,
                          (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                          ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(target)
            // stateIndexB is recomputed only after decoding, which sets the branch the next call
            // takes. Example: if stateIndexA ended at 70, next is 121 and stateIndexB becomes 121.
            // The following call then computes 190 and again takes the even branch.
            val next = stateIndexA + 51
            stateIndexB = next % 128
            next % 2
            // The result is returned through out rather than as a return value. Every caller reads
            // out[0], casts it to String and interns it.
            out[0] = result
        }
    }
}
