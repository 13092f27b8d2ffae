/*
 * Holds a user's profile, body metrics, fitness thresholds, linked accounts and paired devices as
 * a serializable data class. Its helpers convert stored weight and height to imperial units, pick
 * the effective maximum heart rate, and replace paired devices by type. Identity and linkage
 * fields are mostly mutable, while measurements are read-only. The companion builds the default
 * FTP source string when it is initialised, using a character-decoding routine whose step methods
 * are looked up reflectively and cached by id.
 */
package com.raltabex.dto

import com.raltabex.dto.preferences.AccessibilityPreferences
import o.DecoderState
import o.ReflectionCache
import org.joda.time.LocalDate
import java.io.Serializable
import java.lang.reflect.Method

/**
 * equals, hashCode and copy use every constructor property, mutable ones included, so changing a
 * var such as username after storing an instance in a hash set changes its hash.
 */
data class RaltabexUser(
	val id: String,
	var username: String = "",
	var imageUrl: String = "",
	var location: String = "",
	var firstName: String = "",
	var lastName: String = "",
	val birthday: LocalDate? = null,
	val defaultMaxHeartRate: Int = 0,
	val customizedMaxHeartRate: Int = 0,
	val weight: Double = 0.0,
	val weightUnit: Settings.UnitType? = null,
	val height: Double = 0.0,
	val heightUnit: Settings.UnitType? = null,
	val powerZoneAlwaysOn: Boolean = false,
	val cyclingFtp: Int = 0,
	val cyclingWorkoutFtp: Int = 0,
	val estimatedCyclingFtp: Int = 0,
	val cyclingFtpWorkoutId: String? = null,
	val cyclingFtpSource: String = DEFAULT_FTP_SOURCE,
	val totalFollowers: Int = 0,
	val totalFollowing: Int = 0,
	val totalWorkouts: Int = 0,
	var gender: Gender? = null,
	val authedUserFollows: Boolean = false,
	var facebookId: String? = null,
	var facebookAccessToken: String? = null,
	var email: String? = null,
	var isStravaAuthenticated: Boolean = false,
	var isFitbitAuthenticated: Boolean = false,
	@Deprecated("Use blockExplicit on Settings")
	var blockExplicit: Boolean = false,
	val contractAgreements: List<ContractAgreement> = emptyList(),
	var relationship: Relationship? = null,
	var pairedDevices: MutableList<PairedDevice> = mutableListOf(),
	val allowMarketing: Boolean? = null,
	var hasAcceptedPolicy: Boolean? = null,
	val externalMusicAuthList: List<MusicPlatform>? = null,
	var tagsInfo: TagsInfo? = null,
	internal val customizedHeartRateZones: List<Double>? = null,
	internal val defaultHeartRateZones: List<Double>? = null,
	val blockPrenatal: Boolean = false,
	val createdAt: Long? = null,
	var hardwareSettings: HardwareSettings? = null,
	val streaks: Streaks? = null,
	val totalPendingFollowers: Int? = null,
	val isProfilePrivate: Boolean = false,
	val memberGroups: List<String> = emptyList(),
	val accessibility: AccessibilityPreferences? = null,
	val accountCreationMethod: String? = null,
	val devices: List<UserDevice> = emptyList()
) : Serializable {

	// Returns null when weightUnit is unset; IMPERIAL weight is already pounds, and METRIC weight
	// is treated as kilograms, e.g. 70.0 / 0.453592 ≈ 154.3.
	fun getWeightInPounds(): Double? {
		return weightUnit?.let {
			when (it) {
				Settings.UnitType.IMPERIAL -> weight
				Settings.UnitType.METRIC -> weight / 0.453592
			}
		}
	}

	// Same pattern as weight: null without a unit, otherwise e.g. 180.0 cm / 2.54 ≈ 70.9 in.
	fun getHeightInInches(): Double? {
		return heightUnit?.let {
			when (it) {
				Settings.UnitType.IMPERIAL -> height
				Settings.UnitType.METRIC -> height / 2.54
			}
		}
	}

	// Null and empty strings both count as absent, as in hasFacebookId.
	fun hasFacebookAccessToken(): Boolean = !facebookAccessToken.isNullOrEmpty()

	fun hasFacebookId(): Boolean = !facebookId.isNullOrEmpty()

	// A device already present by equals is ignored; otherwise the first stored entry whose
	// pairedDeviceType matches case-insensitively is dropped before the new one is appended, so
	// "hrm" replaces "HRM".
	fun addPairedDevice(device: PairedDevice) {
		if (!isPairedDeviceRecorded(device)) {
			val iterator = pairedDevices.iterator()
			while (iterator.hasNext()) {
				val existing = iterator.next()
				if (existing.pairedDeviceType.equals(device.pairedDeviceType, ignoreCase = true)) {
					// Removing through the list rather than the iterator is only harmless because
					// the loop breaks at once and the iterator is never advanced again.
					pairedDevices.remove(existing)
					break
				}
			}
			pairedDevices.add(device)
		}
	}

	fun isPairedDeviceRecorded(device: PairedDevice): Boolean = pairedDevices.contains(device)

	fun isPairedDeviceSerialNumberRecorded(serialNumber: String): Boolean {
		return pairedDevices.any { it.component2() == serialNumber }
	}

	// Only the first device with that serial number is removed; no match leaves the list
	// unchanged.
	fun removePairedDeviceBySerialNumber(serialNumber: String) {
		val device = pairedDevices.find { it.serialNumber == serialNumber }
		device?.let { pairedDevices.remove(it) }
	}

	// A customized value wins only when positive, e.g. customized 0 and default 190 gives 190.
	fun getCalculatedMaxHeartRate(): Int {
		return if (customizedMaxHeartRate > 0) customizedMaxHeartRate else defaultMaxHeartRate
	}

	companion object {
		private const val DECODER_KEY = 1037747916
		private const val TRANSFORM_METHOD_ID = -1366892693
		private const val ADVANCE_METHOD_ID = -1973729620

		/**
		 * Computed once and interned; it is the default for cyclingFtpSource.
		 */
		private val DEFAULT_FTP_SOURCE: String = decodeString(4, 158, charArrayOf(), 4, true).intern()

		// Decodes an obfuscated string constant: shifts each char, transforms it, then rotates and optionally reverses the result.
		private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
			val state = DecoderState()
			var decoded = CharArray(length)
			state.index = 0
			while (state.index < length) {
				state.sourceChar = chars[state.index]
				// Each output char starts as the source char's code plus offset, then is replaced
				// by the transform step applied with DECODER_KEY.
				decoded[state.index] = (offset + state.sourceChar.code).toChar()
				val position = state.index
				decoded[position] = invokeDecoderMethod(
					TRANSFORM_METHOD_ID,
					arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
					decoded[position].code,
					DECODER_KEY
				) as Char
				// Nothing else in this loop changes state.index, so the loop only ends if this
				// advance step moves it forward.
				invokeDecoderMethod(ADVANCE_METHOD_ID, arrayOf(Any::class.java, Any::class.java), state, state)
			}
			// Rotates left by rotation, so with length 4 and rotation 1, abcd becomes bcda;
			// rotation must not exceed length.
			if (rotation > 0) {
				state.shift = rotation
				val copy = CharArray(length)
				System.arraycopy(decoded, 0, copy, 0, length)
				System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
				System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
			}
			// Fills a new array from back to front, again relying on the advance step to move
			// state.index.
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					reversed[state.index] = decoded[length - state.index - 1]
					invokeDecoderMethod(ADVANCE_METHOD_ID, arrayOf(Any::class.java, Any::class.java), state, state)
				}
				decoded = reversed
			}
			return String(decoded)
		}

		// Looks up (and caches) a decoder step method and invokes it, rethrowing the underlying cause on failure.
		private fun invokeDecoderMethod(methodId: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
			try {
				// The first call for an id resolves the method and stores it, and later calls
				// reuse the cached Method.
				var method = ReflectionCache.methods[methodId]
				if (method == null) {
					method = (ReflectionCache.loadClass(0, 16, '\uE41A') as Class<*>).getMethod("", *parameterTypes)
					ReflectionCache.methods[methodId] = method
				}
				// Invoked with a null receiver, so the looked-up method has to be static.
				return (method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		/**
		 * Every property other than id keeps its constructor default, as in the two factories
		 * below.
		 */
		@Deprecated("Only to be used from Java test classes.")
		fun raltabexUserWithId(id: String): RaltabexUser = RaltabexUser(id = id)

		@Deprecated("Only to be used from Java test classes.")
		fun raltabexUserWithIdAndEmail(id: String, email: String): RaltabexUser = RaltabexUser(id = id, email = email)

		@Deprecated("Only to be used from Java test classes.")
		fun raltabexUserWithIdAndUsername(id: String, username: String): RaltabexUser = RaltabexUser(id = id, username = username)
	}
}
