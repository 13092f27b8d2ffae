/*
 * Converts PolarisModule to and from JSON objects with snake_case keys, handing nested values to
 * child adapters that are looked up from the Moshi instance once, at construction. fromJson reads
 * keys in any order into locals and records which optional keys appeared. It then checks the
 * required fields, builds the object from them and copies in only the optional fields that were
 * present, so absent keys keep the constructor's defaults. toJson writes all sixteen keys back in
 * one fixed order.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.homescreen.Interaction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Resolves every child adapter in the constructor, so a Moshi instance lacking an adapter for one
 * of these types fails here rather than during parsing.
 */
class KotshiPolarisModuleJsonAdapter(
  moshi: Moshi,
) : NamedJsonAdapter<PolarisModule>("KotshiJsonAdapter(PolarisModule)") {

  private val moduleViewTypeAdapter: JsonAdapter<PolarisModuleViewType> = moshi.adapter<PolarisModuleViewType>(PolarisModuleViewType::class.java, emptySet(), "moduleViewType")

  private val dataAdapter: JsonAdapter<List<PolarisModuleItem>> = moshi.adapter<List<PolarisModuleItem>>(Types.newParameterizedType(List::class.java, PolarisModuleItem::class.java), emptySet(), "data")

  private val optionsAdapter: JsonAdapter<List<PolarisModuleOption>?> = moshi.adapter<List<PolarisModuleOption>?>(Types.newParameterizedType(List::class.java, PolarisModuleOption::class.java), emptySet(), "options")

  private val actionTargetAdapter: JsonAdapter<Interaction?> = moshi.adapter<Interaction?>(Interaction::class.java, emptySet(), "actionTarget")

  private val moduleDataAdapter: JsonAdapter<PolarisPolymorphicModuleDataDto?> = moshi.adapter<PolarisPolymorphicModuleDataDto?>(PolarisPolymorphicModuleDataDto::class.java, emptySet(), "moduleData")

  private val backgroundAdapter: JsonAdapter<PolarisModuleBackground?> = moshi.adapter<PolarisModuleBackground?>(PolarisModuleBackground::class.java, emptySet(), "background")

  /**
   * selectName returns the index of a key in this list, and the numeric branches in fromJson
   * depend on that order; inserting or reordering a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "weight", "personalization_experiment_id", "module_view_type", "data", "icon_url", "title", "subtitle", "scheduled_start_time", "window_duration", "options", "action_text", "action_target", "module_data", "background")

  override fun fromJson(reader: JsonReader): PolarisModule? {
    // A JSON null at the top level yields a null PolarisModule instead of an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PolarisModule>()
    }

    reader.beginObject()
    var id: String? = null
    var slug: String? = null
    // Weight is a primitive Int with no null to signal absence, so weight_set records whether the
    // key was read; without it a missing weight would silently become 0.
    var weight: Int = 0
    var weight_set: Boolean = false
    var personalizationExperimentId: String? = null
    // The _set flags tell an explicit null apart from an absent key: an explicit null still sets
    // the flag, so copy writes null over the constructor default.
    var personalizationExperimentId_set: Boolean = false
    var moduleViewType: PolarisModuleViewType? = null
    var data: List<PolarisModuleItem>? = null
    var iconUrl: String? = null
    var iconUrl_set: Boolean = false
    var title: String? = null
    var title_set: Boolean = false
    var subtitle: String? = null
    var subtitle_set: Boolean = false
    var scheduledStartTime: Long? = null
    var scheduledStartTime_set: Boolean = false
    var windowDuration: Long? = null
    var windowDuration_set: Boolean = false
    var options: List<PolarisModuleOption>? = null
    var options_set: Boolean = false
    var actionText: String? = null
    var actionText_set: Boolean = false
    var actionTarget: Interaction? = null
    var actionTarget_set: Boolean = false
    var moduleData: PolarisPolymorphicModuleDataDto? = null
    var moduleData_set: Boolean = false
    var background: PolarisModuleBackground? = null
    var background_set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for a required string is skipped and leaves the local null, so it is later
        // reported as missing, the same as an absent key; a duplicate key overwrites the earlier
        // value.
        0 -> if (reader.peek() != JsonReader.Token.NULL) {
          id = reader.nextString()
        } else {
          reader.skipValue()
        }
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          slug = reader.nextString()
        } else {
          reader.skipValue()
        }
        2 -> if (reader.peek() != JsonReader.Token.NULL) {
          weight = reader.nextInt()
          weight_set = true
        } else {
          reader.skipValue()
        }
        // The flag is set even when the value is null, which is what lets a JSON null clear the
        // default.
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            personalizationExperimentId = reader.nextString()
          } else {
            reader.skipValue()
          }
          personalizationExperimentId_set = true
        }
        // Required nested values have no flag; if the child adapter returns null, the check after
        // the loop reports the field as missing.
        4 -> moduleViewType = moduleViewTypeAdapter.fromJson(reader)
        5 -> data = dataAdapter.fromJson(reader)
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            iconUrl = reader.nextString()
          } else {
            reader.skipValue()
          }
          iconUrl_set = true
        }
        7 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            title = reader.nextString()
          } else {
            reader.skipValue()
          }
          title_set = true
        }
        8 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            subtitle = reader.nextString()
          } else {
            reader.skipValue()
          }
          subtitle_set = true
        }
        9 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            scheduledStartTime = reader.nextLong()
          } else {
            reader.skipValue()
          }
          scheduledStartTime_set = true
        }
        10 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            windowDuration = reader.nextLong()
          } else {
            reader.skipValue()
          }
          windowDuration_set = true
        }
        11 -> {
          // The options list is nullable, so whatever the child adapter returns, null included, is
          // kept and marked as set.
          options = optionsAdapter.fromJson(reader)
          options_set = true
        }
        12 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            actionText = reader.nextString()
          } else {
            reader.skipValue()
          }
          actionText_set = true
        }
        13 -> {
          actionTarget = actionTargetAdapter.fromJson(reader)
          actionTarget_set = true
        }
        14 -> {
          moduleData = moduleDataAdapter.fromJson(reader)
          moduleData_set = true
        }
        15 -> {
          background = backgroundAdapter.fromJson(reader)
          background_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader ends up after this object for whoever called it.
    reader.endObject()
    var result: PolarisModule? = null
    // Stays null until the first missing property, so a null builder afterwards means every
    // required field was found.
    var _missingProperties: StringBuilder? = null
    if (id == null) {
      _missingProperties = _missingProperties.appendNullableError("id")
    }
    if (slug == null) {
      _missingProperties = _missingProperties.appendNullableError("slug")
    }
    // Only a missing or null weight triggers this; an explicit 0 counts as set.
    if (!weight_set) {
      _missingProperties = _missingProperties.appendNullableError("weight")
    }
    if (moduleViewType == null) {
      // The extra argument passes the JSON key alongside the property name, because the two differ
      // here.
      _missingProperties = _missingProperties.appendNullableError("moduleViewType", "module_view_type")
    }
    if (data == null) {
      _missingProperties = _missingProperties.appendNullableError("data")
    }
    if (_missingProperties == null) {
      // For {"id":"a","slug":"b","weight":3,"module_view_type":…,"data":[],"title":null}, the
      // constructor gets the five required values, then copy sets title to null because title_set
      // is true, while iconUrl, never seen, keeps whatever default the constructor gave it.
      result = PolarisModule(
      id = id!!,
      slug = slug!!,
      weight = weight,
      moduleViewType = moduleViewType!!,
      data = data!!
      ).let {
        // Runs copy once for all optional fields, taking either the parsed value or the default
        // already in the instance, depending on each flag.
        it.copy(personalizationExperimentId = if(personalizationExperimentId_set) personalizationExperimentId else it.personalizationExperimentId,
        iconUrl = if(iconUrl_set) iconUrl else it.iconUrl,
        title = if(title_set) title else it.title,
        subtitle = if(subtitle_set) subtitle else it.subtitle,
        scheduledStartTime = if(scheduledStartTime_set) scheduledStartTime else it.scheduledStartTime,
        windowDuration = if(windowDuration_set) windowDuration else it.windowDuration,
        options = if(options_set) options else it.options,
        actionText = if(actionText_set) actionText else it.actionText,
        actionTarget = if(actionTarget_set) actionTarget else it.actionTarget,
        moduleData = if(moduleData_set) moduleData else it.moduleData,
        background = if(background_set) background else it.background)
    }
    } else {
      // Reports all missing required fields at once, followed by the reader's path, which now
      // points just past the object.
      throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }
    return result
  }


  /**
   * Writes required and optional fields alike; how null optional values come out depends on the
   * writer's own null settings.
   */
  override fun toJson(writer: JsonWriter, value_: PolarisModule?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.id)
    writer.name("slug")
    writer.value(value_.slug)
    writer.name("weight")
    writer.value(value_.weight)
    writer.name("personalization_experiment_id")
    writer.value(value_.personalizationExperimentId)
    writer.name("module_view_type")
    // Nested values go through the same child adapters used for reading, so both directions share
    // one JSON form for these types.
    moduleViewTypeAdapter.toJson(writer, value_.moduleViewType)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("icon_url")
    writer.value(value_.iconUrl)
    writer.name("title")
    writer.value(value_.title)
    writer.name("subtitle")
    writer.value(value_.subtitle)
    writer.name("scheduled_start_time")
    writer.value(value_.scheduledStartTime)
    writer.name("window_duration")
    writer.value(value_.windowDuration)
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.name("action_text")
    writer.value(value_.actionText)
    writer.name("action_target")
    actionTargetAdapter.toJson(writer, value_.actionTarget)
    writer.name("module_data")
    moduleDataAdapter.toJson(writer, value_.moduleData)
    writer.name("background")
    backgroundAdapter.toJson(writer, value_.background)
    writer.endObject()
  }
}
