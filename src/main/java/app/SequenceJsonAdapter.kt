/*
 * Converts DropSequence values to and from JSON. The value is a single-field object whose field
 * holds a list of SequenceItem. Reading works through the object's fields and matches each name
 * against the options built at construction. The matching field goes to a list adapter obtained
 * from moshi, and any other field is passed over. If the list never appeared, reading fails with a
 * JsonDataException. Writing delegates the items to the same list adapter. The field names and
 * message text come from the companion's invoke, which leaves its string in a one-element array.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import com.squareup.moshi.Types
class SequenceJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Any>(
        (arrayOfNulls<Any>(1).also {
          /**
           * The superclass receives the string invoke leaves in the array; intern returns the
           * JVM's canonical instance of that text.
           */
          invoke(TextUtils.getTrimmedLength("").toChar(), charArrayOf(), charArrayOf(),
                  ViewConfiguration.getZoomControlsTimeout().sign - 903929264, charArrayOf(), it)
        }[0] as String).intern()
) {
  // Resolved once per adapter instance and shared by readSequence and writeSequence, so both
  // directions use identical item handling.
  private val listAdapter: WeekHeader<List<SequenceItem>>
  // Built from a single name, so a match during reading can only yield index 0, while -1 means the
  // field is not recognised.
  private val optionsHolder: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // A parameterized MutableList<SequenceItem> type makes moshi resolve an adapter for the
    // element type rather than for a raw list.
    val type = Types.newParameterizedType(MutableList::class.java, SequenceItem::class.java)
    val uptimeMillis = SystemClock.uptimeMillis()
    val c1 = (uptimeMillis.sign - 1).toChar()
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val i1 = elapsedRealtimeNanos.sign - 503232106
    val nameHolder = arrayOfNulls<Any>(1)
    invoke(c1, charArrayOf(), charArrayOf(), i1, charArrayOf(), nameHolder)
    // The empty set means no qualifier annotations apply to this lookup.
    listAdapter = moshi.accessgetALLcp(type, emptySet(), (nameHolder[0] as String).intern())
    val c2 = Color.red(0).toChar()
    val i2 = View.MeasureSpec.makeMeasureSpec(0, 0) - 503232105
    val optionHolder = arrayOfNulls<Any>(1)
    invoke(c2, charArrayOf(), charArrayOf(), i2, charArrayOf(), optionHolder)
    // The spread passes the one interned name as the sole vararg entry.
    optionsHolder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
            .BuiltInFictitiousFunctionClassFactory(*arrayOf((optionHolder[0] as String).intern()))
  }

// The sequence counters change on every call, but the returned value is always whatever
// readSequence produced.
override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
  val i = 2 % 2
  val i1 = sequenceCounter + 79
  bitCounter = i1 % 128
  if (i1 % 2 == 0) {
    readSequence(reader)
    throw NullPointerException()
  }
  // May be null when the JSON value at the reader is null.
  val sequence = readSequence(reader)
  val i2 = sequenceCounter + 25
  bitCounter = i2 % 128
  val i3 = i2 % 2
  return sequence
}

@Throws(IOException::class)
override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
  val i = 2 % 2
  val i1 = sequenceCounter + 41
  bitCounter = i1 % 128
  val i2 = i1 % 2
  writeSequence(writer, value as DropSequence?)
  if (i2 == 0) {
    val i3 = 50 / 0
  }
  val i3 = bitCounter + 51
  sequenceCounter = i3 % 128
  val i4 = i3 % 2
}

@Throws(IOException::class)
fun writeSequence(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: DropSequence?) {
  val i = 2 % 2
  val i1 = sequenceCounter + 101
  bitCounter = i1 % 128
  val i2 = i1 % 2
  if (value == null) {
    writer.findIgnoreUnknownProperties()
    return
  }
  writer.accessgetALLcp()
  val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
  val i3 = -503232105 - TextUtils.getOffsetBefore("", 0)
  val nameHolder = arrayOfNulls<Any>(1)
  invoke(c, charArrayOf(), charArrayOf(), i3, charArrayOf(), nameHolder)
  // The name is written before the list so the list becomes that field's value.
  writer.findIgnoreUnknownProperties((nameHolder[0] as String).intern())
  listAdapter.toJson(writer, value.items())
  writer.setIconSize()
  val i4 = sequenceCounter + 23
  bitCounter = i4 % 128
  if (i4 % 2 == 0) {
    val i5 = 92 / 0
  }
}

