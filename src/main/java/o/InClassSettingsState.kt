/*
 * Holds eighteen in-class setting items as an immutable value with data-class style equality,
 * hashing, copying and printing. Most items are read through plain getters, but four getters go
 * through the companion's dispatch, which picks a private reader from the sum of two constants and
 * returns that field of the passed state. toString adds one label made by decodeChars. decodeChars
 * builds characters one at a time through static methods found by reflection and cached in
 * ReflectionCache, then may rotate and reverse them.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import o.InClassSettingItem.Builder
import o.InClassSettingItem.Collect
import o.InClassSettingItem.Factory
import o.InClassSettingItem.Lcp
import o.InClassSettingItem.Merger
import o.InClassSettingItem.Pinner
import o.InClassSettingItem.Properties
import o.InClassSettingItem.PurchaseDetails
import o.InClassSettingItem.Replace
import o.InClassSettingItem.Transition

/**
 * Each constructor default creates a fresh item whose leading integer runs from 1 to 18 in
 * declaration order, and some items also take a string resource. All fields are private vals, so a
 * changed state is made with copy rather than by mutation.
 */
class InClassSettingsState(
  private val transitionItem: Transition = Transition(1),
  private val purchaseDetailsItem: PurchaseDetails = PurchaseDetails(2),
  private val heartRateMonitorItem: Builder = Builder(
    3,
    R.string.inclass_heart_rate_monitor,
  ),
  private val factoryItem: Factory = Factory(4),
  private val cadenceSensorItem: Builder = Builder(
    5,
    R.string.inclass_cadence_sensor,
  ),
  private val treadmillItem: Builder = Builder(
    6,
    R.string.inclass_treadmill,
  ),
  private val collectItem: Collect = Collect(7),
  private val propertiesItem: Properties = Properties(8),
  private val lcpItem: Lcp = Lcp(9),
  private val caloriesItem: Pinner = Pinner(
    10,
    R.string.inclass_metrics_calories_title_metric,
  ),
  private val mergerItem: Merger = Merger(11),
  private val firstReplaceItem: Replace = Replace(12),
  private val secondReplaceItem: Replace = Replace(13),
  private val thirdReplaceItem: Replace = Replace(14),
  private val speedTargetItem: Pinner = Pinner(
    15,
    R.string.inclass_metrics_speed_target_title,
  ),
  private val inclineTargetItem: Pinner = Pinner(
    16,
    R.string.inclass_metrics_incline_target_title
  ),
  private val rowerItem: Builder = Builder(
    17,
    R.string.inclass_rower,
  ),
  private val strokeCountItem: Pinner = Pinner(
    18,
    R.string.inclass_metrics_stroke_count_title_metric,
  ),
) {

  fun secondReplaceItem(): Replace = secondReplaceItem

  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
  )
  /**
   * Returns firstReplaceItem through dispatch, because the two constants sum to 1, which selects
   * readFirstReplaceItem. The identity hash of this is passed as the noise argument, which leaves
   * the selection unchanged. It is fetched reflectively from java.lang.System, which is why the
   * checked reflection exceptions are declared.
   */
  fun firstReplaceItem(): Replace =
      dispatch(
        arrayOf(this),
        1102130745,
        -1102130744,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
          .invoke(null, this) as Int,
      ) as Replace

  fun thirdReplaceItem(): Replace = thirdReplaceItem

  fun strokeCountItem(): Pinner = strokeCountItem

  fun speedTargetItem(): Pinner = speedTargetItem

  fun collectItem(): Collect = collectItem

  fun transitionItem(): Transition = transitionItem

  fun mergerItem(): Merger = mergerItem

  fun inclineTargetItem(): Pinner = inclineTargetItem

  fun purchaseDetailsItem(): PurchaseDetails = purchaseDetailsItem

  fun lcpItem(): Lcp = lcpItem

  fun propertiesItem(): Properties = propertiesItem

  fun caloriesItem(): Pinner = caloriesItem

  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
  )
  /**
   * The constants sum to 2, so dispatch routes to readFactoryItem and the result is cast back to
   * Factory. The noise argument is built the same way as in firstReplaceItem.
   */
  fun factoryItem(): Factory =
      dispatch(
        arrayOf(this),
        1774004060,
        -1774004058,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
          .invoke(null, this) as Int,
      ) as Factory

  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
  )
  /**
   * The constants sum to 3, so dispatch routes to readTreadmillItem.
   */
  fun treadmillItem(): Builder =
      dispatch(
        arrayOf(this),
        1743779349,
        -1743779346,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
          .invoke(null, this) as Int,
      ) as Builder

  fun rowerItem(): Builder = rowerItem

  fun heartRateMonitorItem(): Builder = heartRateMonitorItem

  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
  )
  /**
   * The constants sum to 0, which matches no listed case and falls to the else branch,
   * readCadenceSensorItem.
   */
  fun cadenceSensorItem(): Builder =
      dispatch(
        arrayOf(this),
        1507596622,
        -1507596622,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
          .invoke(null, this) as Int,
      ) as Builder

  /**
   * Compares field by field in constructor order and stops at the first differing item, relying on
   * each item type's own equals. Any object that is not an InClassSettingsState, null included, is
   * unequal.
   */
  override fun equals(`object`: Any?): kotlin.Boolean {
    if (this === `object`) {
      return true
    }
    if (`object` !is InClassSettingsState) {
      return false
    }
    val state = `object`
    if (transitionItem != state.transitionItem) {
      return false
    }
    if (purchaseDetailsItem != state.purchaseDetailsItem) {
      return false
    }
    if (heartRateMonitorItem != state.heartRateMonitorItem) {
      return false
    }
    if (factoryItem != state.factoryItem) {
      return false
    }
    if (cadenceSensorItem != state.cadenceSensorItem) {
      return false
    }
    if (treadmillItem != state.treadmillItem) {
      return false
    }
    if (collectItem != state.collectItem) {
      return false
    }
    if (propertiesItem != state.propertiesItem) {
      return false
    }
    if (lcpItem != state.lcpItem) {
      return false
    }
    if (caloriesItem != state.caloriesItem) {
      return false
    }
    if (mergerItem != state.mergerItem) {
      return false
    }
    if (firstReplaceItem != state.firstReplaceItem) {
      return false
    }
    if (secondReplaceItem != state.secondReplaceItem) {
      return false
    }
    if (thirdReplaceItem != state.thirdReplaceItem) {
      return false
    }
    if (speedTargetItem != state.speedTargetItem) {
      return false
    }
    if (inclineTargetItem != state.inclineTargetItem) {
      return false
    }
    if (rowerItem != state.rowerItem) {
      return false
    }
    if (strokeCountItem != state.strokeCountItem) {
      return false
    }
    return true
  }

  /**
   * Every parameter defaults to the current value, so naming only the items to change gives a new
   * state that holds the same references for the rest.
   */
  fun copy(
    transitionItem: Transition = this.transitionItem,
    purchaseDetailsItem: PurchaseDetails = this.purchaseDetailsItem,
    heartRateMonitorItem: Builder = this.heartRateMonitorItem,
    factoryItem: Factory = this.factoryItem,
    cadenceSensorItem: Builder = this.cadenceSensorItem,
    treadmillItem: Builder = this.treadmillItem,
    collectItem: Collect = this.collectItem,
    propertiesItem: Properties = this.propertiesItem,
    lcpItem: Lcp = this.lcpItem,
    caloriesItem: Pinner = this.caloriesItem,
    mergerItem: Merger = this.mergerItem,
    firstReplaceItem: Replace = this.firstReplaceItem,
    secondReplaceItem: Replace = this.secondReplaceItem,
    thirdReplaceItem: Replace = this.thirdReplaceItem,
    speedTargetItem: Pinner = this.speedTargetItem,
    inclineTargetItem: Pinner = this.inclineTargetItem,
    rowerItem: Builder = this.rowerItem,
    strokeCountItem: Pinner = this.strokeCountItem,
  ): InClassSettingsState = InClassSettingsState(
    transitionItem, purchaseDetailsItem, heartRateMonitorItem, factoryItem,
    cadenceSensorItem, treadmillItem, collectItem, propertiesItem, lcpItem,
    caloriesItem, mergerItem, firstReplaceItem, secondReplaceItem, thirdReplaceItem,
    speedTargetItem, inclineTargetItem, rowerItem,
    strokeCountItem,
  )

  /**
   * Folds all eighteen fields with the multiplier 31, in the same order as equals, so equal states
   * hash equally. With two fields hashing to 2 and 3 the result would be 31 * 2 + 3 = 65. Int
   * overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = transitionItem.hashCode()
    result = 31 * result + purchaseDetailsItem.hashCode()
    result = 31 * result + heartRateMonitorItem.hashCode()
    result = 31 * result + factoryItem.hashCode()
    result = 31 * result + cadenceSensorItem.hashCode()
    result = 31 * result + treadmillItem.hashCode()
    result = 31 * result + collectItem.hashCode()
    result = 31 * result + propertiesItem.hashCode()
    result = 31 * result + lcpItem.hashCode()
    result = 31 * result + caloriesItem.hashCode()
    result = 31 * result + mergerItem.hashCode()
    result = 31 * result + firstReplaceItem.hashCode()
    result = 31 * result + secondReplaceItem.hashCode()
    result = 31 * result + thirdReplaceItem.hashCode()
    result = 31 * result + speedTargetItem.hashCode()
    result = 31 * result + inclineTargetItem.hashCode()
    result = 31 * result + rowerItem.hashCode()
    result = 31 * result + strokeCountItem.hashCode()
    return result
  }

  /**
   * Lists seventeen items with their labels in constructor order. The label before strokeCountItem
   * is not a literal but comes from decodeChars.
   */
  override fun toString(): String {
    val fields =
        "CollectionClassEpoxyModelExternalSyntheticLambda0(registerStringToReplace=" +
        this.transitionItem + ", ChannelKtcollect1=" + this.purchaseDetailsItem + ", setIconSize=" +
        this.heartRateMonitorItem + ", accessgetALLcp=" + this.factoryItem +
        ", " + "BuiltInFictitiousFunctionClassFactory=" + this.cadenceSensorItem +
        ", ProtoBufTypeBuilder=" + this.treadmillItem + ", accessconstructMessage=" +
        this.collectItem + ", getCertificatePinner=" + this.propertiesItem +
        ", OverwritingInputMerger=" + this.lcpItem + ", buildTransitiondefault=" +
        this.caloriesItem + ", scheduleImpl=" + this.mergerItem +
        ", ClassifierNamePolicySHORT=" + this.firstReplaceItem + ", printStackTrace=" +
        this.secondReplaceItem + ", readMillis=" + this.thirdReplaceItem +
        ", ViewportPluginDefaultImpls=" + this.speedTargetItem + ", getPurchaseDetailsMap=" +
        this.inclineTargetItem + ", findIgnoreUnknownProperties=" + this.rowerItem
    // A one-slot array serves as an out parameter, since decodeChars returns nothing and writes
    // its string into index 0.
    val decoded = arrayOfNulls<Any>(1)
    // The length, offset and rotation arguments are built from platform calls combined with
    // constants. Reversal is off, so only the shift, the per-character lookup and the rotation
    // steps run.
    decodeChars(
      KeyEvent.getDeadChar(0, 0) + 27,
      TextUtils.lastIndexOf("", '0', 0, 0) + 236,
      charArrayOf(),
      26 - ((Process.getThreadPriority(0) + 20) shr 6),
      false,
      decoded,
    )
    // The decoded label is interned, then strokeCountItem and the closing parenthesis follow it.
    return fields + (decoded[0] as String).intern() + this.strokeCountItem + ")"
  }

  companion object {
    /**
     * This value goes as the second argument, with every shifted character code, to the
     * per-character method that decodeChars resolves by reflection.
     */
    private const val DECODE_KEY = 1037747836

    /**
     * Picks one of four field readers for the state in args[0]. Results 1, 2 and 3 map to
     * firstReplaceItem, factoryItem and treadmillItem, and any other value, 0 included, returns
     * cadenceSensorItem. args[0] must be an InClassSettingsState, or the reader's cast throws
     * ClassCastException.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, noise: Int): Any? {
      // Mixed boolean-arithmetic form of first + second; noise does not change the result.
      when (first * -515 + second * 517 +
          ((second.inv() or noise).inv() or (noise.inv() or first).inv() or
          (noise.inv() or second).inv()) * -516 +
          ((noise or (second.inv() or first.inv())).inv() or
          (first.inv() or noise.inv() or second).inv()) * 516 +
          ((first.inv() or second).inv() or (noise.inv() or second).inv()) * 516) {
        1 ->
            return readFirstReplaceItem(args)
        2 ->
            return readFactoryItem(args)
        3 ->
            return readTreadmillItem(args)
        else -> return readCadenceSensorItem(args)
      }
    }

    /**
     * Reads the private property directly, not the treadmillItem() function, so the read does not
     * loop back into dispatch.
     */
    private fun readTreadmillItem(args: Array<Any?>): Any? {
      val state = args[0] as InClassSettingsState
      return state.treadmillItem
    }

    private fun readFactoryItem(args: Array<Any?>): Any? {
      val state = args[0] as InClassSettingsState
      return state.factoryItem
    }

    private fun readFirstReplaceItem(args: Array<Any?>): Any? {
      val state = args[0] as InClassSettingsState
      return state.firstReplaceItem
    }

    private fun readCadenceSensorItem(args: Array<Any?>): Any? {
      val state = args[0] as InClassSettingsState
      return state.cadenceSensorItem
    }

    // Decodes an obfuscated string and stores it in result[0].
    private fun decodeChars(
      length: Int,
      offset: Int,
      source: CharArray,
      rotation: Int,
      reversed: Boolean,
      result: Array<Any?>,
    ) {
      // Holds the index, the current character and the rotation across the loops. It is handed to
      // the reflective step method, which must advance index, since neither while loop increments
      // it itself.
      val state = CharDecodeState()
      // This is a var because the reverse step replaces it with a new array.
      var chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = source[state.index]
        // Each source character is shifted by offset before the lookup; for example, offset 3
        // turns code 65 into 68.
        chars[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val shifted = chars[position]
        val decoded = try {
          val args = arrayOf<Any?>(shifted.code, DECODE_KEY)
          // The method is resolved once under this integer key and reused on later calls.
          // resolveClass gets arguments built from platform calls, and the method is fetched with
          // two int parameters.
          var method: Any? = ReflectionCache.methodCache.get(-1366892693)
          if (method == null) {
            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
            val capsMode = TextUtils.getCapsMode("", 0, 0) + 16
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (ReflectionCache.resolveClass(
              absoluteGravity,
              capsMode,
              (elapsedRealtimeNanos.compareTo(0L) + 58393).toChar(),
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1366892693, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures in InvocationTargetException. Rethrowing the cause surfaces
          // the underlying exception, or the caught one when there is no cause.
          throw e.cause ?: e
        }
        // The char returned by the lookup replaces the shifted one at the same position.
        chars[position] = decoded
        // The resolved method receives the decode state and moves it on.
        try {
          val args = arrayOf<Any?>(state, state)
          // This cache key is shared with the reverse loop, so whichever loop runs first resolves
          // the step method for both.
          var method: Any? = ReflectionCache.methodCache.get(-1973729620)
          if (method == null) {
            method = (ReflectionCache.resolveClass(
              TextUtils.getCapsMode("", 0, 0),
              16 - View.MeasureSpec.getMode(0),
              (ImageFormat.getBitsPerPixel(0) + 58395).toChar(),
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by rotation, moving the first rotation characters to the end: with length 5
      // and rotation 2, abcde becomes cdeab. A rotation larger than length would make arraycopy
      // throw IndexOutOfBoundsException.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
      }
      // Writes chars back to front, so cdeab becomes baedc. Here too the index advances only
      // through the reflective step call.
      if (reversed) {
        val reversedChars = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversedChars[state.index] = chars[length - state.index - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.methodCache.get(-1973729620)
            if (method == null) {
              method = (ReflectionCache.resolveClass(
                Process.myTid() shr 22,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1973729620, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = reversedChars
      }
      // The result is a new String of exactly length characters.
      result[0] = String(chars)
    }
  }
}
