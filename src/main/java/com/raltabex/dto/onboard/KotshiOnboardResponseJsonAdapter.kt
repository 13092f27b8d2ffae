/*
 * Converts an OnboardResponse to and from JSON as an object with one required property, whose
 * OnboardFeature value is handled by a nested adapter obtained from the moshi argument. fromJson
 * and toJson hand off to readResponse and writeResponse, updating counters kept in the companion
 * object before and after. Every string the adapter uses is rebuilt at runtime by decodeString
 * from a slice of one shared char table, with per-character steps done by methods looked up
 * reflectively and cached in ReflectionCache. The counters and that cache are companion state
 * shared by all instances.
 */
package com.raltabex.dto.onboard

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DecodeCursor as Cursor
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest

/**
 * The superclass receives a string decoded once per construction from table slice 0 to 33, rotated
 * so that its last char moves to the front.
 */
internal class KotshiOnboardResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<OnboardResponse>(run {
	val name = arrayOfNulls<Any>(1)
	decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 0), false, intArrayOf(0, 34, 109, 33), name)
	(name[0] as String).intern()
}) {
	
	// Handles the single property in both directions; it is requested with the OnboardFeature
	// class, an empty annotation set and a decoded name argument.
	private val isOnboardedAdapter: WeekHeader<OnboardFeature> = run {
		val fieldName = arrayOfNulls<Any>(1)
		decodeString(null, true, intArrayOf(34, 11, 133, 7), fieldName)
		moshi.accessgetALLcp<OnboardFeature>(OnboardFeature::class.java, emptySet(), (fieldName[0] as String).intern())
	}
	// Built from the same decoded key that writeResponse writes and the missing-property message
	// names, so index 0 in readResponse means that key; a change to its decodeString arguments
	// must be repeated in all three places.
	private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
		val jsonName = arrayOfNulls<Any>(1)
		decodeString(byteArrayOf(0, 0, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1), false, intArrayOf(45, 12, 37, 0), jsonName)
		CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((jsonName[0] as String).intern())
	}
	
	override fun fromJson(reader: CloseableReferenceCloseableRefType): OnboardResponse? {
		// Counter bookkeeping; stateCounter stays even and stateIndex odd, so the division never runs.
		val entry = stateIndex + 33
		stateCounter = entry % 128
		val result = readResponse(reader)
		val exit = stateCounter + 85
		stateIndex = exit % 128
		if (exit % 2 == 0) {
			val unreachable = 18 / 0
		}
		return result
	}
	
	override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: OnboardResponse?) {
		// Same bookkeeping as fromJson; it only updates the static counters and has no effect on
		// what is written.
		val entry = stateCounter + 57
		stateIndex = entry % 128
		writeResponse(writer, value)
		val exit = stateCounter + 117
		stateIndex = exit % 128
	}
	
	
	// A null value is handled by the no-argument writer call and returns before any object is
	// opened.
	fun writeResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: OnboardResponse?) {
		if (value == null) {
			val step = stateIndex + 123
			stateCounter = step % 128
			writer.findIgnoreUnknownProperties()
			return
		}
		// Opens the object, writes the decoded key, delegates the value to the nested adapter,
		// then closes the object.
		writer.accessgetALLcp()
		val jsonName = arrayOfNulls<Any>(1)
		decodeString(byteArrayOf(0, 0, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1), false, intArrayOf(45, 12, 37, 0), jsonName)
		writer.findIgnoreUnknownProperties((jsonName[0] as String).intern())
		this.isOnboardedAdapter.toJson(writer, value.isOnboarded)
		writer.setIconSize()
		val step = stateIndex + 103
		stateCounter = step % 128
	}
	
	
	fun readResponse(reader: CloseableReferenceCloseableRefType): OnboardResponse? {
		// A JSON null is consumed through accessconstructMessage and its result returned without
		// reading any properties.
		if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
			val before = stateCounter + 55
			stateIndex = before % 128
			val result = reader.accessconstructMessage<OnboardResponse>()
			val after = stateIndex + 17
			stateCounter = after % 128
			return result
		}
		
		reader.accessgetALLcp()
		val step = stateIndex + 7
		stateCounter = step % 128
		var isOnboarded: OnboardFeature? = null
		
		// Loops while the reader reports more entries, matching each name against options.
		while (reader.getPurchaseDetailsMap()) {
			when (reader.accessgetALLcp(this.options)) {
				0 -> {
					// If the key appears twice the later value wins; a null returned by the nested
					// adapter leaves the property missing.
					isOnboarded = this.isOnboardedAdapter.fromJson(reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.ClassifierNamePolicySHORT()
					reader.printStackTrace()
				}
			}
		}
		// Closes the object before validation, so the error below is raised only after the whole
		// object has been consumed.
		reader.findIgnoreUnknownProperties()
		var missingPropertyBuilder: StringBuilder? = null
		
		// Builds the message from the decoded property name and JSON key through the shared
		// helper, which receives the builder (still null here) as its first argument.
		if (isOnboarded == null) {
			val propertyName = arrayOfNulls<Any>(1)
			decodeString(null, true, intArrayOf(34, 11, 133, 7), propertyName)
			val jsonName = arrayOfNulls<Any>(1)
			decodeString(byteArrayOf(0, 0, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1), false, intArrayOf(45, 12, 37, 0), jsonName)
			missingPropertyBuilder = isSameImageRequest.accessgetALLcp(
				missingPropertyBuilder,
				(propertyName[0] as String).intern(),
				(jsonName[0] as String).intern()
			)
		}
		
		// Appends a decoded fragment, the reader's current path and a closing parenthesis, then
		// throws JsonDataException.
		if (missingPropertyBuilder != null) {
			val pathPrefix = arrayOfNulls<Any>(1)
			decodeString(byteArrayOf(0, 0, 1, 1, 0, 0, 1, 1, 0, 0), false, intArrayOf(57, 10, 0, 0), pathPrefix)
			missingPropertyBuilder.append((pathPrefix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
			throw JsonDataException(missingPropertyBuilder.toString())
		}
		
		// isOnboarded cannot be null here, because a missing value threw above.
		val result = OnboardResponse(
			isOnboarded = isOnboarded!!
		)
		
		
		return result
		
	}
	
	
	
	companion object {
		private var callCountA = 0x0
		private var callCountB = 0x1
		private var stateCounter = 0x0
		private var stateIndex = 0x1
		/**
		 * decodeString reads fixed slices of this table: indices 0 to 33, 34 to 44, 45 to 56 and
		 * 57 to 66.
		 */
		private val encodedChars = charArrayOf('\u09EE', '\u095E', '\u0960', '\u095A', '\u0955', '\u0946', '\u094B', '\u095E', '\u095B', '\u0944', '\u093F', '\u094F', '\u0955', '\u095F', '\u0959', '\u0958', '\u093A', '\u0928', '\u094B', '\u0955', '\u0955', '\u0955', '\u0956', '\u0958', '\u0948', '\u0948', '\u0959', '\u095E', '\u095C', '\u095B', '\u095D', '\u0959', '\u0934', '\u0927', '\u0966', '\u0974', '\u0967', '\u0973', '\u0954', '\u0978', '\u096E', '\u0969', '\u096A', '\u0969', '\u0977', '\u09C7', '\u0913', '\u090E', '\u090C', '\u0913', '\u090D', '\u090D', '\u090D', '\u090E', '\u0910', '\u0909', '\u0909', '\u0990', '\u09A4', '\u09C4', '\u09EA', '\u09CA', '\u09C8', '\u09E8', '\u09EA', '\u09EE', '\u09C4')
		
		// Decodes a slice of encodedChars and stores the resulting string in results[0].
		private fun decodeString(initBytes: ByteArray?, isDuplicate: Boolean, params: IntArray, results: Array<Any?>) {
			val cur = Cursor()
			val start = params[0]
			val length = params[1]
			val shift = params[2]
			val rot = params[3]
			// The whole table goes through transformChar on every call, although only one slice is
			// copied after.
			var chars: CharArray? = this.encodedChars
			if (chars != null) {
				val newArr = CharArray(chars.size)
				for (i in newArr.indices) {
					newArr[i] = transformChar(chars[i].code)
				}
				chars = newArr
			}
			var result = CharArray(length)
			System.arraycopy(chars, start, result, 0, length)
			// Each char is mixed with the previous output char, using mixMarkedChar where the flag
			// byte is 1 and mixUnmarkedChar otherwise; initBytes must hold at least length
			// entries.
			if (initBytes != null) {
				val charsTemp = CharArray(length)
				cur.pos = 0
				var previous = '\u0000'
				while (cur.pos < length) {
					val step = callCountA + 87
					callCountB = step % 128
					if (initBytes[cur.pos].toInt() == 1) {
						val marked = callCountB + 33
						callCountA = marked % 128
						val p = cur.pos
						charsTemp[p] = mixMarkedChar(result[cur.pos].code, previous.code)
					} else {
						val p = cur.pos
						charsTemp[p] = mixUnmarkedChar(result[cur.pos].code, previous.code)
					}
					previous = charsTemp[cur.pos]
					// Only advanceCursor moves cur.pos, so this loop ends only if that call
					// advances it.
					advanceCursor(cur, cur)
				}
				result = charsTemp
			}
			// Rotates left by rot, so the char at index rot moves to 0; with length 34 and rot 33
			// the last char comes first. rot must not exceed length.
			if (rot > 0) {
				val temp2 = CharArray(length)
				System.arraycopy(result, 0, temp2, 0, length)
				System.arraycopy(temp2, 0, result, length - rot, rot)
				System.arraycopy(temp2, rot, result, 0, length - rot)
			}
			// The odd-step branch reverses the slice; with length 11, index 0 takes the char at
			// index 10.
			if (isDuplicate) {
				val entry = callCountA + 61
				callCountB = entry % 128
				val tempArr = CharArray(length)
				cur.pos = 0
				while (cur.pos < length) {
					val step = callCountA + 109
					callCountB = step % 128
					val next: Int
					if (step % 2 == 0) {
						tempArr[cur.pos] = result[length / cur.pos % 1]
						next = cur.pos % 0
					} else {
						tempArr[cur.pos] = result[length - cur.pos - 1]
						next = cur.pos + 1
					}
					cur.pos = next
				}
				result = tempArr
			}
			// Lowers each char code by params[2]; with a shift of 37 a code x becomes x minus 37.
			if (shift > 0) {
				cur.pos = 0
				while (cur.pos < length) {
					result[cur.pos] = (result[cur.pos].code - params[2]).toChar()
					
					cur.pos++
				}
			}
			results[0] = String(result)
		}
		
		/**
		 * Looks up a Method under a fixed key in ReflectionCache; on a miss it loads a class from
		 * arguments built from platform calls on zero or empty inputs, takes its static one-int
		 * method named r and caches it for later calls.
		 */
		@Throws(Throwable::class)
		private fun transformChar(value: Int): Char {
			try {
				var invoke = ReflectionCache.cache[1950906218]
				if (invoke == null) {
					val green = Color.green(0)
					val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					val sign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
					invoke = (ReflectionCache.loadClass(green, 16 - sign, (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>)
						.getMethod("r", Int::class.javaPrimitiveType)
					ReflectionCache.cache.put(1950906218, invoke)
				}
				return (invoke as Method).invoke(null, value) as Char
			} catch (e: Throwable) {
				
				// Throws the underlying cause rather than the reflection wrapper, so callers see
				// the original exception.
				throw (e.cause ?: e)
			}
		}
		
		/**
		 * Same lookup and caching pattern, for a static two-int method named q under its own key.
		 */
		@Throws(Throwable::class)
		private fun mixMarkedChar(value: Int, previous: Int): Char {
			try {
				var m = ReflectionCache.cache[-939239366]
				if (m == null) {
					m = (ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L), 15 - MotionEvent.axisFromString(""), (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
						.getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectionCache.cache.put(-939239366, m)
				}
				return (m as Method).invoke(null, value, previous) as Char
			} catch (e: Throwable) {
				
				throw (e.cause ?: e)
			}
		}
		
		/**
		 * Same pattern again, for a static two-int method named t.
		 */
		@Throws(Throwable::class)
		private fun mixUnmarkedChar(value: Int, previous: Int): Char {
			try {
				var m = ReflectionCache.cache[1723271677]
				if (m == null) {
					val packedPositionType = ExpandableListView.getPackedPositionType(0L)
					val size = 16 - KeyEvent.keyCodeFromString("")
					val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
					val sign = if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1
					m = (ReflectionCache.loadClass(packedPositionType, size, (sign + 58395).toChar()) as Class<*>)
						.getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectionCache.cache.put(1723271677, m)
				}
				return (m as Method).invoke(null, value, previous) as Char
			} catch (e: Throwable) {
				
				throw (e.cause ?: e)
			}
		}
		
		/**
		 * Same pattern for a static method named p taking two Object arguments; decodeString
		 * passes its cursor as both.
		 */
		@Throws(Throwable::class)
		private fun advanceCursor(vararg args: Any) {
			try {
				var invoke = ReflectionCache.cache[-1367509575]
				if (invoke == null) {
					invoke = (ReflectionCache.loadClass(View.getDefaultSize(0, 0), (Process.getThreadPriority(0) + 20 shr 6) + 16, (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
						.getMethod("p", Any::class.java, Any::class.java)
					ReflectionCache.cache.put(-1367509575, invoke)
				}
				(invoke as Method).invoke(null, *args)
			} catch (e: Throwable) {
				
				throw (e.cause ?: e)
			}
		}
	}
	
}
