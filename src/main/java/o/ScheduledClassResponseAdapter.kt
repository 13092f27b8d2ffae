/*
 * Converts GraphQL JSON for a scheduled class into ScheduledClass model objects and writes those
 * models back out, using one stateless Adapter object per nested type. ScheduledClassAdapter is
 * the top of the tree. Each fromJson matches keys with selectName, keeps the values in locals, and
 * hands nested objects, lists and custom scalars to the other adapters or to those registered in
 * CustomScalarAdapters. Only then does it build the model, throwing through !! when a required key
 * never arrived. Polymorphic parts (ClassDetails, Session and the target metrics) read __typename
 * first, then rewind and run a second adapter over the same object, so their callers wrap them in
 * buffered obj adapters. On output, fragment adapters add their keys to the current object instead
 * of nesting them.
 */
package o

import org.joda.time.DateTime
import com.apollographql.apollo3.api.Adapter

/**
 * Holds no state of its own. The nested objects keep only their RESPONSE_NAMES lists, and all
 * parse state lives in locals of each fromJson call.
 */
object ScheduledClassResponseAdapter {

	object ClassAssetsAdapter : Adapter<ScheduledClass.ClassAssets> {
		/**
		 * selectName returns a position in this list, so every RESPONSE_NAMES here must stay
		 * aligned with the when branches or the == 0 test in the same adapter. Reordering only one
		 * of them would route values into the wrong field.
		 */
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("thumbnailImage")

		/**
		 * The loop continues only while the next matched key is index 0. A repeated thumbnailImage
		 * key overwrites the earlier value, so the last one wins.
		 */
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.ClassAssets {
			var thumbnailImage: ScheduledClass.ThumbnailImage? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				// Adapters.obj supplies the beginObject and endObject around the nested value.
				// ThumbnailImageAdapter itself only reads the keys inside.
				thumbnailImage = Adapters.obj(ThumbnailImageAdapter).fromJson(reader, adapters)
			}
			// If thumbnailImage never appeared, the local is still null here and !! throws
			// NullPointerException.
			return ScheduledClass.ClassAssets(thumbnailImage!!)
		}

