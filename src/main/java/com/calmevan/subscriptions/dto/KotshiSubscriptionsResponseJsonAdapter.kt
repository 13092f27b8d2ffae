/*
 * Reads and writes a SubscriptionsResponse as a JSON object with four List<Subscription> fields,
 * handing each field's value to its own element adapter. The init block builds those four adapters
 * and the options table used to match field names. fromJson reads fields by index, records every
 * field that never appeared, and either builds the response or throws JsonDataException. toJson
 * writes the four fields in a fixed order. Every name and message text comes from the companion
 * decoders, which write into a one-element out array, and all methods update the shared companion
 * counters.
 */
package com.calmevan.subscriptions.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.raltabex.dto.Subscription
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeKey
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectCache
import o.WeekHeader
import o.isSameImageRequest
import java.io.IOException
import com.squareup.moshi.Types

/**
 * The superclass receives an interned string that decodeCharsWide produces with seed 33997, since
 * View.combineMeasuredStates(0, 0) is 0.
 */
class KotshiSubscriptionsResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<SubscriptionsResponse>(
		(arrayOfNulls<Any>(1).also { decodeCharsWide(33997 - View.combineMeasuredStates(0, 0), CharArray(0), it) }[0] as String).intern()) {
	
	// Built at the end of init from four decoded names. The position of each name (0 to 3) is the
	// index fromJson gets back and uses to pick the field to fill.
	private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
	// All four adapters are requested for the same List<Subscription> type. Only the decoded name
	// passed as the third argument to accessgetALLcp differs between them.
	private val subscriptionsAdapter: WeekHeader<List<Subscription>>
	private val sharedSubscriptionsAdapter: WeekHeader<List<Subscription>>
	private val digitalSubscriptionsAdapter: WeekHeader<List<Subscription>>
	private val sharedDigitalSubscriptionsAdapter: WeekHeader<List<Subscription>>
	
	// Each adapter val is assigned exactly once here, and options is assigned last, after its four
	// names have been decoded.
	init {
		// Moshi's Types.newParameterizedType builds the reflective List<Subscription> type handed
		// to moshi.
		val subscriptionsType = Types.newParameterizedType(List::class.java, Subscription::class.java)
		val decoded = arrayOfNulls<Any>(1)
		// Color.green(0) evaluates to 0, so this call decodes with seed 0.
		decodeChars(Color.green(0), CharArray(0), decoded)
		val name = (decoded[0] as String).intern()
		this.subscriptionsAdapter = moshi.accessgetALLcp(subscriptionsType, emptySet(), name)
		
		val sharedSubscriptionsType = Types.newParameterizedType(List::class.java, Subscription::class.java)
		val decoded1 = arrayOfNulls<Any>(1)
		decodeCharsWide(Color.green(0) + 37781, CharArray(0), decoded1)
		val name1 = (decoded1[0] as String).intern()
		this.sharedSubscriptionsAdapter = moshi.accessgetALLcp(sharedSubscriptionsType, emptySet(), name1)
		
		val digitalSubscriptionsType = Types.newParameterizedType(List::class.java, Subscription::class.java)
		val decoded2 = arrayOfNulls<Any>(1)
		decodeCharsWide(ExpandableListView.getPackedPositionChild(0L) + 29918, CharArray(0), decoded2)
		val name2 = (decoded2[0] as String).intern()
		this.digitalSubscriptionsAdapter = moshi.accessgetALLcp(digitalSubscriptionsType, emptySet(), name2)
		
		val sharedDigitalSubscriptionsType = Types.newParameterizedType(List::class.java, Subscription::class.java)
		val decoded3 = arrayOfNulls<Any>(1)
		decodeChars(TextUtils.getOffsetBefore("", 0), CharArray(0), decoded3)
		val name3 = (decoded3[0] as String).intern()
		this.sharedDigitalSubscriptionsAdapter = moshi.accessgetALLcp(sharedDigitalSubscriptionsType, emptySet(), name3)
		
		// The array holds exactly four entries, one for each index that fromJson handles in its
		// when branches.
		val optionNames = arrayOfNulls<String>(4)
		val decoded4 = arrayOfNulls<Any>(1)
		decodeChars(TextUtils.getOffsetBefore("", 0), CharArray(0), decoded4)
		optionNames[0] = (decoded4[0] as String).intern()
		val decoded5 = arrayOfNulls<Any>(1)
		decodeChars(-1 - TextUtils.lastIndexOf("", '0', 0, 0), CharArray(0), decoded5)
		optionNames[1] = (decoded5[0] as String).intern()
		val decoded6 = arrayOfNulls<Any>(1)
		decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0), decoded6)
		optionNames[2] = (decoded6[0] as String).intern()
		val decoded7 = arrayOfNulls<Any>(1)
		decodeCharsWide(23189 - TextUtils.getTrimmedLength(""), CharArray(0), decoded7)
		optionNames[3] = (decoded7[0] as String).intern()
		this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*optionNames)
	}
	
	@Throws(IOException::class)
	override fun fromJson(reader: CloseableReferenceCloseableRefType): SubscriptionsResponse? {
		// The counter is advanced and reduced modulo 128, so it stays between 0 and 127. The
		// parity of step selects which of the two following branches runs.
		val step = counterA + 19
		counterB = step % 128
		if (step % 2 != 0) {
			val token = reader.ViewportPluginDefaultImpls()
			val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
			val trap = 72 / 0
			if (token == nullToken) {
				return reader.accessconstructMessage() as SubscriptionsResponse?
			}
		} else {
			// A NULL token short-circuits parsing and returns whatever accessconstructMessage
			// yields, cast to the nullable response type.
			if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
				return reader.accessconstructMessage() as SubscriptionsResponse?
			}
		}
		reader.accessgetALLcp()
		// Every field starts as null, so a null after the loop means that field was never read.
		// The builder stays null until the first missing field is found.
		var builder: StringBuilder? = null
		var subscriptions: List<Subscription>? = null
		var sharedSubscriptions: List<Subscription>? = null
		var digitalSubscriptions: List<Subscription>? = null
		var sharedDigitalSubscriptions: List<Subscription>? = null
		// The loop runs while getPurchaseDetailsMap() reports more entries. A name that appears
		// twice is parsed twice, and the later value overwrites the earlier one.
		while (reader.getPurchaseDetailsMap()) {
			// The options overload of accessgetALLcp returns the matching position in options, or
			// -1 when the name is not among the four.
			when (val index = reader.accessgetALLcp(this.options)) {
				-1 -> {
					// An unmatched entry is handed to these two reader calls and sets no field.
					reader.ClassifierNamePolicySHORT()
					reader.printStackTrace()
				}
				0 -> subscriptions = this.subscriptionsAdapter.fromJson(reader)
				1 -> {
					sharedSubscriptions = this.sharedSubscriptionsAdapter.fromJson(reader)
					val sharedStep = counterB + 75
					counterA = sharedStep % 128
				}
				else -> {
					// This branch catches every index other than -1, 0 and 1. Indices 2 and 3 fill
					// their field, and any other index only advances the counter.
					val otherStep = counterB + 23
					counterA = otherStep % 128
					if (index == 2) {
						digitalSubscriptions = this.digitalSubscriptionsAdapter.fromJson(reader)
					} else if (index == 3) {
						sharedDigitalSubscriptions = this.sharedDigitalSubscriptionsAdapter.fromJson(reader)
					}
				}
			}
		}
		// Missing-field checks run only after the whole object has been read, so one exception can
		// report several absent fields.
		reader.findIgnoreUnknownProperties()
		// The first missing field passes a null builder to isSameImageRequest.accessgetALLcp. Each
		// later check passes the returned builder back in, so the names accumulate. For example,
		// if only sharedSubscriptions and digitalSubscriptions are absent, the builder is started
		// at the sharedSubscriptions check and extended at the digitalSubscriptions check.
		if (subscriptions == null) {
			val decoded = arrayOfNulls<Any>(1)
			decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0), decoded)
			builder = isSameImageRequest.accessgetALLcp(null, (decoded[0] as String).intern())
		}
		if (sharedSubscriptions == null) {
			val sharedStep = counterA + 67
			counterB = sharedStep % 128
			val propertyName: String
			val jsonName: Any?
			if (sharedStep % 2 != 0) {
				val decoded = arrayOfNulls<Any>(1)
				decodeCharsWide(37781 shl KeyEvent.normalizeMetaState(1), CharArray(0), decoded)
				propertyName = (decoded[0] as String).intern()
				val decoded1 = arrayOfNulls<Any>(1)
				decodeChars(0 - KeyEvent.getModifierMetaStateMask().toByte(), CharArray(0), decoded1)
				jsonName = decoded1[0]
			} else {
				val decoded = arrayOfNulls<Any>(1)
				decodeCharsWide(37781 - KeyEvent.normalizeMetaState(0), CharArray(0), decoded)
				propertyName = (decoded[0] as String).intern()
				val decoded1 = arrayOfNulls<Any>(1)
				decodeChars(KeyEvent.getModifierMetaStateMask().toByte() + 1, CharArray(0), decoded1)
				jsonName = decoded1[0]
			}
			builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonName as String).intern())
		}
		if (digitalSubscriptions == null) {
			val decoded = arrayOfNulls<Any>(1)
			decodeCharsWide(TextUtils.indexOf("", "", 0, 0) + 29917, CharArray(0), decoded)
			val propertyName = (decoded[0] as String).intern()
			val decoded1 = arrayOfNulls<Any>(1)
			decodeChars(-1 - KeyEvent.getModifierMetaStateMask().toByte(), CharArray(0), decoded1)
			builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (decoded1[0] as String).intern())
		}
		if (sharedDigitalSubscriptions == null) {
			val sharedDigitalStep = counterA + 59
			counterB = sharedDigitalStep % 128
			val propertyName: String
			val jsonName: Any?
			if (sharedDigitalStep % 2 != 0) {
				val decoded = arrayOfNulls<Any>(1)
				decodeChars(android.os.Process.getThreadPriority(1) % 120 - 3, CharArray(0), decoded)
				propertyName = (decoded[0] as String).intern()
				val decoded1 = arrayOfNulls<Any>(1)
				decodeCharsWide(TextUtils.indexOf("", "") + 21538, CharArray(0), decoded1)
				jsonName = decoded1[0]
			} else {
				val decoded = arrayOfNulls<Any>(1)
				decodeChars((android.os.Process.getThreadPriority(0) + 20) shr 6, CharArray(0), decoded)
				propertyName = (decoded[0] as String).intern()
				val decoded1 = arrayOfNulls<Any>(1)
				decodeCharsWide(TextUtils.indexOf("", "") + 23189, CharArray(0), decoded1)
				jsonName = decoded1[0]
			}
			builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonName as String).intern())
		}
		// The builder is still null only when all four checks found their field, which is why the
		// four non-null assertions hold here.
		if (builder == null) {
			return SubscriptionsResponse(subscriptions!!, sharedSubscriptions!!, digitalSubscriptions!!, sharedDigitalSubscriptions!!)
		}
		val decoded = arrayOfNulls<Any>(1)
		decodeCharsWide(ExpandableListView.getPackedPositionGroup(0L) + 6599, CharArray(0), decoded)
		// The error text is the accumulated builder followed by a decoded suffix, the value of
		// reader.ChannelKtcollect1(), and a closing parenthesis.
		val message = builder.append((decoded[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
		throw JsonDataException(message.toString())
	}
	
	@Throws(IOException::class)
	override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, subscriptionsResponse: SubscriptionsResponse?) {
		val step = counterA + 65
		counterB = step % 128
		// A null response goes to the no-argument findIgnoreUnknownProperties call, and nothing
		// else is written.
		if (subscriptionsResponse == null) {
			val nullStep = counterA + 111
			counterB = nullStep % 128
			if (nullStep % 2 != 0) {
				writer.findIgnoreUnknownProperties()
				throw NullPointerException()
			}
			writer.findIgnoreUnknownProperties()
			return
		}
		// The fields are written in the order subscriptions, sharedSubscriptions,
		// digitalSubscriptions, sharedDigitalSubscriptions, each as a decoded name followed by the
		// value from the matching adapter.
		writer.accessgetALLcp()
		val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
		val decoded = arrayOfNulls<Any>(1)
		// The sign of elapsedRealtimeNanos feeds the seed. A positive uptime gives a sign of 1, so
		// the seed is 1 - 1 = 0.
		decodeChars(1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1), CharArray(0), decoded)
		val name = (decoded[0] as String).intern()
		writer.findIgnoreUnknownProperties(name)
		this.subscriptionsAdapter.toJson(writer, subscriptionsResponse.subscriptions)
		val decoded1 = arrayOfNulls<Any>(1)
		decodeChars(Color.alpha(0), CharArray(0), decoded1)
		val name1 = (decoded1[0] as String).intern()
		writer.findIgnoreUnknownProperties(name1)
		this.sharedSubscriptionsAdapter.toJson(writer, subscriptionsResponse.sharedSubscriptions)
		val decoded2 = arrayOfNulls<Any>(1)
		decodeChars(ViewConfiguration.getDoubleTapTimeout() shr 16, CharArray(0), decoded2)
		val name2 = (decoded2[0] as String).intern()
		writer.findIgnoreUnknownProperties(name2)
		this.digitalSubscriptionsAdapter.toJson(writer, subscriptionsResponse.digitalSubscriptions)
		val decoded3 = arrayOfNulls<Any>(1)
		decodeCharsWide(23189 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), CharArray(0), decoded3)
		val name3 = (decoded3[0] as String).intern()
		writer.findIgnoreUnknownProperties(name3)
		this.sharedDigitalSubscriptionsAdapter.toJson(writer, subscriptionsResponse.sharedDigitalSubscriptions)
		// setIconSize is called once, after the last field has been written.
		writer.setIconSize()
	}
	
	companion object {
		// Step counters shared by the decoders and the adapter methods.
		private var stateLow = 0
		
		/**
		 * stateLow and stateHigh are advanced only inside the two decoders, each time reduced
		 * modulo 128.
		 */
		private var stateHigh = 1
		
		/**
		 * counterA and counterB are advanced by fromJson and toJson. They are companion state, so
		 * every adapter instance shares them.
		 */
		private var counterA = 1
		private var counterB = 0
		/**
		 * Neither key is used directly. Each is xored with a constant inside its decoder before
		 * use.
		 */
		private val decodeKeyA = 7524435026660814747L
		private val decodeKeyB = 8630715706025324500L
		
		// Decodes an encoded name into out[0]; the first four decoded chars are key material and are skipped.
		private fun decodeChars(seed: Int, encoded: CharArray, out: Array<Any?>) {
			val key = DecodeKey()
			// DecodeKey.prepare receives the combined key, the encoded chars and the seed, and
			// returns the working array that is decoded in place.
			val chars = DecodeKey.prepare(decodeKeyB xor 0x8b80e35646639674uL.toLong(), encoded, seed)
			// Positions 0 to 3 are never decoded. They are only read as the second operand of the
			// xor, chosen by index % 4.
			key.index = 4
			while (key.index < chars.size) {
				val step = stateHigh + 83
				stateLow = step % 128
				key.offset = key.index - 4
				val position = key.index
				// Each char is xored with one of the first four chars, then passed together with
				// its offset and decodeKeyB to a method loaded by reflection.
				val mixed = (chars[key.index].code xor chars[key.index % 4].code).toLong()
				val offset = key.offset.toLong()
				val keyValue = decodeKeyB
				val decodedChar = try {
					// ReflectCache.cache holds each looked-up Method under an int key, so the
					// class is loaded only on the first call. Later calls reuse the cached method.
					var method = ReflectCache.cache.get(1395207140)
					if (method == null) {
						val threadTime = SystemClock.currentThreadTimeMillis()
						method = (ReflectCache.loadClass(
								(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
								(ViewConfiguration.getTouchSlop() shr 8) + 16,
								((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
								.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
						ReflectCache.cache.put(1395207140, method)
					}
					(method as Method).invoke(null, mixed, offset, keyValue) as Char
				} catch (e: Throwable) {
					// Exceptions from the reflective call are unwrapped to their cause, so callers
					// see the underlying error rather than the reflection wrapper.
					throw e.cause ?: e
				}
				chars[position] = decodedChar
				try {
					// This loop body never changes key.index itself. The only other use of key on
					// each pass is this reflective call, which receives it as both arguments.
					var method = ReflectCache.cache.get(1839090878)
					if (method == null) {
						method = (ReflectCache.loadClass(
								android.os.Process.myTid() shr 22,
								16 - TextUtils.indexOf("", "", 0, 0),
								((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
						ReflectCache.cache.put(1839090878, method)
					}
					(method as Method).invoke(null, key, key)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val next = stateLow + 67
				stateHigh = next % 128
			}
			// The result skips the first four chars, so its length is chars.size - 4.
			out[0] = String(chars, 4, chars.size - 4)
		}
		
		// Decodes an encoded name into out[0] through an intermediate array of long values.
		private fun decodeCharsWide(seed: Int, encoded: CharArray, out: Array<Any?>) {
			// The method works in two passes over the encoded chars. The first maps each char to a
			// long, and the second turns those longs into chars. An empty input leaves both loops
			// unrun.
			val state = DecodeState()
			state.seed = seed
			val length = encoded.size
			val values = LongArray(length)
			state.index = 0
			while (state.index < encoded.size) {
				val position = state.index
				val c = encoded[state.index]
				val value = try {
					var method = ReflectCache.cache.get(-1629093975)
					if (method == null) {
						val minVolume = AudioTrack.getMinVolume()
						val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
						method = (ReflectCache.loadClass(
								if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
								17 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
								(58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
								.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
						ReflectCache.cache.put(-1629093975, method)
					}
					(method as Method).invoke(null, c.code, state, state) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Each long is xored with decodeKeyA combined with a constant before it is stored
				// at the same position.
				values[position] = value xor (decodeKeyA xor 0x4f122820fd3855ffL)
				// As in the first pass, this call receives the state and is the only step in the
				// loop that can move state.index.
				try {
					var method = ReflectCache.cache.get(-96569409)
					if (method == null) {
						method = (ReflectCache.loadClass(
								View.MeasureSpec.makeMeasureSpec(0, 0),
								16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
								(58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
						ReflectCache.cache.put(-96569409, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val step = stateLow + 85
				stateHigh = step % 128
			}
			val chars = CharArray(length)
			// The index is reset so the second pass walks the stored longs from position 0.
			state.index = 0
			while (state.index < encoded.size) {
				val step = stateHigh + 65
				stateLow = step % 128
				// The parity of the stepped counter chooses between the two conversion paths.
				if (step % 2 != 0) {
					chars[state.index] = values[state.index].toInt().toChar()
					try {
						var method = ReflectCache.cache.get(-96569409)
						if (method == null) {
							method = (ReflectCache.loadClass(
									ViewConfiguration.getScrollBarSize() shr 8,
									16 - View.resolveSize(0, 0),
									(KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
									.getMethod("", Any::class.java, Any::class.java)
							ReflectCache.cache.put(-96569409, method)
						}
						(method as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					throw NullPointerException()
				}
				// toInt().toChar() keeps only the low 16 bits of each long.
				chars[state.index] = values[state.index].toInt().toChar()
				try {
					var method = ReflectCache.cache.get(-96569409)
					if (method == null) {
						val repeatDelay = ViewConfiguration.getKeyRepeatDelay() shr 16
						val classSize = TextUtils.lastIndexOf("", '0') + 17
						val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
						method = (ReflectCache.loadClass(
								repeatDelay,
								classSize,
								(58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
						ReflectCache.cache.put(-96569409, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// The output string has exactly as many chars as the encoded input.
			out[0] = String(chars)
		}
	}
}
