/*
 * Converts a timeline response between JSON and `Timeline` objects. `TimelineAdapter` reads the
 * optional root subsegment through `SubsegmentAdapter`. That adapter reads `classSegments` with
 * `SegmentAdapter` and `targetMetrics` with `TypenameAdapter`. `SegmentAdapter` in turn uses
 * `LocationAdapter`, `NameSlugAdapter` and `RoundAdapter`, and `RoundAdapter` uses
 * `ExerciseAdapter` for movements. Every reader keeps one nullable local per field and fills it
 * when the field's index in `NAMES` comes back from `selectName`; the first other result builds
 * the object, and `!!` on a required field that never arrived throws NullPointerException. Every
 * writer emits the same names in `NAMES` order and keeps no state between calls.
 */
package o

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * Groups the per-type adapters; they refer to one another by name, so the nesting is fixed here
 * and not passed in.
 */
object TimelineResponseAdapter {

    /**
     * Maps one class segment, with its icon, icon details, metrics and optional rounds.
     */
    object SegmentAdapter : ObjectAdapter {
        /**
         * The position of each name is the `when` branch index in `readSegment`, so reordering or
         * inserting a name here without renumbering the branches sends values into the wrong
         * fields.
         */
        @JvmField
        val NAMES = listOf("id", "name", "startTimeOffset", "length", "icon", "iconDetails", "metricsType", "intensityInMets", "isDrill", "subsegments")
        /**
         * The result is the `Timeline.Segment` from `readSegment`; `toJson` casts its untyped
         * value back to that type and throws ClassCastException for anything else.
         */
        override fun fromJson(reader: JsonReader, moshi: Moshi) = reader.readSegment(moshi)
        override fun toJson(writer: JsonWriter, moshi: Moshi, value: Any?) {
            writer.writeSegment(moshi, value as Timeline.Segment)
        }

        /**
         * Only the fields in `NAMES` are collected. If a key repeats, the later value overwrites
         * the earlier one, because each branch assigns without checking.
         */
        fun JsonReader.readSegment(moshi: Moshi): Timeline.Segment {
            var id: String? = null
            var name: String? = null
            var startTimeOffset: Int? = null
            var length: Int? = null
            var icon: Timeline.Location? = null
            var iconDetails: Timeline.NameSlug? = null
            var metricsType: MetricsType? = null
            var intensityInMets: Double? = null
            var isDrill: Boolean? = null
            var subsegments: List<Timeline.Round?>? = null
            // Loops until `selectName` returns a value outside 0..9, and that branch returns;
            // there is no other exit.
            while (true) {
                when (selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(this, moshi)
                    1 -> name = NullableStringAdapter.fromJson(this, moshi)
                    2 -> startTimeOffset = IntAdapter.fromJson(this, moshi)
                    3 -> length = NullableIntAdapter.fromJson(this, moshi)
                    // `obj()` wraps the nested adapter so it reads a whole JSON object; the
                    // wrapper's result is untyped, hence the cast.
                    4 -> icon = LocationAdapter.obj().fromJson(this, moshi) as Timeline.Location
                    5 -> iconDetails = NameSlugAdapter.obj().fromJson(this, moshi) as Timeline.NameSlug
                    6 -> metricsType = MetricsTypeAdapter.fromJson(this, moshi)
                    7 -> intensityInMets = DoubleAdapter.fromJson(this, moshi)
                    8 -> isDrill = BoolAdapter.fromJson(this, moshi)
                    // Wrapping order matters: `nullable()` on the element allows null rounds
                    // inside the list, and the outer `nullable()` allows the whole list to be
                    // null. For example, `[null, {...}]` and `null` both decode.
                    9 -> subsegments = RoundAdapter.obj().nullable().list().nullable().fromJson(this, moshi) as List<Timeline.Round?>?
                    else -> {
                        // `id`, `startTimeOffset`, `icon`, `iconDetails`, `metricsType` and
                        // `intensityInMets` are asserted non-null. For example, a segment without
                        // "icon" throws here, while a missing "name", "length", "isDrill" or
                        // "subsegments" just yields null.
                        return Timeline.Segment(
                            id = id!!,
                            name = name,
                            startTimeOffset = startTimeOffset!!,
                            length = length,
                            icon = icon!!,
                            iconDetails = iconDetails!!,
                            metricsType = metricsType!!,
                            intensityInMets = intensityInMets!!,
                            isDrill = isDrill,
                            subsegments = subsegments)
                    }
                }
            }
        }

