/*
 * Implements a JSON adapter for ReplaceGoalResponse on top of the DatesKt base class. The object
 * holds one named field, which is read and written through a nested adapter for
 * ReplaceGoalResponse.Data. fromJson and toJson are thin entry points that hand off to
 * fromJsonResponse and toJsonResponse. Every literal text the adapter needs (the label passed to
 * the base class, the field name and the error text) is produced at run time by the companion's
 * decodeString, which writes its result into slot 0 of a one-element array. The companion also
 * holds the counters and cached reflective methods that all instances share.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeState
import o.DecoderRuntime
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp

class KotshiReplaceGoalResponseJsonAdapter(
	moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<ReplaceGoalResponse>(run {
	/**
	 * decodeString returns its result by writing it into os[0] rather than through a return value,
	 * so a single-element holder array is allocated before each call.
	 */
	val os = arrayOfNulls<Any>(1)
	decodeString(null, byteArrayOf(-108, -115, -124, -120, -126, -116, -124, -115, -112, -111, -117, -126, -109, -115,
		-110, -117, -111, -116, -115, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122,
		-123, -124, -125, -126, -127), KeyEvent.getDeadChar(0, 0) + 127, null, os)
	(os[0] as String).intern()
}) {
	
	// The nested adapter is looked up once, when the adapter is constructed, with the Data class
	// and an empty annotation set. It is reused for every read and write.
	private val dataAdapter: WeekHeader<ReplaceGoalResponse.Data> = run {
		val type: Type = ReplaceGoalResponse.Data::class.java
		val annotations = emptySet<Annotation>()
		val os = arrayOfNulls<Any>(1)
		decodeString(null, byteArrayOf(-117, -125, -117, -118), 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16), null, os)
		moshi.accessgetALLcp(type, annotations, (os[0] as String).intern())
	}
	
	// The options array holds a single name. That is why reader.accessgetALLcp(options) can only
	// yield 0 for that name, or -1 for any other name.
	private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
		val os = arrayOfNulls<Any>(1)
		decodeString(null, byteArrayOf(-117, -125, -117, -118), 175 - AndroidCharacter.getMirror('0').code, null, os)
		val names = arrayOf((os[0] as String).intern())
		CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
	}
	
	@Throws(exceptionClasses = [IOException::class])
	override fun fromJson(reader: CloseableReferenceCloseableRefType): ReplaceGoalResponse? {
		val i = 2 % 2
		val i1 = sequenceA + 55
		sequenceB = i1 % 128
		val i2 = i1 % 2
		// The counters are updated before and after the delegation, but the value passed back is
		// exactly what fromJsonResponse returned.
		val response = fromJsonResponse(reader)
		val i3 = sequenceB + 1
		sequenceA = i3 % 128
		val i4 = i3 % 2
		return response
	}
	
	@Throws(exceptionClasses = [IOException::class])
	override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ReplaceGoalResponse?) {
		val i = 2 % 2
		val i1 = sequenceA + 91
		sequenceB = i1 % 128
		val i2 = i1 % 2
		toJsonResponse(writer, value)
		if (i2 == 0) {
			val i3 = 37 / 0
		}
	}
	
	@Throws(exceptionClasses = [IOException::class])
	fun toJsonResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ReplaceGoalResponse?) {
		val i = 2 % 2
		val i1 = sequenceB + 39
		sequenceA = i1 % 128
		if (i1 % 2 != 0) {
			throw NullPointerException()
		}
		// For a null response, the writer is called with no arguments and no object body is
		// written.
		if (value == null) {
			writer.findIgnoreUnknownProperties()
			return
		}
		// The calls follow a fixed order that the writer depends on: open the object, write the
		// decoded field name, write the value through dataAdapter, then close the object.
		writer.accessgetALLcp()
		val os = arrayOfNulls<Any>(1)
		decodeString(null, byteArrayOf(-117, -125, -117, -118), 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, os)
		writer.findIgnoreUnknownProperties((os[0] as String).intern())
		dataAdapter.toJson(writer, value.data)
		writer.setIconSize()
		// The shared counters are kept in 0..127 by the modulo. For example, sequenceA = 0 gives
		// i3 = 37, so sequenceB becomes 37.
		val i3 = sequenceA + 37
		sequenceB = i3 % 128
		val i4 = i3 % 2
	}
	
	@Throws(exceptionClasses = [IOException::class])
	fun fromJsonResponse(reader: CloseableReferenceCloseableRefType): ReplaceGoalResponse? {
		val m = 2 % 2
		val i1 = sequenceA + 57
		sequenceB = i1 % 128
		if (i1 % 2 != 0) {
			// A JSON null at the top level does not open an object. The reader's own result is
			// cast and returned as the response.
			if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
				return reader.accessconstructMessage() as ReplaceGoalResponse?
			}
			reader.accessgetALLcp()
			// The field starts as null so that, once the loop ends, a null here means the name
			// never appeared. If the name appears more than once, each later value overwrites the
			// earlier one.
			var data: ReplaceGoalResponse.Data? = null
			// Properties are consumed one by one for as long as the reader reports more. The order
			// of properties in the input does not matter.
			while (reader.getPurchaseDetailsMap()) {
				val i2 = sequenceB + 97
				sequenceA = i2 % 128
				val index: Int
				if (i2 % 2 != 0) {
					index = reader.accessgetALLcp(options)
					val i5 = 66 / 0
				} else {
					index = reader.accessgetALLcp(options)
				}
				if (index == -1) {
					// Name not among the options
					reader.ClassifierNamePolicySHORT()
					reader.printStackTrace()
					continue
				}
				val i3 = sequenceB + 97
				sequenceA = i3 % 128
				val i4 = i3 % 2
				// Only index 0 carries a value. Any other non-negative index is left unread by
				// this branch.
				if (index == 0) {
					data = dataAdapter.fromJson(reader)
				}
			}
			// The object is closed before the required field is checked, so the reader has fully
			// consumed the object even when an exception follows.
			reader.findIgnoreUnknownProperties()
			// A StringBuilder is started only when the field is missing. It begins from a null
			// receiver together with the decoded field name.
			val _missing_prop_list: StringBuilder? = if (data == null) {
				val os = arrayOfNulls<Any>(1)
				decodeString(null, byteArrayOf(-117, -125, -117, -118), TextUtils.indexOf("", '0', 0) + 128, null, os)
				(null as StringBuilder?).accessgetALLcp((os[0] as String).intern())
			} else {
				null
			}
			// A null builder means nothing was missing, so the non-null assertion on data holds
			// here.
			if (_missing_prop_list == null) {
				return ReplaceGoalResponse(data!!)
			}
			val os = arrayOfNulls<Any>(1)
			decodeString(null, byteArrayOf(-107, -123, -125, -117, -116, -107, -125, -117, -113, -107), 127 - Color.red(0), null, os)
			// The message is the builder text, then the decoded suffix, then
			// reader.ChannelKtcollect1(), then a closing parenthesis.
			throw JsonDataException(_missing_prop_list.append((os[0] as String).intern()).append(reader.ChannelKtcollect1())
				.append(')')
				.toString())
		}
		reader.ViewportPluginDefaultImpls()
		throw NullPointerException()
	}
	
	companion object {
		
		// Opaque counters driving the parity checks
		private var decodeSequenceA = 0
		/**
		 * The two counter pairs below are updated only with mod 128 arithmetic, so each stays in
		 * 0..127 once it has been written.
		 */
		private var decodeSequenceB = 1
		private var sequenceA = 0
		private var sequenceB = 1
		/**
		 * This table is the lookup alphabet for decodeString. Each call transforms a local copy,
		 * so the field itself is never modified.
		 */
		private var decodeTable: CharArray? = charArrayOf('\u19fb', '\u19df', '\u19d2', '\u19d3', '\u19c6', '\u19c5',
			'\u19e4', '\u19d8', '\u19ed', '\u19c2', '\u19cd', '\u19de', '\u19c1', '\u19dc', '\u1986', '\u19fc',
			'\u19da', '\u19c3', '\u19e7', '\u1985', '\u198e')
		/**
		 * These flags choose the source array in decodeString. Bytes are checked first, then
		 * chars, and the int array is used only when both are false.
		 */
		private var useSourceBytes = true
		/**
		 * This key is passed to the cached "A" method to produce the offset that is subtracted
		 * from every output character.
		 */
		private var cacheKey = 42539438
		private var useCharSource = true
		
		// Decodes an obfuscated string into os[0]
		private fun decodeString(cArr: CharArray?, bArr: ByteArray?, len: Int, iArr: IntArray?, os: Array<Any?>) {
			val m = 2 % 2
			val state = DecodeState()
			// Each character of the table is mapped through the cached "z" method into a new
			// array, and that array replaces table only for this call.
			var table = decodeTable
			if (table != null) {
				val length = table.size
				val decoded = CharArray(length)
				for (i in 0 until length) {
					val n = decodeSequenceB + 71
					decodeSequenceA = n % 128
					val n2 = n % 2
					val c = table[i]
					val charValue: Char
					try {
						// Reflective methods are cached in DecoderRuntime.methodCache under fixed
						// integer keys. Each one is loaded and stored only on a cache miss, and
						// later calls reuse it.
						var method = DecoderRuntime.methodCache.get(1951144546)
						if (method == null) {
							val time = SystemClock.currentThreadTimeMillis()
							method = (DecoderRuntime.loadClass((if (time < -1L) -1 else if (time == -1L) 0 else 1) - 1,
								16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
								(58394 - View.resolveSize(0, 0)).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
							DecoderRuntime.methodCache.put(1951144546, method)
						}
						charValue = (method as Method).invoke(null, c.code) as Char
					} catch (e: Throwable) {
						// The unwrapped cause of a reflective failure is rethrown, or the original
						// throwable if there is no cause, so callers see the underlying exception.
						throw e.cause ?: e
					}
					decoded[i] = charValue
				}
				table = decoded
			}
			val key = cacheKey
			val offset: Int
			try {
				var method = DecoderRuntime.methodCache.get(1949446459)
				if (method == null) {
					val a = ViewConfiguration.getTapTimeout() shr 16
					val b = View.getDefaultSize(0, 0) + 16
					val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
					method = (DecoderRuntime.loadClass(a, b,
						(58395 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()) as Class<*>)
						.getMethod("A", Int::class.javaPrimitiveType)
					DecoderRuntime.methodCache.put(1949446459, method)
				}
				offset = (method as Method).invoke(null, key) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// Output is built in reverse. For a 4-byte input, position 0 reads bArr[3] and
			// position 3 reads bArr[0]. The byte plus len selects a table entry, and offset is
			// subtracted from that entry's code.
			if (useSourceBytes) {
				state.length = bArr!!.size
				val charArray = CharArray(state.length)
				state.index = 0
				// This loop never increments state.index itself. It depends on the cached "B"
				// method, which receives state on each pass.
				while (state.index < state.length) {
					charArray[state.index] = (table!![bArr[state.length - 1 - state.index] + len].code - offset).toChar()
					try {
						var method = DecoderRuntime.methodCache.get(1773517707)
						if (method == null) {
							method = (DecoderRuntime.loadClass(-1 - MotionEvent.axisFromString(""),
								Drawable.resolveOpacity(0, 0) + 16,
								((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
								.getMethod("B", Any::class.java, Any::class.java)
							DecoderRuntime.methodCache.put(1773517707, method)
						}
						(method as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				os[0] = String(charArray)
				return
			}
			if (useCharSource) {
				state.length = cArr!!.size
				val charArray = CharArray(state.length)
				state.index = 0
				val n = decodeSequenceB + 29
				decodeSequenceA = n % 128
				val n2 = n % 2
				while (state.index < state.length) {
					// The char path mirrors the byte path, except that len is subtracted from the
					// source character's code instead of added to a byte.
					charArray[state.index] = (table!![cArr[state.length - 1 - state.index].code - len].code - offset).toChar()
					try {
						var method = DecoderRuntime.methodCache.get(1773517707)
						if (method == null) {
							val time = SystemClock.currentThreadTimeMillis()
							method = (DecoderRuntime.loadClass((if (time < -1L) -1 else if (time == -1L) 0 else 1) - 1,
								16 - TextUtils.indexOf("", "", 0), (58394 - Color.alpha(0)).toChar()) as Class<*>)
								.getMethod("B", Any::class.java, Any::class.java)
							DecoderRuntime.methodCache.put(1773517707, method)
						}
						(method as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				os[0] = String(charArray)
				return
			}
			// The int path is the last fallback and requires iArr to be non-null. Unlike the other
			// two paths, it advances state.index directly in its own loop.
			state.length = iArr!!.size
			val charArray = CharArray(state.length)
			state.index = 0
			while (state.index < state.length) {
				charArray[state.index] = (table!![iArr[state.length - 1 - state.index] - len].code - offset).toChar()
				state.index++
			}
			val s = String(charArray)
			val n = decodeSequenceB + 47
			decodeSequenceA = n % 128
			val n2 = n % 2
			os[0] = s
		}
	}
}
