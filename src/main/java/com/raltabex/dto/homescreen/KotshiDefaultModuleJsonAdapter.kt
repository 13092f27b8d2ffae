/*
 * Converts DefaultModule to and from JSON with Moshi. fromJson reads one JSON object key by key
 * into local variables and flags which keys held usable values. It then builds a default
 * DefaultModule() and copies it, replacing only the flagged properties. toJson writes the
 * properties back under their snake_case keys. Enum, list, module-data and interaction values go
 * through adapters taken from the Moshi instance at construction, so both directions share the
 * same nested conversion.
 */
package com.raltabex.dto.homescreen

import com.raltabex.dto.polaris.HighlightedContentListModuleData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KotshiDefaultModuleJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultModule>() {

  private val contentTypeAdapter = moshi.adapter<ModuleContentType>(ModuleContentType::class.java, emptySet(), "contentType")

  private val viewTypeAdapter = moshi.adapter<ModuleViewType>(ModuleViewType::class.java, emptySet(), "viewType")

  /**
   * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for
   * BaseModuleItem elements rather than a raw List.
   */
  private val dataAdapter = moshi.adapter<List<BaseModuleItem>>(Types.newParameterizedType(List::class.java, BaseModuleItem::class.java), emptySet(), "data")

  private val moduleDataAdapter = moshi.adapter<HighlightedContentListModuleData>(HighlightedContentListModuleData::class.java, emptySet(), "moduleData")

  private val actionTargetAdapter = moshi.adapter<Interaction>(Interaction::class.java, emptySet(), "actionTarget")

  /**
   * Each name's position is the index selectName returns, so "id" is 0 and
   * "personalization_experiment_id" is 14. Reordering this list without reordering the when
   * branches would send values into the wrong fields.
   */
  private val options = JsonReader.Options.of("id", "content_type", "view_type", "title", "weight", "max_weight", "icon_url", "order", "total", "data", "module_data", "slug", "action_text", "action_target", "personalization_experiment_id")

  override fun toString() = "KotshiJsonAdapter(DefaultModule)"

  override fun fromJson(reader: JsonReader): DefaultModule? {
    // A JSON null for the whole module yields null, not a default instance.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<DefaultModule>()

    reader.beginObject()
    var id: String? = null
    // The __set flags separate "key absent" from "key present", so absent keys keep the defaults
    // of DefaultModule().
    var id__set = false
    var contentType__result: ModuleContentType? = null
    var viewType__result: ModuleViewType? = null
    var title: String? = null
    var title__set = false
    var weight: Int = 0
    var weight__set = false
    var maxWeight: Int = 0
    var maxWeight__set = false
    var iconUrl: String? = null
    var iconUrl__set = false
    var order: Int = 0
    var order__set = false
    var total: Int = 0
    var total__set = false
    var data__result: List<BaseModuleItem>? = null
    var moduleData__result: HighlightedContentListModuleData? = null
    var moduleData__set = false
    var slug: String? = null
    var slug__set = false
    var actionText: String? = null
    var actionText__set = false
    var actionTarget__result: Interaction? = null
    var actionTarget__set = false
    var personalizationExperimentId: String? = null
    var personalizationExperimentId__set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For id, a JSON null is skipped and id__set stays false, so the default id is kept.
          // slug and the four Int fields treat null the same way.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            id = reader.nextString(); id__set = true
          }
        }
        1 -> {
          // The adapter's result is stored even when null. Only a non-null result overrides the
          // default later, so a null or missing content_type keeps the default.
          contentType__result = contentTypeAdapter.fromJson(reader)
        }
        2 -> {
          viewType__result = viewTypeAdapter.fromJson(reader)
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
          // title__set is set even for an explicit null, so "title": null replaces the default
          // with null, unlike id. icon_url, action_text and personalization_experiment_id behave
          // the same.
          title__set = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            weight = reader.nextInt(); weight__set = true
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            maxWeight = reader.nextInt(); maxWeight__set = true
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            iconUrl = reader.nextString()
          }
          iconUrl__set = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            order = reader.nextInt(); order__set = true
          }
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            total = reader.nextInt(); total__set = true
          }
        }
        9 -> {
          data__result = dataAdapter.fromJson(reader)
        }
        10 -> {
          moduleData__result = moduleDataAdapter.fromJson(reader)
          // Marked as set whatever the adapter returns, so an explicit null module_data clears the
          // default value.
          moduleData__set = true
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString(); slug__set = true
          }
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            actionText = reader.nextString()
          }
          actionText__set = true
        }
        13 -> {
          actionTarget__result = actionTargetAdapter.fromJson(reader)
          actionTarget__set = true
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            personalizationExperimentId = reader.nextString()
          }
          personalizationExperimentId__set = true
        }
        -1 -> {
          // Unknown keys need both calls: skipName moves past the name and skipValue past its
          // whole value, including nested objects.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default instance supplies every property whose key was missing. For example, {"weight":
    // 5, "id": null} gives weight 5 and all other properties, id included, from DefaultModule().
    val result = DefaultModule()
    var id__property = result.id
    if (id__set) {
      // id__set only becomes true after a non-null nextString, so this !! cannot throw.
      id__property = id!!
    }
    var contentType__property = result.contentType
    if (contentType__result != null) {
      contentType__property = contentType__result
    }
    var viewType__property = result.viewType
    if (viewType__result != null) {
      viewType__property = viewType__result
    }
    var title__property = result.title
    if (title__set) {
      title__property = title
    }
    var weight__property = result.weight
    if (weight__set) {
      weight__property = weight
    }
    var maxWeight__property = result.maxWeight
    if (maxWeight__set) {
      maxWeight__property = maxWeight
    }
    var iconUrl__property = result.iconUrl
    if (iconUrl__set) {
      iconUrl__property = iconUrl
    }
    var order__property = result.order
    if (order__set) {
      order__property = order
    }
    var total__property = result.total
    if (total__set) {
      total__property = total
    }
    var data__property = result.data
    if (data__result != null) {
      data__property = data__result
    }
    var moduleData__property = result.moduleData
    if (moduleData__set) {
      moduleData__property = moduleData__result
    }
    var slug__property = result.slug
    if (slug__set) {
      slug__property = slug!!
    }
    var actionText__property = result.actionText
    if (actionText__set) {
      actionText__property = actionText
    }
    var actionTarget__property = result.actionTarget
    if (actionTarget__set) {
      actionTarget__property = actionTarget__result
    }
    var personalizationExperimentId__property = result.personalizationExperimentId
    if (personalizationExperimentId__set) {
      personalizationExperimentId__property = personalizationExperimentId
    }
    // copy is called with positional arguments, so their order must follow DefaultModule's
    // constructor parameter order. Otherwise same-typed values, such as the Ints or Strings, would
    // land in each other's properties.
    return result.copy(id__property, contentType__property, viewType__property, title__property, weight__property, maxWeight__property, iconUrl__property, order__property, total__property, data__property, moduleData__property, slug__property, actionText__property, actionTarget__property, personalizationExperimentId__property)
  }

  /**
   * Writes all fifteen keys in the same order as the options table, delegating nested values to
   * the same adapters fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value: DefaultModule?) {
    if (value == null) {
      writer.nullValue(); return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("content_type")
    contentTypeAdapter.toJson(writer, value.contentType)
    writer.name("view_type")
    viewTypeAdapter.toJson(writer, value.viewType)
    writer.name("title")
    writer.value(value.title)
    writer.name("weight")
    // Kotlin does not widen Int to Long, so the cast to Number selects JsonWriter's value(Number)
    // overload.
    writer.value(value.weight as Number)
    writer.name("max_weight")
    writer.value(value.maxWeight as Number)
    writer.name("icon_url")
    writer.value(value.iconUrl)
    writer.name("order")
    writer.value(value.order as Number)
    writer.name("total")
    writer.value(value.total as Number)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("module_data")
    moduleDataAdapter.toJson(writer, value.moduleData)
    writer.name("slug")
    writer.value(value.slug)
    writer.name("action_text")
    writer.value(value.actionText)
    writer.name("action_target")
    actionTargetAdapter.toJson(writer, value.actionTarget)
    writer.name("personalization_experiment_id")
    writer.value(value.personalizationExperimentId)
    writer.endObject()
  }
}