        /**
         * Writes only the name/value pairs, in the same order as `NAMES`. Each nested value goes
         * through the same wrapped adapter chain that the reader uses, so the output reads back
         * with the same shapes.
         */
        fun JsonWriter.writeSegment(moshi: Moshi, value: Timeline.Segment) {
            name("id")
            StringAdapter.toJson(this, moshi, value.id)
            name("name")
            NullableStringAdapter.toJson(this, moshi, value.name)
            name("startTimeOffset")
            IntAdapter.toJson(this, moshi, value.startTimeOffset)
            name("length")
            NullableIntAdapter.toJson(this, moshi, value.length)
            name("icon")
            LocationAdapter.obj().toJson(this, moshi, value.icon)
            name("iconDetails")
            NameSlugAdapter.obj().toJson(this, moshi, value.iconDetails)
            name("metricsType")
            MetricsTypeAdapter.toJson(this, moshi, value.metricsType)
            name("intensityInMets")
            DoubleAdapter.toJson(this, moshi, value.intensityInMets)
            name("isDrill")
            BoolAdapter.toJson(this, moshi, value.isDrill)
            name("subsegments")
            RoundAdapter.obj().nullable().list().nullable().toJson(this, moshi, value.subsegments)
        }
    }

    /**
     * Wraps the single custom-scalar "location" field of a segment icon.
     */
    object LocationAdapter : ObjectAdapter {
        @JvmField
        val NAMES = listOf("location")
        override fun fromJson(reader: JsonReader, moshi: Moshi) = reader.readLocation(moshi)
        override fun toJson(writer: JsonWriter, moshi: Moshi, value: Any?) {
            writer.writeLocation(moshi, value as Timeline.Location)
        }

        fun JsonReader.readLocation(moshi: Moshi): Timeline.Location {
            var location: String? = null
            // With one name, the loop runs while `selectName` returns 0. Any other result ends it,
            // and a repeated key keeps the last value.
            while (selectName(NAMES) == 0) {
                // "location" is a custom scalar, read through the adapter registered for its type
                location = moshi.adapterFor(LocationType.Scalar.type()).fromJson(this, moshi) as String
            }
            // Throws NullPointerException if the loop ended before any "location" was read.
            return Timeline.Location(
                location = location!!)
        }

        /**
         * Uses the same `LocationType.Scalar` lookup as the reader, so both directions go through
         * one registered adapter.
         */
        fun JsonWriter.writeLocation(moshi: Moshi, value: Timeline.Location) {
            name("location")
            moshi.adapterFor(LocationType.Scalar.type()).toJson(this, moshi, value.location)
        }
    }

    /**
     * Maps the name/slug pair used for `iconDetails`; both fields are required.
     */
    object NameSlugAdapter : ObjectAdapter {
        @JvmField
        val NAMES = listOf("name", "slug")
        override fun fromJson(reader: JsonReader, moshi: Moshi) = reader.readNameSlug(moshi)
        override fun toJson(writer: JsonWriter, moshi: Moshi, value: Any?) {
            writer.writeNameSlug(moshi, value as Timeline.NameSlug)
        }

        fun JsonReader.readNameSlug(moshi: Moshi): Timeline.NameSlug {
            var name: String? = null
            var slug: String? = null
            while (true) {
                when (selectName(NAMES)) {
                    0 -> name = StringAdapter.fromJson(this, moshi)
                    1 -> slug = StringAdapter.fromJson(this, moshi)
                    else -> {
                        // Both values are asserted. An object holding only "name" ends the loop
                        // with `slug` still null and throws.
                        return Timeline.NameSlug(
                            name = name!!,
                            slug = slug!!)
                    }
                }
            }
        }

        /**
         * Field order matches `NAMES`.
         */
        fun JsonWriter.writeNameSlug(moshi: Moshi, value: Timeline.NameSlug) {
            name("name")
            StringAdapter.toJson(this, moshi, value.name)
            name("slug")
            StringAdapter.toJson(this, moshi, value.slug)
        }
    }

    /**
     * Maps one movement inside a round. Only `id` and `name` are required.
     */
    object ExerciseAdapter : ObjectAdapter {
        @JvmField
        val NAMES = listOf("id", "name", "slug", "leonardoExerciseIds", "movementVariationId", "trackingType", "weightsAndArms", "repetitionType", "subsegmentMappingId", "targetNumber", "weightLevel", "isEncouraged", "orientation")
        override fun fromJson(reader: JsonReader, moshi: Moshi) = reader.readExercise(moshi)
        override fun toJson(writer: JsonWriter, moshi: Moshi, value: Any?) {
            writer.writeExercise(moshi, value as Timeline.Exercise)
        }

