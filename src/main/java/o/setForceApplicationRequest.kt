/*
 * Converts a timeline response between JSON and TimelineData objects. Each nested object is the
 * adapter for one type, and its cancel and valueOf overrides simply forward to toJson and
 * fromJson. DataAdapter hands the timeline to TimelineAdapter, which passes segments to
 * ClassSegmentAdapter and metrics to TargetMetricAdapter. ClassSegmentAdapter in turn uses
 * IconAdapter, IconDetailsAdapter, MetricsTypeAdapter and SubsegmentAdapter, and SubsegmentAdapter
 * uses MovementAdapter. Reading loops over the field indices the reader reports and builds the
 * object once an index falls outside RESPONSE_NAMES, while writing emits the keys in a fixed
 * order. The state argument is passed down to every nested call.
 */
package o

import kotlin.collections.listOf
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

// Response adapters for the timeline data and the objects nested in it.
public object TimelineResponseAdapter {
  /**
   * Adapter for the timeline object, reached from DataAdapter; the cancel and valueOf overrides
   * only delegate, so all real work is in toJson and fromJson.
   */
  public object TimelineAdapter : smoothScrollToPosition<TimelineData.Timeline> {
    /**
     * The when in fromJson switches on positions in this list: index 2 is "videoEndOffset".
     * Inserting a name before it shifts every later branch onto the wrong field.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf(
        "startOffset", "endOffset", "videoEndOffset", "classSegments", "targetMetrics")

    public override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.Timeline) {
      toJson(message, state, o)
    }

    public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): TimelineData.Timeline = fromJson(messages, state)

    /**
     * Writes the five keys in the order of RESPONSE_NAMES, passing each name to message.cancel and
     * then the value to an adapter. All three nullable Int fields go through
     * shouldMeasureTwice.notify.
     */
    public fun toJson(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.Timeline) {
      message.cancel("startOffset")
      shouldMeasureTwice.notify.cancel(message, state, o.startOffset)
      message.cancel("endOffset")
      shouldMeasureTwice.notify.cancel(message, state, o.endOffset)
      message.cancel("videoEndOffset")
      shouldMeasureTwice.notify.cancel(message, state, o.videoEndOffset)
      message.cancel("classSegments")
      // This wrapper chain around ClassSegmentAdapter is the same one built in branch 3 of
      // fromJson, so a change to how segments are wrapped must be made in both places.
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(ClassSegmentAdapter,
          false, 1, null)).cancel(message, state, o.classSegments)
      message.cancel("targetMetrics")
      // TargetMetricAdapter is wrapped differently from ClassSegmentAdapter, with cancelAll
      // applied twice and the flag true. Branch 4 of fromJson repeats the same chain.
      shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(shouldMeasureTwice.cancelAll(TargetMetricAdapter, true))).cancel(message, state, o.targetMetrics)
    }

    /**
     * Every field starts at null and is filled only when the reader reports it. Absent keys
     * therefore stay null, JSON key order does not matter, and a key reported twice keeps its last
     * value.
     */
    public fun fromJson(messages: JsonReader, state: CustomScalarAdapters): TimelineData.Timeline {
      var startOffset: Int? = null
      var endOffset: Int? = null
      var videoEndOffset: Int? = null
      var classSegments: List<TimelineData.ClassSegment>? = null
      var targetMetrics: List<TimelineData.TargetMetric>? = null
      while (true) {
        // Example: the reader yields 3, then 0, then something outside 0..4, so classSegments and
        // startOffset are filled and the object is returned. If 3 never came, classSegments!!
        // throws NullPointerException, while the other four fields may stay null.
        when (messages.cancel(RESPONSE_NAMES)) {
          0 -> startOffset = shouldMeasureTwice.notify.valueOf(messages, state)
          1 -> endOffset = shouldMeasureTwice.notify.valueOf(messages, state)
          2 -> videoEndOffset = shouldMeasureTwice.notify.valueOf(messages, state)
          3 -> classSegments = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(ClassSegmentAdapter,
              false, 1, null)).valueOf(messages, state)
          4 -> targetMetrics = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(shouldMeasureTwice.cancelAll(TargetMetricAdapter,
              true))).valueOf(messages, state)
          else -> return TimelineData.Timeline(startOffset, endOffset, videoEndOffset, classSegments!!, targetMetrics)
        }
      }
    }
  }

  /**
   * Top-level adapter, handling only the timeline key. The value is wrapped twice around
   * TimelineAdapter, and toJson and branch 0 of fromJson build the identical chain.
   */
  public object DataAdapter : smoothScrollToPosition<TimelineData> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("timeline")

    public override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData) {
      toJson(message, state, o)
    }

    public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): TimelineData = fromJson(messages, state)

    public fun toJson(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData) {
      message.cancel("timeline")
      shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(TimelineAdapter, false, 1, null)).cancel(message, state, o.timeline)
    }

    /**
     * Unlike the nested adapters, this one builds its result without asserting. A response with no
     * timeline key yields a TimelineData whose timeline is null.
     */
    public fun fromJson(messages: JsonReader, state: CustomScalarAdapters): TimelineData {
      var timeline: TimelineData.Timeline? = null
      while (true) {
        when (messages.cancel(RESPONSE_NAMES)) {
          0 -> timeline = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(TimelineAdapter, false, 1, null)).valueOf(messages, state)
          else -> return TimelineData(timeline)
        }
      }
    }
  }

  /**
   * Reads only __typename itself. Every other field of a target metric comes from
   * TargetMetricFragmentAdapters.FragmentAdapter, working on the same JSON object.
   */
  public object TargetMetricAdapter : smoothScrollToPosition<TimelineData.TargetMetric> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.TargetMetric) {
      toJson(message, state, o)
    }

    public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): TimelineData.TargetMetric = fromJson(messages, state)

    public fun toJson(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.TargetMetric) {
      message.cancel("__typename")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.__typename)
      // No key is written before the fragment adapter runs, so its fields follow __typename inside
      // the same JSON object rather than a nested one.
      TargetMetricFragmentAdapters.FragmentAdapter.toJson(message, state, o.targetMetricFragment)
    }

    public fun fromJson(messages: JsonReader, state: CustomScalarAdapters): TimelineData.TargetMetric {
      var `__typename`: String? = null
      while (true) {
        // The else branch does not build the object directly. It first rewinds the reader, then
        // delegates to the fragment adapter.
        when (messages.cancel(RESPONSE_NAMES)) {
          0 -> `__typename` = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          else -> {
            // Rewind so the fragment adapter reads the same object again.
            messages.RemoteActionCompatParcelizer()
            val targetMetricFragment = TargetMetricFragmentAdapters.FragmentAdapter.fromJson(messages, state)
            // __typename!! throws NullPointerException if no __typename value was read before the
            // loop ended, even when the fragment itself parsed.
            return TimelineData.TargetMetric(`__typename`!!, targetMetricFragment)
          }
        }
      }
    }
  }

  /**
   * Adapter for one class segment. fromJson requires id, startTimeOffset, icon, iconDetails,
   * metricsType and intensityInMets; name, length, isDrill and subsegments may be absent.
   */
  public object ClassSegmentAdapter : smoothScrollToPosition<TimelineData.ClassSegment> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "startTimeOffset",
        "length", "icon", "iconDetails", "metricsType", "intensityInMets", "isDrill", "subsegments")

    public override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.ClassSegment) {
      toJson(message, state, o)
    }

    public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): TimelineData.ClassSegment = fromJson(messages, state)

    public fun toJson(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.ClassSegment) {
      message.cancel("id")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.id)
      message.cancel("name")
      // Across this file, strings the builder accepts as null, such as name here, go through
      // INotificationSideChannel$Stub$Proxy, while strings it asserts with !!, like id, go through
      // access$000.
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state, o.name)
      message.cancel("startTimeOffset")
      // startTimeOffset is the only Int in the file that a builder asserts with !!. It is also the
      // only one written and read through shouldMeasureTwice.valueOf instead of notify.
      shouldMeasureTwice.valueOf.cancel(message, state, o.startTimeOffset)
      message.cancel("length")
      shouldMeasureTwice.notify.cancel(message, state, o.length)
      message.cancel("icon")
      shouldMeasureTwice.valueOf(IconAdapter, false, 1, null).cancel(message, state,
          o.icon)
      message.cancel("iconDetails")
      shouldMeasureTwice.valueOf(IconDetailsAdapter, false, 1, null).cancel(message, state, o.iconDetails)
      message.cancel("metricsType")
      // metricsType calls MetricsTypeAdapter.toJson directly rather than going through a
      // shouldMeasureTwice wrapper, and branch 6 of fromJson mirrors this with fromJson.
      MetricsTypeAdapter.toJson(message, state, o.metricsType)
      message.cancel("intensityInMets")
      shouldMeasureTwice.INotificationSideChannel.cancel(message, state, o.intensityInMets)
      message.cancel("isDrill")
      shouldMeasureTwice.`INotificationSideChannel$Default`.cancel(message, state,
          o.isDrill)
      message.cancel("subsegments")
      // SubsegmentAdapter is nested in four wrapper calls here. Branch 9 of fromJson builds the
      // identical chain, and the resulting list is typed to allow null elements.
      shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(SubsegmentAdapter,
          false, 1, null)))).cancel(message, state, o.subsegments)
    }

    /**
     * Reads ten fields by index; for example, 6 reads metricsType and 8 reads isDrill. After the
     * loop each of the six required fields is asserted with !!, so a segment missing, say, icon
     * throws NullPointerException instead of returning.
     */
    public fun fromJson(messages: JsonReader, state: CustomScalarAdapters): TimelineData.ClassSegment {
      var id: String? = null
      var name: String? = null
      var startTimeOffset: Int? = null
      var length: Int? = null
      var icon: TimelineData.Icon? = null
      var iconDetails: TimelineData.IconDetails? = null
      var metricsType: MetricsType? = null
      var intensityInMets: Double? = null
      var isDrill: Boolean? = null
      var subsegments: List<TimelineData.Subsegment?>? = null
      while (true) {
        when (messages.cancel(RESPONSE_NAMES)) {
          0 -> id = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          1 -> name = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
          2 -> startTimeOffset = shouldMeasureTwice.valueOf.valueOf(messages, state)
          3 -> length = shouldMeasureTwice.notify.valueOf(messages, state)
          4 -> icon = shouldMeasureTwice.valueOf(IconAdapter, false, 1, null).valueOf(messages, state)
          5 -> iconDetails = shouldMeasureTwice.valueOf(IconDetailsAdapter, false, 1, null).valueOf(messages, state)
          6 -> metricsType = MetricsTypeAdapter.fromJson(messages, state)
          7 -> intensityInMets = shouldMeasureTwice.INotificationSideChannel.valueOf(messages, state)
          8 -> isDrill = shouldMeasureTwice.`INotificationSideChannel$Default`.valueOf(messages, state)
          9 -> subsegments = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(SubsegmentAdapter,
              false, 1, null)))).valueOf(messages, state)
          else -> return TimelineData.ClassSegment(id!!, name, startTimeOffset!!, length, icon!!, iconDetails!!,
              metricsType!!, intensityInMets!!, isDrill, subsegments)
        }
      }
    }
  }

  /**
   * Adapter for a movement inside a subsegment. Only id and name are required; the other nine
   * fields may be null.
   */
  public object MovementAdapter : smoothScrollToPosition<TimelineData.Movement> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "leonardoExerciseIds",
        "movementVariationId", "trackingType", "weightsAndArms", "repetitionType",
        "subsegmentMappingId", "targetNumber", "weightLevel")

    public override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.Movement) {
      toJson(message, state, o)
    }

    public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): TimelineData.Movement = fromJson(messages, state)

    public fun toJson(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.Movement) {
      message.cancel("id")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.id)
      message.cancel("name")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.name)
      message.cancel("slug")
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state, o.slug)
      message.cancel("leonardoExerciseIds")
      // leonardoExerciseIds is a string list built by wrapping access$000, the same adapter used
      // for single required strings. Branch 3 of fromJson repeats this chain.
      shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(shouldMeasureTwice.`access$000`)).cancel(message,
          state, o.leonardoExerciseIds)
      message.cancel("movementVariationId")
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state, o.movementVariationId)
      message.cancel("trackingType")
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state, o.trackingType)
      message.cancel("weightsAndArms")
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state, o.weightsAndArms)
      message.cancel("repetitionType")
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state, o.repetitionType)
      message.cancel("subsegmentMappingId")
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state,
          o.subsegmentMappingId)
      message.cancel("targetNumber")
      shouldMeasureTwice.notify.cancel(message, state, o.targetNumber)
      message.cancel("weightLevel")
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state,
          o.weightLevel)
    }

    public fun fromJson(messages: JsonReader, state: CustomScalarAdapters): TimelineData.Movement {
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
      while (true) {
        // Indices run from 0 to 10 across the eleven names, so 9 is targetNumber, the only Int
        // here, and 10 is weightLevel. After the loop only id!! and name!! can throw, so a
        // movement with just those two keys yields nulls for everything else.
        when (messages.cancel(RESPONSE_NAMES)) {
          0 -> id = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          1 -> name = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          2 -> slug = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
          3 -> leonardoExerciseIds = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(shouldMeasureTwice.`access$000`)).valueOf(messages, state)
          4 -> movementVariationId = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
          5 -> trackingType = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
          6 -> weightsAndArms = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
          7 -> repetitionType = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
          8 -> subsegmentMappingId = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
          9 -> targetNumber = shouldMeasureTwice.notify.valueOf(messages, state)
          10 -> weightLevel = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
          else -> return TimelineData.Movement(id!!, name!!, slug, leonardoExerciseIds, movementVariationId,
              trackingType, weightsAndArms, repetitionType, subsegmentMappingId, targetNumber, weightLevel)
        }
      }
    }
  }

  /**
   * Adapter for one subsegment of a class segment. It requires id, type, displayName and
   * movements, and leaves offset, length, scheduledOffset and rounds nullable.
   */
  public object SubsegmentAdapter : smoothScrollToPosition<TimelineData.Subsegment> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("id", "offset", "length", "type", "displayName",
        "scheduledOffset", "rounds", "movements")

    public override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.Subsegment) {
      toJson(message, state, o)
    }

    public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): TimelineData.Subsegment = fromJson(messages, state)

    public fun toJson(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.Subsegment) {
      message.cancel("id")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.id)
      message.cancel("offset")
      shouldMeasureTwice.notify.cancel(message, state, o.offset)
      message.cancel("length")
      shouldMeasureTwice.notify.cancel(message, state, o.length)
      message.cancel("type")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.type)
      message.cancel("displayName")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.displayName)
      message.cancel("scheduledOffset")
      shouldMeasureTwice.notify.cancel(message, state, o.scheduledOffset)
      message.cancel("rounds")
      shouldMeasureTwice.notify.cancel(message, state, o.rounds)
      message.cancel("movements")
      // Movements use a three-call chain around MovementAdapter, which is mirrored in branch 7 of
      // fromJson; list elements may be null.
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(MovementAdapter,
          false, 1, null))).cancel(message, state, o.movements)
    }

    /**
     * Example: an object with id, type and displayName but no movements key leaves movements null.
     * movements!! then throws NullPointerException even though the other required fields were
     * read.
     */
    public fun fromJson(messages: JsonReader, state: CustomScalarAdapters): TimelineData.Subsegment {
      var id: String? = null
      var offset: Int? = null
      var length: Int? = null
      var type: String? = null
      var displayName: String? = null
      var scheduledOffset: Int? = null
      var rounds: Int? = null
      var movements: List<TimelineData.Movement?>? = null
      while (true) {
        when (messages.cancel(RESPONSE_NAMES)) {
          0 -> id = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          1 -> offset = shouldMeasureTwice.notify.valueOf(messages, state)
          2 -> length = shouldMeasureTwice.notify.valueOf(messages, state)
          3 -> type = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          4 -> displayName = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          5 -> scheduledOffset = shouldMeasureTwice.notify.valueOf(messages, state)
          6 -> rounds = shouldMeasureTwice.notify.valueOf(messages, state)
          7 -> movements = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(MovementAdapter,
              false, 1, null))).valueOf(messages, state)
          else -> return TimelineData.Subsegment(id!!, offset, length, type!!, displayName!!, scheduledOffset,
              rounds, movements!!)
        }
      }
    }
  }

  /**
   * Adapter for an icon, which carries only location. Unlike every other field in this file, its
   * adapter comes from state rather than from shouldMeasureTwice.
   */
  public object IconAdapter : smoothScrollToPosition<TimelineData.Icon> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("location")

    public override fun cancel(message: JsonWriter, state: CustomScalarAdapters,
        o: TimelineData.Icon) {
      toJson(message, state, o)
    }

    public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): TimelineData.Icon = fromJson(messages, state)

    public fun toJson(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.Icon) {
      message.cancel("location")
      // The adapter is looked up in state, keyed by LocationScalar.Companion.type, so how location
      // is written and read depends on the CustomScalarAdapters the caller passes in.
      state.values<String>(LocationScalar.Companion.type).cancel(message, state, o.location)
    }

    /**
     * location!! throws NullPointerException when no location key was read before the loop ended.
     */
    public fun fromJson(messages: JsonReader, state: CustomScalarAdapters): TimelineData.Icon {
      var location: String? = null
      while (true) {
        when (messages.cancel(RESPONSE_NAMES)) {
          0 -> location = state.values<String>(LocationScalar.Companion.type).valueOf(messages, state)
          else -> return TimelineData.Icon(location!!)
        }
      }
    }
  }

  /**
   * Adapter for an icon's name and slug. Both are required strings handled by access$000, and
   * fromJson throws NullPointerException if either is missing.
   */
  public object IconDetailsAdapter : smoothScrollToPosition<TimelineData.IconDetails> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("name", "slug")

    public override fun cancel(message: JsonWriter, state: CustomScalarAdapters,
        o: TimelineData.IconDetails) {
      toJson(message, state, o)
    }

    public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): TimelineData.IconDetails = fromJson(messages, state)

    public fun toJson(message: JsonWriter, state: CustomScalarAdapters, o: TimelineData.IconDetails) {
      message.cancel("name")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.name)
      message.cancel("slug")
      shouldMeasureTwice.`access$000`.cancel(message, state, o.slug)
    }

    public fun fromJson(messages: JsonReader, state: CustomScalarAdapters): TimelineData.IconDetails {
      var name: String? = null
      var slug: String? = null
      while (true) {
        when (messages.cancel(RESPONSE_NAMES)) {
          0 -> name = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          1 -> slug = shouldMeasureTwice.`access$000`.valueOf(messages, state)
          else -> return TimelineData.IconDetails(name!!, slug!!)
        }
      }
    }
  }
}
