/*
 * Converts Ride values to and from JSON objects with snake_case keys, using Moshi's JsonReader and
 * JsonWriter. fromJson matches each key against one Options table, keeps every value in a local,
 * and records which of the 79 properties it accepted in three Int bit masks. It builds Ride
 * directly when all 79 bits are cleared; otherwise it goes through Kotlin's synthetic defaults
 * constructor, found by reflection and cached in defaultConstructor. toJson writes the same 79
 * keys in the same order. The Options order, the mask bits, the reflective parameter list and the
 * argument array must stay aligned.
 */
package com.raltabex.dto

import com.raltabex.dto.language.UserCaptionLocale
import com.raltabex.dto.movements.CardioBreakdown
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.music.Playlist
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.raltabex.protecteddto.membership.gating.ContentAvailabilityLevel
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import org.joda.time.DateTime
import org.joda.time.Duration
import java.lang.reflect.Constructor
import java.util.Locale
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The adapter fields are assigned once, in the constructor, and both fromJson and toJson reuse
 * them. fromJson keeps all parsing state in locals. The only mutable member is the cached
 * reflective constructor, so one instance can serve many parse and write calls.
 */
class KotshiRideJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Ride>("KotshiJsonAdapter(Ride)") {

	init {
		// Kotlin runs init blocks and property initializers in declaration order, so this call
		// happens before any of the adapter fields below are created from moshi.
		StringDecoder.initialize(2213853945156644323L)
	}

