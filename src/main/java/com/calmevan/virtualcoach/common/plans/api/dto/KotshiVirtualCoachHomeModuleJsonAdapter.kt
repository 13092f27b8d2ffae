/*
 * Reads and writes VirtualCoachHomeModule, a JSON object with six required keys: id, slug, weight,
 * module_view_type, module_data and data. fromJson reads the keys in any order into local slots.
 * It hands the view type, the module data and the item list to adapters resolved from Moshi at
 * construction. It then checks every slot and throws one JsonDataException naming all missing
 * fields. toJson writes the same keys in a fixed order, mapping the camelCase properties to
 * snake_case names.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiVirtualCoachHomeModuleJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VirtualCoachHomeModule>("KotshiJsonAdapter(VirtualCoachHomeModule)") {

    init {
        StringDecoder.load(-1065069008589517211L)
    }

    private val moduleViewTypeAdapter: JsonAdapter<VirtualCoachModuleViewType> = MoshiAdapters.classAdapter(moshi, VirtualCoachModuleViewType::class.java, "moduleViewType", "adapter(...)")

    private val moduleDataAdapter: JsonAdapter<VirtualCoachHomeModuleData> = MoshiAdapters.classAdapter(moshi, VirtualCoachHomeModuleData::class.java, "moduleData", "adapter(...)")

    /**
     * Each list element goes through whatever adapter Moshi holds for VirtualCoachHomeModuleItem,
     * looked up from the parameterized List type.
     */
    private val dataAdapter: JsonAdapter<List<VirtualCoachHomeModuleItem>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, VirtualCoachHomeModuleItem::class.java), "data",
            "adapter(...)")

    /**
     * Order matters: the when below uses these indexes, so module_view_type is 3 and data is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "weight", "module_view_type", "module_data", "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VirtualCoachHomeModule? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<VirtualCoachHomeModule>()
        }
        var id_Value: String? = null
        var slug_Value: String? = null
        // weight is a non-null Int, so 0 cannot mean absent; weight_Set records whether a value
        // was actually read.
        var weight_Value: Int = 0
        var weight_Set = false
        var moduleViewType_Value: VirtualCoachModuleViewType? = null
        var moduleData_Value: VirtualCoachHomeModuleData? = null
        var data_Value: List<VirtualCoachHomeModuleItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id_Value = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug_Value = reader.nextString()
                    }
                }
                2 -> {
                    // An explicit "weight": null leaves weight_Set false and is reported missing,
                    // while "weight": 0 sets it true.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws if the number is not a whole value that fits an Int, such
                        // as 1.5 or 3000000000.
                        weight_Value = reader.nextInt()
                        weight_Set = true
                    }
                }
                3 -> {
                    // Unlike id and slug, nulls for the three delegated fields reach their
                    // adapters; a null result is treated as missing below.
                    moduleViewType_Value = moduleViewTypeAdapter.fromJson(reader)
                }
                4 -> {
                    moduleData_Value = moduleDataAdapter.fromJson(reader)
                }
                5 -> {
                    data_Value = dataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped and are not written back by toJson.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // The checks run in this fixed order, so the message lists fields in this order whatever
        // the JSON order; for example, an object with only id and weight names slug, the view
        // type, the module data and data, in that order.
        if (id_Value == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(null, "id", "id")
        }
        if (slug_Value == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "slug", "slug")
        }
        if (!weight_Set) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "weight", "weight")
        }
        if (moduleViewType_Value == null) {
            // Both the property name and the JSON key are passed because they differ for this
            // field and the next one.
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "moduleViewType", "module_view_type")
        }
        if (moduleData_Value == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "moduleData", "module_data")
        }
        if (data_Value == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "data", "data")
        }
        if (errorBuilder != null) {
            val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
            throw JsonDataException(message)
        }
        return VirtualCoachHomeModule(
            id = id_Value!!,
            slug = slug_Value!!,
            weight = weight_Value,
            moduleViewType = moduleViewType_Value!!,
            moduleData = moduleData_Value!!,
            data = data_Value!!
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: VirtualCoachHomeModule?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("slug")
        writer.value(value.slug)
        writer.name("weight")
        writer.value(value.weight)
        writer.name("module_view_type")
        moduleViewTypeAdapter.toJson(writer, value.moduleViewType)
        writer.name("module_data")
        moduleDataAdapter.toJson(writer, value.moduleData)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.load(-1065069008589517211L)
        }
    }
}
