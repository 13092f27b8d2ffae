/*
 * Converts ModuleItemWithTextAndIcon values to and from JSON through a streaming reader and
 * writer. The action, viewType and data fields go through nested adapters fetched in the
 * constructor, and the four string fields are read and written directly. JSON names and error text
 * are not stored as literals; two decoders in the companion object rebuild them at run time, using
 * helper methods that are resolved by reflection and cached in ReflectionCache. Reading gathers
 * fields by option index and then checks the required ones, collecting every missing name into one
 * JsonDataException message. Both directions update counter fields in the companion object, so all
 * instances share this mutable state.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import o.DecodeState
import support.PairState
import o.ReflectionCache

/**
 * The name passed to the DatesKt base comes from adapterName(), which runs the table decoder
 * before the init block does.
 */
class KotshiModuleItemWithTextAndIconJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<ModuleItemWithTextAndIcon>(adapterName()) {
  private val actionAdapter: WeekHeader<Interaction>
  private val viewTypeAdapter: WeekHeader<ModuleItemViewType>
  private val dataAdapter: WeekHeader<PolymorphicDto>
  /**
   * The index that reader.accessgetALLcp(options) returns selects a branch in fromJson: 0 is id, 1
   * action, 2 viewType, 3 data, 4 text, 5 textEn and 6 iconUrl, so the name order here must match
   * those branches.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // Each nested adapter is requested once per instance, with no qualifier annotations and a
    // decoded, interned string, and is reused by every fromJson and toJson call. The numeric
    // arguments combine a literal with a platform call on an empty string or zero, such as
    // Color.green(0), which gives a fixed value.
    actionAdapter = moshi.accessgetALLcp(
      Interaction::class.java,
      emptySet(),
      decodePairString((57 - TextUtils.indexOf("", '0', 0, 0)).toByte(), 6 - TextUtils.getOffsetBefore("", 0), charArrayOf()).intern()
    )
    viewTypeAdapter = moshi.accessgetALLcp(
      ModuleItemViewType::class.java,
      emptySet(),
      decodePairString(((KeyEvent.getMaxKeyCode() shr 16) + 83).toByte(), 8 - Color.green(0), charArrayOf()).intern()
    )
    dataAdapter = moshi.accessgetALLcp(
      PolymorphicDto::class.java,
      emptySet(),
      decodePairString((10 - KeyEvent.normalizeMetaState(0)).toByte(), TextUtils.lastIndexOf("", '0', 0, 0) + 5, charArrayOf()).intern()
    )
    // Seven decoded names are passed in the order that the when branches in readModuleItem expect;
    // reordering them would assign values to the wrong properties.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      decodeTableString(
        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 36).toShort(),
        -88 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        -1089564374 - TextUtils.getOffsetBefore("", 0),
        (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 73).toByte(),
        TextUtils.lastIndexOf("", '0', 0, 0) + 880969415
      ).intern(),
      decodePairString((58 - ExpandableListView.getPackedPositionType(0L)).toByte(), 5 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern(),
      decodeTableString(
        (-101 - TextUtils.getTrimmedLength("")).toShort(),
        SystemClock.uptimeMillis().compareTo(0L) - 89,
        -1089564372 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
        (-98 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
        880969427 + (ViewConfiguration.getDoubleTapTimeout() shr 16)
      ).intern(),
      decodePairString((11 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(), 4 - View.resolveSize(0, 0), charArrayOf()).intern(),
      decodePairString((5 - Color.green(0)).toByte(), 4 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern(),
      decodePairString((26 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(), 7 - View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern(),
      decodeTableString(
        (-58 - SystemClock.elapsedRealtime().compareTo(0L)).toShort(),
        TextUtils.getCapsMode("", 0, 0) - 88,
        -1089564362 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 4).toByte(),
        880969413 + ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
      ).intern()
    )
  }

  /**
   * Delegates to readModuleItem; the counter updates around the call do not change the returned
   * item.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ModuleItemWithTextAndIcon? {
    fun readModuleItem(reader: CloseableReferenceCloseableRefType): ModuleItemWithTextAndIcon? {
      // A top-level null token returns what accessconstructMessage() yields, cast to a nullable
      // item, and no properties are read.
      if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        return reader.accessconstructMessage() as ModuleItemWithTextAndIcon?
      }
      reader.accessgetALLcp()
      // All seven values start as null. After the loop, null means the name was absent or, for the
      // string fields, held a JSON null; a repeated name overwrites the earlier value.
      var id: String? = null
      var action: Interaction? = null
      var viewType: ModuleItemViewType? = null
      var data: PolymorphicDto? = null
      var text: String? = null
      var textEn: String? = null
      var iconUrl: String? = null
      // Each pass handles one name, matched against options, until getPurchaseDetailsMap() returns
      // false.
      while (reader.getPurchaseDetailsMap()) {
        when (reader.accessgetALLcp(options)) {
          -1 -> {
            // -1 lies outside the option indices, so the two reader calls handle that entry and no
            // property is assigned.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
          }
          0 -> {
            // An explicit null for id is consumed and id stays null, so the check after the loop
            // reports it as missing. When flowToggle + 119 is odd, a NullPointerException is
            // thrown instead; with flowToggle at 1 the sum is 120, so no exception is thrown.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              val step = flowToggle + 119
              flowSeed = step % 128
              if (step % 2 != 0) {
                reader.printStackTrace()
                throw NullPointerException()
              }
              reader.printStackTrace()
            } else {
              id = reader.updateHead()
            }
          }
          1 -> {
            // The nested result is stored even when null. A null action reaches the constructor
            // unchanged, while a null viewType or data is reported as missing after the loop.
            action = actionAdapter.fromJson(reader)
          }
          2 -> {
            viewType = viewTypeAdapter.fromJson(reader)
          }
          3 -> {
            data = dataAdapter.fromJson(reader)
          }
          4 -> {
            // Same pattern as id: a JSON null leaves text null, which is later reported as a
            // missing property.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else text = reader.updateHead()
          }
          5 -> {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              val step = flowToggle + 17
              flowSeed = step % 128
              reader.printStackTrace()
            } else {
              textEn = reader.updateHead()
            }
          }
          6 -> {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              val step = flowToggle + 31
              flowSeed = step % 128
              if (step % 2 != 0) {
                reader.printStackTrace()
                75 / 0
              } else {
                reader.printStackTrace()
              }
            } else {
              // Only the non-null branch assigns iconUrl; the counter update after it does not
              // affect parsing.
              iconUrl = reader.updateHead()
              val step = flowSeed + 81
              flowToggle = step % 128
            }
          }
        }
      }
      // Called once after the loop and before any check, so it runs even when a JsonDataException
      // is thrown below.
      reader.findIgnoreUnknownProperties()
      // The message exists only when a required property is missing. The id check creates it with
      // a null first argument, and each later check passes the current builder back in, so one
      // exception lists every missing property. For example, if id and text are missing, the text
      // check extends the builder that the id check started.
      var message: StringBuilder? = if (id == null) {
        isSameImageRequest.accessgetALLcp(
          null,
          decodeTableString(
            (-36 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort(),
            -87 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            -1089564374 - (ViewConfiguration.getTapTimeout() shr 16),
            (-72 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            TextUtils.indexOf("", "") + 880969414
          ).intern()
        )
      } else {
        null
      }
      // viewType uses the three-argument form, with separately decoded property and JSON names, as
      // do textEn and iconUrl below.
      if (viewType == null) {
        val propertyName = decodePairString(
          (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 83).toByte(),
          ExpandableListView.getPackedPositionChild(0L) + 9,
          charArrayOf()
        ).intern()
        val jsonName = decodeTableString(
          (-101 - (ViewConfiguration.getPressedStateDuration() shr 16)).toShort(),
          -89 - KeyEvent.getModifierMetaStateMask().toByte(),
          (ViewConfiguration.getLongPressTimeout() shr 16) - 1089564372,
          (-98 - TextUtils.indexOf("", "", 0, 0)).toByte(),
          Process.getGidForName("") + 880969428
        ).intern()
        message = isSameImageRequest.accessgetALLcp(message, propertyName, jsonName)
      }
      // data and text use the two-argument form with one decoded name.
      if (data == null) {
        val step = flowToggle + 99
        flowSeed = step % 128
        message = isSameImageRequest.accessgetALLcp(
          message,
          decodePairString((10 - Color.argb(0, 0, 0, 0)).toByte(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4, charArrayOf()).intern()
        )
      }
      if (text == null) {
        val step = flowSeed + 109
        flowToggle = step % 128
        message = isSameImageRequest.accessgetALLcp(
          message,
          decodePairString((View.MeasureSpec.getMode(0) + 5).toByte(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4, charArrayOf()).intern()
        )
      }
      if (textEn == null) {
        val propertyName = decodeTableString(
          (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 102).toShort(),
          -88 - TextUtils.indexOf("", "", 0),
          SystemClock.uptimeMillis().compareTo(0L) - 1089564356,
          ((ViewConfiguration.getWindowTouchSlop() shr 8) + 88).toByte(),
          880969425 - KeyEvent.getDeadChar(0, 0)
        ).intern()
        val jsonName = decodePairString(
          (26 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
          7 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
          charArrayOf()
        ).intern()
        message = isSameImageRequest.accessgetALLcp(message, propertyName, jsonName)
      }
      if (iconUrl == null) {
        val propertyName = decodePairString(
          (TextUtils.lastIndexOf("", '0', 0, 0) + 80).toByte(),
          7 - KeyEvent.keyCodeFromString(""),
          charArrayOf()
        ).intern()
        val jsonName = decodeTableString(
          (Gravity.getAbsoluteGravity(0, 0) - 59).toShort(),
          KeyEvent.getDeadChar(0, 0) - 88,
          -1089564364 - TextUtils.indexOf("", '0', 0),
          ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 4).toByte(),
          ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 880969415
        ).intern()
        message = isSameImageRequest.accessgetALLcp(message, propertyName, jsonName)
      }
      // Construction happens only when no check added a message. Each !! matches a null check
      // above, and action is passed as it is, so it may be null.
      if (message == null) {
        return ModuleItemWithTextAndIcon(id!!, action, viewType!!, data!!, text!!, textEn!!, iconUrl!!)
      }
      // The final text is the collected message, then a decoded suffix, then the result of
      // reader.ChannelKtcollect1(), then a closing parenthesis.
      val suffix = decodePairString((120 - Color.red(0)).toByte(), 9 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern()
      throw JsonDataException(message.append(suffix).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    // Counter updates bracket the read; the item is returned exactly as readModuleItem produced
    // it.
    var step = flowSeed + 11
    flowToggle = step % 128
    val item = readModuleItem(reader)
    step = flowSeed + 85
    flowToggle = step % 128
    return item
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ModuleItemWithTextAndIcon?) {
    // Writes one item. After the entry counter update, a null value produces a single
    // writer.findIgnoreUnknownProperties() call and nothing else.
    fun writeModuleItem(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ModuleItemWithTextAndIcon?) {
      val entryStep = flowSeed + 89
      flowToggle = entryStep % 128
      if (value == null) {
        writer.findIgnoreUnknownProperties()
        return
      }
      // Writes seven name and value pairs in the same order as options: id, action, viewType,
      // data, text, textEn, iconUrl. Each name goes through findIgnoreUnknownProperties(String)
      // before its value, and setIconSize() ends the sequence.
      writer.accessgetALLcp()
      writer.findIgnoreUnknownProperties(decodeTableString(
        (-36 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).toShort(),
        -88 - (Process.myTid() shr 22),
        -1089564374 - (ViewConfiguration.getWindowTouchSlop() shr 8),
        (-72 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(),
        880969414 - View.MeasureSpec.makeMeasureSpec(0, 0)
      ).intern())
      writer.ProtoBufTypeBuilder(value.id)
      writer.findIgnoreUnknownProperties(decodePairString(
        (58 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 5,
        charArrayOf()
      ).intern())
      // action, viewType and data are written by the same nested adapters that fromJson uses to
      // read them, so both directions share one format for these fields.
      actionAdapter.toJson(writer, value.action)
      writer.findIgnoreUnknownProperties(decodeTableString(
        (-102 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
        -88 - KeyEvent.keyCodeFromString(""),
        Color.alpha(0) - 1089564372,
        ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 98).toByte(),
        880969426 - TextUtils.lastIndexOf("", '0', 0, 0)
      ).intern())
      viewTypeAdapter.toJson(writer, value.viewType)
      writer.findIgnoreUnknownProperties(decodePairString(
        (10 - Color.blue(0)).toByte(),
        (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
        charArrayOf()
      ).intern())
      dataAdapter.toJson(writer, value.data)
      writer.findIgnoreUnknownProperties(decodePairString(
        (5 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
        5 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        charArrayOf()
      ).intern())
      // The string properties are written with writer.ProtoBufTypeBuilder, as id is.
      writer.ProtoBufTypeBuilder(value.text)
      writer.findIgnoreUnknownProperties(decodePairString(
        (26 - SystemClock.elapsedRealtime().compareTo(0L)).toByte(),
        8 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
        charArrayOf()
      ).intern())
      writer.ProtoBufTypeBuilder(value.textEn)
      writer.findIgnoreUnknownProperties(decodeTableString(
        (TextUtils.lastIndexOf("", '0', 0, 0) - 58).toShort(),
        -88 - Color.argb(0, 0, 0, 0),
        -1089564363 - View.MeasureSpec.getSize(0),
        (-3 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
        880969414 - ExpandableListView.getPackedPositionType(0L)
      ).intern())
      writer.ProtoBufTypeBuilder(value.iconUrl)
      writer.setIconSize()
      val exitStep = flowSeed + 119
      flowToggle = exitStep % 128
      if (exitStep % 2 == 0) {
        8 / 0
      }
    }

    // Counter update before the write; writeModuleItem does all the output.
    val step = flowSeed + 79
    flowToggle = step % 128
    writeModuleItem(writer, value)
    if (step % 2 == 0) {
      60 / 0
    }
  }

  private companion object {
    /**
     * In (x.toLong() xor MASK).toInt(), only the low 32 bits of the xor are kept. A further
     * .toByte() keeps 8 bits, so each byte entry is in effect xored with MASK's lowest byte.
     */
    private const val MASK = -6830793938869892949L

