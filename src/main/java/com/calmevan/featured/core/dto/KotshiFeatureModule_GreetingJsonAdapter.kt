/*
 * Converts FeatureModule.Greeting to and from JSON through a Moshi-style reader and writer,
 * handling two string properties and a list of GreetingContentItem that is handed to a nested list
 * adapter. The constructor builds that nested adapter and a three-entry options table whose order
 * matches the when branches 0, 1 and 2 in the reader. Property names, the adapter label and the
 * error-message text are not stored as literals; decodeIndexed or decodePairs produce them at
 * runtime, each writing its result into a one-slot array. Companion counters are updated mod 128
 * on every call, and their parity selects between alternative branches.
 */
package com.calmevan.featured.core.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.homescreen.GreetingContentItem
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.IndexCounter
import runtime.PairIndexCounter
import o.ReflectCache
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * The superclass argument is computed inside run before any instance field exists, so the label
 * can only come from a companion call such as decodePairs.
 */
class KotshiFeatureModule_GreetingJsonAdapter(
  moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<FeatureModule.Greeting>(run {
  val out = arrayOfNulls<Any>(1)
  decodePairs(41 - View.combineMeasuredStates(0, 0), charArrayOf(), out)
  (out[0] as String).intern()
}) {
  // Nested adapter for the list property; it is built once in init, and both the reader and the
  // writer reuse it.
  private val dataAdapter: WeekHeader<List<@JvmSuppressWildcards GreetingContentItem>>

  // Selector table that each incoming name is matched against; the reader's when uses the returned
  // position 0, 1 or 2 for the three properties and treats -1 separately.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
  
  init {
    // Keying the lookup on the parameterized type List<GreetingContentItem> makes the returned
    // adapter handle the whole list rather than one item.
    val tmp0: Type = Types.newParameterizedType(List::class.java, GreetingContentItem::class.java)
    val tmp1 = emptySet<Annotation>()
    val adapterLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 4
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // The sign expression maps a positive clock to 1, and subtracting 1 then gives key char 0; a
    // zero clock would give -1, which becomes char 0xFFFF.
    val adapterKey = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
    val adapterOffset = TextUtils.indexOf("", "", 0)
    val adapterOut = arrayOfNulls<Any>(1)
    // decodeIndexed fills adapterOut[0], which becomes the third argument of the adapter lookup.
    decodeIndexed(adapterLength, adapterKey, adapterOffset, adapterOut)
    @Suppress("UNCHECKED_CAST")
    dataAdapter =
        moshi.accessgetALLcp<List<GreetingContentItem>>(tmp0, tmp1, (adapterOut[0] as String).intern()) as
            WeekHeader<List<@JvmSuppressWildcards GreetingContentItem>>

    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    // With a positive elapsedRealtimeNanos the sign term is 1, so firstLength is 3 - 1 = 2.
    val firstLength = 3 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
    val firstKey = View.MeasureSpec.getMode(0).toChar()
    val firstOffset = 3 - TextUtils.indexOf("", '0')
    // The slot order fixes the option positions: index 0 feeds _id_, index 1 feeds _type_ and
    // index 2 feeds data in the reader.
    val names = arrayOfNulls<String>(3)
    val firstOut = arrayOfNulls<Any>(1)
    decodeIndexed(firstLength, firstKey, firstOffset, firstOut)
    // intern returns the canonical instance, so every adapter shares one copy of each decoded
    // name.
    names[0] = (firstOut[0] as String).intern()
    val secondLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4
    val secondOut = arrayOfNulls<Any>(1)
    decodePairs(secondLength, charArrayOf(), secondOut)
    names[1] = (secondOut[0] as String).intern()
    val thirdLength = 4 - (android.os.Process.myTid() shr 22)
    val thirdKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
    val thirdOffset = ViewConfiguration.getScrollDefaultDelay() shr 16
    val thirdOut = arrayOfNulls<Any>(1)
    decodeIndexed(thirdLength, thirdKey, thirdOffset, thirdOut)
    names[2] = (thirdOut[0] as String).intern()
    // This must run after all three slots are filled, because any unfilled slot would still be
    // null when handed to the options builder.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // Returns the result of accessconstructMessage when the peeked token is NULL. Otherwise it calls
  // accessgetALLcp() before a loop over the remaining names and findIgnoreUnknownProperties()
  // after it, dispatches each name by its options position, and finally checks that all three
  // properties were seen.
  private fun CloseableReferenceCloseableRefType.fromJsonGreeting(): FeatureModule.Greeting? {
    // entryStep parity chooses between two null checks that both compare the peeked token with
    // NULL.
    val entryStep = branchToggle + 31
    branchCounter = entryStep % 128
    if (entryStep % 2 != 0) {
      val token = ViewportPluginDefaultImpls()
      val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
      // Always throws ArithmeticException.
      @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
      val trap = 25 / 0
      if (token == nullToken) {
        return accessconstructMessage()
      }
    } else {
      if (ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        return accessconstructMessage()
      }
    }
    accessgetALLcp()
    // Each property starts as null so that the checks after the loop can tell an absent property
    // from one that was read.
    var _id_: String? = null
    var _type_: String? = null
    var data: List<GreetingContentItem>? = null
    while (getPurchaseDetailsMap()) {
      when (accessgetALLcp(options)) {
        -1 -> {
          // A name outside the options table takes this path; nothing is stored for it.
          ClassifierNamePolicySHORT()
          printStackTrace()
        }
        0 -> {
          // A JSON null for this property is not stored, so _id_ keeps its previous value and is
          // reported missing if nothing else set it.
          if (ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = branchToggle + 101
            branchCounter = step % 128
            if (step % 2 != 0) {
              printStackTrace()
              // Always throws ArithmeticException.
              @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
              val trap = 18 / 0
            } else {
              printStackTrace()
            }
          } else {
            // A later occurrence of the same name overwrites this, so with duplicate keys the last
            // value wins.
            _id_ = updateHead()
            val step = branchCounter + 7
            branchToggle = step % 128
          }
        }
        1 -> {
          // The same null handling as case 0: a null _type_ stays null and reaches the
          // missing-property check.
          if (ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = branchToggle + 5
            branchCounter = step % 128
            printStackTrace()
          } else {
            _type_ = updateHead()
          }
        }
        // data takes whatever the nested adapter returns, and a duplicate name overwrites it.
        2 -> data = dataAdapter.fromJson(this)
      }
    }
    findIgnoreUnknownProperties()

    // Stays null until the first absent property; each absent property passes its decoded name to
    // accessgetALLcp, and the returned builder replaces this variable.
    var missingProperties: StringBuilder? = null
    if (_id_ == null) {
      val length = 1 - ImageFormat.getBitsPerPixel(0)
      val elapsedRealtime = SystemClock.elapsedRealtime()
      // A positive clock gives 1 - 1 = 0 as the key char, the same trick used in init.
      val key = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
      val offset = 4 - (ViewConfiguration.getPressedStateDuration() shr 16)
      val arr = arrayOfNulls<Any>(1)
      decodeIndexed(length, key, offset, arr)
      missingProperties = missingProperties.accessgetALLcp((arr[0] as String).intern())
      val step = branchToggle + 115
      branchCounter = step % 128
    }
    if (_type_ == null) {
      val step = branchToggle + 107
      branchCounter = step % 128
      val length = 4 - View.MeasureSpec.getSize(0)
      val arr = arrayOfNulls<Any>(1)
      decodePairs(length, charArrayOf(), arr)
      missingProperties = missingProperties.accessgetALLcp((arr[0] as String).intern())
    }
    // step parity chooses between two sets of decodeIndexed arguments for the name of the list
    // property.
    if (data == null) {
      val step = branchToggle + 97
      branchCounter = step % 128
      val arr = arrayOfNulls<Any>(1)
      if (step % 2 != 0) {
        val length = android.os.Process.myPid() * 204
        val threadTime = SystemClock.currentThreadTimeMillis()
        // When threadTime is above -1 the sign term is 1, and -1 ushr 1 gives 0x7FFFFFFF before
        // narrowing to char 0xFFFF.
        val key = (-1 ushr (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
        val offset = ViewConfiguration.getScrollDefaultDelay() / 18
        decodeIndexed(length, key, offset, arr)
      } else {
        val length = (android.os.Process.myPid() shr 22) + 4
        val threadTime = SystemClock.currentThreadTimeMillis()
        val key = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
        val offset = ViewConfiguration.getScrollDefaultDelay() shr 16
        decodeIndexed(length, key, offset, arr)
      }
      missingProperties = missingProperties.accessgetALLcp((arr[0] as String).intern())
    }
    // The !! assertions rely on every absent property having left missingProperties non-null.
    if (missingProperties == null) {
      return FeatureModule.Greeting(_id_!!, _type_!!, data!!)
    } else {
      val complexToFloat = TypedValue.complexToFloat(0)
      // If complexToFloat returns 0.0f the sign term is 0, so length is 10.
      val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 10
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      // A positive timeout adds 1 to 52258 to form the key char.
      val key = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 52258).toChar()
      val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6
      val arr = arrayOfNulls<Any>(1)
      decodeIndexed(length, key, offset, arr)
      // The message is built from the accumulated builder, a decoded suffix, the text from
      // ChannelKtcollect1() on this reader and a closing parenthesis, and it is thrown as
      // JsonDataException.
      throw JsonDataException(missingProperties.append(
              (arr[0] as String).intern()).append(ChannelKtcollect1()).append(')').toString())
    }
  }

  // Public entry point: it bumps the shared counters around a single call to the reader extension
  // and returns that call's result unchanged.
  override fun fromJson(reader: CloseableReferenceCloseableRefType): FeatureModule.Greeting? {
    var step = branchCounter + 39
    branchToggle = step % 128
    val greeting = reader.fromJsonGreeting()
    step = branchCounter + 7
    branchToggle = step % 128
    return greeting
  }

  @JvmName("writeGreeting")
  private fun MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release.toJson(value: FeatureModule.Greeting?) {
    val entryStep = branchToggle + 73
    branchCounter = entryStep % 128
    // step parity decides whether null handling ends with a return or with a NullPointerException
    // after the write.
    if (value == null) {
      val step = branchToggle + 51
      branchCounter = step % 128
      if (step % 2 != 0) {
        findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      findIgnoreUnknownProperties()
      return
    }
    accessgetALLcp()
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    // A positive CPU time gives a sign term of 1, so idLength is 2.
    val idLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1
    val idKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
    val idOffset = 4 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
    val arr0 = arrayOfNulls<Any>(1)
    decodeIndexed(idLength, idKey, idOffset, arr0)
    findIgnoreUnknownProperties((arr0[0] as String).intern())
    // The value must follow its name immediately; writing the next name first would pair the names
    // with the wrong values.
    ProtoBufTypeBuilder(value.id)
    val typeLength = TextUtils.lastIndexOf("", '0', 0, 0) + 5
    val arr1 = arrayOfNulls<Any>(1)
    decodePairs(typeLength, charArrayOf(), arr1)
    findIgnoreUnknownProperties((arr1[0] as String).intern())
    ProtoBufTypeBuilder(value.type)
    // Thread priority runs from -20 to 19, so adding 20 gives 0 to 39, and shr 6 yields 0;
    // dataLength is therefore 4.
    val dataLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4
    val dataKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
    val dataOffset = Drawable.resolveOpacity(0, 0)
    val arr2 = arrayOfNulls<Any>(1)
    decodeIndexed(dataLength, dataKey, dataOffset, arr2)
    findIgnoreUnknownProperties((arr2[0] as String).intern())
    // The list is delegated to the same nested adapter the reader uses, passing this writer.
    dataAdapter.toJson(this, value.data)
    setIconSize()
  }

  // Public entry point: it bumps the counters and delegates to the private writer extension, which
  // is named writeGreeting for the JVM to avoid clashing with this signature.
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: FeatureModule.Greeting?) {
    var step = branchToggle + 47
    branchCounter = step % 128
    writer.toJson(value)
    step = branchToggle + 7
    branchCounter = step % 128
  }

  // These fields are shared by every instance of the adapter, so counter updates from any call
  // affect branch choices in all of them.
  companion object {
    // Counters that steer which of the equivalent branches runs.
    private var decodeCounter: Int = 0

    private var decodeToggle: Int = 1

    /**
     * Passed as the last argument to the first transform of each round in decodePairs.
     */
    private var firstRoundExtra: Char = '\u12b9'

    private var branchCounter: Int = 0

    /**
     * XORed with a fixed 64-bit constant and narrowed through Int to Char, so only the low 16 bits
     * of the result are added in the second half of each round.
     */
    private var secondRoundKey: Char = '\ua13b'

    private var branchToggle: Int = 1

    /**
     * Used the same way as secondRoundKey, but in the first half of each round.
     */
    private var firstRoundKey: Char = '\u3d99'

    /**
     * Passed as the last argument to the second transform of each round.
     */
    private var secondRoundExtra: Char = '\ub5ae'

    /**
     * Source chars for decodeIndexed; every offset plus length handed to it must stay within this
     * array's size.
     */
    private var encodedChars: CharArray = charArrayOf()

    /**
     * Passed as the mask to the second reflective transform, together with each char's position.
     */
    private var indexKey: Long = -2176866828763605L

    // Builds a string of the given length from encodedChars, starting at offset, through reflectively loaded transforms.
    private fun decodeIndexed(length: Int, key: Char, offset: Int, out: Array<Any?>) {
      // Works in two passes: the first maps each source char through two reflective transforms
      // into values, and the second narrows each Long to a char. No code here increments
      // counter.index; only the reflective call on counter moves it, so that call must run on
      // every iteration or the loop never ends.
      val counter = IndexCounter()
      val values = LongArray(length)
      counter.index = 0
      var step = decodeToggle + 61
      decodeCounter = step % 128
      while (counter.index < length) {
        val position = counter.index
        val encoded = encodedChars[offset + counter.index]
        val transformed = try {
          // The Method is cached in ReflectCache under a fixed int key, so loadClass and getMethod
          // run once per key, and later calls reuse the cached Method.
          var method = ReflectCache.methods.get(1949535832)
          if (method == null) {
            method = (ReflectCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                    15 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>).getMethod("", Int::class.java)
            ReflectCache.methods.put(1949535832, method)
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps a failure of the target in InvocationTargetException; rethrowing
          // its cause surfaces the target's own exception, and other failures are rethrown as they
          // are.
          throw e.cause ?: e
        }
        // The second transform receives the first transform's result, the char's position,
        // indexKey and the key's code.
        val index = counter.index.toLong()
        val mask = indexKey
        val decoded = try {
          var method = ReflectCache.methods.get(293044877)
          if (method == null) {
            method = (ReflectCache.loadClass(android.os.Process.myTid() shr 22,
                    TextUtils.lastIndexOf("", '0', 0) + 17,
                    (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                    .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            ReflectCache.methods.put(293044877, method)
          }
          (method as Method).invoke(null, transformed, index, mask, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // position was captured before the counter moves, so the value lands in its own slot even
        // though counter.index changes afterward.
        values[position] = decoded
        try {
          var method = ReflectCache.methods.get(1108797586)
          if (method == null) {
            method = (ReflectCache.loadClass(TextUtils.indexOf("", '0') + 1,
                    ExpandableListView.getPackedPositionChild(0L) + 17,
                    (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            ReflectCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        step = decodeCounter + 87
        decodeToggle = step % 128
      }
      val chars = CharArray(length)
      counter.index = 0
      while (counter.index < length) {
        // toInt().toChar() keeps only the low 16 bits of each decoded value.
        chars[counter.index] = values[counter.index].toInt().toChar()
        try {
          // This shares cache key 1108797586 with the first pass, so whichever loop runs first
          // loads the Method, and the other loop's loadClass arguments go unused.
          var method = ReflectCache.methods.get(1108797586)
          if (method == null) {
            method = (ReflectCache.loadClass(TextUtils.getOffsetBefore("", 0),
                    Color.argb(0, 0, 0, 0) + 16, (android.os.Process.getGidForName("") + 58395).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            ReflectCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val result = String(chars)
      step = decodeCounter + 111
      decodeToggle = step % 128
      // The caller reads the result from out[0], which is why every call site allocates a one-slot
      // array.
      out[0] = result
    }

    // Transforms data two chars at a time over 16 rounds and keeps the first length chars.
    private fun decodePairs(length: Int, data: CharArray, out: Array<Any?>) {
      // Each pair goes through 16 rounds: the second char is replaced using the first, then the
      // first using the new second. data.size must be even, since every step reads data[index +
      // 1], and length must not exceed data.size. As in decodeIndexed, only the reflective call on
      // counter advances the index.
      val counter = PairIndexCounter()
      val result = CharArray(data.size)
      counter.index = 0
      val pair = CharArray(2)
      while (counter.index < data.size) {
        pair[0] = data[counter.index]
        pair[1] = data[counter.index + 1]
        // sum falls by 40503 per round, so after 16 rounds it reaches 58224 - 648048 = -589824.
        var sum = 58224
        var round = 0
        while (round < 16) {
          var step = decodeToggle + 31
          decodeCounter = step % 128
          val second = pair[1]
          val first = pair[0]
          // The left term adds sum to the char code, and the right term adds the shifted char code
          // to the narrowed key; the two are XORed together.
          val firstMixed = (first.code + sum) xor
              ((first.code shl 4) + (firstRoundKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val firstShifted = first.code ushr 5
          val firstExtra = firstRoundExtra
          val newSecond = try {
            // Both halves of a round use cache key 1975772193, so the second half's loadClass
            // arguments apply only if the first half has not cached the Method yet.
            var method = ReflectCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                      (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                      (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>)
                      .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              ReflectCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, second.code, firstMixed, firstShifted, firstExtra.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // pair[1] is replaced before the second half runs, so that half mixes from the new value
          // rather than the old one.
          pair[1] = newSecond
          val current = pair[0]
          val secondMixed = (newSecond.code + sum) xor
              ((newSecond.code shl 4) + (secondRoundKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val secondShifted = newSecond.code ushr 5
          val secondExtra = secondRoundExtra
          val newFirst = try {
            var method = ReflectCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                      (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                      (Color.green(0) + 58394).toChar()) as Class<*>)
                      .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              ReflectCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, current.code, secondMixed, secondShifted, secondExtra.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = newFirst
          sum -= 40503
          round++
        }
        result[counter.index] = pair[0]
        result[counter.index + 1] = pair[1]
        try {
          // This reflective call on counter is the only thing that moves to the next pair.
          var method = ReflectCache.methods.get(-1608582974)
          if (method == null) {
            method = (ReflectCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                    Color.argb(0, 0, 0, 0) + 16, (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            ReflectCache.methods.put(-1608582974, method)
          }
          (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val step = decodeToggle + 51
        decodeCounter = step % 128
      }
      // Only the first length chars of the transformed data are kept.
      out[0] = String(result, 0, length)
    }
  }
}