        fun JsonReader.readExercise(moshi: Moshi): Timeline.Exercise {
            var id: String? = null
            var name: String? = null
            var slug: String? = null
            var leonardoExerciseIds: List<String>? = null
            var movementVariationId: String? = null
            var trackingType: String? = null
            var weightsAndArms: String? = null
            var repetitionType: String? = null
            var subsegmentMappingId: String? = null
            var targetNumber: Int? = null
            var weightLevel: String? = null
            var isEncouraged: Boolean? = null
            var orientation: Int? = null
            while (true) {
                when (selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(this, moshi)
                    1 -> name = StringAdapter.fromJson(this, moshi)
                    2 -> slug = NullableStringAdapter.fromJson(this, moshi)
                    // The list may be null, but its elements are read with plain `StringAdapter`,
                    // so the list has no null slots.
                    3 -> leonardoExerciseIds = StringAdapter.list().nullable().fromJson(this, moshi) as List<String>?
                    4 -> movementVariationId = NullableStringAdapter.fromJson(this, moshi)
                    5 -> trackingType = NullableStringAdapter.fromJson(this, moshi)
                    6 -> weightsAndArms = NullableStringAdapter.fromJson(this, moshi)
                    7 -> repetitionType = NullableStringAdapter.fromJson(this, moshi)
                    8 -> subsegmentMappingId = NullableStringAdapter.fromJson(this, moshi)
                    9 -> targetNumber = NullableIntAdapter.fromJson(this, moshi)
                    10 -> weightLevel = NullableStringAdapter.fromJson(this, moshi)
                    // Read with `BoolAdapter` and passed through without `!!`, so the constructor
                    // receives whatever that adapter returns.
                    11 -> isEncouraged = BoolAdapter.fromJson(this, moshi)
                    12 -> orientation = NullableIntAdapter.fromJson(this, moshi)
                    else -> {
                        // Only `id!!` and `name!!` can throw here; every other field, including a
                        // missing `slug`, becomes null.
                        return Timeline.Exercise(
                            id = id!!,
                            name = name!!,
                            slug = slug,
                            leonardoExerciseIds = leonardoExerciseIds,
                            movementVariationId = movementVariationId,
                            trackingType = trackingType,
                            weightsAndArms = weightsAndArms,
                            repetitionType = repetitionType,
                            subsegmentMappingId = subsegmentMappingId,
                            targetNumber = targetNumber,
                            weightLevel = weightLevel,
                            isEncouraged = isEncouraged,
                            orientation = orientation)
                    }
                }
            }
        }

        /**
         * Writes all thirteen fields in `NAMES` order, using the same nullable or non-null adapter
         * that the reader uses for each.
         */
        fun JsonWriter.writeExercise(moshi: Moshi, value: Timeline.Exercise) {
            name("id")
            StringAdapter.toJson(this, moshi, value.id)
            name("name")
            StringAdapter.toJson(this, moshi, value.name)
            name("slug")
            NullableStringAdapter.toJson(this, moshi, value.slug)
            name("leonardoExerciseIds")
            StringAdapter.list().nullable().toJson(this, moshi, value.leonardoExerciseIds)
            name("movementVariationId")
            NullableStringAdapter.toJson(this, moshi, value.movementVariationId)
            name("trackingType")
            NullableStringAdapter.toJson(this, moshi, value.trackingType)
            name("weightsAndArms")
            NullableStringAdapter.toJson(this, moshi, value.weightsAndArms)
            name("repetitionType")
            NullableStringAdapter.toJson(this, moshi, value.repetitionType)
            name("subsegmentMappingId")
            NullableStringAdapter.toJson(this, moshi, value.subsegmentMappingId)
            name("targetNumber")
            NullableIntAdapter.toJson(this, moshi, value.targetNumber)
            name("weightLevel")
            NullableStringAdapter.toJson(this, moshi, value.weightLevel)
            name("isEncouraged")
            BoolAdapter.toJson(this, moshi, value.isEncouraged)
            name("orientation")
            NullableIntAdapter.toJson(this, moshi, value.orientation)
        }
    }

    /**
     * Root of the response: a single optional "timeline" subsegment.
     */
    object TimelineAdapter : ObjectAdapter {
        @JvmField
        val NAMES = listOf("timeline")
        override fun fromJson(reader: JsonReader, moshi: Moshi) = reader.readTimeline(moshi)
        override fun toJson(writer: JsonWriter, moshi: Moshi, value: Any?) {
            writer.writeTimeline(moshi, value as Timeline)
        }