		/**
		 * Writes one key into an object that the caller has already opened. The obj wrapper opens
		 * and closes the nested thumbnail object.
		 */
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.ClassAssets) {
			writer.name("thumbnailImage")
			Adapters.obj(ThumbnailImageAdapter).toJson(writer, adapters, value.thumbnailImage)
		}
	}

	/**
	 * Has the same shape as ClassAssetsAdapter but yields LiveInstructorAssets holding a
	 * LiveProfileImage. The live and on-demand variants use distinct model types, so they cannot
	 * share an adapter.
	 */
	object LiveInstructorAssetsAdapter : Adapter<ScheduledClass.LiveInstructorAssets> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("profileImage")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.LiveInstructorAssets {
			var profileImage: ScheduledClass.LiveProfileImage? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				profileImage = Adapters.obj(LiveProfileImageAdapter).fromJson(reader, adapters)
			}
			// A missing profileImage key leaves the local null, and the !! throws
			// NullPointerException.
			return ScheduledClass.LiveInstructorAssets(profileImage!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.LiveInstructorAssets) {
			writer.name("profileImage")
			Adapters.obj(LiveProfileImageAdapter).toJson(writer, adapters, value.profileImage)
		}
	}

	/**
	 * This is the on-demand twin of LiveInstructorAssetsAdapter. The JSON key is the same, but the
	 * result is an OnDemandProfileImage.
	 */
	object OnDemandInstructorAssetsAdapter : Adapter<ScheduledClass.OnDemandInstructorAssets> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("profileImage")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.OnDemandInstructorAssets {
			var profileImage: ScheduledClass.OnDemandProfileImage? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				profileImage = Adapters.obj(OnDemandProfileImageAdapter).fromJson(reader, adapters)
			}
			return ScheduledClass.OnDemandInstructorAssets(profileImage!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.OnDemandInstructorAssets) {
			writer.name("profileImage")
			Adapters.obj(OnDemandProfileImageAdapter).toJson(writer, adapters, value.profileImage)
		}
	}

	object LiveDifficultyLevelAdapter : Adapter<ScheduledClass.LiveDifficultyLevel> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("displayName", "slug")

		/**
		 * Keys may arrive in any order, and each branch fills its own local. Any selectName result
		 * outside 0..1 ends the loop through the labelled break.
		 */
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.LiveDifficultyLevel {
			var displayName: String? = null
			var slug: DifficultySlug? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> displayName = Adapters.StringAdapter.fromJson(reader, adapters)
					1 -> slug = DifficultySlugAdapter.fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			// Both fields are required. For example, an object holding only displayName exits the
			// loop with slug null, and slug!! throws.
			return ScheduledClass.LiveDifficultyLevel(displayName!!, slug!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.LiveDifficultyLevel) {
			writer.name("displayName")
			Adapters.StringAdapter.toJson(writer, adapters, value.displayName)
			writer.name("slug")
			DifficultySlugAdapter.toJson(writer, adapters, value.slug)
		}
	}

	/**
	 * Uses the same keys and read logic as LiveDifficultyLevelAdapter. Which model the same JSON
	 * becomes depends only on the parent adapter that calls it.
	 */
	object OnDemandDifficultyLevelAdapter : Adapter<ScheduledClass.OnDemandDifficultyLevel> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("displayName", "slug")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.OnDemandDifficultyLevel {
			var displayName: String? = null
			var slug: DifficultySlug? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> displayName = Adapters.StringAdapter.fromJson(reader, adapters)
					1 -> slug = DifficultySlugAdapter.fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			return ScheduledClass.OnDemandDifficultyLevel(displayName!!, slug!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.OnDemandDifficultyLevel) {
			writer.name("displayName")
			Adapters.StringAdapter.toJson(writer, adapters, value.displayName)
			writer.name("slug")
			DifficultySlugAdapter.toJson(writer, adapters, value.slug)
		}
	}

	/**
	 * The slug goes through DisciplineSlugAdapter instead of DifficultySlugAdapter, but the loop,
	 * key order and required checks match the difficulty adapters.
	 */
	object FitnessDisciplineAdapter : Adapter<ScheduledClass.FitnessDiscipline> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("displayName", "slug")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.FitnessDiscipline {
			var displayName: String? = null
			var slug: DisciplineSlug? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> displayName = Adapters.StringAdapter.fromJson(reader, adapters)
					1 -> slug = DisciplineSlugAdapter.fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			return ScheduledClass.FitnessDiscipline(displayName!!, slug!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.FitnessDiscipline) {
			writer.name("displayName")
			Adapters.StringAdapter.toJson(writer, adapters, value.displayName)
			writer.name("slug")
			DisciplineSlugAdapter.toJson(writer, adapters, value.slug)
		}
	}

	/**
	 * Reads an instructor whose assets object is parsed by LiveInstructorAssetsAdapter inside an
	 * obj wrapper. That wrapper handles the nested braces.
	 */
	object LiveInstructorAdapter : Adapter<ScheduledClass.LiveInstructor> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("id", "name", "assets")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.LiveInstructor {
			var id: String? = null
			var name: String? = null
			var assets: ScheduledClass.LiveInstructorAssets? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = Adapters.StringAdapter.fromJson(reader, adapters)
					1 -> name = Adapters.StringAdapter.fromJson(reader, adapters)
					2 -> assets = Adapters.obj(LiveInstructorAssetsAdapter).fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			// All three keys are required. An object with id and name but no assets is read to its
			// end before assets!! throws.
			return ScheduledClass.LiveInstructor(id!!, name!!, assets!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.LiveInstructor) {
			writer.name("id")
			Adapters.StringAdapter.toJson(writer, adapters, value.id)
			writer.name("name")
			Adapters.StringAdapter.toJson(writer, adapters, value.name)
			writer.name("assets")
			Adapters.obj(LiveInstructorAssetsAdapter).toJson(writer, adapters, value.assets)
		}
	}

	/**
	 * Has the same layout as LiveInstructorAdapter, but the nested assets go through
	 * OnDemandInstructorAssetsAdapter and the result is an OnDemandInstructor.
	 */
	object OnDemandInstructorAdapter : Adapter<ScheduledClass.OnDemandInstructor> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("id", "name", "assets")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.OnDemandInstructor {
			var id: String? = null
			var name: String? = null
			var assets: ScheduledClass.OnDemandInstructorAssets? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = Adapters.StringAdapter.fromJson(reader, adapters)
					1 -> name = Adapters.StringAdapter.fromJson(reader, adapters)
					2 -> assets = Adapters.obj(OnDemandInstructorAssetsAdapter).fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			return ScheduledClass.OnDemandInstructor(id!!, name!!, assets!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.OnDemandInstructor) {
			writer.name("id")
			Adapters.StringAdapter.toJson(writer, adapters, value.id)
			writer.name("name")
			Adapters.StringAdapter.toJson(writer, adapters, value.name)
			writer.name("assets")
			Adapters.obj(OnDemandInstructorAssetsAdapter).toJson(writer, adapters, value.assets)
		}
	}

	/**
	 * The JSON key raltabex fills the session property. Keys are matched by position in
	 * RESPONSE_NAMES, which follows neither the local variable order nor the constructor order.
	 */
	object LiveClassAdapter : Adapter<ScheduledClass.LiveClass> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("liveClassCategory", "joinToken", "airTime", "explicitRating", "raltabex", "difficultyLevel", "instructor", "targetMetrics")

		/**
		 * Only difficultyLevel and targetMetrics may be absent or null. They are read through
		 * Adapters.nullable and passed to the constructor without !!.
		 */
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.LiveClass {
			var explicitRating: Int? = null
			var liveClassCategory: LiveClassCategory? = null
			var joinToken: String? = null
			var airTime: DateTime? = null
			var session: ScheduledClass.Session? = null
			var difficultyLevel: ScheduledClass.LiveDifficultyLevel? = null
			var instructor: ScheduledClass.LiveInstructor? = null
			var targetMetrics: List<ScheduledClass.LiveTargetMetric>? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> liveClassCategory = LiveClassCategoryAdapter.fromJson(reader, adapters)
					// The join token is a custom scalar. Its String conversion is whichever
					// adapter the CustomScalarAdapters instance registers for
					// JoinTokenScalar.type.
					1 -> joinToken = adapters.adapterFor<String>(JoinTokenScalar.type).fromJson(reader, adapters)
					2 -> airTime = adapters.adapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, adapters)
					3 -> explicitRating = Adapters.IntAdapter.fromJson(reader, adapters)
					// Buffered because SessionAdapter rewinds to read its Raltabex fragment.
					4 -> session = Adapters.obj(SessionAdapter, true).fromJson(reader, adapters)
					// The nullable wrapper turns a JSON null into a null field instead of trying
					// to open an object.
					5 -> difficultyLevel = Adapters.nullable(Adapters.obj(LiveDifficultyLevelAdapter)).fromJson(reader, adapters)
					6 -> instructor = Adapters.obj(LiveInstructorAdapter).fromJson(reader, adapters)
					// Each list element is buffered because LiveTargetMetricAdapter rewinds it to
					// read the fragment. Adapters.nullable applies to the whole list, not to its
					// elements.
					7 -> targetMetrics = Adapters.nullable(Adapters.list(Adapters.obj(LiveTargetMetricAdapter, true))).fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			return ScheduledClass.LiveClass(liveClassCategory!!, joinToken!!, airTime!!, explicitRating!!, session!!, difficultyLevel, instructor!!, targetMetrics)
		}

		/**
		 * ClassDetailsAdapter calls this method directly, so these keys land in the object that
		 * ClassDetailsAdapter is writing, next to its own fields.
		 */
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.LiveClass) {
			writer.name("liveClassCategory")
			LiveClassCategoryAdapter.toJson(writer, adapters, value.liveClassCategory)
			writer.name("joinToken")
			adapters.adapterFor<String>(JoinTokenScalar.type).toJson(writer, adapters, value.joinToken)
			writer.name("airTime")
			adapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, adapters, value.airTime)
			writer.name("explicitRating")
			Adapters.IntAdapter.toJson(writer, adapters, value.explicitRating)
			writer.name("raltabex")
			// The session goes out under the key raltabex, which is the same name fromJson matches
			// at index 4, so a written value reads back into session.
			Adapters.obj(SessionAdapter, true).toJson(writer, adapters, value.session)
			writer.name("difficultyLevel")
			// the difficulty level is read through the model's indexed accessor
			Adapters.nullable(Adapters.obj(LiveDifficultyLevelAdapter)).toJson(writer, adapters,
				ScheduledClass.LiveClass.dispatch(arrayOf<Any>(value), -2121631471, 2121631471,
					Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as ScheduledClass.LiveDifficultyLevel?)
			writer.name("instructor")
			Adapters.obj(LiveInstructorAdapter).toJson(writer, adapters, value.instructor)
			writer.name("targetMetrics")
			Adapters.nullable(Adapters.list(Adapters.obj(LiveTargetMetricAdapter, true))).toJson(writer, adapters, value.targetMetrics)
		}
	}

	/**
	 * Handles the on-demand fragment, which has no liveClassCategory or session. Otherwise it
	 * follows LiveClassAdapter: only difficultyLevel and targetMetrics are optional.
	 */
	object OnDemandInstructorClassAdapter : Adapter<ScheduledClass.OnDemandInstructorClass> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("airTime", "joinToken", "explicitRating", "difficultyLevel", "instructor", "targetMetrics")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.OnDemandInstructorClass {
			var explicitRating: Int? = null
			var airTime: DateTime? = null
			var joinToken: String? = null
			var difficultyLevel: ScheduledClass.OnDemandDifficultyLevel? = null
			var instructor: ScheduledClass.OnDemandInstructor? = null
			var targetMetrics: List<ScheduledClass.OnDemandTargetMetric>? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> airTime = adapters.adapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, adapters)
					1 -> joinToken = adapters.adapterFor<String>(JoinTokenScalar.type).fromJson(reader, adapters)
					2 -> explicitRating = Adapters.IntAdapter.fromJson(reader, adapters)
					3 -> difficultyLevel = Adapters.nullable(Adapters.obj(OnDemandDifficultyLevelAdapter)).fromJson(reader, adapters)
					4 -> instructor = Adapters.obj(OnDemandInstructorAdapter).fromJson(reader, adapters)
					// This is buffered for the same reason as the live list:
					// OnDemandTargetMetricAdapter rewinds every element.
					5 -> targetMetrics = Adapters.nullable(Adapters.list(Adapters.obj(OnDemandTargetMetricAdapter, true))).fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			// airTime, joinToken, explicitRating and instructor are required, so any of them
			// missing throws here after the object has been read.
			return ScheduledClass.OnDemandInstructorClass(airTime!!, joinToken!!, explicitRating!!, difficultyLevel, instructor!!, targetMetrics)
		}

		/**
		 * Like LiveClassAdapter.toJson, this writes into the object ClassDetailsAdapter already
		 * has open.
		 */
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.OnDemandInstructorClass) {
			writer.name("airTime")
			adapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, adapters, value.airTime)
			writer.name("joinToken")
			adapters.adapterFor<String>(JoinTokenScalar.type).toJson(writer, adapters, value.joinToken)
			writer.name("explicitRating")
			Adapters.IntAdapter.toJson(writer, adapters, value.explicitRating)
			writer.name("difficultyLevel")
			Adapters.nullable(Adapters.obj(OnDemandDifficultyLevelAdapter)).toJson(writer, adapters, value.difficultyLevel)
			writer.name("instructor")
			Adapters.obj(OnDemandInstructorAdapter).toJson(writer, adapters, value.instructor)
			writer.name("targetMetrics")
			// the target metrics are read through the model's indexed accessor
			Adapters.nullable(Adapters.list(Adapters.obj(OnDemandTargetMetricAdapter, true))).toJson(writer, adapters,
				ScheduledClass.OnDemandInstructorClass.dispatch(arrayOf<Any>(value), -2066136377, 2066136377,
					Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as List<ScheduledClass.OnDemandTargetMetric>?)
		}
	}

	/**
	 * The JSON key raltabexId maps to the sessionId property.
	 */
	object SessionDetailsAdapter : Adapter<ScheduledClass.SessionDetails> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("raltabexId")

		/**
		 * SessionAdapter calls this after a rewind, not through obj, so it reads the remaining
		 * keys of the session object itself.
		 */
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.SessionDetails {
			var sessionId: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				sessionId = Adapters.StringAdapter.fromJson(reader, adapters)
			}
			// raltabexId is required once the Raltabex condition has matched. Without it,
			// sessionId!! throws.
			return ScheduledClass.SessionDetails(sessionId!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.SessionDetails) {
			writer.name("raltabexId")
			Adapters.StringAdapter.toJson(writer, adapters, value.sessionId)
		}
	}

	/**
	 * Reads only __typename in the first pass. The Raltabex fragment, if it applies, comes from a
	 * second pass over the same object.
	 */
	object SessionAdapter : Adapter<ScheduledClass.Session> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("__typename")

		/**
		 * The first pass matches only __typename. Every other key, raltabexId included, is passed
		 * over until the rewind below.
		 */
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.Session {
			var sessionDetails: ScheduledClass.SessionDetails? = null
			var typename: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				typename = Adapters.StringAdapter.fromJson(reader, adapters)
			}
			// The typename must be checked before the type condition, because evaluate needs it. A
			// session object without __typename fails here with IllegalStateException.
			if (typename == null) {
				throw IllegalStateException("__typename was not found")
			}
			// the inline fragment is read again from the start when the type matches
			if (TypeConditions.evaluate(TypeConditions.possibleTypes("Raltabex"), adapters.adapterContext.variables(), typename, adapters.adapterContext, null)) {
				// The rewind lets SessionDetailsAdapter find raltabexId, which the first pass
				// skipped because it is not in RESPONSE_NAMES.
				reader.rewind()
				// The buffered wrapper that LiveClassAdapter places around this adapter is what
				// makes the rewind above possible.
				sessionDetails = SessionDetailsAdapter.fromJson(reader, adapters)
			}
			// sessionDetails stays null whenever typename is not among the Raltabex possible
			// types. In that case only typename is kept.
			return ScheduledClass.Session(typename, sessionDetails)
		}

		/**
		 * The caller's obj wrapper has already opened the object, so __typename and any fragment
		 * keys become siblings.
		 */
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.Session) {
			writer.name("__typename")
			Adapters.StringAdapter.toJson(writer, adapters, value.typename)
			// With no fragment data, only __typename is written. That matches the shape fromJson
			// produces for a typename that fails the Raltabex condition.
			if (value.sessionDetails == null) {
				return
			}
			// raltabexId is added to the current object, next to __typename, not nested under a new
			// key.
			SessionDetailsAdapter.toJson(writer, adapters, value.sessionDetails)
		}
	}

	object ClassDetailsAdapter : Adapter<ScheduledClass.ClassDetails> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "classId", "title", "duration", "assets", "playableOnPlatform", "fitnessDiscipline", "contentAvailability", "isLimitedRide", "freeForLimitedTime")

		/**
		 * ScheduledClassAdapter reaches this through a buffered obj, so the rewinds below can
		 * replay this object from its first key.
		 */
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.ClassDetails {
			var onDemandInstructorClass: ScheduledClass.OnDemandInstructorClass? = null
			var duration: Int? = null
			var typename: String? = null
			var id: String? = null
			var classId: String? = null
			var title: String? = null
			var playableOnPlatform: Boolean? = null
			var assets: ScheduledClass.ClassAssets? = null
			var fitnessDiscipline: ScheduledClass.FitnessDiscipline? = null
			var contentAvailability: String? = null
			var isLimitedRide: Boolean? = null
			var freeForLimitedTime: Boolean? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
					1 -> id = Adapters.StringAdapter.fromJson(reader, adapters)
					2 -> classId = Adapters.StringAdapter.fromJson(reader, adapters)
					3 -> title = Adapters.StringAdapter.fromJson(reader, adapters)
					4 -> duration = Adapters.IntAdapter.fromJson(reader, adapters)
					5 -> assets = Adapters.obj(ClassAssetsAdapter).fromJson(reader, adapters)
					6 -> playableOnPlatform = Adapters.BooleanAdapter.fromJson(reader, adapters)
					7 -> fitnessDiscipline = Adapters.obj(FitnessDisciplineAdapter).fromJson(reader, adapters)
					// contentAvailability, isLimitedRide and freeForLimitedTime use the Nullable
					// adapters. They reach the constructor without !!, so a JSON null or a missing
					// key simply leaves them null.
					8 -> contentAvailability = Adapters.NullableStringAdapter.fromJson(reader, adapters)
					9 -> isLimitedRide = Adapters.NullableBooleanAdapter.fromJson(reader, adapters)
					10 -> freeForLimitedTime = Adapters.NullableBooleanAdapter.fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			// A missing __typename throws before any fragment is read, because both type
			// conditions depend on it.
			if (typename == null) {
				throw IllegalStateException("__typename was not found")
			}
			// each inline fragment is read again from the start when its type matches
			val liveClass: ScheduledClass.LiveClass?
			if (TypeConditions.evaluate(TypeConditions.possibleTypes("LiveClass"), adapters.adapterContext.variables(), typename, adapters.adapterContext, null)) {
				// The first pass has already consumed the object to its end. Without the rewind,
				// LiveClassAdapter would find no keys, and its required !! checks would throw.
				reader.rewind()
				liveClass = LiveClassAdapter.fromJson(reader, adapters)
			} else {
				liveClass = null
			}
			if (TypeConditions.evaluate(TypeConditions.possibleTypes("OnDemandInstructorClass"), adapters.adapterContext.variables(), typename, adapters.adapterContext, null)) {
				// The reader is rewound again because LiveClassAdapter, if it ran, has consumed
				// the object a second time.
				reader.rewind()
				onDemandInstructorClass = OnDemandInstructorClassAdapter.fromJson(reader, adapters)
			}
			// The fields from the first pass are required apart from the three nullable ones. The
			// two fragment results are null whenever their condition failed.
			return ScheduledClass.ClassDetails(typename, id!!, classId!!, title!!, duration!!, assets!!, playableOnPlatform!!,
				fitnessDiscipline!!, contentAvailability, isLimitedRide, freeForLimitedTime, liveClass, onDemandInstructorClass)
		}

		/**
		 * Writes the common fields first, then lets each present fragment add its own keys to this
		 * same object.
		 */
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.ClassDetails) {
			writer.name("__typename")
			Adapters.StringAdapter.toJson(writer, adapters, value.typename)
			writer.name("id")
			Adapters.StringAdapter.toJson(writer, adapters, value.id)
			writer.name("classId")
			Adapters.StringAdapter.toJson(writer, adapters, value.classId)
			writer.name("title")
			// the title is read through the model's indexed accessor
			Adapters.StringAdapter.toJson(writer, adapters,
				ScheduledClass.ClassDetails.dispatch(arrayOf<Any>(value), -22517494, 22517495,
					Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as String)
			writer.name("duration")
			Adapters.IntAdapter.toJson(writer, adapters, value.duration)
			writer.name("assets")
			Adapters.obj(ClassAssetsAdapter).toJson(writer, adapters, value.assets)
			writer.name("playableOnPlatform")
			Adapters.BooleanAdapter.toJson(writer, adapters, value.playableOnPlatform)
			writer.name("fitnessDiscipline")
			// the fitness discipline is read through the model's indexed accessor
			Adapters.obj(FitnessDisciplineAdapter).toJson(writer, adapters,
				ScheduledClass.ClassDetails.dispatch(arrayOf<Any>(value), -1143924045, 1143924045,
					Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as ScheduledClass.FitnessDiscipline)
			writer.name("contentAvailability")
			Adapters.NullableStringAdapter.toJson(writer, adapters, value.contentAvailability)
			writer.name("isLimitedRide")
			Adapters.NullableBooleanAdapter.toJson(writer, adapters, value.isLimitedRide)
			writer.name("freeForLimitedTime")
			Adapters.NullableBooleanAdapter.toJson(writer, adapters, value.freeForLimitedTime)
			// Only non-null fragments are written. With both fragments null, the object carries
			// just the common fields.
			if (value.liveClass != null) {
				LiveClassAdapter.toJson(writer, adapters, value.liveClass)
			}
			if (value.onDemandInstructorClass != null) {
				OnDemandInstructorClassAdapter.toJson(writer, adapters, value.onDemandInstructorClass)
			}
		}
	}

	/**
	 * The location is a URL custom scalar. It is converted by whatever adapter
	 * CustomScalarAdapters registers for UrlScalar.type and is kept as a String.
	 */
	object LiveProfileImageAdapter : Adapter<ScheduledClass.LiveProfileImage> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("location")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.LiveProfileImage {
			var location: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				location = adapters.adapterFor<String>(UrlScalar.type).fromJson(reader, adapters)
			}
			// A profile image without location throws NullPointerException at the !!.
			return ScheduledClass.LiveProfileImage(location!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.LiveProfileImage) {
			writer.name("location")
			adapters.adapterFor<String>(UrlScalar.type).toJson(writer, adapters, value.location)
		}
	}

	/**
	 * Matches LiveProfileImageAdapter key for key, but builds an OnDemandProfileImage for the
	 * on-demand instructor assets.
	 */
	object OnDemandProfileImageAdapter : Adapter<ScheduledClass.OnDemandProfileImage> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("location")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.OnDemandProfileImage {
			var location: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				location = adapters.adapterFor<String>(UrlScalar.type).fromJson(reader, adapters)
			}
			return ScheduledClass.OnDemandProfileImage(location!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.OnDemandProfileImage) {
			writer.name("location")
			adapters.adapterFor<String>(UrlScalar.type).toJson(writer, adapters, value.location)
		}
	}

	/**
	 * Entry point for a whole scheduled class. Every listed key except onDemandJoinToken must be
	 * present, or the matching !! throws after the object has been read. The JSON key raltabexId
	 * fills sessionId and raltabexClass fills classDetails, so renaming a property does not change
	 * the wire name.
	 */
	object ScheduledClassAdapter : Adapter<ScheduledClass> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("id", "scheduledStartTime", "scheduledEndTime", "totalWorkouts", "joinToken", "onDemandJoinToken", "scheduleSource", "raltabexId", "isScheduled", "raltabexClass")

		/**
		 * Only onDemandJoinToken may be left null. Each of the other nine locals is checked with
		 * !! at the constructor.
		 */
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass {
			var totalWorkouts: Int? = null
			var isScheduled: Boolean? = null
			var id: String? = null
			var scheduledStartTime: DateTime? = null
			var scheduledEndTime: DateTime? = null
			var joinToken: String? = null
			var onDemandJoinToken: String? = null
			var scheduleSource: ScheduleSource? = null
			var sessionId: String? = null
			var classDetails: ScheduledClass.ClassDetails? = null
			readLoop@
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = Adapters.StringAdapter.fromJson(reader, adapters)
					// Both schedule times go through the adapter registered for
					// DateTimeScalar.type, so their format is set by that registration, not here.
					1 -> scheduledStartTime = adapters.adapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, adapters)
					2 -> scheduledEndTime = adapters.adapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, adapters)
					3 -> totalWorkouts = Adapters.IntAdapter.fromJson(reader, adapters)
					4 -> joinToken = adapters.adapterFor<String>(JoinTokenScalar.type).fromJson(reader, adapters)
					// The nullable wrapper around the JoinTokenScalar adapter lets a JSON null
					// through. The same scalar adapter converts a non-null value exactly as it
					// does for joinToken.
					5 -> onDemandJoinToken = Adapters.nullable(adapters.adapterFor<String>(JoinTokenScalar.type)).fromJson(reader, adapters)
					6 -> scheduleSource = ScheduleSourceAdapter.fromJson(reader, adapters)
					// raltabexId is read as a plain String, not through JoinTokenScalar, and it
					// fills sessionId.
					7 -> sessionId = Adapters.StringAdapter.fromJson(reader, adapters)
					8 -> isScheduled = Adapters.BooleanAdapter.fromJson(reader, adapters)
					// This must be buffered, because ClassDetailsAdapter rewinds the object once
					// per matching fragment.
					9 -> classDetails = Adapters.obj(ClassDetailsAdapter, true).fromJson(reader, adapters)
					else -> break@readLoop
				}
			}
			return ScheduledClass(id!!, scheduledStartTime!!, scheduledEndTime!!, totalWorkouts!!, joinToken!!, onDemandJoinToken,
				scheduleSource!!, sessionId!!, isScheduled!!, classDetails!!)
		}

		/**
		 * Writes the keys in RESPONSE_NAMES order into an object that the caller opens, using the
		 * same wire names fromJson matches.
		 */
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass) {
			writer.name("id")
			Adapters.StringAdapter.toJson(writer, adapters, value.id)
			writer.name("scheduledStartTime")
			adapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, adapters, value.scheduledStartTime)
			writer.name("scheduledEndTime")
			adapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, adapters, value.scheduledEndTime)
			writer.name("totalWorkouts")
			Adapters.IntAdapter.toJson(writer, adapters, value.totalWorkouts)
			writer.name("joinToken")
			// both join tokens are read through the model's indexed accessor
			adapters.adapterFor<String>(JoinTokenScalar.type).toJson(writer, adapters,
				ScheduledClass.dispatch(arrayOf<Any>(value), -371305591, 371305591,
					Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as String)
			writer.name("onDemandJoinToken")
			Adapters.nullable(adapters.adapterFor<String>(JoinTokenScalar.type)).toJson(writer, adapters,
				ScheduledClass.dispatch(arrayOf<Any>(value), -1953445708, 1953445709,
					Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as String?)
			writer.name("scheduleSource")
			ScheduleSourceAdapter.toJson(writer, adapters, value.scheduleSource)
			writer.name("raltabexId")
			Adapters.StringAdapter.toJson(writer, adapters, value.sessionId)
			writer.name("isScheduled")
			Adapters.BooleanAdapter.toJson(writer, adapters, value.isScheduled)
			writer.name("raltabexClass")
			// The buffered flag mirrors fromJson, so the same wrapped adapter is used in both
			// directions.
			Adapters.obj(ClassDetailsAdapter, true).toJson(writer, adapters, value.classDetails)
		}
	}

	/**
	 * Unlike SessionAdapter, this rewinds on every call, whatever the typename. It therefore works
	 * only inside a buffered wrapper, which the LiveClassAdapter list supplies.
	 */
	object LiveTargetMetricAdapter : Adapter<ScheduledClass.LiveTargetMetric> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.LiveTargetMetric {
			var typename: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				typename = Adapters.StringAdapter.fromJson(reader, adapters)
			}
			// the fragment is read again from the start of the object
			reader.rewind()
			val targetMetricsFragment = TargetMetricsFragmentResponseAdapter.FragmentAdapter.fromJson(reader, adapters)
			// typename!! is checked only after the fragment read. A metric object without
			// __typename is read in full by the fragment adapter before NullPointerException is
			// thrown.
			return ScheduledClass.LiveTargetMetric(typename!!, targetMetricsFragment)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.LiveTargetMetric) {
			writer.name("__typename")
			Adapters.StringAdapter.toJson(writer, adapters, value.typename)
			// The fragment's fields are written into the same object, right after __typename, with
			// no extra nesting.
			TargetMetricsFragmentResponseAdapter.FragmentAdapter.toJson(writer, adapters, value.targetMetricsFragment)
		}
	}

	/**
	 * Mirrors LiveTargetMetricAdapter for the on-demand list, and it needs the buffered wrapper
	 * that OnDemandInstructorClassAdapter supplies.
	 */
	object OnDemandTargetMetricAdapter : Adapter<ScheduledClass.OnDemandTargetMetric> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.OnDemandTargetMetric {
			var typename: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				typename = Adapters.StringAdapter.fromJson(reader, adapters)
			}
			// the fragment is read again from the start of the object
			reader.rewind()
			val targetMetricsFragment = TargetMetricsFragmentResponseAdapter.FragmentAdapter.fromJson(reader, adapters)
			// As in the live variant, a missing __typename throws only after
			// TargetMetricsFragmentResponseAdapter has consumed the object.
			return ScheduledClass.OnDemandTargetMetric(typename!!, targetMetricsFragment)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.OnDemandTargetMetric) {
			writer.name("__typename")
			Adapters.StringAdapter.toJson(writer, adapters, value.typename)
			TargetMetricsFragmentResponseAdapter.FragmentAdapter.toJson(writer, adapters, value.targetMetricsFragment)
		}
	}

	/**
	 * The class thumbnail uses the same single location key and UrlScalar conversion as the
	 * profile image adapters.
	 */
	object ThumbnailImageAdapter : Adapter<ScheduledClass.ThumbnailImage> {
		@JvmField
		val RESPONSE_NAMES: List<String> = listOf("location")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClass.ThumbnailImage {
			var location: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				location = adapters.adapterFor<String>(UrlScalar.type).fromJson(reader, adapters)
			}
			// A thumbnail without location throws at the !!, which in turn fails the enclosing
			// ClassAssets read.
			return ScheduledClass.ThumbnailImage(location!!)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ScheduledClass.ThumbnailImage) {
			writer.name("location")
			adapters.adapterFor<String>(UrlScalar.type).toJson(writer, adapters, value.location)
		}
	}
}
