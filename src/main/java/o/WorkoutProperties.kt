/*
 * Builds the Segment analytics Properties for one workout event from a Data bundle, entirely
 * inside the constructor. Workout keys come first, then workout state, ride properties,
 * leaderboard tag, stack membership, drag factor and talkback. The caller's extras are added last,
 * so they win over any earlier key. Private helpers reduce raw values to report form: whole
 * minutes, comma-joined achievement names and ids, and drag level labels. applyWorkoutState and
 * leaderboardTag each pick one value from several optional sources in a fixed order, and default
 * texts come from decodeString, which rebuilds them from encodedChars through reflectively loaded
 * methods cached in StringDecoder.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.Raltabex
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.Workout
import com.raltabex.dto.WorkoutState
import com.raltabex.dto.getAnalyticName
import com.raltabex.dto.stackedclasses.StacksInfo
import com.raltabex.dto.toWorkoutState
import com.segment.analytics.Properties
import org.joda.time.Duration
import java.lang.reflect.Method
import support.StringDecoder
import common.IndexHolder

/**
 * The built map is exposed through PropertiesProvider.properties and is computed once in init, so
 * it reflects data as it was at construction.
 */
class WorkoutProperties @Deprecated(message = "Use WorkoutPropertiesCreator to create WorkoutProperties") constructor(private val data: Data) : PropertiesProvider {