        fun JsonReader.readTimeline(moshi: Moshi): Timeline {
            var timeline: Timeline.Subsegment? = null
            // Runs while the name matches. If the first result is not 0, the body never runs and
            // `timeline` stays null.
            while (selectName(NAMES) == 0) {
                timeline = SubsegmentAdapter.obj().nullable().fromJson(this, moshi) as Timeline.Subsegment?
            }
            // Builds without any assertion, so an object with no "timeline" key gives
            // `Timeline(timeline = null)`.
            return Timeline(
                timeline = timeline)
        }

        fun JsonWriter.writeTimeline(moshi: Moshi, value: Timeline) {
            name("timeline")
            // A null `value.timeline` goes through `nullable()`, matching the reader.
            SubsegmentAdapter.obj().nullable().toJson(this, moshi, value.timeline)
        }
    }

    /**
     * Maps one round of a segment, with its list of movements.
     */
    object RoundAdapter : ObjectAdapter {
        @JvmField
        val NAMES = listOf("id", "offset", "length", "type", "displayName", "scheduledOffset", "rounds", "movements")
        override fun fromJson(reader: JsonReader, moshi: Moshi) = reader.readRound(moshi)
        override fun toJson(writer: JsonWriter, moshi: Moshi, value: Any?) {
            writer.writeRound(moshi, value as Timeline.Round)
        }

        /**
         * `id`, `type`, `displayName` and `movements` are required; the offsets, `length` and
         * `rounds` may be absent or null.
         */
        fun JsonReader.readRound(moshi: Moshi): Timeline.Round {
            var id: String? = null
            var offset: Int? = null
            var length: Int? = null
            var type: String? = null
            var displayName: String? = null
            var scheduledOffset: Int? = null
            var rounds: Int? = null
            var movements: List<Timeline.Exercise?>? = null
            while (true) {
                when (selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(this, moshi)
                    1 -> offset = NullableIntAdapter.fromJson(this, moshi)
                    2 -> length = NullableIntAdapter.fromJson(this, moshi)
                    3 -> type = StringAdapter.fromJson(this, moshi)
                    4 -> displayName = StringAdapter.fromJson(this, moshi)
                    5 -> scheduledOffset = NullableIntAdapter.fromJson(this, moshi)
                    6 -> rounds = NullableIntAdapter.fromJson(this, moshi)
                    // Unlike `subsegments`, this list is not wrapped in an outer `nullable()`, so
                    // the list itself is non-null while its elements may be null.
                    7 -> movements = ExerciseAdapter.obj().nullable().list().fromJson(this, moshi) as List<Timeline.Exercise?>
                    else -> {
                        // Missing "movements" leaves the local null and fails at `movements!!`,
                        // even though each element may be null.
                        return Timeline.Round(
                            id = id!!,
                            offset = offset,
                            length = length,
                            type = type!!,
                            displayName = displayName!!,
                            scheduledOffset = scheduledOffset,
                            rounds = rounds,
                            movements = movements!!)
                    }
                }
            }
        }

        /**
         * Field order matches `NAMES`. `movements` uses the same non-nullable list wrapping as the
         * reader.
         */
        fun JsonWriter.writeRound(moshi: Moshi, value: Timeline.Round) {
            name("id")
            StringAdapter.toJson(this, moshi, value.id)
            name("offset")
            NullableIntAdapter.toJson(this, moshi, value.offset)
            name("length")
            NullableIntAdapter.toJson(this, moshi, value.length)
            name("type")
            StringAdapter.toJson(this, moshi, value.type)
            name("displayName")
            StringAdapter.toJson(this, moshi, value.displayName)
            name("scheduledOffset")
            NullableIntAdapter.toJson(this, moshi, value.scheduledOffset)
            name("rounds")
            NullableIntAdapter.toJson(this, moshi, value.rounds)
            name("movements")
            ExerciseAdapter.obj().nullable().list().toJson(this, moshi, value.movements)
        }
    }

    /**
     * Reads one target-metric entry: its `__typename` plus the fields that
     * `SubsegmentTypeResponseAdapter.SubsegmentTypeAdapter` decodes from the same JSON object.
     */
    object TypenameAdapter : ObjectAdapter {
        @JvmField
        val NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, moshi: Moshi) = reader.readTypename(moshi)
        override fun toJson(writer: JsonWriter, moshi: Moshi, value: Any?) {
            writer.writeTypename(moshi, value as Timeline.Typename)
        }

