/*
 * Fills an effort-score view. bind sets up the PieChart ring through the presenter from heart-rate
 * zones. It then builds the score text from the formatted value and units, joined with a string
 * recovered at run time. A second recovered string followed by the units is found in that text and
 * styled. unpackChars produces both strings from encryptedChars, using methods it loads by
 * reflection and caches by id in CipherRuntime.
 */
package o

import android.graphics.Typeface
import android.media.AudioTrack
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.mikephil.charting.charts.PieChart
import com.raltabex.dto.effortpoints.HeartRateZones
import java.lang.reflect.Method
import kotlin.math.sign

class TreadSerialNumbers @Injected constructor(
	private val viewHost: EffortViewHost,
	private val presenter: OfflineSwitchObserverNative,
	private val formatter: EffortScoreFormatter
) : ViewFinderComponent() {
	private val effortRing: PieChart by getDelegatedViewFinder().bindView(
		IdResources.id.strive_score_ring, PieChart::class)
	private val effortScoreTextView: android.widget.TextView by getDelegatedViewFinder().bindView(
		IdResources.id.strive_score, android.widget.TextView::class)

	/**
	 * The ring setup, the zone operator and the refresh go to the presenter before the text is
	 * built. The score is formatted once as a double for both value and units.
	 */
	fun bind(p0: Float, p1: HeartRateZones) {
		presenter.setupRing(effortRing, 65.0f)
		presenter.applyOperator(HeartRateZoneOperators.fromZones(p1))
		presenter.refresh()
		val effortScore = p0.toDouble()
		val valueText = formatter.formatValue(effortScore)
		val units = formatter.formatUnits(effortScore)
		val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
		// The first key is the sign of the fraction (-1, 0 or 1) converted to a char. The count
		// and offset also come from platform calls rather than literals.
		val firstKey = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
		val firstCount = KeyEvent.getDeadChar(0, 0) + 1
		val firstOffset = ViewConfiguration.getKeyRepeatDelay() shr 16
		val firstOut = arrayOfNulls<Any>(1)
		unpackChars(firstKey, firstCount, firstOffset, firstOut)
		// unpackChars always stores a String in out[0], so this cast holds.
		val firstDecoded = (firstOut[0] as String).intern()
		val spannedScore = SpannableStringBuilder("$valueText$firstDecoded$units")

		val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
		val secondKey = (1 - elapsedCpuTime.sign).toChar()
		val minVolume = AudioTrack.getMinVolume()
		val secondCount = 1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
		val secondOffset = KeyEvent.keyCodeFromString("")
		val secondOut = arrayOfNulls<Any>(1)
		unpackChars(secondKey, secondCount, secondOffset, secondOut)
		val secondDecoded = (secondOut[0] as String).intern()
		// Only the first match gets styled. If the match is absent, the text stays plain.
		highlightSubstring(spannedScore, "$secondDecoded$units")

		effortScoreTextView.text = spannedScore
	}

	private fun highlightSubstring(p0: SpannableStringBuilder, p1: String) {
		val start = p0.indexOf(p1)
		// indexOf gives -1 when the substring is missing, so no span is set.
		if (start < 0) {
			return
		}

		val highlightLength = p1.length
		val typeface: Typeface = viewHost.loadFont(FontResources.font.inter_light)
		// This cast throws ClassCastException unless viewHost is also a CircularRevealFrameLayout.
		val color = (viewHost as CircularRevealFrameLayout).resolveColor(ColorResources.color.slate_3)
		val textSize = viewHost.dimensionPixelSize(DimenResources.dimen.medium_16dp)
		// EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of [start, start + length)
		// unstyled.
		p0.setSpan(
			TypefaceAndColorSpan(color, typeface, textSize, false),
			start,
			highlightLength.plus(start),
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
	}

	companion object {
		/**
		 * initCipherData sets this table and the key once, from the companion init, before
		 * unpackChars reads them.
		 */
		private lateinit var encryptedChars: CharArray
		private var cipherKey: Long = 0L

		init {
			initCipherData()
		}

		@JvmStatic
		internal fun initCipherData() {
			encryptedChars = charArrayOf('\u2d14')
			cipherKey = 3758525886975950294L
		}

		// Decodes an obfuscated string from encryptedChars into out[0].
		private fun unpackChars(key: Char, count: Int, offset: Int, out: Array<Any?>) {
			// Nothing in either loop changes cursor.index except the reflective call that receives
			// the cursor. Loop termination depends on that call.
			val cursor = CipherIndex()
			val values = LongArray(count)
			cursor.index = 0
			while (cursor.index < count) {
				val position = cursor.index
				// offset + count must stay within the table length, or this read throws
				// ArrayIndexOutOfBoundsException.
				val encrypted = encryptedChars[offset + cursor.index]
				val mixed = try {
					// Each Method is looked up once by numeric id, then reused from
					// CipherRuntime.methodCache.
					var method = CipherRuntime.methodCache.get(1949535832)
					if (method == null) {
						method = (CipherRuntime.loadClass(View.MeasureSpec.getSize(0),
							16 - TextUtils.getOffsetAfter("", 0),
							(58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
							.getMethod("D", Int::class.javaPrimitiveType)
						CipherRuntime.methodCache.put(1949535832, method)
					}
					(method as Method).invoke(null, encrypted.code) as Long
				} catch (e: Throwable) {
					// Unwraps the InvocationTargetException from Method.invoke so the callee's own
					// exception propagates.
					throw e.cause ?: e
				}
				// Combines the mixed value with the index, cipherKey and key char into this
				// position's code.
				val result = try {
					var method = CipherRuntime.methodCache.get(293044877)
					if (method == null) {
						method = (CipherRuntime.loadClass(android.os.Process.myTid() shr 22,
							15 - TextUtils.indexOf("", '0', 0, 0),
							((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
							.getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						CipherRuntime.methodCache.put(293044877, method)
					}
					(method as Method).invoke(null, mixed, cursor.index.toLong(), cipherKey, key.code) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Uses the index captured before the cursor is advanced.
				values[position] = result
				try {
					var method = CipherRuntime.methodCache.get(1108797586)
					if (method == null) {
						method = (CipherRuntime.loadClass(View.MeasureSpec.getSize(0),
							SystemClock.elapsedRealtime().sign + 15,
							(TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
							.getMethod("I", Any::class.java, Any::class.java)
						CipherRuntime.methodCache.put(1108797586, method)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			val chars = CharArray(count)
			cursor.index = 0
			while (cursor.index < count) {
				// Narrowing through toInt().toChar() keeps only the low 16 bits of each long.
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				try {
					var method = CipherRuntime.methodCache.get(1108797586)
					if (method == null) {
						method = (CipherRuntime.loadClass(ViewConfiguration.getZoomControlsTimeout().sign - 1,
							16 - ExpandableListView.getPackedPositionType(0L),
							((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
							.getMethod("I", Any::class.java, Any::class.java)
						CipherRuntime.methodCache.put(1108797586, method)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// The result goes to out[0] rather than being returned.
			out[0] = String(chars)
		}
	}
}