	companion object {
		/**
		 * These counters are shared by every instance, and several methods read and rewrite them;
		 * they feed only branch conditions and each other, never a property value.
		 */
		private var oddCounter = 1
		private var evenCounter = 0
		/**
		 * These counters play the same role as the ones above, but only decodeString uses them.
		 */
		private var decoderEvenCounter = 0
		private var decoderOddCounter = 1

		/**
		 * Source text for decodeString. Every char is mapped first and a slice is cut afterwards,
		 * so the two calls here read start 0 length 4 and start 4 length 5 of these nine chars.
		 */
		private var encodedChars: CharArray? = charArrayOf('\u09b7', '\u09ee', '\u09de', '\u09d9', '\u09b9', '\u09f3',
				'\u09ea', '\u09e6', '\u09e7')

		init {
			val i = oddCounter + 33
			evenCounter = i % 128

			if (i % 2 != 0) throw NullPointerException()
		}


		private
		/**
		 * Workout State takes the first match in this order: freestyle, scenic, the workout's own
		 * raltabex, the top-level raltabex, then the workout type check. If none of them match, the
		 * key is left unset.
		 */
		fun applyWorkoutState(event: WorkoutProperties, properties: Properties) {
			val data = event.data

			if (data.workout?.isFreestyleWorkout == true) {
				val i = oddCounter + 83
				evenCounter = i % 128
				properties.put("Workout State", (WorkoutState.Freestyle).getAnalyticName())
			} else if (data.workout?.isScenicWorkout == true) {
				properties.put("Workout State", (WorkoutState.Scenic).getAnalyticName())
			} else if (data.workout?.raltabex != null) {
				properties.put("Workout State", data.workout!!.raltabex!!.toWorkoutState().getAnalyticName())
			} else if (data.raltabex != null) {
				properties.put("Workout State", data.raltabex.toWorkoutState().getAnalyticName())
			} else {
				// As a last resort, only a workout type equal to the decoded name sets On Demand;
				// a null workout gives a null type and no match.
				val workoutType = data.workout?.workoutType
				val decoded = arrayOfNulls<Any>(1)
				// decodeString returns nothing directly but writes its result into decoded[0],
				// which is why a one-slot array is passed.
				decodeString(byteArrayOf(1, 0, 0, 1, 1), true, intArrayOf(4, 5, 0, 0), decoded)

				if (workoutType == (decoded[0] as String).intern()) {
					val i = oddCounter + 29
					evenCounter = i % 128
					if (i % 2 != 0) {
						properties.put("Workout State", (WorkoutState.OnDemand).getAnalyticName())
						throw NullPointerException()
					}
					properties.put("Workout State", (WorkoutState.OnDemand).getAnalyticName())
				}
			}
		}

		// Rebuilds a hidden string from encodedChars; each character step runs through reflectively loaded helpers.
		private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
			try {
				val holder = IndexHolder()
				val start = params[0]
				val length = params[1]
				val shift = params[2]
				val rotation = params[3]
				var source = encodedChars

				// Step one maps every char of encodedChars through method r, not just the
				// requested slice; r is looked up once and then reused from
				// StringDecoder.methodCache.
				if (source != null) {
					val size = source.size
					val converted = CharArray(size)
					for (index in 0 until size) {
						val i6 = decoderEvenCounter + 103
						decoderOddCounter = i6 % 128
						val c = source[index]
						var method = StringDecoder.methodCache[1950906218]
						if (method == null) {
							val keyCode = KeyEvent.keyCodeFromString("")
							val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
							method = (StringDecoder.loadClass(keyCode,
									17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
									(58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
									.getMethod("r", Int::class.javaPrimitiveType)
							StringDecoder.methodCache[1950906218] = method
						}
						converted[index] = (method as Method).invoke(null, c.code) as Char
					}
					source = converted
				}

				// Step two cuts the slice using params[0] as start and params[1] as length; the
				// slice must lie within the array or arraycopy throws.
				var charArray = CharArray(length)
				System.arraycopy(source, start, charArray, 0, length)

				if (mask != null) {
					val i6 = decoderEvenCounter + 113
					decoderOddCounter = i6 % 128
					val decoded = CharArray(length)
					holder.index = 0

					var previous = '\u0000'

					while (holder.index < length) {
						val position = holder.index
						val current = charArray[holder.index]
						if (mask[holder.index] == 1.toByte()) {
							var method = StringDecoder.methodCache[-939239366]
							if (method == null) {
								method = (StringDecoder.loadClass(Color.green(0),
										(Process.myPid() shr 22) + 16,
										(58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
										.getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								StringDecoder.methodCache[-939239366] = method
							}
							decoded[position] = (method as Method).invoke(null, current.code, previous.code) as Char
						} else {
							var method = StringDecoder.methodCache[1723271677]
							if (method == null) {
								method = (StringDecoder.loadClass(View.resolveSizeAndState(0, 0, 0),
										((Process.getThreadPriority(0) + 20) shr 6) + 16,
										(View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
										.getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								StringDecoder.methodCache[1723271677] = method
							}
							decoded[position] = (method as Method).invoke(null, current.code, previous.code) as Char
						}
						previous = decoded[holder.index]
						// Nothing else in this loop changes holder.index, so the loop moves
						// forward only through the call to p with the holder.
						var method = StringDecoder.methodCache[-1367509575]
						if (method == null) {
							val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
							method = (StringDecoder.loadClass(
									1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
									MotionEvent.axisFromString("") + 17,
									(KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>)
									.getMethod("p", Any::class.java, Any::class.java)
							StringDecoder.methodCache[-1367509575] = method
						}
						(method as Method).invoke(null, holder, holder)
					}
					charArray = decoded
				}
				// Step four rotates left by rotation places: with length 4 and rotation 3, split
				// is 1, copy[0..3) lands at index 1 and copy[3] at index 0, so abcd becomes dabc.
				if (rotation > 0) {
					val copy = CharArray(length)
					System.arraycopy(charArray, 0, copy, 0, length)
					val split = length - rotation
					System.arraycopy(copy, 0, charArray, split, rotation)
					System.arraycopy(copy, rotation, charArray, 0, split)
				}
				if (reverse) {
					val reversed = CharArray(length)
					holder.index = 0
					while (holder.index < length) {
						reversed[holder.index] = charArray[length - holder.index - 1]
						holder.index++
					}
					charArray = reversed
				}
				if (shift > 0) {
					val i6 = decoderOddCounter + 119
					decoderEvenCounter = i6 % 128
					holder.index = if (i6 % 2 != 0) 1 else 0
					while (holder.index < length) {
						val i7 = decoderEvenCounter + 101
						decoderOddCounter = i7 % 128
						val next: Int
						if (i7 % 2 == 0) {
							charArray[holder.index] = (charArray[holder.index].code + params[4]).toChar()
							next = holder.index
						} else {
							charArray[holder.index] = (charArray[holder.index].code - params[2]).toChar()
							next = holder.index + 1
						}
						holder.index = next
					}
				}
				val text = String(charArray)
				val i6 = decoderEvenCounter + 81
				decoderOddCounter = i6 % 128
				result[0] = text
			} catch (e: Throwable) {
				// Failures thrown inside a reflectively invoked method arrive wrapped, so the
				// cause is rethrown when there is one and callers see the underlying exception.
				throw e.cause ?: e
			}
		}
	}

	/**
	 * All fields are optional. A null workout, dragFactor or talkback leaves its keys out, null
	 * tags fall back to a decoded default, and a null stacks still puts a null Class In Stack
	 * value.
	 */
	data class Data @Deprecated(message = "Use WorkoutPropertiesCreator.createData to create WorkoutProperties.Data") constructor(
			val workout: Workout? = null,
			val raltabex: Raltabex? = null,
			val tags: TagsInfo? = null,
			val stacks: StacksInfo? = null,
			val dragFactor: Int? = null,
			val talkback: Boolean? = null,
			val extras: Map<String, Any?>? = null)


	override val properties: Properties

	init {
		val properties = Properties()
		data.workout?.let { workout ->
			properties.put("Workout ID", workout.id)
			// A missing start or end time is sent as an empty string rather than left out; present
			// times use a seconds-precision pattern with no zone.
			properties.put("Workout Start Time", workout.startTime?.toString("yyyy-MM-dd'T'HH:mm:ss")?: "")
			properties.put("Workout End Time", workout.endTime?.toString("yyyy-MM-dd'T'HH:mm:ss")?: "")
			properties.put("Workout Length", durationMinutes(workout.duration))
			properties.put("Has Personal Best", workout.isTotalWorkPersonalRecord)
			// This is true only for a non-null, non-empty list, matching the two joined texts
			// below, which are empty in exactly the other cases.
			properties.put("Has Achievements", workout.achievementTemplates.isNullOrEmpty().not())
			properties.put("Achievements Earned", this.achievementsEarnedText(workout.achievementTemplates))
			properties.put("Achievement IDs Earned", this.achievementIdsText(workout.achievementTemplates))
			properties.put("Skip Intro Available", workout.isSkipIntroAvailable)
			properties.put("Is Class Session", data.raltabex?.isSession ?: false)
			properties.put("User Caption Locale", workout.userCaptionLocale)
			properties.put("User Caption Option", workout.userCaptionOption)
			properties.put("User Caption Enabled", workout.userCaptionEnabled)
			properties.put("User Caption Type", workout.userCaptionOption)
			// class sessions also report when the session starts

			if ((data.raltabex?.isSession == true)) {
				// The !! is covered by the isSession check above, which can only be true when
				// raltabex is non-null.
				properties.put("Class Session Start Time", data.raltabex!!.startTime)
			}

			// This runs after the workout keys, and the putAll of the ride map comes after it, so
			// a ride key with the same name replaces the earlier value.
			applyWorkoutState(this, properties)

			properties.putAll(RideProperties(workout.ride).toMap())
		}
		val tagsInfo = data.tags
		// The decoded default is used when tags is null or has no primary name, so Leaderboard Tag
		// always gets a non-null value.
		val primaryName = tagsInfo?.primaryName ?: run {
			val decoded = arrayOfNulls<Any>(1)
			decodeString(byteArrayOf(0, 1, 1, 1), true, intArrayOf(0, 4, 0, 3), decoded)
			(decoded[0] as String).intern()
		}
		properties.put("Leaderboard Tag", primaryName)
		// Stack membership is checked against leaderboardTag(), which is a ride id, not against
		// the Leaderboard Tag value put just above; with no stacks the value is null.
		properties.put("Class In Stack", data.stacks?.isClassInStack(leaderboardTag()))
		data.dragFactor?.let { dragFactor ->
			properties.put("Drag Factor", dragFactor)
			properties.put("Drag Factor Level", dragLevel(dragFactor))
		}
		data.talkback?.let { isTalkBackEnabled ->
			properties.put("Talkback Enabled", isTalkBackEnabled)
		}
		data.extras?.let {
			//allow the extras to override any fields we've set
			properties.putAll(it)
		}
		this.properties = properties
	}

	private
	/**
	 * Looks in this order: workout.ride.id, then the top-level raltabex's rideId, then the
	 * workout's own raltabex rideId. A null from one step falls through to the next. Returns null
	 * if none is set.
	 */
	fun leaderboardTag(): String? {
		val data = data
		var tag: String? = null

		val ride = data.workout?.ride

		if (data.workout != null && ride != null && ride.id != null) {
			tag = ride.id
		} else if (data.raltabex != null) {
			tag = data.raltabex.rideId
		}

		if (tag == null && data.workout != null) {
			if (data.workout.raltabex != null) {
				tag = data.workout.raltabex?.rideId
			}
		}

		return tag
	}

	private
	/**
	 * Buckets the drag factor: 100 or less is Light, 101 to 129 is Medium, and 130 or more is
	 * Heavy. For example, 115 gives Medium and exactly 130 gives Heavy.
	 */
	fun dragLevel(dragFactor: Int): String {
		val i = oddCounter + 113
		var counter = i % 128
		evenCounter = counter
		when {
			dragFactor <= 100 -> {
				oddCounter = (counter + 27) % 128
				counter += 93
				oddCounter = counter % 128
				return "Light"
			}
			dragFactor in 101..129 -> {
				oddCounter = (counter + 25) % 128
				counter += 121
				oddCounter = counter % 128
				return "Medium"
			}
			dragFactor >= 130 -> {
				oddCounter = (counter + 25) % 128
				return "Heavy"
			}
			else -> {
				counter += 91
				oddCounter = counter % 128
				return ""
			}
		}
	}

	private
	/**
	 * Converts with Joda's Duration.standardMinutes, which keeps whole minutes only, so 89 seconds
	 * reports 1; a null duration reports 0.
	 */
	fun durationMinutes(duration: Duration?): Int {
		val counter = evenCounter
		val i2 = counter + 47
		oddCounter = i2 % 128
		if (duration != null) {
			val i = counter + 71
			oddCounter = i % 128
			if (i % 2 == 0) {
				duration.standardMinutes
				throw NullPointerException()
			}
			return duration.standardMinutes.toInt()
		}
		return 0
	}

	private
	/**
	 * Joins the names with the default ", " separator through AchievementNameFunction; a null list
	 * and an empty list both give an empty string.
	 */
	fun achievementsEarnedText(achievements: List<AchievementTemplate>?): String {
		var counter = evenCounter
		val i = counter + 71
		oddCounter = i % 128

		if (achievements == null) {
			counter += 117
			oddCounter = counter % 128
			if (counter % 2 == 0) throw NullPointerException()
			return ""
		} else {
			return achievements.joinToString(transform = AchievementNameFunction)
		}
	}

	private
	/**
	 * Works like achievementsEarnedText but joins each template's id, so ids 12 and 40 give "12,
	 * 40"; a null or empty list gives an empty string.
	 */
	fun achievementIdsText(achievements: List<AchievementTemplate>?): String {
		val i = evenCounter + 59
		var counter = i % 128
		oddCounter = counter
		if (i % 2 == 0) throw NullPointerException()

		if (achievements == null) {
			counter += 83
			evenCounter = counter % 128
			if (counter % 2 != 0) throw NullPointerException()
			return ""
		}
		return achievements.joinToString(transform = AchievementIdFunction)
	}

	/**
	 * Returns the exact Data passed to the constructor, not a copy, after rewriting the shared
	 * counters.
	 */
	fun dataHolder(): Data {
		val i = 2 % 2
		val i2 = oddCounter + 49
		val counter = i2 % 128
		evenCounter = counter
		oddCounter = (counter + 79) % 128
		return data
	}
}
