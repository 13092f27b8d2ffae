/*
 * Reads and writes a ChallengeNext value as a JSON object with one named field, and hands the
 * nested ChallengeAfter value to an adapter obtained from moshi. The field name and the adapter
 * name come from decodeString. decodeString rebuilds a string from a char buffer by passing each
 * character through two methods that are loaded by reflection and cached in ReflectionCache. The
 * constructor sets afterAdapter and options, and the read and write methods both use them. The
 * counters in the companion object are static, so every instance shares them.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader

// The adapter's name is decoded before it is handed to the base adapter.
class KotshiChallengeNextJsonAdapter( moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Any>(
		arrayOfNulls<Any>(1).also { decodeString(KeyEvent.keyCodeFromString("") + 1, CharArray(0), it) }.let { (it[0] as String).intern() }
) { companion object { private var counterA:Int;private var counterB:Int;private var seed:Long;private var tickA:Int;private var tickB:Int;init { seed = 7256436040548977333L;counterA = 0;counterB = 1;tickA = 1;tickB = 0 }
	
	// Decodes an encoded string constant and stores the result in text[0].
	private fun decodeString(number: Int, chars: CharArray?, text: Array<Any?>) {
		val i0 = 2.rem(2)
		val ticker = DecodeState()
		// initBuffer gets seed XORed with a constant, plus the input chars and number. The loop
		// treats the first four chars of the returned array as a key and the rest as the payload.
		val arr =
				DecodeState.initBuffer(seed xor 0x8b80e35646639674uL.toLong(), chars, number)
		
		// Starting at 4 skips the key, so position is the payload offset. For example, index 4
		// gives position 0.
		ticker.index =
				4
		val i = counterA + 117
		counterB = i.rem(128)
		if (i.rem(2) == 0) {
			val i3 = 4 / 4
		}
		while (ticker.index < arr.size) {
			ticker.position =
					ticker.index - 4
			
			val index = ticker.index
			// Each payload char is XORed with one of the four key chars, picked by index % 4. For
			// example, index 6 uses arr[2].
			val clazz = arr[index].code.toLong().`xor`(
					arr[index % 4].code.toLong())
			val method = ticker.position.toLong()
			val e = seed
			val charValue: Char = try {
				val args = arrayOfNulls<Any>(3)
				args[2] = e
				args[1] = method
				args[0] = clazz
				// The method is looked up once and stored under a fixed key, so later calls skip
				// loadClass and getMethod.
				var cached = ReflectionCache.cache.get(1395207140)
				if (cached == null) {
					cached = (ReflectionCache.loadClass(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1,
							16 - View.getDefaultSize(0, 0),
							(58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
							.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
					ReflectionCache.cache.put(1395207140, cached)
				}
				(cached as Method).invoke(null, *args) as Char
			} catch (ex: Throwable) {
				// A failed reflective call throws its cause when there is one, so callers see the
				// underlying exception instead of the wrapper.
				val cause = ex.cause
				if (cause != null) {
					throw cause
				}
				throw ex
			}
			// The result replaces the char in place. The key chars at 0 to 3 are never
			// overwritten, because index starts at 4.
			arr[index] = charValue
			try {
				// This call receives the same DecodeState twice. Nothing else inside the loop
				// changes ticker.index.
				val args = arrayOf<Any?>(ticker, ticker)
				var cached = ReflectionCache.cache.get(1839090878)
				if (cached == null) {
					val modifierMetaStateMask = -1 - KeyEvent.getModifierMetaStateMask().toByte()
					val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					cached = (ReflectionCache.loadClass(modifierMetaStateMask,
							16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
							(58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.cache.put(1839090878, cached)
				}
				(cached as Method).invoke(null, *args)
			} catch (ex: Throwable) {
				val cause = ex.cause
				if (cause != null) {
					throw cause
				}
				throw ex
			}
		}
		
		// The key is dropped from the result, so an array of length 4 yields an empty string.
		val str = String(arr, 4, arr.size - 4)
		val i1 = counterB + 121
		counterA = i1.rem(128)
		if (i1.rem(2) == 0)
			// Both branches store the same string, so text[0] is always set.
			text[0] = str
		else
			text[0] = str
		
	}
	}
	// Built from a single decoded name, so index 0 is the only position it holds.
	private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
	private val afterAdapter: WeekHeader<ChallengeAfter>
	
	init {
		
		val maxKeyCode = (KeyEvent.getMaxKeyCode() shr 16) + 1
		val cstack = CharArray(0)
		val readMicrosstack = arrayOfNulls<Any>(1)
		decodeString(maxKeyCode, cstack, readMicrosstack)
		val count = readMicrosstack[0] as String
		// The ChallengeAfter adapter is requested with no qualifier annotations, and the decoded
		// string is passed as its name.
		val elementType = moshi.`accessgetALLcp`<ChallengeAfter>(ChallengeAfter::class.java, emptySet(), count.intern())
		
		afterAdapter = elementType
		
		val maxKeyCode1 = ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
		val cstack1 = CharArray(0)
		val readMicrossize = arrayOfNulls<String>(1)
		val readMicrosstack1 = arrayOfNulls<Any>(1)
		decodeString(maxKeyCode1, cstack1, readMicrosstack1)
		readMicrossize[0] = (readMicrosstack1[0] as String).intern()
		
		val key = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*readMicrossize)
		
		
		options = key
	}
	
	override fun fromJson(reader: CloseableReferenceCloseableRefType): ChallengeNext? {
		val i = 2.rem(2)
		val i1 = tickA + 7
		tickB = i1.rem(128)
		if (i1.rem(2) == 0);
		// All parsing is done by fromJson_2. The counter updates around it do not change the
		// result.
		val obj = fromJson_2(reader)
		val i2 = tickA + 99
		tickB = i2.rem(128)
		if (i2.rem(2) == 0);
		return obj
	}
	
	override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
		val i = 2.rem(2)
		val i1 = tickB + 105
		tickA = i1.rem(128)
		if (i1.rem(2) == 0);
		// The cast selects the typed overload below. A non-null value of another type throws
		// ClassCastException.
		toJson(writer, value as ChallengeNext?)
		val i2 = tickA + 59
		tickB = i2.rem(128)
		if (i2.rem(2) != 0) {
			val i4 = 34 / 0
		}
		
	}
	
	
	fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ChallengeNext?) {
		val i = 2.rem(2)
		val i1 = tickA + 37
		tickB = i1.rem(128)
		if (i1.rem(2) != 0) {
			throw NullPointerException()
		}
		// A null value is written with findIgnoreUnknownProperties alone, and no field name is
		// emitted.
		if (value == null) {
			val i2 = tickB + 79
			tickA = i2.rem(128)
			if (i2.rem(2) == 0) {
				writer.`findIgnoreUnknownProperties`()
				val i3 = 46 / 0
				return
			} else {
				writer.`findIgnoreUnknownProperties`()
				return
			}
		}
		
		// The write steps are, in order: accessgetALLcp, the decoded field name, the nested value,
		// then setIconSize. fromJson_2 reads in the same order.
		writer.`accessgetALLcp`()
		val maxKeyCode = Color.argb(0, 0, 0, 0) + 1
		val cstack = CharArray(0)
		val readMicrosstack = arrayOfNulls<Any>(1)
		decodeString(maxKeyCode, cstack, readMicrosstack)
		val count = readMicrosstack[0] as String
		writer.`findIgnoreUnknownProperties`(count.intern())
		
		afterAdapter.toJson(writer, value.after)
		writer.setIconSize()
		val i3 = tickB + 25
		tickA = i3.rem(128)
		if (i3.rem(2) == 0) {
			val i4 = 88 / 0
		}
	}
	
	
	fun fromJson_2(reader: CloseableReferenceCloseableRefType): ChallengeNext? {
		val i = 2.rem(2)
		
		// A NULL token is returned through accessconstructMessage, and no ChallengeNext is built.
		if (reader.`ViewportPluginDefaultImpls`() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
			return reader.`accessconstructMessage`() as ChallengeNext?
		}
		reader.`accessgetALLcp`()
		var after: ChallengeAfter? = null
		
		while (reader.`getPurchaseDetailsMap`()) {
			val i1 = tickA + 67
			tickB = i1.rem(128)
			val i2 = i1.rem(2)
			
			// For -1 the reader runs ClassifierNamePolicySHORT and printStackTrace. Any result
			// other than 0 or -1 is ignored.
			when (reader.accessgetALLcp(options)) {
				-1 -> {
					reader.`ClassifierNamePolicySHORT`()
					reader.`printStackTrace`()
				}
				
				0 -> {
					// If the field repeats, each later value overwrites the earlier one, so the
					// last one wins.
					after = afterAdapter.fromJson(reader)
				}
				
			}
		}
		reader.`findIgnoreUnknownProperties`()
		
		
		// A default instance supplies after when the field is missing or null. For example, {}
		// yields ChallengeNext().copy(after = ChallengeNext().after).
		val newInstance = ChallengeNext()
		if (after == null) {
			val i1 = tickA + 45
			tickB = i1.rem(128)
			if (i1.rem(2) != 0) {
				after = newInstance.after
				val i2 = 39 / 0
			} else
				after = newInstance.after
		}
		
		return newInstance.copy(after = after)
	}
}