    // Step counters shared by the decoders.
    private var decodeSeed: Int = 0
    /**
     * Every update sets one counter of a pair to (other + constant) % 128. All four start at 0 or
     * 1 and every constant is positive, so each value stays in 0..127. Being companion fields,
     * they are shared by every adapter instance.
     */
    private var decodeToggle: Int = 1

    // Step counters shared by the read and write paths.
    private var flowSeed: Int = 0
    private var flowToggle: Int = 1

    /**
     * shortTable is read only when byteTable is null; both decoders choose their table by a null
     * check and never by size.
     */
    private var shortTable: ShortArray? = null
    /**
     * offsetKey, lengthKey and seedKey are passed to the reflective helpers or folded with MASK to
     * find positions and lengths in the tables.
     */
    private var offsetKey: Int = -885676119
    private var lengthKey: Int = -1950037764
    private var byteTable: ByteArray? = byteArrayOf()
    private var seedKey: Int = 1085911304
    private var charTable: CharArray? = charArrayOf()
    /**
     * The helper turns this value into the grid width used in decodePairString.
     */
    private var tableWidthKey: Char = '\u4841'

    /**
     * Produces the name given to the DatesKt base constructor; it is evaluated on every
     * construction, and the result is interned.
     */
    private fun adapterName(): String = decodeTableString(
      (((Process.getThreadPriority(0) + 20) shr 6) - 55).toShort(),
      -88 - View.MeasureSpec.makeMeasureSpec(0, 0),
      -1089564418 + (ViewConfiguration.getPressedStateDuration() shr 16),
      (Color.argb(0, 0, 0, 0) + 46).toByte(),
      880969385 - SystemClock.uptimeMillis().compareTo(0L)
    ).intern()

