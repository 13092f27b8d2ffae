/*
 * Serializes and parses IntroToRaltabexVideo through the DatesKt base, handling seven properties
 * in the fixed order id, vodStreamUrl, title, thumbnailDescription, imageUrl, videoDescription,
 * duration. Every property-name string is built at runtime by the companion's decodeChars or
 * decodeBytes, which combine keys and arrays through reflected helper methods cached in
 * ReflectionCache.methods. init decodes seven names into options, and the index of each name is
 * the case number that fromJson's when matches. toJson writes each property as a decoded string
 * followed by its value. fromJson gathers the values, puts the missing ones into one StringBuilder
 * that becomes a single JsonDataException, and falls back to the constructor default for id.
 */
package com.raltabex.dto.introtopeloton

import android.graphics.Color
import android.graphics.drawable.Drawable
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
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeProgress
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.accessgetALLcp
import java.io.IOException
import java.lang.reflect.Method

/**
 * The base constructor argument is computed inside the supertype call, before any instance field
 * exists, so it can use only companion members such as decodeChars.
 */
class KotshiIntroToRaltabexVideoJsonAdapter : DatesKt<IntroToRaltabexVideo>(run {
  val decoded = arrayOfNulls<Any>(1)
  /**
   * decodeChars returns nothing and stores its result in slot 0 of the array passed last, so each
   * call allocates a one-element array and casts slot 0 back to String; intern() makes equal
   * results share one pooled instance.
   */
  decodeChars(KeyEvent.normalizeMetaState(0).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf(), decoded)
  (decoded[0] as String).intern()
}) {

  // Built once per adapter in init. fromJson passes it to p.accessgetALLcp, and the returned index
  // 0..6 selects the property in the same order as the names array, while -1 takes a separate
  // branch.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // Slot order is the contract here: index i must stay aligned with case i in fromJson's when,
    // or a value is stored in the wrong local.
    val names = arrayOfNulls<String>(7)
    var decoded = arrayOfNulls<Any>(1)
    decodeChars((47416 - Process.getGidForName("")).toChar(), charArrayOf(), charArrayOf('\uecdd', '\u3594'), -1 - TextUtils.indexOf("", '0', 0), charArrayOf(), decoded)
    names[0] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    decodeChars(((ViewConfiguration.getScrollBarSize() shr 8) + 5992).toChar(), charArrayOf(), charArrayOf(), Process.myTid() shr 22, charArrayOf(), decoded)
    names[1] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    // Both chars and ints are passed as null, so this depends on useByteInput being true; the
    // chars!! and ints!! reads in the other branches would throw on these nulls.
    decodeBytes(null, 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), byteArrayOf(), null, decoded)
    names[2] = (decoded[0] as String).intern()
    val scrollFriction = ViewConfiguration.getScrollFriction()
    decoded = arrayOfNulls(1)
    // The if-chain turns the sign of scrollFriction into 1, 0 or -1, so the offset is 128 minus
    // that sign; a positive friction gives 128 - 1 = 127.
    decodeBytes(null, 128 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1), byteArrayOf(), null, decoded)
    names[3] = (decoded[0] as String).intern()
    decoded = arrayOfNulls(1)
    decodeChars(TextUtils.indexOf("", "", 0).toChar(), charArrayOf(), charArrayOf(), TextUtils.getOffsetAfter("", 0) - 2114704512, charArrayOf(), decoded)
    names[4] = (decoded[0] as String).intern()
    val elapsedCpuTime = Process.getElapsedCpuTime()
    decoded = arrayOfNulls(1)
    decodeChars((View.MeasureSpec.getMode(0) + 34171).toChar(), charArrayOf(), charArrayOf(), 48093376 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), charArrayOf(), decoded)
    names[5] = (decoded[0] as String).intern()
    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
    decoded = arrayOfNulls(1)
    decodeChars((if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1).toChar(), charArrayOf(), charArrayOf(), -16777216 - Color.rgb(0, 0, 0), charArrayOf(), decoded)
    names[6] = (decoded[0] as String).intern()
    // The spread passes the seven names as varargs in array order, which is the order the when
    // cases in fromJson rely on.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // Writes a non-null value as seven name/value pairs placed between writer.accessgetALLcp() and
  // writer.setIconSize(); a null value results only in the no-argument
  // writer.findIgnoreUnknownProperties() call.
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: IntroToRaltabexVideo?) {
    // Adding a positive constant and taking % 128 keeps the counters in 0..127; evenCounter 20
    // gives 137 % 128 = 9.
    val entry = evenCounter + 117
    oddCounter = entry % 128
    if (value == null) {
      val nullBranch = oddCounter + 1
      evenCounter = nullBranch % 128
      if (nullBranch % 2 != 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      // Nothing else is written for null, and the method returns before the opening
      // accessgetALLcp() call.
      writer.findIgnoreUnknownProperties()
      return
    }
    // Every write for a non-null value happens after this call and before setIconSize() at the
    // end.
    writer.accessgetALLcp()
    val complexToFloat = TypedValue.complexToFloat(0)
    var decoded = arrayOfNulls<Any>(1)
    // Each property uses the same two steps: a decoded string goes to
    // findIgnoreUnknownProperties(String), then the property value goes to ProtoBufTypeBuilder.
    // The sign expression adds 1, 0 or -1 to the base char.
    decodeChars(((if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 47417).toChar(), charArrayOf(), charArrayOf('\uecdd', '\u3594'), Drawable.resolveOpacity(0, 0), charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.id)
    decoded = arrayOfNulls(1)
    decodeChars((5992 - TextUtils.indexOf("", "", 0)).toChar(), charArrayOf(), charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.vodStreamUrl)
    decoded = arrayOfNulls(1)
    decodeBytes(null, KeyEvent.keyCodeFromString("") + 127, byteArrayOf(), null, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.title)
    decoded = arrayOfNulls(1)
    decodeBytes(null, 127 - ((Process.getThreadPriority(0) + 20) shr 6), byteArrayOf(), null, decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.thumbnailDescription)
    decoded = arrayOfNulls(1)
    decodeChars((ViewConfiguration.getTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), (Process.myPid() shr 22) - 2114704512, charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.imageUrl)
    val uptimeMillis = SystemClock.uptimeMillis()
    decoded = arrayOfNulls(1)
    decodeChars((34171 - TextUtils.indexOf("", "", 0, 0)).toChar(), charArrayOf(), charArrayOf(), (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 48093374, charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.videoDescription)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    decoded = arrayOfNulls(1)
    decodeChars(((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) - 1).toChar(), charArrayOf(), charArrayOf(), KeyEvent.keyCodeFromString(""), charArrayOf(), decoded)
    writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
    // duration is a Long, so it goes through this findIgnoreUnknownProperties overload instead of
    // ProtoBufTypeBuilder, which receives the six string properties.
    writer.findIgnoreUnknownProperties(value.duration)
    // Closing call; it must follow the last property, so any new property has to be written above
    // it.
    writer.setIconSize()
  }

  // When p.ViewportPluginDefaultImpls() reports NULL at the start, returns what
  // p.accessconstructMessage() yields. Otherwise it reads properties by options index, checks all
  // required ones together and builds the video.
  @Throws(IOException::class)
  override fun fromJson(`p`: CloseableReferenceCloseableRefType): IntroToRaltabexVideo? {
    val entry = evenCounter + 117
    oddCounter = entry % 128
    if (entry % 2 != 0) {
      if (`p`.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        return `p`.accessconstructMessage() as IntroToRaltabexVideo?
      }
      var id: String? = null
      var vodStreamUrl: String? = null
      var title: String? = null
      var thumbnailDescription: String? = null
      var imageUrl: String? = null
      var videoDescription: String? = null
      // duration is a primitive defaulting to 0, so durationSet is what separates an absent
      // duration from an explicit 0. The other properties use null for absent.
      var duration: Long = 0
      var durationSet = false
      // This call and p.findIgnoreUnknownProperties() after the loop bracket the property loop,
      // which runs while p.getPurchaseDetailsMap() returns true.
      `p`.accessgetALLcp()
      while (`p`.getPurchaseDetailsMap()) {
        // For a NULL property value, p.printStackTrace() is called and the local is left null, or
        // durationSet is left false. That property is then reported as missing, except id, which
        // falls back to its default.
        when (`p`.accessgetALLcp(options)) {
          0 -> if (`p`.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            `p`.printStackTrace()
          } else {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            id = `p`.updateHead()
          }
          1 -> if (`p`.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            `p`.printStackTrace()
          } else {
            vodStreamUrl = `p`.updateHead()
          }
          2 -> if (`p`.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            `p`.printStackTrace()
          } else {
            title = `p`.updateHead()
          }
          3 -> if (`p`.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val branch = evenCounter + 17
            oddCounter = branch % 128
            `p`.printStackTrace()
          } else {
            thumbnailDescription = `p`.updateHead()
          }
          4 -> if (`p`.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            `p`.printStackTrace()
          } else {
            imageUrl = `p`.updateHead()
          }
          5 -> if (`p`.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            `p`.printStackTrace()
          } else {
            videoDescription = `p`.updateHead()
          }
          6 -> if (`p`.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val branch = evenCounter + 35
            oddCounter = branch % 128
            if (branch % 2 == 0) {
              `p`.printStackTrace()
              throw NullPointerException()
            }
            `p`.printStackTrace()
          } else {
            // Only this path sets durationSet, so a NULL duration still counts as missing.
            duration = `p`.registerStringToReplace()
            durationSet = true
          }
          -1 -> {
            // Indices outside the seven names reach this case: p.ClassifierNamePolicySHORT() and
            // then p.printStackTrace(), with no local changed.
            `p`.ClassifierNamePolicySHORT()
            `p`.printStackTrace()
          }
        }
      }
      `p`.findIgnoreUnknownProperties()
      // builder stays null while every required property is present. Each missing one is passed
      // through accessgetALLcp together with the current builder, so a single exception can name
      // more than the first missing property.
      var builder: StringBuilder?
      if (vodStreamUrl == null) {
        val decoded = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), charArrayOf(), charArrayOf(), View.MeasureSpec.getSize(0), charArrayOf(), decoded)
        val propertyName = (decoded[0] as String).intern()
        val decodedNext = arrayOfNulls<Any>(1)
        decodeChars((5991 - TextUtils.indexOf("", '0', 0)).toChar(), charArrayOf(), charArrayOf(), KeyEvent.getDeadChar(0, 0), charArrayOf(), decodedNext)
        // The first check has no builder yet and passes null. The three-argument form takes two
        // decoded strings for the property.
        builder = accessgetALLcp(null, propertyName, (decodedNext[0] as String).intern())
      } else {
        builder = null
      }
      // title and duration use the two-argument accessgetALLcp form with a single decoded string.
      // For title, the parity of branch picks which of two offset expressions is used.
      if (title == null) {
        val branch = oddCounter + 9
        evenCounter = branch % 128
        if (branch % 2 != 0) {
          val complexToFraction = TypedValue.complexToFraction(0, 2.0F, 2.0F)
          val decoded = arrayOfNulls<Any>(1)
          decodeBytes(null, (if (complexToFraction > 1.0F) 1 else if (complexToFraction == 1.0F) 0 else -1) + 67, byteArrayOf(), null, decoded)
          builder = accessgetALLcp(builder, (decoded[0] as String).intern())
        } else {
          val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
          val decoded = arrayOfNulls<Any>(1)
          decodeBytes(null, (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 127, byteArrayOf(), null, decoded)
          builder = accessgetALLcp(builder, (decoded[0] as String).intern())
        }
      }
      if (thumbnailDescription == null) {
        val decoded = arrayOfNulls<Any>(1)
        // Both strings for thumbnailDescription come from decodeBytes, so this check also depends
        // on the byte branch.
        decodeBytes(null, 127 - (ViewConfiguration.getTapTimeout() shr 16), byteArrayOf(), null, decoded)
        val propertyName = (decoded[0] as String).intern()
        val decodedNext = arrayOfNulls<Any>(1)
        decodeBytes(null, 127 - ((Process.getThreadPriority(0) + 20) shr 6), byteArrayOf(), null, decodedNext)
        builder = accessgetALLcp(builder, propertyName, (decodedNext[0] as String).intern())
      }
      if (imageUrl == null) {
        val decoded = arrayOfNulls<Any>(1)
        decodeBytes(null, 127 - (ViewConfiguration.getLongPressTimeout() shr 16), byteArrayOf(), null, decoded)
        val propertyName = (decoded[0] as String).intern()
        val decodedNext = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getLongPressTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), -2114704513 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), decodedNext)
        builder = accessgetALLcp(builder, propertyName, (decodedNext[0] as String).intern())
      }
      if (videoDescription == null) {
        val decoded = arrayOfNulls<Any>(1)
        decodeBytes(null, View.resolveSizeAndState(0, 0, 0) + 127, byteArrayOf(), null, decoded)
        val propertyName = (decoded[0] as String).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
        val decodedNext = arrayOfNulls<Any>(1)
        decodeChars(((if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 34171).toChar(), charArrayOf(), charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48093375, charArrayOf(), decodedNext)
        builder = accessgetALLcp(builder, propertyName, (decodedNext[0] as String).intern())
      }
      // This is checked through the flag rather than a null test, because duration cannot be null
      // and 0 is a valid parsed value.
      if (!durationSet) {
        val decoded = arrayOfNulls<Any>(1)
        decodeChars((-1 - TextUtils.indexOf("", '0')).toChar(), charArrayOf(), charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), decoded)
        builder = accessgetALLcp(builder, (decoded[0] as String).intern())
      }
      // A non-null builder means at least one required property was missing. The message is
      // builder, then a decoded string, then p.ChannelKtcollect1(), then a closing ')'.
      if (builder != null) {
        val uptimeMillis = SystemClock.uptimeMillis()
        val decoded = arrayOfNulls<Any>(1)
        decodeBytes(null, 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), byteArrayOf(), null, decoded)
        throw JsonDataException(builder
          .append((decoded[0] as String).intern())
          .append(`p`.ChannelKtcollect1())
          .append(')').toString())
      }
      // id is left out of the constructor call, so it takes its default value. The !! here assume
      // that each null among these five reached an accessgetALLcp call above and therefore led to
      // the throw.
      val video = IntroToRaltabexVideo(
        vodStreamUrl = vodStreamUrl!!,
        title = title!!,
        thumbnailDescription = thumbnailDescription!!,
        imageUrl = imageUrl!!,
        videoDescription = videoDescription!!,
        duration = duration)
      // An absent id is filled from video.id, which holds the constructor default, so the copy
      // below then returns an equal object.
      if (id == null) {
        val branch = oddCounter + 81
        evenCounter = branch % 128
        if (branch % 2 != 0) {
          id = video.id
          val crash = 34 / 0
        } else {
          id = video.id
        }
      }
      // copy(id = id) swaps in the parsed id. If the JSON had id, the default is replaced; if it
      // did not, id equals video.id and nothing changes.
      return video.copy(id = id)
    }
    `p`.ViewportPluginDefaultImpls()
    CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
    throw NullPointerException()
  }

  companion object {
    // Counters whose parity drives the branches below.
    private var decodeEvenCounter = 0
    /**
     * The decode counters are read and rewritten by decodeChars and decodeBytes, each updating the
     * other, and are shared by every adapter instance.
     */
    private var decodeOddCounter = 1
    /**
     * charKey, intKey and longKey are each xored with the same 64-bit mask and mixed into every
     * char decodeChars produces.
     */
    private val charKey = '\u9d22'
    /**
     * oddCounter and evenCounter are used only by toJson and fromJson, and stay in 0..127 through
     * % 128.
     */
    private var oddCounter = 1
    private val intKey = -1360618206
    private val longKey = -3111999993744052865L
    private var evenCounter = 0
    /**
     * decodeBytes maps these chars into a new local array on every call, so alphabet itself is
     * never modified.
     */
    private val alphabet: CharArray? = charArrayOf()
    /**
     * Since this is a constant true, decodeBytes always returns from its byte branch, and the char
     * and int branches after it are not reached.
     */
    private val useByteInput = true
    /**
     * Passed to a reflected helper whose Int result becomes the shift that decodeBytes subtracts
     * from each table char.
     */
    private val byteShiftKey = 42539388
    private val useCharInput = true

    /** Decodes an obfuscated string from char data and stores it in out[0]. */
    private fun decodeChars(key: Char, seed: CharArray, input: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
      // state carries position and current, which the reflected helpers receive; state.current is
      // never set in this function, so its value comes from those helper calls.
      val state = DecodeState()
      val seedLength = seed.size
      val seedCopy = CharArray(seedLength)
      val tableLength = table.size
      val tableCopy = CharArray(tableLength)
      // The work is done on copies, so key and offset change only the copies and the caller's seed
      // and table stay as they were.
      System.arraycopy(seed, 0, seedCopy, 0, seedLength)
      System.arraycopy(table, 0, tableCopy, 0, tableLength)
      // This requires seed to have at least one char, and the next line requires table to have at
      // least three.
      seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
      tableCopy[2] = (tableCopy[2].code + offset).toChar()
      val inputLength = input.size
      val result = CharArray(inputLength)
      state.position = 0
      val entry = decodeOddCounter + 43
      decodeEvenCounter = entry % 128
      // One output char is produced per input char, so result has the same length as input.
      while (state.position < inputLength) {
        val step = decodeOddCounter + 21
        decodeEvenCounter = step % 128
        val first: Int
        val second: Int
        try {
          // Each reflected method is cached in ReflectionCache.methods under a fixed int key, so
          // loadClass and getMethod run only when the lookup misses.
          var firstMethod = ReflectionCache.methods.get(669766855)
          if (firstMethod == null) {
            firstMethod = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
              16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
              (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methods.put(669766855, firstMethod)
          }
          // first and second come from helpers given state and are used to index tableCopy and
          // seedCopy, so they must fall inside those arrays.
          first = (firstMethod as Method).invoke(null, state) as Int
          var secondMethod = ReflectionCache.methods.get(247065029)
          if (secondMethod == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            secondMethod = (ReflectionCache.loadClass((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
              15 - Process.getGidForName(""),
              ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methods.put(247065029, secondMethod)
          }
          second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Reflection wraps an exception thrown by the target in InvocationTargetException.
          // Rethrowing the cause surfaces the original exception, and e itself is rethrown when
          // there is no cause.
          throw e.cause ?: e
        }
        // position % 4 requires at least four seed chars; position 5 reads seedCopy[1].
        val mixed = seedCopy[state.position % 4].code * 32718
        val tableChar = tableCopy[first]
        try {
          var method = ReflectionCache.methods.get(1739122216)
          if (method == null) {
            method = (ReflectionCache.loadClass(Color.green(0),
              16 - View.combineMeasuredStates(0, 0),
              (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1739122216, method)
          }
          (method as Method).invoke(null, state, mixed, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixedSecond = seedCopy[second].code * 32718
        val tableCharSecond = tableCopy[first]
        val next: Char
        try {
          var method = ReflectionCache.methods.get(-194286794)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
              (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
              (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-194286794, method)
          }
          next = (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Both copies are updated in place, so the next iteration's helpers and lookups see the
        // changed table and seed.
        tableCopy[second] = next
        seedCopy[second] = state.current
        val position = state.position
        val inputChar = input[state.position]
        // The combined value is cut to Int and then to Char, so only its low 16 bits become the
        // output char.
        result[position] = ((seedCopy[second].code xor inputChar.code).toLong() xor
          (longKey xor -0x6ad3ad5f511962deL) xor
          (intKey.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong() xor
          (charKey.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
        // position is advanced here explicitly, whereas decodeBytes depends on a helper to advance
        // its index.
        state.position++
      }
      out[0] = String(result)
    }

    /** Decodes an obfuscated string from byte, char or int data and stores it in out[0]. */
    private fun decodeBytes(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
      // progress holds the index and length that the advance helper receives on each step.
      val progress = DecodeProgress()
      var table = alphabet
      if (table != null) {
        val entry = decodeEvenCounter + 93
        decodeOddCounter = entry % 128
        val length = table.size
        val mapped = CharArray(length)
        // Each alphabet char is mapped through a reflected Int-to-Char helper, and the mapped
        // array replaces table for the rest of this call.
        for (i in 0 until length) {
          val step = decodeOddCounter + 117
          decodeEvenCounter = step % 128
          val c = table[i]
          val mappedChar: Char
          try {
            var method = ReflectionCache.methods.get(1951144546)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            mappedChar = (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[i] = mappedChar
        }
        table = mapped
      }
      val shiftSeed = byteShiftKey
      val shift: Int
      try {
        var method = ReflectionCache.methods.get(1949446459)
        if (method == null) {
          method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
            16 - Gravity.getAbsoluteGravity(0, 0),
            (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        // shift is computed once per call and used for every output char.
        shift = (method as Method).invoke(null, shiftSeed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteInput) {
        // Callers must pass non-null bytes, since the byte branch is the one that runs.
        progress.length = bytes!!.size
        val result = CharArray(progress.length)
        progress.index = 0
        while (progress.index < progress.length) {
          val step = decodeOddCounter + 81
          decodeEvenCounter = step % 128
          // Bytes are read from the end: with length 3, index 0 reads bytes[2] and index 2 reads
          // bytes[0]. The signed byte plus offset is the table index, so byte -5 with offset 127
          // reads table[122]. The char code minus shift wraps to 16 bits.
          result[progress.index] = (table!![bytes[progress.length - 1 - progress.index] + offset].code - shift).toChar()
          try {
            var method = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(-1 - MotionEvent.axisFromString(""),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                (58394 - Color.blue(0)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, progress, progress)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      if (useCharInput) {
        progress.length = chars!!.size
        val result = CharArray(progress.length)
        progress.index = 0
        while (true) {
          // This return is the only way out of this loop, and it also updates decodeOddCounter.
          if (progress.index >= progress.length) {
            val decoded = String(result)
            val exit = decodeEvenCounter + 103
            decodeOddCounter = exit % 128
            out[0] = decoded
            return
          }
          val step = decodeOddCounter + 31
          decodeEvenCounter = step % 128
          // Step parity picks the direction. Odd reads chars forward, adds offset and applies ushr
          // shift. Even reads from the end, subtracts offset and subtracts shift.
          if (step % 2 != 0) {
            val index = progress.index
            result[index] = (table!![chars[progress.index].code + offset].code ushr shift).toChar()
            try {
              var method = ReflectionCache.methods.get(1773517707)
              if (method == null) {
                method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                  TextUtils.indexOf("", '0', 0, 0) + 17,
                  (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, progress, progress)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            result[progress.index] = (table!![chars[progress.length - 1 - progress.index].code - offset].code - shift).toChar()
            try {
              var method = ReflectionCache.methods.get(1773517707)
              if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.loadClass(if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1,
                  KeyEvent.keyCodeFromString("") + 16,
                  (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, progress, progress)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        }
      }
      progress.length = ints!!.size
      val result = CharArray(progress.length)
      progress.index = 0
      val setupStep = decodeOddCounter + 121
      decodeEvenCounter = setupStep % 128
      while (progress.index < progress.length) {
        val step = decodeOddCounter + 7
        decodeEvenCounter = step % 128
        val next: Int
        if (step % 2 != 0) {
          result[progress.index] = (table!![ints[progress.length % progress.index] % offset].code * shift).toChar()
          next = progress.index / 0
        } else {
          // Reads ints from the end, uses value minus offset as the table index and subtracts
          // shift from the table char.
          result[progress.index] = (table!![ints[progress.length - 1 - progress.index] - offset].code - shift).toChar()
          next = progress.index + 1
        }
        progress.index = next
      }
      out[0] = String(result)
    }
  }
}