	/**
	 * Each of the four List<String> properties (equipmentIds, classTypeIds,
	 * individualInstructorIds, flags) gets its own field, tagged with its property name, even
	 * though the element type is the same. The nullability written on the field type does not
	 * remove the null checks fromJson makes on the results.
	 */
	private val equipmentIdsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					String::class.java
			), "equipmentIds", "adapter(...)"
	)

	/**
	 * pedalingStartOffset, duration and length all hold Duration, and scheduledStartTime and
	 * originalAirTime both hold DateTime. Each still has a separate adapter field, so every read
	 * and write goes through the field named after its own property.
	 */
	private val pedalingStartOffsetAdapter: JsonAdapter<Duration?> = MoshiAdapters.adapterForClass(
			moshi, Duration::class.java, "pedalingStartOffset", "adapter(...)"
	)

	private val leaderboardFilterTypeAdapter: JsonAdapter<LeaderboardFilterType?> = MoshiAdapters.adapterForClass(
			moshi, LeaderboardFilterType::class.java, "leaderboardFilterType", "adapter(...)"
	)

	private val fitnessDiscAdapter: JsonAdapter<FitnessDiscipline?> = MoshiAdapters.adapterForClass(
			moshi, FitnessDiscipline::class.java, "fitnessDisc", "adapter(...)"
	)

	private val scheduledStartTimeAdapter: JsonAdapter<DateTime?> = MoshiAdapters.adapterForClass(
			moshi, DateTime::class.java, "scheduledStartTime", "adapter(...)"
	)

	private val originalAirTimeAdapter: JsonAdapter<DateTime?> = MoshiAdapters.adapterForClass(
			moshi, DateTime::class.java, "originalAirTime", "adapter(...)"
	)

	private val contentProviderAdapter: JsonAdapter<ContentProvider?> = MoshiAdapters.adapterForClass(
			moshi, ContentProvider::class.java, "contentProvider", "adapter(...)"
	)

	private val durationAdapter: JsonAdapter<Duration?> = MoshiAdapters.adapterForClass(
			moshi, Duration::class.java, "duration", "adapter(...)"
	)

	private val classTypeIdsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					String::class.java
			), "classTypeIds", "adapter(...)"
	)

	/**
	 * Reads and writes the list of Platform values for excluded_platforms. In fromJson, a null
	 * result leaves that property's bit set, so Ride's default is used instead of null.
	 */
	private val excludedPlatformsAdapter: JsonAdapter<List<Platform>> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					Platform::class.java
			), "excludedPlatforms", "adapter(...)"
	)

	private val difficultyLevelAdapter: JsonAdapter<ClassDifficulty?> = MoshiAdapters.adapterForClass(
			moshi, ClassDifficulty::class.java, "difficultyLevel", "adapter(...)"
	)

	/**
	 * captions is a List<Locale>, and user_caption_locales is a separately typed list. Both are
	 * decoded element by element through these adapters, not read as raw strings.
	 */
	private val captionsAdapter: JsonAdapter<List<Locale>> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					Locale::class.java
			), "captions", "adapter(...)"
	)

	private val userCaptionLocalesAdapter: JsonAdapter<List<UserCaptionLocale>?> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					UserCaptionLocale::class.java
			), "userCaptionLocales", "adapter(...)"
	)

	private val originLocaleAdapter: JsonAdapter<Locale?> = MoshiAdapters.adapterForClass(
			moshi, Locale::class.java, "originLocale", "adapter(...)"
	)

	private val joinTokensAdapter: JsonAdapter<JoinTokens?> = MoshiAdapters.adapterForClass(
			moshi, JoinTokens::class.java, "joinTokens", "adapter(...)"
	)

	private val individualInstructorIdsAdapter: JsonAdapter<List<String>?> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					String::class.java
			), "individualInstructorIds", "adapter(...)"
	)

	private val cardioBreakdownAdapter: JsonAdapter<CardioBreakdown?> = MoshiAdapters.adapterForClass(
			moshi, CardioBreakdown::class.java, "cardioBreakdown", "adapter(...)"
	)

	private val muscleGroupScoreAdapter: JsonAdapter<List<MuscleGroupScore>?> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					MuscleGroupScore::class.java
			), "muscleGroupScore", "adapter(...)"
	)

	private val lengthAdapter: JsonAdapter<Duration?> = MoshiAdapters.adapterForClass(
			moshi, Duration::class.java, "length", "adapter(...)"
	)

	private val playlistAdapter: JsonAdapter<Playlist?> = MoshiAdapters.adapterForClass(
			moshi, Playlist::class.java, "playlist", "adapter(...)"
	)

	private val contentAvailabilityAdapter: JsonAdapter<ContentAvailability?> = MoshiAdapters.adapterForClass(
			moshi, ContentAvailability::class.java, "contentAvailability", "adapter(...)"
	)

	private val contentAvailabilityLevelAdapter: JsonAdapter<ContentAvailabilityLevel?> = MoshiAdapters.adapterForClass(
			moshi, ContentAvailabilityLevel::class.java, "contentAvailabilityLevel", "adapter(...)"
	)

	private val membershipTieringInfoAdapter: JsonAdapter<MembershipTieringInfo?> = MoshiAdapters.adapterForClass(
			moshi, MembershipTieringInfo::class.java, "membershipTieringInfo", "adapter(...)"
	)

	private val availabilityAdapter: JsonAdapter<RideAvailability?> = MoshiAdapters.adapterForClass(
			moshi, RideAvailability::class.java, "availability", "adapter(...)"
	)

	private val instructorAdapter: JsonAdapter<Instructor?> = MoshiAdapters.adapterForClass(
			moshi, Instructor::class.java, "instructor", "adapter(...)"
	)

	private val instructorsAdapter: JsonAdapter<List<Instructor>?> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					Instructor::class.java
			), "instructors", "adapter(...)"
	)

	private val equipmentsAdapter: JsonAdapter<List<Equipment>?> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					Equipment::class.java
			), "equipments", "adapter(...)"
	)

	private val classTypesAdapter: JsonAdapter<List<ClassType>?> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					ClassType::class.java
			), "classTypes", "adapter(...)"
	)

	/**
	 * This is the element adapter for multi_instructor_info. Its bit is cleared even when the list
	 * is null, so a JSON null reaches Ride as an explicit null.
	 */
	private val multiInstructorInfoAdapter: JsonAdapter<List<IndividualInstructor>?> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					IndividualInstructor::class.java
			),
			"multiInstructorInfo", "adapter(...)"
	)

	private val flagsAdapter: JsonAdapter<List<String>?> = MoshiAdapters.adapterForType(
			moshi,
			Types.newParameterizedType(
					List::class.java,
					String::class.java
			), "flags", "adapter(...)"
	)

	/**
	 * The position of a name in this list is the index selectName returns. That index selects the
	 * when branch, and it is also the property's bit: index i lives in mask i / 32 at bit i % 32.
	 * For example, "content_format" is index 33, so it clears bit 1 (0x2) of _set__1. Inserting or
	 * reordering a name shifts every later branch and bit, so the masks, the reflective parameter
	 * list and toJson must change with it.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id", "instructor_id", "instructor_lifestyle_image_url", "instructor_about_image_url",
			"equipment_ids", "pedaling_start_offset", "leaderboard_filter_type",
			"live_stream_id", "live_stream_url", "vod_stream_id", "vod_stream_url",
			"fitness_discipline", "fitness_discipline_display_name", "total_user_workouts",
			"total_following_workouts", "total_workouts", "image_url", "scheduled_start_time",
			"original_air_time", "difficulty_estimate", "overall_rating_count", "overall_estimate",
			"description",
			"content_provider", "sample_vod_stream_url", "is_explicit", "title",
			"duration", "is_archived", "class_type_ids", "excluded_platforms", "is_ftp_test",
			"total_in_progress_workouts", "content_format", "has_closed_captions",
			"difficulty_level", "captions", "user_caption_locales", "origin_locale", "has_free_mode",
			"join_tokens",
			"distance", "is_dynamic_video_eligible", "is_fixed_distance", "distance_display_value",
			"location",
			"thumbnail_location", "thumbnail_title", "individual_instructor_ids", "cardio_breakdown",
			"muscle_group_score", "is_sessions_eligible", "explicit_rating", "length", "playlist",
			"has_tread_pace_target",
			"is_outdoor", "instructor_name", "relevant_song_title", "relevant_album_image_url",
			"num_relevant_songs",
			"content_availability", "content_availability_level", "is_limited_ride",
			"free_for_limited_time",
			"membership_tiering_info",
			"availability", "instructor", "instructors", "equipments", "is_favorite",
			"class_types", "recommendation_name", "recommendation_reason", "recommendation_id",
			"previous_ride_id", "previous_workout_id", "multi_instructor_info",
			"flags"
	)

	/**
	 * Consumes exactly one JSON value, either null or one whole object, and leaves the reader
	 * after it.
	 */
	override fun fromJson(reader: JsonReader): Ride? {
		if (reader.peek() === JsonReader.Token.NULL) {
			// nextNull consumes the null token and returns null, so a top-level JSON null yields
			// no Ride and reads nothing more.
			return reader.nextNull()
		} else {
			reader.beginObject()
			// Each mask starts at -1, with all 32 bits set, meaning "not supplied". A branch
			// clears its bit only when it accepts a value for that property. Bits still set at the
			// end are handed to the synthetic constructor, where Kotlin treats a set bit as "use
			// the declared default".
			var _set__0: Int = -1
			var _set__1: Int = -1
			var _set__2: Int = -1
			var id: String? = null
			var instructorId: String? = null
			var instructorLifestyleImageUrl: String? = null
			var instructorAboutImageUrl: String? = null
			var equipmentIds: List<String>? = null
			var pedalingStartOffset: Duration? = null
			var leaderboardFilterType: LeaderboardFilterType? = null
			var liveStreamId: String? = null
			var liveStreamUrl: String? = null
			var vodStreamId: String? = null
			var vodStreamUrl: String? = null
			var fitnessDisc: FitnessDiscipline? = null
			var fitnessDisciplineDisplayName: String? = null
			// The zero and false starting values are placeholders. If the key is missing or null,
			// the property's bit stays set and Ride's own default replaces the placeholder in the
			// constructor.
			var totalUserWorkouts: Int = 0
			var totalFollowingWorkouts: Int = 0
			var totalWorkouts: Long = 0L
			var imageUrl: String? = null
			var scheduledStartTime: DateTime? = null
			var originalAirTime: DateTime? = null
			var difficultyEstimate: Double = 0.0
			var overallRatingCount: Int = 0
			var overallEstimate: Double = 0.0
			var description: String? = null
			var contentProvider: ContentProvider? = null
			var sampleVodStreamUrl: String? = null
			var isExplicit: Boolean = false
			var title: String? = null
			var duration: Duration? = null
			var isArchived: Boolean = false
			var classTypeIds: List<String>? = null
			var excludedPlatforms: List<Platform>? = null
			var isFtpTest: Boolean = false
			var totalInProgressWorkouts: Int = 0
			var contentFormat: String? = null
			var hasClosedCaptions: Boolean = false
			var difficultyLevel: ClassDifficulty? = null
			var captions: List<Locale>? = null
			var userCaptionLocales: List<UserCaptionLocale>? = null
			var originLocale: Locale? = null
			var hasFreeMode: Boolean = false
			var joinTokens: JoinTokens? = null
			var distance: Double? = null
			var isDynamicVideoEligible: Boolean = false
			var isFixedDistance: Boolean = false
			var distanceDisplayValue: String? = null
			var location: String? = null
			var thumbnailLocation: String? = null
			var thumbnailTitle: String? = null
			var individualInstructorIds: List<String>? = null
			var cardioBreakdown: CardioBreakdown? = null
			var muscleGroupScore: List<MuscleGroupScore>? = null
			var isSessionsEligible: Boolean? = null
			var explicitRating: Int = 0
			var length: Duration? = null
			var playlist: Playlist? = null
			var hasTreadPaceTarget: Boolean = false
			var isOutdoor: Boolean? = null
			var inlineInstructorName: String? = null
			var relevantSongTitle: String? = null
			var relevantAlbumImageUrl: String? = null
			var numRelevantSongs: Int? = null
			var contentAvailability: ContentAvailability? = null
			var contentAvailabilityLevel: ContentAvailabilityLevel? = null
			var isLimitedRide: Boolean = false
			var freeForLimitedTime: Boolean = false
			var membershipTieringInfo: MembershipTieringInfo? = null
			var availability: RideAvailability? = null
			var instructor: Instructor? = null
			var instructors: List<Instructor>? = null
			var equipments: List<Equipment>? = null
			var isFavorite: Boolean = false
			var classTypes: List<ClassType>? = null
			var recommendationName: String? = null
			var recommendationReason: String? = null
			var recommendationId: String? = null
			var previousRideId: String? = null
			var previousWorkoutId: String? = null
			var multiInstructorInfo: List<IndividualInstructor>? = null
			var flags: List<String>? = null

			// Keys may arrive in any order. A repeated key runs its branch again and the later
			// value overwrites the earlier one. The exception is the nullable string and primitive
			// branches: a later JSON null only skips the token, so the earlier value stays in
			// place.
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					-1 -> {
						// selectName returns -1 for a name not in options. skipName drops the name
						// and skipValue drops its whole value, including nested arrays and
						// objects, so unknown keys never stop the parse.
						reader.skipName()
						reader.skipValue()
						continue
					}
					0 -> {
						// id is a non-null string: a null token counts as absent, as in the
						// fitness_discipline_display_name branch, and Ride's default applies.
						id = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextString()
						}
						// This line runs only when a non-null string was read, because the null
						// path leaves through continue. A cleared bit 0 therefore guarantees that
						// id holds a real value.
						_set__0 = _set__0 and 0x00000001.inv()
					}
					1 -> {
						// For nullable string properties, a JSON null is skipped but the bit is
						// still cleared. Ride then receives an explicit null instead of its
						// default; for example, "instructor_id": null gives instructorId = null
						// with bit 1 of _set__0 cleared. nextString also accepts a number token
						// and returns its text.
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							instructorId = reader.nextString()
						}
						_set__0 = _set__0 and 0x00000002.inv()
					}
					2 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							instructorLifestyleImageUrl = reader.nextString()
						}
						_set__0 = _set__0 and 0x00000004.inv()
					}
					3 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							instructorAboutImageUrl = reader.nextString()
						}
						_set__0 = _set__0 and 0x00000008.inv()
					}
					4 -> {
						// For non-null adapter-read properties, the bit is cleared only when the
						// adapter returns a non-null value. A JSON null therefore falls back to
						// Ride's default, and the !! on equipmentIds in the direct constructor
						// call cannot see a null.
						equipmentIds = equipmentIdsAdapter.fromJson(reader)
						if (equipmentIds != null) {
							_set__0 = _set__0 and 0x00000010.inv()
						}
					}
					5 -> {
						// For nullable adapter-read properties, the bit is cleared whatever the
						// adapter returns. A JSON null becomes an explicit null argument instead
						// of Ride's default.
						pedalingStartOffset = pedalingStartOffsetAdapter.fromJson(reader)
						_set__0 = _set__0 and 0x00000020.inv()
					}
					6 -> {
						leaderboardFilterType = leaderboardFilterTypeAdapter.fromJson(reader)
						_set__0 = _set__0 and 0x00000040.inv()
					}
					7 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							liveStreamId = reader.nextString()
						}
						_set__0 = _set__0 and 0x00000080.inv()
					}
					8 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							liveStreamUrl = reader.nextString()
						}
						_set__0 = _set__0 and 0x00000100.inv()
					}
					9 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							vodStreamId = reader.nextString()
						}
						_set__0 = _set__0 and 0x00000200.inv()
					}
					10 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							vodStreamUrl = reader.nextString()
						}
						_set__0 = _set__0 and 0x00000400.inv()
					}
					11 -> {
						// The JSON key is fitness_discipline, but the property is fitnessDisc. The
						// key-to-property pairing comes only from this branch index and the
						// matching name in toJson.
						fitnessDisc = fitnessDiscAdapter.fromJson(reader)
						_set__0 = _set__0 and 0x00000800.inv()
					}
					12 -> {
						fitnessDisciplineDisplayName = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextString()
						}
						_set__0 = _set__0 and 0x00001000.inv()
					}
					13 -> {
						// A non-null Int property uses continue on null, so the bit stays set and
						// Ride's default applies. nextInt also parses a quoted number, so 12 and
						// "12" both give 12. A fraction such as 12.5, or a value beyond the Int
						// range, makes it throw JsonDataException.
						totalUserWorkouts = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextInt()
						}
						_set__0 = _set__0 and 0x00002000.inv()
					}
					14 -> {
						totalFollowingWorkouts = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextInt()
						}
						_set__0 = _set__0 and 0x00004000.inv()
					}
					15 -> {
						// totalWorkouts is the one Long count, so it uses nextLong and accepts
						// values above Int.MAX_VALUE that nextInt would reject.
						totalWorkouts = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextLong()
						}
						_set__0 = _set__0 and 0x00008000.inv()
					}
					16 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							imageUrl = reader.nextString()
						}
						_set__0 = _set__0 and 0x00010000.inv()
					}
					17 -> {
						scheduledStartTime = scheduledStartTimeAdapter.fromJson(reader)
						_set__0 = _set__0 and 0x00020000.inv()
					}
					18 -> {
						originalAirTime = originalAirTimeAdapter.fromJson(reader)
						_set__0 = _set__0 and 0x00040000.inv()
					}
					19 -> {
						// nextDouble accepts integer tokens as well, so a value of 7 is stored as
						// 7.0.
						difficultyEstimate = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextDouble()
						}
						_set__0 = _set__0 and 0x00080000.inv()
					}
					20 -> {
						overallRatingCount = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextInt()
						}
						_set__0 = _set__0 and 0x00100000.inv()
					}
					21 -> {
						overallEstimate = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextDouble()
						}
						_set__0 = _set__0 and 0x00200000.inv()
					}
					22 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							description = reader.nextString()
						}
						_set__0 = _set__0 and 0x00400000.inv()
					}
					23 -> {
						// contentProvider is a required object. A null adapter result keeps bit 23
						// set, which sends parsing down the defaults path.
						contentProvider = contentProviderAdapter.fromJson(reader)
						if (contentProvider != null) {
							_set__0 = _set__0 and 0x00800000.inv()
						}
					}
					24 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							sampleVodStreamUrl = reader.nextString()
						}
						_set__0 = _set__0 and 0x01000000.inv()
					}
					25 -> {
						// nextBoolean accepts only true or false tokens and throws
						// JsonDataException for anything else, including the strings "true" and
						// "false". A null keeps the bit set.
						isExplicit = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						_set__0 = _set__0 and 0x02000000.inv()
					}
					26 -> {
						// title is a non-null String, so a JSON null leaves bit 26 set and Ride's
						// default is used. A missing title likewise leaves _set__0 at 0x04000000
						// instead of 0.
						title = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextString()
						}
						_set__0 = _set__0 and 0x04000000.inv()
					}
					27 -> {
						duration = durationAdapter.fromJson(reader)
						_set__0 = _set__0 and 0x08000000.inv()
					}
					28 -> {
						isArchived = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						_set__0 = _set__0 and 0x10000000.inv()
					}
					29 -> {
						classTypeIds = classTypeIdsAdapter.fromJson(reader)
						if (classTypeIds != null) {
							_set__0 = _set__0 and 0x20000000.inv()
						}
					}
					30 -> {
						excludedPlatforms = excludedPlatformsAdapter.fromJson(reader)
						if (excludedPlatforms != null) {
							_set__0 = _set__0 and 0x40000000.inv()
						}
					}
					31 -> {
						isFtpTest = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						// 0x80000000 does not fit in an Int, so Kotlin types it as Long. toInt()
						// turns it into Int.MIN_VALUE (bit 31 only), and inv() gives 0x7FFFFFFF,
						// which clears just bit 31. For example, -1 and 0x7FFFFFFF gives
						// 0x7FFFFFFF.
						_set__0 = _set__0 and 0x80000000.toInt().inv()
					}
					32 -> {
						totalInProgressWorkouts = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextInt()
						}
						// Index 32 is the first property tracked by the second mask, so it uses
						// bit 0 of _set__1.
						_set__1 = _set__1 and 0x00000001.inv()
					}
					33 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							contentFormat = reader.nextString()
						}
						_set__1 = _set__1 and 0x00000002.inv()
					}
					34 -> {
						hasClosedCaptions = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						_set__1 = _set__1 and 0x00000004.inv()
					}
					35 -> {
						// A missing or null difficulty_level keeps bit 3 of _set__1 set. That
						// prevents the !! on difficultyLevel in the direct path from seeing null.
						difficultyLevel = difficultyLevelAdapter.fromJson(reader)
						if (difficultyLevel != null) {
							_set__1 = _set__1 and 0x00000008.inv()
						}
					}
					36 -> {
						captions = captionsAdapter.fromJson(reader)
						if (captions != null) {
							_set__1 = _set__1 and 0x00000010.inv()
						}
					}
					37 -> {
						userCaptionLocales = userCaptionLocalesAdapter.fromJson(reader)
						_set__1 = _set__1 and 0x00000020.inv()
					}
					38 -> {
						originLocale = originLocaleAdapter.fromJson(reader)
						_set__1 = _set__1 and 0x00000040.inv()
					}
					39 -> {
						hasFreeMode = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						_set__1 = _set__1 and 0x00000080.inv()
					}
					40 -> {
						joinTokens = joinTokensAdapter.fromJson(reader)
						_set__1 = _set__1 and 0x00000100.inv()
					}
					41 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							// distance is a nullable Double. A null is skipped but still counts as
							// supplied, unlike the non-null difficultyEstimate branch, which uses
							// continue.
							distance = reader.nextDouble()
						}
						_set__1 = _set__1 and 0x00000200.inv()
					}
					42 -> {
						isDynamicVideoEligible = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						_set__1 = _set__1 and 0x00000400.inv()
					}
					43 -> {
						isFixedDistance = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						_set__1 = _set__1 and 0x00000800.inv()
					}
					44 -> {
						// distanceDisplayValue, location and thumbnailLocation are non-null
						// strings. A null keeps their bits set, which matches the !! those three
						// get in the direct constructor call.
						distanceDisplayValue = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextString()
						}
						_set__1 = _set__1 and 0x00001000.inv()
					}
					45 -> {
						location = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextString()
						}
						_set__1 = _set__1 and 0x00002000.inv()
					}
					46 -> {
						thumbnailLocation = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextString()
						}
						_set__1 = _set__1 and 0x00004000.inv()
					}
					47 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							thumbnailTitle = reader.nextString()
						}
						_set__1 = _set__1 and 0x00008000.inv()
					}
					48 -> {
						individualInstructorIds = individualInstructorIdsAdapter.fromJson(reader)
						if (individualInstructorIds != null) {
							_set__1 = _set__1 and 0x00010000.inv()
						}
					}
					49 -> {
						cardioBreakdown = cardioBreakdownAdapter.fromJson(reader)
						_set__1 = _set__1 and 0x00020000.inv()
					}
					50 -> {
						muscleGroupScore = muscleGroupScoreAdapter.fromJson(reader)
						_set__1 = _set__1 and 0x00040000.inv()
					}
					51 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							// isSessionsEligible is a nullable Boolean, so a JSON null is passed
							// as an explicit null. It is boxed, which is why the reflective lookup
							// lists Boolean::class.javaObjectType at this position.
							isSessionsEligible = reader.nextBoolean()
						}
						_set__1 = _set__1 and 0x00080000.inv()
					}
					52 -> {
						explicitRating = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextInt()
						}
						_set__1 = _set__1 and 0x00100000.inv()
					}
					53 -> {
						length = lengthAdapter.fromJson(reader)
						_set__1 = _set__1 and 0x00200000.inv()
					}
					54 -> {
						playlist = playlistAdapter.fromJson(reader)
						_set__1 = _set__1 and 0x00400000.inv()
					}
					55 -> {
						hasTreadPaceTarget = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						_set__1 = _set__1 and 0x00800000.inv()
					}
					56 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							isOutdoor = reader.nextBoolean()
						}
						_set__1 = _set__1 and 0x01000000.inv()
					}
					57 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							inlineInstructorName = reader.nextString()
						}
						_set__1 = _set__1 and 0x02000000.inv()
					}
					58 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							relevantSongTitle = reader.nextString()
						}
						_set__1 = _set__1 and 0x04000000.inv()
					}
					59 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							relevantAlbumImageUrl = reader.nextString()
						}
						_set__1 = _set__1 and 0x08000000.inv()
					}
					60 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							// numRelevantSongs is a nullable Int, the only one in this class. It
							// is passed boxed and matched by Int::class.javaObjectType in the
							// reflective lookup.
							numRelevantSongs = reader.nextInt()
						}
						_set__1 = _set__1 and 0x10000000.inv()
					}
					61 -> {
						contentAvailability = contentAvailabilityAdapter.fromJson(reader)
						if (contentAvailability != null) {
							_set__1 = _set__1 and 0x20000000.inv()
						}
					}
					62 -> {
						// contentAvailabilityLevel is required. The bit is cleared only for a
						// non-null result, in the same way as contentAvailability just above.
						contentAvailabilityLevel = contentAvailabilityLevelAdapter.fromJson(reader)
						if (contentAvailabilityLevel != null) {
							_set__1 = _set__1 and 0x40000000.inv()
						}
					}
					63 -> {
						isLimitedRide = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						// This is bit 31 of the second mask, cleared with the same Long-to-Int
						// step used for is_ftp_test.
						_set__1 = _set__1 and 0x80000000.toInt().inv()
					}
					64 -> {
						freeForLimitedTime = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						// Index 64 starts the third mask. That mask tracks only indices 64 to 78,
						// which are bits 0 to 14.
						_set__2 = _set__2 and 0x00000001.inv()
					}
					65 -> {
						membershipTieringInfo = membershipTieringInfoAdapter.fromJson(reader)
						_set__2 = _set__2 and 0x00000002.inv()
					}
					66 -> {
						availability = availabilityAdapter.fromJson(reader)
						_set__2 = _set__2 and 0x00000004.inv()
					}
					67 -> {
						instructor = instructorAdapter.fromJson(reader)
						_set__2 = _set__2 and 0x00000008.inv()
					}
					68 -> {
						// instructors, equipments and classTypes are required lists. Their bits
						// are cleared only for non-null results, which the !! calls in the direct
						// path depend on.
						instructors = instructorsAdapter.fromJson(reader)
						if (instructors != null) {
							_set__2 = _set__2 and 0x00000010.inv()
						}
					}
					69 -> {
						equipments = equipmentsAdapter.fromJson(reader)
						if (equipments != null) {
							_set__2 = _set__2 and 0x00000020.inv()
						}
					}
					70 -> {
						isFavorite = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextBoolean()
						}
						_set__2 = _set__2 and 0x00000040.inv()
					}
					71 -> {
						classTypes = classTypesAdapter.fromJson(reader)
						if (classTypes != null) {
							_set__2 = _set__2 and 0x00000080.inv()
						}
					}
					72 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							recommendationName = reader.nextString()
						}
						_set__2 = _set__2 and 0x00000100.inv()
					}
					73 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							recommendationReason = reader.nextString()
						}
						_set__2 = _set__2 and 0x00000200.inv()
					}
					74 -> {
						// recommendationId is a non-null string, unlike the neighbouring nullable
						// recommendation fields. A null keeps bit 10 of _set__2 set.
						recommendationId = if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						} else {
							reader.nextString()
						}
						_set__2 = _set__2 and 0x00000400.inv()
					}
					75 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							previousRideId = reader.nextString()
						}
						_set__2 = _set__2 and 0x00000800.inv()
					}
					76 -> {
						if (reader.peek() === JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							previousWorkoutId = reader.nextString()
						}
						_set__2 = _set__2 and 0x00001000.inv()
					}
					77 -> {
						multiInstructorInfo = multiInstructorInfoAdapter.fromJson(reader)
						_set__2 = _set__2 and 0x00002000.inv()
					}
					78 -> {
						// flags is index 78, the highest bit in use (bit 14 of _set__2). The final
						// completeness check compares against ~0x7fff because of this bit.
						flags = flagsAdapter.fromJson(reader)
						_set__2 = _set__2 and 0x00004000.inv()
					}
				}
			}
			// The loop ends only when hasNext reports no more names, so endObject finds the
			// closing brace and consumes it.
			reader.endObject()
			// When every key is present and accepted, _set__0 and _set__1 are 0. _set__2 equals
			// ~0x7fff (0xFFFF8000), because bits 15 to 31 of the third mask belong to no property
			// and are never cleared. If only "flags" is missing, _set__2 is 0xFFFFC000, which
			// sends parsing to the reflective path.
			if (_set__0 != 0 || (_set__1 != 0) || (_set__2 != 0x00007fff.inv())) {
				// Some values are missing: go through the synthetic constructor that fills in defaults.
				val localConstructor: Constructor<Ride> = this.defaultConstructor
						?: Ride::class.java.getDeclaredConstructor(
								String::class.java,
								String::class.java,
								String::class.java,
								String::class.java,
								List::class.java,
								Duration::class.java,
								LeaderboardFilterType::class.java,

								String::class.java,
								String::class.java,
								String::class.java,
								String::class.java,
								FitnessDiscipline::class.java,
								String::class.java,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								String::class.java,
								DateTime::class.java,
								DateTime::class.java,

								Double::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Double::class.javaPrimitiveType,
								String::class.java,
								ContentProvider::class.java,
								String::class.java,

								Boolean::class.javaPrimitiveType,
								String::class.java,
								Duration::class.java,
								Boolean::class.javaPrimitiveType,
								List::class.java,
								List::class.java,
								Boolean::class.javaPrimitiveType,

								Int::class.javaPrimitiveType,
								String::class.java,
								Boolean::class.javaPrimitiveType,
								ClassDifficulty::class.java,
								List::class.java,
								List::class.java,
								Locale::class.java,
								Boolean::class.javaPrimitiveType,

								JoinTokens::class.java,
								Double::class.javaObjectType,
								Boolean::class.javaPrimitiveType,
								Boolean::class.javaPrimitiveType,
								String::class.java,
								String::class.java,
								String::class.java,
								String::class.java,
								List::class.java,
								CardioBreakdown::class.java,
								List::class.java,
								Boolean::class.javaObjectType,
								Int::class.javaPrimitiveType,

								Duration::class.java,
								Playlist::class.java,
								Boolean::class.javaPrimitiveType,
								Boolean::class.javaObjectType,
								String::class.java,
								String::class.java,
								String::class.java,
								Int::class.javaObjectType,
								ContentAvailability::class.java,
								ContentAvailabilityLevel::class.java,

								Boolean::class.javaPrimitiveType,
								Boolean::class.javaPrimitiveType,
								MembershipTieringInfo::class.java,
								RideAvailability::class.java,
								Instructor::class.java,
								List::class.java,
								List::class.java,
								Boolean::class.javaPrimitiveType,

								List::class.java,
								String::class.java,
								String::class.java,
								String::class.java,
								String::class.java,
								String::class.java,
								List::class.java,
								List::class.java,

								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								DefaultConstructorMarker::class.java
						).also { this.defaultConstructor = it }
				// The constructor is looked up once and stored in defaultConstructor. If two
				// threads miss the cache together, each looks up an equal constructor and the last
				// write stays. Arguments follow the declared parameter types one for one; Int,
				// Long, Double and Boolean values are boxed here and unboxed by reflection. The
				// three masks come next, then null for the DefaultConstructorMarker slot. An
				// exception thrown inside Ride's constructor arrives wrapped in
				// InvocationTargetException.
				return localConstructor.newInstance(*arrayOf<Any?>(
						id,
						instructorId,
						instructorLifestyleImageUrl,
						instructorAboutImageUrl,
						equipmentIds,
						pedalingStartOffset,
						leaderboardFilterType,

						liveStreamId,
						liveStreamUrl,
						vodStreamId,
						vodStreamUrl,
						fitnessDisc,
						fitnessDisciplineDisplayName,
						totalUserWorkouts,
						totalFollowingWorkouts,
						totalWorkouts,
						imageUrl,
						scheduledStartTime,
						originalAirTime,

						difficultyEstimate,
						overallRatingCount,
						overallEstimate,
						description,
						contentProvider,
						sampleVodStreamUrl,

						isExplicit,
						title,
						duration,
						isArchived,
						classTypeIds,
						excludedPlatforms,
						isFtpTest,

						totalInProgressWorkouts,
						contentFormat,
						hasClosedCaptions,
						difficultyLevel,
						captions,
						userCaptionLocales,
						originLocale,
						hasFreeMode,

						joinTokens,
						distance,
						isDynamicVideoEligible,
						isFixedDistance,
						distanceDisplayValue,
						location,
						thumbnailLocation,
						thumbnailTitle,
						individualInstructorIds,
						cardioBreakdown,
						muscleGroupScore,
						isSessionsEligible,
						explicitRating,

						length,
						playlist,
						hasTreadPaceTarget,
						isOutdoor,
						inlineInstructorName,
						relevantSongTitle,
						relevantAlbumImageUrl,
						numRelevantSongs,
						contentAvailability,
						contentAvailabilityLevel,

						isLimitedRide,
						freeForLimitedTime,
						membershipTieringInfo,
						availability,
						instructor,
						instructors,
						equipments,
						isFavorite,

						classTypes,
						recommendationName,
						recommendationReason,
						recommendationId,
						previousRideId,
						previousWorkoutId,
						multiInstructorInfo,
						flags,

						_set__0, _set__1, _set__2, null
				))
			} else {
				// This call is reached only when all 79 bits were cleared. The non-null string
				// branches clear their bits only after a non-null read, and the required adapter
				// branches only for a non-null result. Every !! below therefore applies to a
				// variable that was assigned a non-null value, and every default in Ride is
				// bypassed.
				return Ride(id = id ?: "", instructorId = instructorId,
						instructorLifestyleImageUrl = instructorLifestyleImageUrl,
						instructorAboutImageUrl = instructorAboutImageUrl,
						equipmentIds = equipmentIds!!,
						pedalingStartOffset = pedalingStartOffset,
						leaderboardFilterType = leaderboardFilterType,

						liveStreamId = liveStreamId,
						liveStreamUrl = liveStreamUrl,
						vodStreamId = vodStreamId,
						vodStreamUrl = vodStreamUrl,
						fitnessDisc = fitnessDisc,
						fitnessDisciplineDisplayName = fitnessDisciplineDisplayName!!,

						totalUserWorkouts = totalUserWorkouts,
						totalFollowingWorkouts = totalFollowingWorkouts,
						totalWorkouts = totalWorkouts,

						imageUrl = imageUrl,
						scheduledStartTime = scheduledStartTime,
						originalAirTime = originalAirTime,

						difficultyEstimate = difficultyEstimate,
						overallRatingCount = overallRatingCount,
						overallEstimate = overallEstimate,
						description = description,
						contentProvider = contentProvider!!,
						sampleVodStreamUrl = sampleVodStreamUrl,

						isExplicit = isExplicit,
						title = title!!,
						duration = duration,
						isArchived = isArchived,
						classTypeIds = classTypeIds!!,
						excludedPlatforms = excludedPlatforms!!,
						isFtpTest = isFtpTest,

						totalInProgressWorkouts = totalInProgressWorkouts,
						contentFormat = contentFormat,
						hasClosedCaptions = hasClosedCaptions,
						difficultyLevel = difficultyLevel!!,
						captions = captions!!,
						userCaptionLocales = userCaptionLocales,
						originLocale = originLocale,
						hasFreeMode = hasFreeMode,

						joinTokens = joinTokens,
						distance = distance,
						isDynamicVideoEligible = isDynamicVideoEligible,
						isFixedDistance = isFixedDistance,
						distanceDisplayValue = distanceDisplayValue!!,
						location = location!!,
						thumbnailLocation = thumbnailLocation!!,
						thumbnailTitle = thumbnailTitle,
						individualInstructorIds = individualInstructorIds!!,
						cardioBreakdown = cardioBreakdown,
						muscleGroupScore = muscleGroupScore,
						isSessionsEligible = isSessionsEligible,
						explicitRating = explicitRating,

						length = length,
						playlist = playlist,
						hasTreadPaceTarget = hasTreadPaceTarget,
						isOutdoor = isOutdoor,
						inlineInstructorName = inlineInstructorName,
						relevantSongTitle = relevantSongTitle,
						relevantAlbumImageUrl = relevantAlbumImageUrl,
						numRelevantSongs = numRelevantSongs,
						contentAvailability = contentAvailability!!,
						contentAvailabilityLevel = contentAvailabilityLevel!!,

						isLimitedRide = isLimitedRide,
						freeForLimitedTime = freeForLimitedTime,
						membershipTieringInfo = membershipTieringInfo,
						availability = availability,
						instructor = instructor,
						instructors = instructors!!,
						equipments = equipments!!,
						isFavorite = isFavorite,

						classTypes = classTypes!!,
						recommendationName = recommendationName,
						recommendationReason = recommendationReason,
						recommendationId = recommendationId!!,
						previousRideId = previousRideId,
						previousWorkoutId = previousWorkoutId,
						multiInstructorInfo = multiInstructorInfo,
						flags = flags
				)
			}
		}
	}

	/**
	 * Writes one JSON object with all 79 keys in Options order, so output read back by fromJson
	 * fills every property. Whether a key with a null value appears in the output depends on the
	 * writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value: Ride?) {
		if (value == null) {
			// A null Ride is written as a JSON null, which mirrors fromJson returning null for a
			// null token.
			writer.nullValue()
		} else {
			// Inside apply, calls such as name(...) and value(...) go to the writer. The bare
			// identifier value still refers to the Ride parameter, and this passed to the property
			// adapters is the writer.
			writer.apply {
				beginObject()
				name("id")
				// Nullable strings go through value(String?), which writes either the string or a
				// null.
				value(value.id)
				name("instructor_id")
				value(value.instructorId)
				name("instructor_lifestyle_image_url")
				value(value.instructorLifestyleImageUrl)
				name("instructor_about_image_url")
				value(value.instructorAboutImageUrl)

				name("equipment_ids")
				// Each delegated adapter must write exactly one value right after its name() call.
				// A missing or extra write leaves the writer in the wrong state for the next name.
				equipmentIdsAdapter.toJson(this, value.equipmentIds)
				name("pedaling_start_offset")
				pedalingStartOffsetAdapter.toJson(this, value.pedalingStartOffset)
				name("leaderboard_filter_type")
				leaderboardFilterTypeAdapter.toJson(this, value.leaderboardFilterType)

				name("live_stream_id")
				value(value.liveStreamId)
				name("live_stream_url")
				value(value.liveStreamUrl)
				name("vod_stream_id")
				value(value.vodStreamId)
				name("vod_stream_url")
				value(value.vodStreamUrl)
				name("fitness_discipline")
				fitnessDiscAdapter.toJson(this, value.fitnessDisc)
				name("fitness_discipline_display_name")
				value(value.fitnessDisciplineDisplayName)

				name("total_user_workouts")
				// Int counts are widened to Long by value(long), so totalUserWorkouts = 12 is
				// written as 12.
				value(value.totalUserWorkouts)
				name("total_following_workouts")
				value(value.totalFollowingWorkouts)
				name("total_workouts")
				value(value.totalWorkouts)

				name("image_url")
				value(value.imageUrl)
				name("scheduled_start_time")
				scheduledStartTimeAdapter.toJson(this, value.scheduledStartTime)
				name("original_air_time")
				originalAirTimeAdapter.toJson(this, value.originalAirTime)
				name("difficulty_estimate")
				// value(double) rejects NaN and infinite values with IllegalArgumentException
				// unless the writer is lenient. This applies to difficultyEstimate and
				// overallEstimate.
				value(value.difficultyEstimate)
				name("overall_rating_count")
				value(value.overallRatingCount)
				name("overall_estimate")
				value(value.overallEstimate)
				name("description")
				value(value.description)
				name("content_provider")
				contentProviderAdapter.toJson(this, value.contentProvider)
				name("sample_vod_stream_url")
				value(value.sampleVodStreamUrl)
				name("is_explicit")
				value(value.isExplicit)
				name("title")
				value(value.title)
				name("duration")
				durationAdapter.toJson(this, value.duration)
				name("is_archived")
				value(value.isArchived)
				name("class_type_ids")
				classTypeIdsAdapter.toJson(this, value.classTypeIds)
				name("excluded_platforms")
				excludedPlatformsAdapter.toJson(this, value.excludedPlatforms)
				name("is_ftp_test")
				value(value.isFtpTest)
				name("total_in_progress_workouts")
				value(value.totalInProgressWorkouts)
				name("content_format")
				value(value.contentFormat)
				name("has_closed_captions")
				value(value.hasClosedCaptions)
				name("difficulty_level")
				difficultyLevelAdapter.toJson(this, value.difficultyLevel)
				name("captions")
				captionsAdapter.toJson(this, value.captions)
				name("user_caption_locales")
				userCaptionLocalesAdapter.toJson(this, value.userCaptionLocales)
				name("origin_locale")
				originLocaleAdapter.toJson(this, value.originLocale)
				name("has_free_mode")
				value(value.hasFreeMode)
				name("join_tokens")
				joinTokensAdapter.toJson(this, value.joinTokens)
				name("distance")
				// distance is a nullable Double, so it goes through the Number overload, which
				// writes either the number or null.
				value(value.distance)
				name("is_dynamic_video_eligible")
				value(value.isDynamicVideoEligible)
				name("is_fixed_distance")
				value(value.isFixedDistance)
				name("distance_display_value")
				value(value.distanceDisplayValue)
				name("location")
				value(value.location)
				name("thumbnail_location")
				value(value.thumbnailLocation)
				name("thumbnail_title")
				value(value.thumbnailTitle)
				name("individual_instructor_ids")
				individualInstructorIdsAdapter.toJson(this, value.individualInstructorIds)
				name("cardio_breakdown")
				cardioBreakdownAdapter.toJson(this, value.cardioBreakdown)
				name("muscle_group_score")
				muscleGroupScoreAdapter.toJson(this, value.muscleGroupScore)
				name("is_sessions_eligible")
				// Nullable Boolean properties such as isSessionsEligible and isOutdoor use the
				// Boolean? overload, so null is written as null instead of false.
				value(value.isSessionsEligible)
				name("explicit_rating")
				value(value.explicitRating)
				name("length")
				lengthAdapter.toJson(this, value.length)
				name("playlist")
				playlistAdapter.toJson(this, value.playlist)
				name("has_tread_pace_target")
				value(value.hasTreadPaceTarget)
				name("is_outdoor")
				value(value.isOutdoor)
				// The key instructor_name pairs with the property inlineInstructorName, the same
				// pairing that index 57 makes in fromJson.
				name("instructor_name")
				value(value.inlineInstructorName)
				name("relevant_song_title")
				value(value.relevantSongTitle)
				name("relevant_album_image_url")
				value(value.relevantAlbumImageUrl)
				name("num_relevant_songs")
				value(value.numRelevantSongs)
				name("content_availability")
				contentAvailabilityAdapter.toJson(this, value.contentAvailability)
				name("content_availability_level")
				contentAvailabilityLevelAdapter.toJson(this, value.contentAvailabilityLevel)
				name("is_limited_ride")
				value(value.isLimitedRide)
				name("free_for_limited_time")
				value(value.freeForLimitedTime)
				name("membership_tiering_info")
				membershipTieringInfoAdapter.toJson(this, value.membershipTieringInfo)
				name("availability")
				availabilityAdapter.toJson(this, value.availability)
				name("instructor")
				instructorAdapter.toJson(this, value.instructor)
				name("instructors")
				instructorsAdapter.toJson(this, value.instructors)
				name("equipments")
				equipmentsAdapter.toJson(this, value.equipments)
				name("is_favorite")
				value(value.isFavorite)
				name("class_types")
				classTypesAdapter.toJson(this, value.classTypes)
				name("recommendation_name")
				value(value.recommendationName)
				name("recommendation_reason")
				value(value.recommendationReason)
				name("recommendation_id")
				value(value.recommendationId)
				name("previous_ride_id")
				value(value.previousRideId)
				name("previous_workout_id")
				value(value.previousWorkoutId)
				name("multi_instructor_info")
				multiInstructorInfoAdapter.toJson(this, value.multiInstructorInfo)
				name("flags")
				flagsAdapter.toJson(this, value.flags)
				// endObject closes the object opened by beginObject. Every name above is followed
				// by exactly one value or adapter write, which endObject needs.
				endObject()
			}
		}
	}

	@Volatile
	private var defaultConstructor: Constructor<Ride>? = null
}