    /**
     * Rebuilds an embedded string from the byte or short table; its length and first
     * character come from helper methods looked up through [ReflectionCache].
     */
    private fun decodeTableString(shift: Short, lengthSeed: Int, offset: Int, mask: Byte, seed: Int): String {
      // state carries the read index, the character count, and the current and previous characters
      // between the reflective helper and the loop below.
      val state = DecodeState()
      val builder = StringBuilder()
      val currentLengthKey = lengthKey
      // The length comes from a helper called with lengthSeed and lengthKey; -1 means the length
      // has to be read from a table instead.
      var length: Int = try {
        // Methods are cached by integer key, so the class lookup and getMethod run only on the
        // first call. Key 2040570922 is also used below, so whichever call runs first fixes the
        // Method used by both.
        var method: Any? = ReflectionCache.methodCache.get(2040570922)
        if (method == null) {
          method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""), 15 - TextUtils.indexOf("", '0', 0), (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(2040570922, method)
        }
        (method as Method).invoke(null, lengthSeed, currentLengthKey) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException;
        // rethrowing the cause surfaces the original exception to the caller.
        throw e.cause ?: e
      }
      // fromTable is 1 or 0, and it is also added to the start index, moving the first read
      // position by one when the length came from a table.
      val fromTable = if (length == -1) 1 else 0
      if (fromTable != 0) {
        val tableStep = decodeSeed + 35
        decodeToggle = tableStep % 128
        if (tableStep % 2 == 0) {
          throw NullPointerException()
        }
        // A copy of byteTable is run through a helper entry by entry. Only its null state is used
        // afterwards to choose between byte-table and short-table reads.
        var table = byteTable
        if (table != null) {
          val size = table.size
          val decoded = ByteArray(size)
          var index = 0
          while (index < size) {
            val loopStep = decodeSeed + 65
            decodeToggle = loopStep % 128
            if (loopStep % 2 == 0) {
              val entry = table[index]
              decoded[index] = try {
                var method: Any? = ReflectionCache.methodCache.get(1950518935)
                if (method == null) {
                  method = (ReflectionCache.loadClass(
                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 15,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                  ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                  ReflectionCache.methodCache.put(1950518935, method)
                }
                (method as Method).invoke(null, entry.toInt()) as Byte
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              continue
            }
            val entry = table[index]
            decoded[index] = try {
              var method: Any? = ReflectionCache.methodCache.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                  15 - TextUtils.indexOf("", '0'),
                  ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950518935, method)
              }
              (method as Method).invoke(null, entry.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            index++
          }
          table = decoded
        }
        if (table != null) {
          val offsetStep = decodeToggle + 119
          decodeSeed = offsetStep % 128
          val sourceTable = byteTable
          val currentOffsetKey = offsetKey
          // The table position for the length comes from the same helper as the length, here given
          // offset and offsetKey.
          val tableIndex: Int = try {
            var method: Any? = ReflectionCache.methodCache.get(2040570922)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getMinimumFlingVelocity() shr 16,
                16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, offset, currentOffsetKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The result is truncated to a byte, so the length is in -128..127; any value of 0 or
          // less yields an empty string.
          length = ((sourceTable!![tableIndex].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
        } else {
          // The short-table form works the same way, truncated to a short.
          length = ((shortTable!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
        }
      }
      // A length of 0 or less skips decoding, and the method returns an empty string.
      if (length > 0) {
        // The start index points at the last entry of the string's slice, and the loop below reads
        // backward with state.index--.
        state.index = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt() + fromTable
        val currentSeedKey = seedKey
        val started: Any? = try {
          var method: Any? = ReflectionCache.methodCache.get(1987908045)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              ViewConfiguration.getScrollBarFadeDuration() shr 16,
              16 - Color.alpha(0),
              (Drawable.resolveOpacity(0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methodCache.put(1987908045, method)
          }
          (method as Method).invoke(null, state, seed, currentSeedKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (started as StringBuilder).append(state.current)
        state.previous = state.current
        var table = byteTable
        if (table != null) {
          val size = table.size
          val decoded = ByteArray(size)
          var index = 0
          while (index < size) {
            val loopStep = decodeToggle + 39
            decodeSeed = loopStep % 128
            if (loopStep % 2 != 0) {
              decoded[index] = (table[index] + MASK).toInt().toByte()
              continue
            }
            // Each byte is xored with MASK's lowest byte; see MASK for why the wider xor reduces
            // to that.
            decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
            index++
          }
          table = decoded
        }
        // hasTable selects byteTable or shortTable for every remaining character.
        val hasTable = if (table != null) 1 else 0
        state.count = 1
        // count starts at 1 because the helper already supplied the first character, so the loop
        // adds length - 1 more.
        while (state.count < length) {
          val charStep = decodeToggle + 35
          decodeSeed = charStep % 128
          if (hasTable != 0) {
            val entry = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
            // Each character is the previous one plus a masked delta. For example, with a previous
            // code of 100, (entry + shift).toByte() of 6 and a mask of 2, 6 xor 2 is 4, giving
            // code 104.
            state.current = (state.previous.code + ((entry + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val entry = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
            state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      return builder.toString()
    }

    /**
     * Rebuilds an embedded string from [source] by decoding its characters in pairs
     * against the character table, then masking every character.
     */
    private fun decodePairString(shift: Byte, length: Int, source: CharArray): String {
      // pair holds the current position, the two source characters, and the row and column of each
      // within the grid.
      val pair = PairState()
      // The working grid is a copy of charTable in which a cached helper has mapped each
      // character.
      var table = charTable
      if (table != null) {
        val size = table.size
        val decoded = CharArray(size)
        for (index in 0 until size) {
          val entry = table[index]
          decoded[index] = try {
            var method: Any? = ReflectionCache.methodCache.get(1950548726)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                -1 - Process.getGidForName(""),
                16 - KeyEvent.keyCodeFromString(""),
                (TextUtils.indexOf("", "") + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1950548726, method)
            }
            (method as Method).invoke(null, entry.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = decoded
      }
      val currentWidthKey = tableWidthKey
      // width is the grid's row length. Every index below is row * width + column, so table must
      // hold at least as many entries as the largest row times width plus column.
      val width: Char = try {
        var method: Any? = ReflectionCache.methodCache.get(1950548726)
        if (method == null) {
          method = (ReflectionCache.loadClass(
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
            (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1950548726, method)
        }
        (method as Method).invoke(null, currentWidthKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val out = CharArray(length)
      val pairedLength: Int
      // For an odd length, the last character is handled alone. For example, length 5 gives
      // pairedLength 4, and out[4] is source[4] minus shift.
      if (length % 2 != 0) {
        pairedLength = length - 1
        out[pairedLength] = (source[pairedLength].code - shift).toChar()
      } else {
        pairedLength = length
      }
      if (pairedLength > 1) {
        val startStep = decodeSeed + 5
        decodeToggle = startStep % 128
        // Pair decoding starts at position 0 or 1 depending on the parity of decodeSeed + 5.
        pair.position = if (startStep % 2 == 0) 1 else 0
        while (pair.position < pairedLength) {
          val loopStep = decodeToggle + 103
          decodeSeed = loopStep % 128
          pair.first = source[pair.position]
          pair.second = source[pair.position + 1]
          // Two identical characters are not looked up in the grid; each is reduced by shift
          // alone.
          if (pair.first == pair.second) {
            val sameStep = decodeSeed + 9
            decodeToggle = sameStep % 128
            out[pair.position] = (pair.first.code - shift).toChar()
            out[pair.position + 1] = (pair.second.code - shift).toChar()
          } else {
            // This method never assigns the row fields of pair, so the rows and columns read below
            // come from the reflective helpers called with pair.
            val column: Int = try {
              var method: Any? = ReflectionCache.methodCache.get(-748540928)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  Color.argb(0, 0, 0, 0),
                  16 - ExpandableListView.getPackedPositionGroup(0L),
                  ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                ) as Class<*>).getMethod(
                  "",
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                )
                ReflectionCache.methodCache.put(-748540928, method)
              }
              (method as Method).invoke(
                null,
                pair, pair, width.code, pair, pair, width.code, pair, pair, width.code, pair, pair, width.code, pair
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Same-column case: the first index comes from a second helper, and the second index
            // is computed directly from secondRow and secondColumn.
            if (column == pair.secondColumn) {
              val columnStep = decodeToggle + 29
              decodeSeed = columnStep % 128
              val firstIndex: Int = try {
                var method: Any? = ReflectionCache.methodCache.get(577339667)
                if (method == null) {
                  method = (ReflectionCache.loadClass(
                    1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    16 - Color.blue(0),
                    (58395 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                  ) as Class<*>).getMethod(
                    "",
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                  )
                  ReflectionCache.methodCache.put(577339667, method)
                }
                (method as Method).invoke(
                  null,
                  pair, pair, width.code, width.code, pair, pair, width.code, width.code, pair, width.code, pair
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = pair.secondRow * width.code + pair.secondColumn
              out[pair.position] = table!![firstIndex]
              out[pair.position + 1] = table[secondIndex]
            } else if (pair.firstRow == pair.secondRow) {
              // Same-row case: each column moves one step left and wraps. With width 5, column 0
              // becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
              pair.firstColumn = (pair.firstColumn + width.code - 1) % width.code
              pair.secondColumn = (pair.secondColumn + width.code - 1) % width.code
              val firstIndex = pair.firstRow * width.code + pair.firstColumn
              val secondIndex = pair.secondRow * width.code + pair.secondColumn
              out[pair.position] = table!![firstIndex]
              out[pair.position + 1] = table[secondIndex]
            } else {
              // Rectangle case: the two columns are swapped. With width 5, firstRow 1, firstColumn
              // 3, secondRow 2 and secondColumn 0, the outputs are table[5] and table[13].
              val firstIndex = pair.firstRow * width.code + pair.secondColumn
              val secondIndex = pair.secondRow * width.code + pair.firstColumn
              out[pair.position] = table!![firstIndex]
              out[pair.position + 1] = table[secondIndex]
            }
          }
          pair.position += 2
        }
      }
      val finishStep = decodeSeed + 91
      decodeToggle = finishStep % 128
      var index = 0
      while (index < length) {
        val maskStep = decodeSeed + 87
        decodeToggle = maskStep % 128
        if (maskStep % 2 == 0) {
          out[index] = (out[index].code or 0x1526).toChar()
          index += 116
          continue
        }
        // As a last step, each output character is xored with 0x359a before the string is built.
        out[index] = (out[index].code xor 0x359a).toChar()
        index++
      }
      return String(out)
    }
  }
}
