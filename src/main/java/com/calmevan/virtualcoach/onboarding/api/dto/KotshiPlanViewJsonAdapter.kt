/*
 * Converts PlanView objects to and from JSON objects with snake_case keys through Moshi. fromJson
 * reads each recognised key into a local variable and hands the schedule and badges lists to
 * nested adapters taken from the Moshi instance. It then rejects input that lacks any of the four
 * required fields. Finally it builds the object either directly or through a reflected constructor
 * that fills in defaults. A bit mask records which optional keys appeared, and toJson writes all
 * nine keys back in the same order as the options table.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import hooks.ClassLoadHook
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPlanViewJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PlanView>("KotshiJsonAdapter(PlanView)") {

  init {
    ClassLoadHook.onLoad(-4044653336167069588L)
  }

  /**
   * Both list adapters are resolved once per adapter instance from the Moshi passed in; the last
   * argument names the property in Moshi's error messages.
   */
  private val scheduleAdapter: JsonAdapter<List<PlanSchedule>> = moshi.adapter(Types.newParameterizedType(List::class.java, PlanSchedule::class.java), emptySet(), "schedule")
  private val badgesAdapter: JsonAdapter<List<Badge>> = moshi.adapter(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(), "badges")

  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson; an unknown key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "subtext",
      "total_active_days_per_week",
      "schedule",
      "video_url",
      "video_analytics_name",
      "thumbnail_url",
      "footer_text",
      "badges")

  override fun fromJson(reader: JsonReader): PlanView? {
    var title: String? = null
    var subtext: String? = null
    var totalActiveDaysPerWeek: String? = null
    var schedule: List<PlanSchedule>? = null
    var videoUrl: String? = null
    var videoAnalyticsName: String? = null
    var thumbnailUrl: String? = null
    var footerText: String? = null
    var badges: List<Badge>? = null

    // A JSON null produces a null PlanView rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    // Each cleared bit marks an optional parameter that was read; the rest take their defaults
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 /* title */ -> {
          // An explicit null for a required string is skipped and leaves the local null, so the
          // check after the loop reports the field as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              title = reader.nextString()
          }

        }
        1 /* subtext */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              subtext = reader.nextString()
          }

        }
        2 /* totalActiveDaysPerWeek */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              totalActiveDaysPerWeek = reader.nextString()
          }

        }
        3 /* schedule */ -> {
          // A JSON null here leaves schedule null, which the required-field check below rejects.
          schedule = scheduleAdapter.fromJson(reader)

        }
        4 /* videoUrl */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              videoUrl = reader.nextString()
          }
          // Bit 4 (16) is cleared even when the value was an explicit null, so a key that is
          // present but null overrides the constructor default with null; the same holds for bits
          // 5 to 7 below.
          mask0 = mask0 and -17
        }
        5 /* videoAnalyticsName */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              videoAnalyticsName = reader.nextString()
          }
          mask0 = mask0 and -33
        }
        6 /* thumbnailUrl */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              thumbnailUrl = reader.nextString()
          }
          mask0 = mask0 and -65
        }
        7 /* footerText */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              footerText = reader.nextString()
          }
          mask0 = mask0 and -129
        }
        8 /* badges */ -> {
          badges = badgesAdapter.fromJson(reader)
          // Unlike the string fields, bit 8 (256) is cleared only when the list is non-null, so a
          // missing or null badges falls back to its default and the fast path can use badges!!.
          if (badges != null)
          mask0 = mask0 and -257
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets unknown keys, including nested objects or
          // arrays, pass without breaking the loop.
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Every missing required field is gathered into one message, and the reader path is appended
    // before the single exception is thrown.
    var errorBuilder: StringBuilder? = null
    if (title == null) {
      errorBuilder = errorBuilder.appendNullableError("title", "title")
    }
    if (subtext == null) {
      errorBuilder = errorBuilder.appendNullableError("subtext", "subtext")
    }
    if (totalActiveDaysPerWeek == null) {
      errorBuilder = errorBuilder.appendNullableError("totalActiveDaysPerWeek", "total_active_days_per_week")
    }
    if (schedule == null) {
      errorBuilder = errorBuilder.appendNullableError("schedule", "schedule")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }

    // -497 is -1 with bits 4 to 8 cleared (16+32+64+128+256 = 496); it is reached only when keys 4
    // to 8 all appeared and badges was non-null.
    var result: PlanView? = null
    // -497: every optional parameter was read, so the primary constructor applies
    if (mask0 == -497) {
      result = PlanView(
          title = title!!,
          subtext = subtext!!,
          totalActiveDaysPerWeek = totalActiveDaysPerWeek!!,
          schedule = schedule!!,
          videoUrl = videoUrl,
          videoAnalyticsName = videoAnalyticsName,
          thumbnailUrl = thumbnailUrl,
          footerText = footerText,
          badges = badges!!)
    } else {
      
      // Eleven slots match the reflected constructor: nine properties, the mask at index 9, and
      // index 10 left null for the DefaultConstructorMarker parameter.
      val arr = arrayOfNulls<Any>(11)
      
      arr[0] = title
      arr[1] = subtext
      arr[2] = totalActiveDaysPerWeek
      arr[3] = schedule
      arr[4] = videoUrl
      arr[5] = videoAnalyticsName
      arr[6] = thumbnailUrl
      arr[7] = footerText
      arr[8] = badges
      arr[9] = mask0
      // The constructor is looked up by reflection the first time it is needed and then cached;
      // concurrent first calls may each look it up and store it.
      val ctor = defaultConstructor ?: {
        val cstr = PlanView::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        defaultConstructor = cstr
        cstr
      }()
      // Set bits in the mask make the constructor use the declared default for those parameters
      // instead of the null values in their slots.
      result = ctor.newInstance(*arr)
    }
    return result
  }

  /**
   * Volatile so that a constructor cached by one thread is seen by others.
   */
  @Volatile
  private var defaultConstructor: Constructor<PlanView>? = null

  /**
   * Writes every key in the same order as options; nullable strings are passed to writer.value as
   * they are, and the lists go through the nested adapters.
   */
  override fun toJson(writer: JsonWriter, value: PlanView?) {
    if (value == null)  { writer.nullValue(); return }

    writer.beginObject()
    writer.name("title")
    writer.value(value.title)
    writer.name("subtext")
    writer.value(value.subtext)
    writer.name("total_active_days_per_week")
    writer.value(value.totalActiveDaysPerWeek)
    writer.name("schedule")
    scheduleAdapter.toJson(writer, value.schedule)
    writer.name("video_url")
    writer.value(value.videoUrl)
    writer.name("video_analytics_name")
    writer.value(value.videoAnalyticsName)
    writer.name("thumbnail_url")
    writer.value(value.thumbnailUrl)
    writer.name("footer_text")
    writer.value(value.footerText)
    writer.name("badges")
    badgesAdapter.toJson(writer, value.badges)
    writer.endObject()
  }

  companion object {
    init {
      ClassLoadHook.onLoad(-4044653336167069588L)
    }
  }
}
