/*
 * Converts PersonalizedPlanRecommendation values to and from JSON through the fromJson and toJson
 * overrides, reading and writing one field per property name. The constructor decodes ten property
 * names once. It builds them into an options object that parseRecommendation uses to map each key
 * to a branch, and it also obtains a delegate adapter for the nested ride data. toJson writes
 * names decoded from the same data, in the same order. fromJson forwards to parseRecommendation.
 * Both decoders and both JSON paths update counters kept in the companion object, which every
 * instance shares.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o._withBase
import o.getStacks
import o.hasText

/**
 * The superclass gets a 49-char string decoded from the first slice of encodedChars: start 0,
 * count 49, no shift, no rotation, unmasked by the flag table and not reversed.
 */
class KotshiPersonalizedPlanRecommendationJsonAdapter constructor(p0: CopyableThreadContextElementDefaultImpls): DatesKt<PersonalizedPlanRecommendation>(
	decodeMasked(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1,
		1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 1, 1), false, intArrayOf(0, 49, 0, 0)).intern()
) {
	/**
	 * Delegate for the nested ride field. parseRecommendation uses it for index 7 and toJson uses
	 * it for p1.ride, so how a ride value or a null ride is read and written is left to it.
	 */
	private val rideAdapter: WeekHeader<PersonalizedPlanRideData>

	/**
	 * Built from the ten decoded names. The when in parseRecommendation treats the index returned
	 * by accessgetALLcp(options) as a position in that names array.
	 */
	private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

	init {
		// Asks p0 for an adapter of PersonalizedPlanRideData with an empty qualifier set. The last
		// argument is decoded from the same int pair that names[7] uses.
		rideAdapter = p0.accessgetALLcp(PersonalizedPlanRideData::class.java, emptySet(),
			decodeBlocks((ViewConfiguration.getJumpTapTimeout() shr 16) + 4, intArrayOf(857206643, -808677518)).intern())
		// The slot order here must match the when branches in parseRecommendation and the write
		// order in toJson. Each slot is decoded from the same encoded data that toJson uses for
		// that field's name.
		val names = arrayOfNulls<String>(10)
		names[0] = decodeMasked(byteArrayOf(1, 1, 0, 1, 1), true, intArrayOf(49, 5, 0, 5)).intern()
		val maxVolume = AudioTrack.getMaxVolume()
		// The length adds the sign of AudioTrack.getMaxVolume() to 10, so it is 11 when that
		// volume is positive. decodeBlocks then keeps 11 of the 12 chars that six ints produce.
		names[1] = decodeBlocks((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 10,
			intArrayOf(-595965619, 1998857894, 390220157, 1566320153, 2125620146, -1898604566)).intern()
		// Color.red(0) is 0, so the length is 6, keeping six of the eight chars that four ints
		// produce.
		names[2] = decodeBlocks(6 - Color.red(0), intArrayOf(-1903994986, -217099300, 742349719, 821280614)).intern()
		names[3] = decodeMasked(byteArrayOf(1, 0, 0, 0, 1, 0, 1, 0, 0), true, intArrayOf(54, 9, 134, 4)).intern()
		names[4] = decodeBlocks(10 - TextUtils.indexOf("", "", 0, 0),
			intArrayOf(2125304063, -460654216, 668141346, 254924328, -738587742, -1010228245)).intern()
		names[5] = decodeMasked(byteArrayOf(0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0), true,
			intArrayOf(63, 18, 0, 0)).intern()
		names[6] = decodeMasked(byteArrayOf(1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0), false,
			intArrayOf(81, 15, 85, 5)).intern()
		// convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the length is 4, the
		// full output of the two ints.
		val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
		names[7] = decodeBlocks(4 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
			intArrayOf(857206643, -808677518)).intern()
		val elapsedRealtime = SystemClock.elapsedRealtime()
		// With a positive elapsedRealtime the sign term is 1, giving a length of 5 out of 8 chars.
		names[8] = decodeBlocks(6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
			intArrayOf(1555694342, -1003158579, 400781949, 677041467)).intern()
		names[9] = decodeMasked(byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 0, 1), false, intArrayOf(96, 10, 0, 0)).intern()
		// The names are spread as varargs, so their array order becomes the option index order.
		options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
	}

	/**
	 * Delegates the whole read to parseRecommendation and updates the shared flow counters modulo
	 * 128. For example, flowCounter 0 gives flowState 9 before the read and 7 after it.
	 */
	@Throws(IOException::class)
	override fun fromJson(p0: CloseableReferenceCloseableRefType): PersonalizedPlanRecommendation? {
		flowState = (flowCounter + 9) % 128
		val recommendation = parseRecommendation(p0)
		val step = flowCounter + 7
		flowState = step % 128
		if (step % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		return recommendation
	}

	@Throws(IOException::class)
	override fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: PersonalizedPlanRecommendation?) {
		// bridgeStep keeps the sum before the modulo. For example, flowState 1 gives bridgeStep 18
		// and flowCounter 18.
		val bridgeStep = flowState + 17
		flowCounter = bridgeStep % 128
		// A null value is written with the no-argument findIgnoreUnknownProperties() call and no
		// names.
		if (p1 == null) {
			val step = flowCounter + 77
			flowState = step % 128
			if (step % 2 == 0) {
				p0.findIgnoreUnknownProperties()
				throw NullPointerException()
			}
			p0.findIgnoreUnknownProperties()
		} else {
			// Opens the object; the setIconSize() call at the end of this branch closes it.
			p0.accessgetALLcp()
			// Each name call is followed at once by its value call. Reordering a pair would attach
			// a value to the wrong name.
			p0.findIgnoreUnknownProperties(decodeMasked(byteArrayOf(1, 1, 0, 1, 1), true, intArrayOf(49, 5, 0, 5)).intern())
			p0.ProtoBufTypeBuilder(p1.title)
			p0.findIgnoreUnknownProperties(decodeBlocks(AndroidCharacter.getMirror('0').code - 37,
				intArrayOf(-595965619, 1998857894, 390220157, 1566320153, 2125620146, -1898604566)).intern())
			p0.ProtoBufTypeBuilder(p1.description)
			p0.findIgnoreUnknownProperties(decodeBlocks(TextUtils.indexOf("", '0', 0, 0) + 7,
				intArrayOf(-1903994986, -217099300, 742349719, 821280614)).intern())
			p0.ProtoBufTypeBuilder(p1.status)
			p0.findIgnoreUnknownProperties(decodeMasked(byteArrayOf(1, 0, 0, 0, 1, 0, 1, 0, 0), true, intArrayOf(54, 9, 134, 4)).intern())
			p0.ProtoBufTypeBuilder(p1.imageUrl)
			p0.findIgnoreUnknownProperties(decodeBlocks(TextUtils.indexOf("", '0') + 11,
				intArrayOf(2125304063, -460654216, 668141346, 254924328, -738587742, -1010228245)).intern())
			p0.ProtoBufTypeBuilder(p1.imageType)
			p0.findIgnoreUnknownProperties(decodeMasked(byteArrayOf(0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0), true,
				intArrayOf(63, 18, 0, 0)).intern())
			p0.ProtoBufTypeBuilder(p1.previewStreamUrl)
			p0.findIgnoreUnknownProperties(decodeMasked(byteArrayOf(1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0), false,
				intArrayOf(81, 15, 85, 5)).intern())
			p0.ProtoBufTypeBuilder(p1.destinationUrl)
			val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
			p0.findIgnoreUnknownProperties(decodeBlocks(4 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
				intArrayOf(857206643, -808677518)).intern())
			// The ride value is passed to rideAdapter instead of ProtoBufTypeBuilder, so its
			// nested output follows that adapter.
			rideAdapter.toJson(p0, p1.ride)
			p0.findIgnoreUnknownProperties(decodeBlocks(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
				intArrayOf(1555694342, -1003158579, 400781949, 677041467)).intern())
			p0.ProtoBufTypeBuilder(p1.focus)
			p0.findIgnoreUnknownProperties(decodeMasked(byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 0, 1), false, intArrayOf(96, 10, 0, 0)).intern())
			p0.ProtoBufTypeBuilder(p1.workoutId)
			p0.setIconSize()
			flowCounter = (flowState + 109) % 128
		}
		if (bridgeStep % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
	}

	/**
	 * Reads one recommendation from p0. If ViewportPluginDefaultImpls() reports NULL before
	 * anything is read, it returns what accessconstructMessage() yields, cast to a nullable
	 * recommendation. Otherwise it loops over the keys, stores each recognised value in a local,
	 * and builds the result from a default-constructed instance.
	 */
	@Throws(IOException::class)
	fun parseRecommendation(p0: CloseableReferenceCloseableRefType): PersonalizedPlanRecommendation? {
		if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
			return p0.accessconstructMessage() as PersonalizedPlanRecommendation?
		}
		// Only reached for a value other than NULL. It pairs with the
		// findIgnoreUnknownProperties() call after the loop.
		p0.accessgetALLcp()
		// The flags record that a key appeared, even with a null value, so an explicit null
		// replaces the default. status and destinationUrl have no flag and use the default
		// whenever they end up null.
		var titleSet = false
		var descriptionSet = false
		var imageUrlSet = false
		var imageTypeSet = false
		var previewStreamUrlSet = false
		var rideSet = false
		var focusSet = false
		var workoutIdSet = false
		var title: String? = null
		var status: String? = null
		var destinationUrl: String? = null
		var recommendationRide: PersonalizedPlanRideData? = null
		var description: String? = null
		var imageUrl: String? = null
		var imageType: String? = null
		var previewStreamUrl: String? = null
		var focus: String? = null
		var workoutId: String? = null
		// Loops while getPurchaseDetailsMap() is true. Each branch reads the value for the matched
		// name with updateHead(), printStackTrace() or rideAdapter.fromJson.
		while (p0.getPurchaseDetailsMap()) {
			when (p0.accessgetALLcp(options)) {
				-1 -> {
					// For an unmatched name, ClassifierNamePolicySHORT() and then
					// printStackTrace() are called, and no local changes.
					p0.ClassifierNamePolicySHORT()
					p0.printStackTrace()
				}
				0 -> {
					// A NULL value goes to printStackTrace() and title stays null. titleSet is
					// still set, so the result's title becomes null instead of the default.
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						flowState = (flowCounter + 85) % 128
						p0.printStackTrace()
					} else {
						title = p0.updateHead()
					}
					titleSet = true
				}
				1 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						flowState = (flowCounter + 69) % 128
						p0.printStackTrace()
					} else {
						description = p0.updateHead()
					}
					descriptionSet = true
				}
				// Index 2 sets no flag. A NULL here leaves status null, which the copy below
				// replaces with base.status.
				2 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						p0.printStackTrace()
					} else {
						status = p0.updateHead()
					}
				}
				3 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						p0.printStackTrace()
					} else {
						imageUrl = p0.updateHead()
					}
					imageUrlSet = true
				}
				4 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						flowCounter = (flowState + 79) % 128
						p0.printStackTrace()
					} else {
						imageType = p0.updateHead()
					}
					imageTypeSet = true
				}
				5 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						p0.printStackTrace()
					} else {
						previewStreamUrl = p0.updateHead()
					}
					previewStreamUrlSet = true
				}
				// Like status, destinationUrl has no flag, so a NULL value here ends with
				// base.destinationUrl.
				6 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						val step = flowCounter + 81
						flowState = step % 128
						if (step % 2 == 0) {
							p0.printStackTrace()
							throw NullPointerException()
						}
						p0.printStackTrace()
					} else {
						destinationUrl = p0.updateHead()
					}
				}
				7 -> {
					// No NULL check happens here. rideAdapter decides what a NULL ride yields, and
					// rideSet is set in either case.
					recommendationRide = rideAdapter.fromJson(p0)
					rideSet = true
				}
				8 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						p0.printStackTrace()
					} else {
						focus = p0.updateHead()
					}
					focusSet = true
				}
				9 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						p0.printStackTrace()
					} else {
						workoutId = p0.updateHead()
					}
					workoutIdSet = true
				}
				else -> {
					// This branch reads no value and changes only flowState.
					flowState = (flowCounter + 79) % 128
				}
			}
		}
		// Closes the object opened by accessgetALLcp() before the loop.
		p0.findIgnoreUnknownProperties()
		// Defaults come from the no-argument constructor. copy takes ten positional arguments,
		// from title through workoutId, so their order here must match its parameter order.
		val base = PersonalizedPlanRecommendation()
		// Example: input with title "x" and status null gives title "x" and status base.status.
		// Every other field comes from base, because no other flag was set.
		return base.copy(
			if (titleSet) {
				title
			} else {
				base.title
			},
			if (descriptionSet) {
				description
			} else {
				base.description
			},
			status ?: base.status,
			if (imageUrlSet) {
				imageUrl
			} else {
				base.imageUrl
			},
			if (imageTypeSet) {
				imageType
			} else {
				base.imageType
			},
			if (previewStreamUrlSet) {
				previewStreamUrl
			} else {
				base.previewStreamUrl
			},
			destinationUrl ?: base.destinationUrl,
			if (rideSet) {
				recommendationRide
			} else {
				base.ride
			},
			if (focusSet) {
				focus
			} else {
				base.focus
			},
			if (workoutIdSet) {
				workoutId
			} else {
				base.workoutId
			}
		)
	}

	/**
	 * Holds the encoded inputs, both decoders and the counters. Because these live in the
	 * companion object, every adapter instance reads and writes the same counter values.
	 */
	companion object {
		/**
		 * decodeCounter and decodeState are written only by the two decoders, each time as a sum
		 * modulo 128, so after any write they hold a value in 0..127.
		 */
		private var decodeCounter: Int = 0

		private var decodeState: Int = 1

		/**
		 * flowState and flowCounter are written only by fromJson, toJson and parseRecommendation,
		 * each time as the other value plus a constant, modulo 128.
		 */
		private var flowState: Int = 1

		private var flowCounter: Int = 0

		/**
		 * The table has 106 chars. The six decodeMasked inputs read back-to-back slices (start,
		 * count): (0,49), (49,5), (54,9), (63,18), (81,15) and (96,10), which together end at 106.
		 */
		private var encodedChars: CharArray? = charArrayOf('\u09a5', '\u09dd', '\u09f1', '\u09f3', '\u09ed', '\u09e8', '\u09d9', '\u09de',
			'\u09f1', '\u09ee', '\u09d7', '\u09d2', '\u09e2', '\u09e8', '\u09f2', '\u09ec', '\u09eb', '\u09cd',
			'\u09bc', '\u09da', '\u09eb', '\u09f2', '\u09f1', '\u09ee', '\u09e7', '\u09e6', '\u09ea', '\u09f1',
			'\u09ef', '\u09e4', '\u09da', '\u09de', '\u09e6', '\u09e7', '\u09e0', '\u09db', '\u09e4', '\u09e9',
			'\u09ee', '\u09ed', '\u09e9', '\u09e9', '\u09e9', '\u09e2', '\u09ea', '\u09ee', '\u09ec', '\u09ee',
			'\u09cb', '\u09b2', '\u09e8', '\u09f0', '\u09ee', '\u09ee', '\u09f6', '\u096a', '\u096d', '\u0971',
			'\u0970', '\u0975', '\u0979', '\u0970', '\u0968', '\u09b6', '\u09ef', '\u09f3', '\u09ea', '\u09e6',
			'\u09e7', '\u09e3', '\u09eb', '\u09f3', '\u09f3', '\u09e9', '\u09eb', '\u09ee', '\u09e7', '\u09ef',
			'\u09ed', '\u09eb', '\u09f1', '\u09e1', '\u093b', '\u093f', '\u0948', '\u0944', '\u093d', '\u0939',
			'\u0941', '\u0948', '\u0943', '\u0940', '\u093c', '\u093f', '\u0943', '\u0941', '\u09bb', '\u09f3',
			'\u09f0', '\u09ee', '\u09ed', '\u09f2', '\u09f4', '\u09e9', '\u09e4', '\u09e6')

		/**
		 * There are eighteen keys. decodeBlocks uses indices 0 to 15 in its sixteen rounds and
		 * indices 16 and 17 in the two final xor steps, after each key is passed through method
		 * "j".
		 */
		private var blockKeys: IntArray? = intArrayOf(279555740, -1434246255, -447392975, 1770490926,
			-1157432910, -799350132, -1089229526, 1956142102, -151044222, 88204631, -580721776, -1192321354, 1570614251,
			135540268, 318608832, 1233679721, 2111182560, -1352760174)

		// Decodes pairs of ints as 32-bit block halves run through 16 rounds with the converted block keys.
		private fun decodeBlocks(length: Int, data: IntArray): String {
			// block carries the two 32-bit halves in accessgetALLcp and ProtoBufTypeBuilder, and
			// the current data index in findIgnoreUnknownProperties. It is also passed to the
			// reflective h and k calls.
			val block = _withBase()
			val chunk = CharArray(4)
			// Each int yields two chars, so out holds data.size * 2 chars. length must not exceed
			// that, or the String constructor at the end throws.
			val out = CharArray(data.size * 2)
			var keys = blockKeys
			if (keys != null) {
				val converted = IntArray(keys.size)
				for (index in keys.indices) {
					converted[index] = try {
						// The reflective Method is looked up once and cached in
						// getStacks.readMicros under a fixed int key. Later calls reuse it.
						var method: Any? = getStacks.readMicros.get(1950667890)
						if (method == null) {
							val offsetAfter = TextUtils.getOffsetAfter("", 0)
							val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							method = (getStacks.accessgetALLcp(offsetAfter,
								(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
								(58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
								.getMethod("j", Int::class.javaPrimitiveType)
							getStacks.readMicros.put(1950667890, method)
						}
						(method as Method).invoke(null, keys[index]) as Int
					} catch (e: Throwable) {
						// Method.invoke wraps failures in InvocationTargetException, so the cause
						// is rethrown to surface the original exception.
						throw e.cause ?: e
					}
				}
				keys = converted
			}
			// Only the size of the converted keys is used here: keyCount sizes roundKeys. The
			// values come from the second conversion of blockKeys below.
			val keyCount = keys!!.size
			val roundKeys = IntArray(keyCount)
			var source = blockKeys
			if (source != null) {
				val step = decodeCounter + 15
				decodeState = step % 128
				val converted = IntArray(source.size)
				var index = if (step % 2 == 0) 1 else 0
				while (index < source.size) {
					converted[index] = try {
						var method: Any? = getStacks.readMicros.get(1950667890)
						if (method == null) {
							val start = -1 - TextUtils.lastIndexOf("", '0', 0)
							val scrollFriction = ViewConfiguration.getScrollFriction()
							method = (getStacks.accessgetALLcp(start,
								17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
								(TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>)
								.getMethod("j", Int::class.javaPrimitiveType)
							getStacks.readMicros.put(1950667890, method)
						}
						(method as Method).invoke(null, source[index]) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					index++
				}
				decodeCounter = (decodeState + 105) % 128
				source = converted
			}
			// roundKeys takes the first keyCount values of the converted source. Both arrays
			// derive from blockKeys, so this is 18 values.
			System.arraycopy(source!!, 0, roundKeys, 0, keyCount)
			block.findIgnoreUnknownProperties = 0
			// Each pass handles two ints of data. Nothing else here changes
			// block.findIgnoreUnknownProperties, so the loop depends on the k call at the end of
			// the pass to move it forward.
			while (block.findIgnoreUnknownProperties < data.size) {
				decodeState = (decodeCounter + 121) % 128
				// Splitting an int into its high and low 16-bit chars and shifting them back
				// rebuilds the same int. For example, 0x00010002 gives chars 1 and 2, and 1 shl 16
				// plus 2 is 0x00010002 again.
				chunk[0] = (data[block.findIgnoreUnknownProperties] shr 16).toChar()
				chunk[1] = data[block.findIgnoreUnknownProperties].toChar()
				chunk[2] = (data[block.findIgnoreUnknownProperties + 1] shr 16).toChar()
				chunk[3] = data[block.findIgnoreUnknownProperties + 1].toChar()
				block.accessgetALLcp = (chunk[0].code shl 16) + chunk[1].code
				block.ProtoBufTypeBuilder = (chunk[2].code shl 16) + chunk[3].code
				_withBase.ProtoBufTypeBuilder(roundKeys)
				// Each of the sixteen rounds xors the left half with that round's key, mixes it,
				// and combines it through h. The right half then moves to the left and the result
				// becomes the new right half.
				for (round in 0 until 16) {
					block.accessgetALLcp = block.accessgetALLcp xor roundKeys[round]
					val mixed = _withBase.ProtoBufTypeBuilder(block.accessgetALLcp)
					val result = try {
						var method: Any? = getStacks.readMicros.get(-1236057948)
						if (method == null) {
							method = (getStacks.accessgetALLcp(TextUtils.getOffsetAfter("", 0),
								16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
								(58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>)
								.getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
							getStacks.readMicros.put(-1236057948, method)
						}
						(method as Method).invoke(null, block, mixed, block, block) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					block.accessgetALLcp = block.ProtoBufTypeBuilder
					block.ProtoBufTypeBuilder = result
				}
				// Swaps the halves back after the last round, before the final xors with
				// roundKeys[16] and roundKeys[17].
				val left = block.accessgetALLcp
				block.accessgetALLcp = block.ProtoBufTypeBuilder
				block.ProtoBufTypeBuilder = left
				block.ProtoBufTypeBuilder = block.ProtoBufTypeBuilder xor roundKeys[16]
				block.accessgetALLcp = block.accessgetALLcp xor roundKeys[17]
				chunk[0] = (block.accessgetALLcp ushr 16).toChar()
				chunk[1] = block.accessgetALLcp.toChar()
				chunk[2] = (block.ProtoBufTypeBuilder ushr 16).toChar()
				chunk[3] = block.ProtoBufTypeBuilder.toChar()
				_withBase.ProtoBufTypeBuilder(roundKeys)
				// For data index i the four chars go to out[2i] through out[2i+3], two chars per
				// int of data.
				out[block.findIgnoreUnknownProperties * 2] = chunk[0]
				out[block.findIgnoreUnknownProperties * 2 + 1] = chunk[1]
				out[block.findIgnoreUnknownProperties * 2 + 2] = chunk[2]
				out[block.findIgnoreUnknownProperties * 2 + 3] = chunk[3]
				try {
					var method: Any? = getStacks.readMicros.get(-279142732)
					if (method == null) {
						method = (getStacks.accessgetALLcp(Drawable.resolveOpacity(0, 0),
							Color.blue(0) + 16, (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>)
							.getMethod("k", Any::class.java, Any::class.java)
						getStacks.readMicros.put(-279142732, method)
					}
					(method as Method).invoke(null, block, block)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Truncates the output to length. For example, six ints give 12 chars, and a length of
			// 11 drops the last one.
			return String(out, 0, length)
		}

		// Decodes a slice of the encoded character table: unmask, rotate, optionally reverse, then shift.
		private fun decodeMasked(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
			// text carries the loop position in setIconSize and is passed to the reflective p call
			// after each char.
			val text = hasText()
			// params holds start, count, shift and rotation in that order. For names[3], (54, 9,
			// 134, 4) copies nine chars from index 54, rotates them by 4 and then applies a shift
			// of 134.
			val start = params[0]
			val count = params[1]
			val shift = params[2]
			val rotation = params[3]
			// Every call converts the whole table through method "r", not just the slice it uses.
			var table = encodedChars
			if (table != null) {
				val converted = CharArray(table.size)
				for (index in table.indices) {
					converted[index] = try {
						var method: Any? = getStacks.readMicros.get(1950906218)
						if (method == null) {
							val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							method = (getStacks.accessgetALLcp(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
								16 - TextUtils.getCapsMode("", 0, 0),
								(58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
								.getMethod("r", Int::class.javaPrimitiveType)
							getStacks.readMicros.put(1950906218, method)
						}
						(method as Method).invoke(null, table[index].code) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				table = converted
			}
			var chars = CharArray(count)
			// start + count must stay within the table's 106 chars.
			System.arraycopy(table!!, start, chars, 0, count)
			// Flag 1 sends a char through q and flag 0 through t. Both also take the previous
			// decoded char, so each result depends on the ones before it. flags must hold at least
			// count entries, and every caller here passes exactly count.
			if (flags != null) {
				val unmasked = CharArray(count)
				text.setIconSize = 0
				// The first position is combined with char 0 as its previous value.
				var previous = '\u0000'
				while (text.setIconSize < count) {
					decodeCounter = (decodeState + 101) % 128
					val position = text.setIconSize
					val current = chars[text.setIconSize]
					if (flags[text.setIconSize].toInt() == 1) {
						unmasked[position] = try {
							var method: Any? = getStacks.readMicros.get(-939239366)
							if (method == null) {
								method = (getStacks.accessgetALLcp(ExpandableListView.getPackedPositionGroup(0L),
									16 - TextUtils.getCapsMode("", 0, 0),
									(58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
									.getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								getStacks.readMicros.put(-939239366, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					} else {
						unmasked[position] = try {
							var method: Any? = getStacks.readMicros.get(1723271677)
							if (method == null) {
								method = (getStacks.accessgetALLcp(View.resolveSize(0, 0),
									16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
									(58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
									.getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								getStacks.readMicros.put(1723271677, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					// The decoded char, not the raw one, is fed to the next position.
					previous = unmasked[text.setIconSize]
					// As in decodeBlocks, nothing else in this loop changes text.setIconSize, so
					// the loop depends on the p call to advance it.
					try {
						var method: Any? = getStacks.readMicros.get(-1367509575)
						if (method == null) {
							val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
							method = (getStacks.accessgetALLcp(if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
								(if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
								(58394 - Color.blue(0)).toChar()) as Class<*>)
								.getMethod("p", Any::class.java, Any::class.java)
							getStacks.readMicros.put(-1367509575, method)
						}
						(method as Method).invoke(null, text, text)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				chars = unmasked
			}
			// Rotates left by rotation places. With count 9 and rotation 4, chars 4 to 8 move to
			// the front and chars 0 to 3 to the end. rotation must not exceed count.
			if (rotation > 0) {
				val copy = CharArray(count)
				System.arraycopy(chars, 0, copy, 0, count)
				val rest = count - rotation
				System.arraycopy(copy, 0, chars, rest, rotation)
				System.arraycopy(copy, rotation, chars, 0, rest)
			}
			// Reversal runs after rotation, so swapping these two steps would change the output.
			if (reverse) {
				val reversed = CharArray(count)
				text.setIconSize = 0
				while (text.setIconSize < count) {
					decodeCounter = (decodeState + 113) % 128
					reversed[text.setIconSize] = chars[count - text.setIconSize - 1]
					text.setIconSize = text.setIconSize + 1
				}
				chars = reversed
			}
			// Subtracts params[2] from the chars after rotation and reversal. A shift of 0 leaves
			// them unchanged.
			if (shift > 0) {
				val step = decodeState + 11
				decodeCounter = step % 128
				if (step % 2 != 0) {
					text.setIconSize = 1
				} else {
					text.setIconSize = 0
				}
				while (text.setIconSize < count) {
					chars[text.setIconSize] = (chars[text.setIconSize].code - params[2]).toChar()
					text.setIconSize++
				}
			}
			// Each caller in this class interns the returned string.
			return String(chars)
		}
	}
}
