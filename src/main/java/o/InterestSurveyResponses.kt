/*
 * Builds the fixed list of thirteen interest-survey responses, each with a localized title, an
 * icon and an id, and some with a localized tooltip. Six of the ids are rebuilt at runtime by
 * decodeString from integer arrays, and the rest are string literals. decodeString first runs the
 * shared keyTable through a method it looks up by reflection and caches in MethodCache. It then
 * runs each pair of data ints through sixteen rounds of key mixing and writes four chars into a
 * buffer, which it trims to the requested length. The companion's counters are static state that
 * is shared and changed on every call.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import java.lang.reflect.Method

public class InterestSurveyResponses @Injected constructor(private val source: ResourceProvider) {
  /**
   * Calls source.getString for each title and tooltip on every call and returns a new list in the
   * order written below.
   */
  public fun buildSurveyResponses(): List<SurveyResponseDomainModel> {
      val parity = 2 % 2
      // The ids of Strength, Yoga, Meditation, Stretching, Bike Bootcamp and Tread Bootcamp are
      // decoded here, and the other ids are literals.
      val responses = listOf(
      	// "Strength" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_strength),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_strength,
      		id = run {
      			// The length passed on is a sign test on this packed value plus 9; it must not
      			// exceed twice the data size, and four data ints give a buffer of eight chars.
      			val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
      			// decodeString fills slot 0 of this one-element array, and the value is then cast
      			// to String and interned.
      			val output = arrayOfNulls<Any>(1)
      			decodeString((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 9, intArrayOf(916620276, -1177230080, -1234001115, 1764165499), output)
      			(output[0] as String).intern()
      		},
      		span = 1
      	),
      
      	// "Toning" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_toning),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_toning,
      		id = "toning",
      		span = 1
      	),
      
      	// "Yoga" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_yoga),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_yoga,
      		id = run {
      			val output = arrayOfNulls<Any>(1)
      			// Two data ints decode to four chars, so the length expression here must come out
      			// at four or less.
      			decodeString(4 - (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf(-138946866, -1140298451), output)
      			(output[0] as String).intern()
      		},
      		span = 1
      	),
      
      	// "Meditation" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_meditation),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_meditation,
      		id = run {
      			val output = arrayOfNulls<Any>(1)
      			// Six data ints give a buffer of twelve chars, from which the leading length chars
      			// are kept.
      			decodeString(10 - TextUtils.getOffsetBefore("", 0), intArrayOf(1221652505, -110393017, -1973881857, 861112146, -1779752239, -1678307093), output)
      			(output[0] as String).intern()
      		},
      		span = 1
      	),
      
      	// "Stretching" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_stretching),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_stretching,
      		id = run {
      			val length = PointF.length(0.0f, 0.0f)
      			val output = arrayOfNulls<Any>(1)
      			// The sign of a computed length plus 10 gives the char count to keep from the
      			// twelve-char buffer built from six ints.
      			decodeString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10, intArrayOf(916620276, -1177230080, 148224479, 885595708, 144942558, 509009015), output)
      			(output[0] as String).intern()
      		},
      		span = 1
      	),
      
      	// "HIIT or Cardio" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_hiit_cardio),
      		description = source.getString(R.string.interest_survey_response_hiit_cardio_tooltip),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_hiit_cardio,
      		id = "hiit_cardio",
      		span = 1
      	),
      
      	// "Indoor Cycling" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_indoor_cycling),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_indoor_cycling,
      		id = "indoor_cycling",
      		span = 1
      	),
      
      	// "Bike Bootcamp" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_bike_bootcamp),
      		description = source.getString(R.string.interest_survey_response_bike_bootcamp_tooltip),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_bike_bootcamp,
      		id = run {
      			val output = arrayOfNulls<Any>(1)
      			// Eight data ints give sixteen chars, and the group of a packed position plus 13
      			// selects how many of them to keep.
      			decodeString(ExpandableListView.getPackedPositionGroup(0L) + 13, intArrayOf(235724032, -352502320, 1349133771, 1171287923, -93421653, -2031784361, -117012696, 1649506972), output)
      			(output[0] as String).intern()
      		},
      		span = 1
      	),
      
      	// "Tread Bootcamp" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_tread_bootcamp),
      		description = source.getString(R.string.interest_survey_response_tread_bootcamp_tooltip),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_tread_bootcamp,
      		id = run {
      			val output = arrayOfNulls<Any>(1)
      			// Four data ints give eight chars, and the group of a packed position plus 8
      			// selects how many of them to keep.
      			decodeString(ExpandableListView.getPackedPositionGroup(0L) + 8, intArrayOf(-161528558, 1813869947, 966831182, -762051956), output)
      			(output[0] as String).intern()
      		},
      		span = 1
      	),
      
      	// "Outdoor Running" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_outdoor_running),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_outdoor_running,
      		id = "outdoor_running",
      		span = 1
      	),
      
      	// "Treadmill Running" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_treadmill_running),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_treadmill_running,
      		id = "treadmill_running",
      		span = 1
      	),
      
      	// "Indoor Walking" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_indoor_walking),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_indoor_walking,
      		id = "indoor_walking",
      		span = 1
      	),
      
      	// "Outdoor Walking" response
      	SurveyResponseDomainModel(
      		title = source.getString(R.string.interest_survey_response_outdoor_walking),
      		style = SurveyResponseLayout.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
      		icon = R.drawable.ic_interest_outdoor_walking,
      		id = "outdoor_walking",
      		span = 1
      	),
      )
      // Moves the shared resultCounter forward from iconSizeCounter, keeping it in the range 0 to
      // 127; the returned list does not depend on it.
      val next = iconSizeCounter + 1
      resultCounter = next % 128
      if (next % 2 != 0) {
        val fault = 1 / 0
      }
      return responses
  }

  private companion object {
    @JvmStatic
    private var sequenceCounter: Int = 0

    @JvmStatic
    private var lastSequence: Int = 1

    @JvmStatic
    private var resultCounter: Int = 0

    @JvmStatic
    private var iconSizeCounter: Int = 1

    /**
     * Holds eighteen key ints; decodeString passes each one through the reflective method j before
     * using it as a round key.
     */
    @JvmStatic
    private val keyTable: IntArray = intArrayOf(1659428750, -1331190338, 1709904363, 467635237, -1664035206, 2007113869, 1635353951, 1704082304, 1072793451, -1001654953, 1742799591, -2125210449, -2135713185, 527636356, 1342814913, -2099847653, 1590850976, 1625887614)

    // Decodes an encrypted string of the given length into output[0]
    @JvmStatic
    private fun decodeString(
      length: Int,
      data: IntArray,
      output: Array<Any?>,
    ) {
      val parity = 2 % 2
      // instance holds the working left and right halves and the index of the current data pair,
      // and it is handed to each reflective call.
      val instance: CipherState = CipherState()
      val chars: CharArray = CharArray(4)
      val result: CharArray = CharArray(data.size * 2)
      // This first pass updates the sequence counters and transforms keyTable, but after it only
      // the size of the result is used.
      var keys: IntArray? = keyTable
      if (keys != null) {
        val step = lastSequence + 51
        sequenceCounter = step % 128
        val stepParity = step % 2
        val size = keys.size
        val transformed = IntArray(size)
        val nextStep = sequenceCounter + 67
        lastSequence = nextStep % 128
        val nextParity = nextStep % 2
        for (i in 0 until size) {
          val key = keys[i]
          val value: Int
          try {
            // The Method is looked up once and then cached under this id, so later calls reuse it
            // without loading the class again.
            var method = MethodCache.methods.get(1950667890)
            if (method == null) {
              method = (MethodCache.loadClass(KeyEvent.getMaxKeyCode() shr 16, 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (58394 - Color.alpha(0)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1950667890, method)
            }
            value = (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            // Reflective calls wrap the callee's exception, so the cause is rethrown when one
            // exists; otherwise the caught throwable itself is rethrown.
            throw e.cause ?: e
          }
          transformed[i] = value
        }
        keys = transformed
      }
      // The round keys are filled from the second transformation of keyTable below, copying
      // exactly as many entries as the first pass produced.
      val size = keys!!.size
      val roundKeys = IntArray(size)
      var masterKeys: IntArray? = keyTable
      if (masterKeys != null) {
        val count = masterKeys.size
        val transformed = IntArray(count)
        for (i in 0 until count) {
          val key = masterKeys[i]
          val value: Int
          try {
            var method = MethodCache.methods.get(1950667890)
            if (method == null) {
              method = (MethodCache.loadClass(-1 - TextUtils.indexOf("", '0', 0), 16 - (ViewConfiguration.getScrollBarSize() shr 8), (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1950667890, method)
            }
            value = (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformed[i] = value
        }
        masterKeys = transformed
      }
      System.arraycopy(masterKeys, 0, roundKeys, 0, size)
      instance.index = 0
      // Each pass reads data[index] and data[index+1] and writes result[index*2] through
      // result[index*2+3], so data needs an even length; the loop body never assigns index itself.
      while (instance.index < data.size) {
        // Splits the two ints into four 16-bit chars and joins them back into left and right; for
        // example 65538 splits into 1 and 2, which rejoin to 65538.
        chars[0] = (data[instance.index] shr 16).toChar()
        chars[1] = data[instance.index].toChar()
        chars[2] = (data[instance.index + 1] shr 16).toChar()
        chars[3] = data[instance.index + 1].toChar()
        instance.left = (chars[0].code shl 16) + chars[1].code
        instance.right = (chars[2].code shl 16) + chars[3].code
        CipherState.reverseKeys(roundKeys)
        // Sixteen rounds each XOR the left half with one round key, mix it, derive a new right
        // half through method h, and swap the halves; this uses round keys 0 to 15.
        for (round in 0 until 16) {
          instance.left = instance.left xor roundKeys[round]
          val mixed = CipherState.feistel(instance.left)
          val next: Int
          try {
            var method = MethodCache.methods.get(-1236057948)
            if (method == null) {
              method = (MethodCache.loadClass(TextUtils.indexOf("", "", 0), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16, (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              MethodCache.methods.put(-1236057948, method)
            }
            next = (method as Method).invoke(null, instance, mixed, instance, instance) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          instance.left = instance.right
          instance.right = next
        }
        // Undoes the swap from the last round, then XORs with round keys 16 and 17, so roundKeys
        // needs at least eighteen entries, which keyTable provides.
        val swap = instance.left
        instance.left = instance.right
        instance.right = swap
        instance.right = instance.right xor roundKeys[16]
        instance.left = instance.left xor roundKeys[17]
        // Uses unsigned shifts so that each half splits into two chars, high 16 bits first,
        // matching the order in which they were read in.
        chars[0] = (instance.left ushr 16).toChar()
        chars[1] = instance.left.toChar()
        chars[2] = (instance.right ushr 16).toChar()
        chars[3] = instance.right.toChar()
        CipherState.reverseKeys(roundKeys)
        result[instance.index * 2] = chars[0]
        result[instance.index * 2 + 1] = chars[1]
        result[instance.index * 2 + 2] = chars[2]
        result[instance.index * 2 + 3] = chars[3]
        // Runs once per block after its four chars are stored, and it receives the same instance
        // that carries the current index.
        try {
          var method = MethodCache.methods.get(-279142732)
          if (method == null) {
            val metaMask = -1 - KeyEvent.getModifierMetaStateMask().toByte()
            val maxVolume = AudioTrack.getMaxVolume()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            method = (MethodCache.loadClass(metaMask, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15, (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
            MethodCache.methods.put(-279142732, method)
          }
          (method as Method).invoke(null, instance, instance)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Keeps only the first length chars of a buffer that holds two chars for each data int; a
      // length larger than the buffer would make this constructor throw.
      output[0] = String(result, 0, length)
    }
  }
}
