/*
 * Converts PolarisVirtualCoachModuleItem to and from a JSON object of eight keys. Each key is
 * backed by a nested adapter from Moshi except day_of_week, which is a plain string. Reading
 * records which constructor parameters received a value in an int bit mask, one bit per parameter
 * in declaration order. When all eight bits are cleared, the primary constructor is called
 * directly. Otherwise the synthetic default-arguments constructor is looked up by reflection,
 * cached, and called with the mask so that the class's own default values fill the gaps.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.InitMarker
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiPolarisVirtualCoachModuleItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisVirtualCoachModuleItem>("KotshiJsonAdapter(PolarisVirtualCoachModuleItem)") {
  init {
    InitMarker.mark(3483563560499234954L)
  }

  /**
   * Volatile so that a constructor cached by one thread is seen by others; it stays null until a
   * read first lacks some value.
   */
  @Volatile
  private var defaultConstructor: Constructor<PolarisVirtualCoachModuleItem>? = null

  private val badgesAdapter: JsonAdapter<List<PolarisBadge>> = moshi.adapter(Types.newParameterizedType(List::class.java, PolarisBadge::class.java), emptySet(), "badges")

  private val dayKeyAdapter: JsonAdapter<DayKey> = moshi.adapter(DayKey::class.java, emptySet(), "dayKey")

  private val insightsAdapter: JsonAdapter<List<VirtualCoachInsight>> = moshi.adapter(Types.newParameterizedType(List::class.java, VirtualCoachInsight::class.java), emptySet(), "insights")

  private val statusAdapter: JsonAdapter<VirtualCoachRecommendationItemStatus> = moshi.adapter(VirtualCoachRecommendationItemStatus::class.java, emptySet(), "status")

  /**
   * Nesting newParameterizedType gives Moshi the full type List<DaySegment<VirtualCoachRideData>>,
   * so it resolves the element's generic argument instead of treating DaySegment as a raw type.
   */
  private val daySegmentsAdapter: JsonAdapter<List<DaySegment<VirtualCoachRideData>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(DaySegment::class.java, VirtualCoachRideData::class.java)), emptySet(), "daySegments")

  private val takenWorkoutsAdapter: JsonAdapter<List<TakenWorkout>> = moshi.adapter(Types.newParameterizedType(List::class.java, TakenWorkout::class.java), emptySet(), "takenWorkouts")

  private val moreMenuOptionsAdapter: JsonAdapter<List<MoreMenuOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, MoreMenuOption::class.java), emptySet(), "moreMenuOptions")

  /**
   * The dayKey property travels under the key day_of_week_slug; the position here also gives the
   * mask bit, so index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badges", "day_of_week", "day_of_week_slug", "insights", "status", "day_segments", "taken_workouts", "more_menu_options")

  public override fun toJson(writer: JsonWriter, value: PolarisVirtualCoachModuleItem?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    writer.beginObject()
    writer.name("badges")
    badgesAdapter.toJson(writer, value.badges)
    writer.name("day_of_week").value(value.dayOfWeek)
    writer.name("day_of_week_slug")
    dayKeyAdapter.toJson(writer, value.dayKey)
    writer.name("insights")
    insightsAdapter.toJson(writer, value.insights)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("day_segments")
    daySegmentsAdapter.toJson(writer, value.daySegments)
    writer.name("taken_workouts")
    takenWorkoutsAdapter.toJson(writer, value.takenWorkouts)
    writer.name("more_menu_options")
    moreMenuOptionsAdapter.toJson(writer, value.moreMenuOptions)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PolarisVirtualCoachModuleItem? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PolarisVirtualCoachModuleItem>()
    
    // A set bit marks a parameter that keeps its default value.
    var mask = -1
    var badgesParam: List<PolarisBadge>? = null
    var dayOfWeekParam: String? = null
    var dayKeyParam: DayKey? = null
    var insightsParam: List<VirtualCoachInsight>? = null
    var statusParam: VirtualCoachRecommendationItemStatus? = null
    var daySegmentsParam: List<DaySegment<VirtualCoachRideData>>? = null
    var takenWorkoutsParam: List<TakenWorkout>? = null
    var moreMenuOptionsParam: List<MoreMenuOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      
      when (index) {
        
        // badges, insights and more_menu_options clear their bit even when the value read is null,
        // so an explicit null is passed on rather than replaced by a default.
        0 -> {
          badgesParam = badgesAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          dayOfWeekParam = reader.nextString()
          mask = mask and 0x2.inv()
        }
        2 -> {
          dayKeyParam = dayKeyAdapter.fromJson(reader)
          // For day_of_week_slug, status, day_segments and taken_workouts, a null leaves the bit
          // set, so the declared default is used just as if the key were absent.
          if (dayKeyParam != null) mask = mask and 0x4.inv()
        }
        3 -> {
          insightsParam = insightsAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          statusParam = statusAdapter.fromJson(reader)
          if (statusParam != null) mask = mask and 0x10.inv()
        }
        5 -> {
          daySegmentsParam = daySegmentsAdapter.fromJson(reader)
          if (daySegmentsParam != null) mask = mask and 0x20.inv()
        }
        6 -> {
          takenWorkoutsParam = takenWorkoutsAdapter.fromJson(reader)
          if (takenWorkoutsParam != null) mask = mask and 0x40.inv()
        }
        7 -> {
          moreMenuOptionsParam = moreMenuOptionsAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        
      }
    }
    reader.endObject()
    // Starting from -1 (all ones) and clearing the low eight bits gives 0xFFFFFF00, which is -256.
    // For example, if status is missing, bit 0x10 stays set, the mask is -240, and the
    // default-constructor path below runs.
    if (mask == -256) {
      val result = PolarisVirtualCoachModuleItem(
          badges = badgesParam,
          dayOfWeek = dayOfWeekParam as String,
          dayKey = dayKeyParam as DayKey,
          insights = insightsParam,
          status = statusParam as VirtualCoachRecommendationItemStatus,
          daySegments = daySegmentsParam as List<DaySegment<VirtualCoachRideData>>,
          takenWorkouts = takenWorkoutsParam as List<TakenWorkout>,
          moreMenuOptions = moreMenuOptionsParam
          
          )
      return result
    }
    // Some values are missing: use the synthetic constructor that fills in defaults.
    val constructor = defaultConstructor ?: PolarisVirtualCoachModuleItem::class.java.getDeclaredConstructor(
        List::class.java, String::class.java, DayKey::class.java, List::class.java,
        VirtualCoachRecommendationItemStatus::class.java, List::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }
    // Only the low eight mask bits map to parameters; each set bit makes the constructor
    // substitute the declared default for that argument, and the marker argument is passed as
    // null.
    return constructor.newInstance(
        badgesParam,
        dayOfWeekParam,
        dayKeyParam,
        insightsParam,
        statusParam,
        daySegmentsParam,
        takenWorkoutsParam,
        moreMenuOptionsParam,
        mask,
        null
    )
  }
}