@Throws(IOException::class)
fun readSequence(reader: CloseableReferenceCloseableRefType): DropSequence? {
  val i = 2 % 2
  if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
    val i1 = bitCounter + 69
    sequenceCounter = i1 % 128
    val i2 = i1 % 2
    // The reader consumes the null token itself; the cast accepts null.
    return reader.accessconstructMessage() as DropSequence?
  }
  reader.accessgetALLcp()
  // This stays null unless the required list is missing, so a non-null value later marks the error
  // path.
  var stringBuilder: StringBuilder? = null
  var list0: List<SequenceItem>? = null
  while (reader.getPurchaseDetailsMap()) {
    // Compares the next field name against optionsHolder and returns the option's index, or -1
    // when nothing matches.
    val selected = reader.accessgetALLcp(optionsHolder)
    if (selected != -1) {
      val i1 = sequenceCounter + 21
      bitCounter = i1 % 128
      if (i1 % 2 == 0) {
        val i2 = 39 / 0
        if (selected != 0) {
          continue
        }
      } else if (selected != 0) {
        continue
      }
      // If the field occurs twice, the later list replaces the earlier one.
      list0 = listAdapter.fromJson(reader)
      continue
    }
    // An unrecognised field gets these two reader calls and the loop moves on, so unknown fields
    // do not end reading.
    reader.ClassifierNamePolicySHORT()
    reader.printStackTrace()
  }
  reader.findIgnoreUnknownProperties()

  // Reached when no matching field was read, or when its list was null.
  if (list0 == null) {
    val i1 = sequenceCounter + 31
    bitCounter = i1 % 128
    val i2 = i1 % 2
    val c = (Process.myTid() shr 22).toChar()
    val i3 = -503232105 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
    val messageHolder = arrayOfNulls<Any>(1)
    invoke(c, charArrayOf(), charArrayOf(), i3, charArrayOf(), messageHolder)
    stringBuilder = StringBuilders.`create$default`(null, (messageHolder[0] as String).intern(), null, 2, null)
  }
  if (stringBuilder == null) {
    // list0 is non-null here, because stringBuilder is only set when list0 is null.
    return DropSequence(list0!!)
  }
  val maxVolume = AudioTrack.getMaxVolume()
  val c = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
  val i1 = TextUtils.indexOf("", '0', 0, 0) + 1
  val pathHolder = arrayOfNulls<Any>(1)
  invoke(c, charArrayOf(), charArrayOf(), i1, charArrayOf(), pathHolder)
  // The message joins the built text, another generated string, the reader's ChannelKtcollect1
  // result and a closing parenthesis.
  throw JsonDataException(stringBuilder.append((pathHolder[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
}

  private companion object {
    /**
     * These companion counters are shared by every adapter instance. Each update keeps them within
     * 0..127 through % 128.
     */
    private var sequenceCounter = 0
    private var bitCounter = 1
    private var rotatingIndexA = 0
    private var rotatingIndexB = 1
    /**
     * These constants are combined with xorMask in the per-character expression inside invoke.
     */
    private const val keyLong = -7697686813000426206L
    private const val keyInt = -1360618206
    private const val keyChar = '\u17fa'
    private val xorMask = 0x952c52a0aee69d22uL.toLong()

    /** Decodes the characters of cs1 into a string and stores it in objArr[0]. */
    private fun invoke(c: Char, cs: CharArray, cs1: CharArray, i: Int, cs2: CharArray, objArr: Array<Any?>) {
      val i1 = 2 % 2
      // This holds the loop index and a value that the helper methods read and update on each
      // iteration.
      val state = DecoderState()
      val length = cs.size
      val cs3 = CharArray(length)
      val length1 = cs2.size
      val cs4 = CharArray(length1)
      // invoke works on copies, so the caller's arrays are left unchanged.
      System.arraycopy(cs, 0, cs3, 0, length)
      System.arraycopy(cs2, 0, cs4, 0, length1)
      cs3[0] = (cs3[0].code xor c.code).toChar()
      cs4[2] = (cs4[2].code + i.toChar().code).toChar()
      val length2 = cs1.size
      val cs5 = CharArray(length2)
      state.index = 0
      // Produces exactly one output character for each character of cs1.
      while (state.index < length2) {
        val i2 = rotatingIndexA + 81
        rotatingIndexB = i2 % 128
        val i3 = i2 % 2
        val intValue = try {
          val args = arrayOf<Any?>(state)
          // Method handles are cached by integer key, so the class is loaded and the method looked
          // up only on first use.
          var method = ReflectionSupport.methods.get(669766855)
          if (method == null) {
            method = (ReflectionSupport.loadClass(View.MeasureSpec.getSize(0),
                    ExpandableListView.getPackedPositionType(0L) + 16,
                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionSupport.methods.put(669766855, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          // Rethrows the wrapped cause when there is one, so callers see the helper's own
          // exception instead of the reflection wrapper.
          throw e.cause ?: e
        }
        val intValue1 = try {
          val args = arrayOf<Any?>(state)
          var method = ReflectionSupport.methods.get(247065029)
          if (method == null) {
            val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (ReflectionSupport.loadClass(edgeSlop,
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                    (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionSupport.methods.put(247065029, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The character at state.index % 4, scaled, is passed to the third helper along with state
        // and a character from cs4.
        val i4 = cs3[state.index % 4].code * 32718
        val c1 = cs4[intValue]
        try {
          val args = arrayOfNulls<Any>(3)
          args[2] = c1.code
          args[1] = i4
          args[0] = state
          var method = ReflectionSupport.methods.get(1739122216)
          if (method == null) {
            method = (ReflectionSupport.loadClass(View.getDefaultSize(0, 0),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                    (58393 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionSupport.methods.put(1739122216, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val i5 = cs3[intValue1].code * 32718
        val c2 = cs4[intValue]
        val charValue = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = c2.code
          args[0] = i5
          var method = ReflectionSupport.methods.get(-194286794)
          if (method == null) {
            method = (ReflectionSupport.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                    16 - ExpandableListView.getPackedPositionType(0L),
                    (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionSupport.methods.put(-194286794, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Both working arrays are updated at intValue1, so later characters depend on earlier
        // ones.
        cs4[intValue1] = charValue
        cs3[intValue1] = state.value
        val i6 = state.index
        val c3 = cs1[state.index]
        // Each output character is the XOR of cs3[intValue1], the input character and three terms
        // derived from the constants and xorMask, truncated to a Char.
        cs5[i6] = (cs3[intValue1].code.toLong() xor c3.code.toLong() xor (keyLong xor xorMask) xor
                (keyInt.toLong() xor xorMask).toInt().toLong() xor
                (keyChar.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
        val i7 = rotatingIndexB + 41
        rotatingIndexA = i7 % 128
        val i8 = i7 % 2
      }
      // The result is handed back through objArr[0] instead of a return value.
      objArr[0] = String(cs5)
    }
  }
}