        fun JsonReader.readTypename(moshi: Moshi): Timeline.Typename {
            var typename: String? = null
            // Stops at the first `selectName` result other than 0. If no "__typename" was read by
            // then, the `typename!!` below throws.
            while (selectName(NAMES) == 0) {
                typename = StringAdapter.fromJson(this, moshi)
            }
            // go back to the start of the object so the fragment adapter sees all of its fields
            rewind()
            // The fragment adapter reads from the rewound position, so it gets the whole object,
            // `__typename` included, and builds `inner` from it.
            val inner = SubsegmentTypeResponseAdapter.SubsegmentTypeAdapter.fromJson(this, moshi)
            // `typename` is asserted non-null; `inner` is whatever the fragment adapter returned.
            return Timeline.Typename(
                typename = typename!!,
                inner = inner)
        }

        /**
         * Writes `__typename` first, then lets the fragment adapter append its fields into the
         * same object, mirroring the two-stage read.
         */
        fun JsonWriter.writeTypename(moshi: Moshi, value: Timeline.Typename) {
            name("__typename")
            StringAdapter.toJson(this, moshi, value.typename)
            SubsegmentTypeResponseAdapter.SubsegmentTypeAdapter.toJson(this, moshi, value.inner)
        }
    }

    /**
     * Maps a timeline subsegment: offsets, the required segment list and optional target metrics.
     */
    object SubsegmentAdapter : ObjectAdapter {
        @JvmField
        val NAMES = listOf("startOffset", "endOffset", "videoEndOffset", "classSegments", "targetMetrics")
        override fun fromJson(reader: JsonReader, moshi: Moshi) = reader.readSubsegment(moshi)
        override fun toJson(writer: JsonWriter, moshi: Moshi, value: Any?) {
            writer.writeSubsegment(moshi, value as Timeline.Subsegment)
        }

        /**
         * Only `classSegments` is asserted. The three offsets and `targetMetrics` may be missing
         * and come through as null.
         */
        fun JsonReader.readSubsegment(moshi: Moshi): Timeline.Subsegment {
            var startOffset: Int? = null
            var endOffset: Int? = null
            var videoEndOffset: Int? = null
            var classSegments: List<Timeline.Segment>? = null
            var targetMetrics: List<Timeline.Typename>? = null
            while (true) {
                when (selectName(NAMES)) {
                    0 -> startOffset = NullableIntAdapter.fromJson(this, moshi)
                    1 -> endOffset = NullableIntAdapter.fromJson(this, moshi)
                    2 -> videoEndOffset = NullableIntAdapter.fromJson(this, moshi)
                    // Neither the list nor its elements are nullable here, so every class segment
                    // must be a full object.
                    3 -> classSegments = SegmentAdapter.obj().list().fromJson(this, moshi) as List<Timeline.Segment>
                    // This is the only nested object built with `obj(true)`. The writer uses the
                    // same `obj(true)` call, so the two stay symmetric. The outer `nullable()`
                    // lets the whole list be null, but not its entries.
                    4 -> targetMetrics = TypenameAdapter.obj(true).list().nullable().fromJson(this, moshi) as List<Timeline.Typename>?
                    else -> {
                        // `classSegments!!` throws when "classSegments" never appeared; the other
                        // four fields are passed as read.
                        return Timeline.Subsegment(
                            startOffset = startOffset,
                            endOffset = endOffset,
                            videoEndOffset = videoEndOffset,
                            classSegments = classSegments!!,
                            targetMetrics = targetMetrics)
                    }
                }
            }
        }

        /**
         * Writes the five fields in `NAMES` order. `classSegments` and `targetMetrics` go through
         * the same wrapped adapters that the reader uses.
         */
        fun JsonWriter.writeSubsegment(moshi: Moshi, value: Timeline.Subsegment) {
            name("startOffset")
            NullableIntAdapter.toJson(this, moshi, value.startOffset)
            name("endOffset")
            NullableIntAdapter.toJson(this, moshi, value.endOffset)
            name("videoEndOffset")
            NullableIntAdapter.toJson(this, moshi, value.videoEndOffset)
            name("classSegments")
            SegmentAdapter.obj().list().toJson(this, moshi, value.classSegments)
            name("targetMetrics")
            TypenameAdapter.obj(true).list().nullable().toJson(this, moshi, value.targetMetrics)
        }
    }
}
