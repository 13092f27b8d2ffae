/*
 * Converts GraphMetricWithAlternatives to and from JSON objects whose keys are snake_case names.
 * toJson writes nine named fields in a fixed order and hands the list and duration fields to four
 * nested adapters built once in the constructor. fromJson loops over incoming names, matches each
 * against options and fills nullable locals. It then checks four required fields, throws one
 * JsonDataException naming every one that is missing, and otherwise builds the object. The names
 * in options must stay in step with the when-branch indexes in fromJson.
 */
package com.raltabex.dto.workoutdetail

import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.squareup.moshi.JsonDataException
import java.io.IOException
import o.MissingKotlinParameterException
import o.ReflectionCache
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`
import o.getFallbackKeySerializer

class KotshiGraphMetricWithAlternativesJsonAdapter(moshi: `StdKeySerializers$StringKeySerializer`)
    : MissingKotlinParameterException<Any>("KotshiJsonAdapter(GraphMetricWithAlternatives)") {

    private val valuesAdapter: `StdArraySerializers$IntArraySerializer`<List<Double>> = moshi.values(`StdKeySerializers$Dynamic`.valueOf(List::class.java, Double::class.javaObjectType), emptySet(), "values")
    /**
     * Only this adapter is requested with a qualifier, SecondsInJsonToBeDeserializedAsMillis; the
     * other three pass emptySet(). So missing_data_duration goes through whatever moshi returns
     * for that qualified Long, not a plain number read.
     */
    private val missingDataDurationAdapter: `StdArraySerializers$IntArraySerializer`<Long> = moshi.values(Long::class.javaObjectType, setOf(SecondsInJsonToBeDeserializedAsMillis()), "missingDataDuration")
    private val heartRateZonesAdapter: `StdArraySerializers$IntArraySerializer`<List<HeartRateZone>> = moshi.values(`StdKeySerializers$Dynamic`.valueOf(List::class.java, HeartRateZone::class.java), emptySet(), "heartRateZones")
    private val alternativesAdapter: `StdArraySerializers$IntArraySerializer`<List<BaseGraphMetric>> = moshi.values(`StdKeySerializers$Dynamic`.valueOf(List::class.java, BaseGraphMetric::class.java), emptySet(), "alternatives")


    /**
     * Position here is the index fromJson switches on: display_name is 0 and alternatives is 8.
     * JSON names differ from property names; for example "zones" (index 7) fills heartRateZones.
     * Inserting a name shifts every later index in the when.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel = `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("display_name", "max_value", "average_value", "display_unit", "values", "slug", "missing_data_duration", "zones", "alternatives")

    override fun toJson (writer: getFallbackKeySerializer, nullableValue:Any?)  {
        // A null argument passes through the cast as null. A non-null value of another type fails
        // the cast with ClassCastException.
        toJson(writer, nullableValue as GraphMetricWithAlternatives?)
    }

    @Throws(IOException::class)
    fun toJson(writer: getFallbackKeySerializer, value: GraphMetricWithAlternatives?) {
        // A null value produces a single writer.INotificationSideChannel() call and no object
        // fields.
        if (value == null) {
            writer.INotificationSideChannel()
        } else {
            writer.valueOf()
            // Each key is written by writer.values(name) directly before its value, so a key and
            // its value must move together if the order changes.
            writer.values("display_name")
            writer.valueOf(value.displayName)
            writer.values("max_value")
            writer.cancel(value.maxValue)
            writer.values("average_value")
            writer.cancel(value.averageValue)
            writer.values("display_unit")
            writer.valueOf(value.displayUnit)
            writer.values("values")
            // The four list and duration fields go through their nested adapters, so how their
            // elements and nulls are written is decided there.
            valuesAdapter.toJson(writer, value.values)
            writer.values("slug")
            writer.valueOf(value.slug)
            writer.values("missing_data_duration")
            missingDataDurationAdapter.toJson(writer, value.missingDataDuration)
            writer.values("zones")
            heartRateZonesAdapter.toJson(writer, value.heartRateZones)
            writer.values("alternatives")
            alternativesAdapter.toJson(writer, value.alternatives)
            writer.values()
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): GraphMetricWithAlternatives? {
        // Only a peek that is not NULL leads to reading fields. A NULL peek returns the cast
        // result of getInterfaceDescriptor() instead.
        if (reader.writeTypedObject() != `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            reader.cancelAll()

            // Every local starts null, so an absent key and an explicit JSON null end up the same.
            // For the five optional fields, that null goes straight to the constructor.
            var displayNameValue: String? = null
            var maxValueValue: Double? = null
            var averageValueValue:  Double? = null
            var displayUnitValue: String? = null
            var valuesValue: List<Double>? = null
            var slugValue: String? = null
            var missingDataDurationValue: Long? = null
            var heartRateZonesValue: List<HeartRateZone>? = null
            var alternativesValue: List<BaseGraphMetric>? = null

            while (reader.`INotificationSideChannel$Stub`()) {
                // Indexes follow the order of the names in options
                val cancelAllResult = reader.cancelAll(options)
                when (cancelAllResult) {
                    // Unknown name: skip it together with its value
                    -1 -> { reader.read(); reader.RemoteActionCompatParcelizer(); continue }
                    0 -> {
                        // An explicit null for display_name leaves displayNameValue null, so it is
                        // later reported as missing. If a key repeats, the later value overwrites
                        // the earlier one.
                        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                            reader.RemoteActionCompatParcelizer()
                        } else {
                            displayNameValue = reader.`INotificationSideChannel$Stub$Proxy`()
                        }
                    }
                    1 -> {
                        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                            reader.RemoteActionCompatParcelizer()
                        } else {
                            // A null max_value stays null, and nothing below requires it.
                            maxValueValue = reader.onTransact()
                        }
                    }
                    2 -> {
                        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                            reader.RemoteActionCompatParcelizer()
                        } else {
                            averageValueValue = reader.onTransact()
                        }
                    }
                    3 -> {
                        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                            reader.RemoteActionCompatParcelizer()
                        } else {
                            displayUnitValue = reader.`INotificationSideChannel$Stub$Proxy`()
                        }
                    }
                    4 -> {
                        // This branch has no NULL peek; valuesAdapter alone decides what a JSON
                        // null yields. If that result is null, the required-field check reports
                        // "values".
                        valuesValue = valuesAdapter.fromJson(reader)
                    }
                    5 -> {
                        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                            reader.RemoteActionCompatParcelizer()
                        } else {
                            slugValue = reader.`INotificationSideChannel$Stub$Proxy`()
                        }
                    }
                    6 -> {
                        missingDataDurationValue = missingDataDurationAdapter.fromJson(reader)
                    }
                    7 -> {
                        heartRateZonesValue = heartRateZonesAdapter.fromJson(reader)
                    }
                    8 -> {
                        alternativesValue = alternativesAdapter.fromJson(reader)
                    }
                    else -> {
                    }
                }
            }

            reader.values()

            // Every required property that stayed null is reported in one error
            var errorBuilder: StringBuilder? = null
            if (displayNameValue == null) {
                // Each call receives the builder returned by the previous one, so all missing
                // names gather in one message. For example, if display_name and slug are both
                // absent, one exception names both. The two-argument form is used where the
                // property name and the JSON name are the same.
                errorBuilder = ReflectionCache.INotificationSideChannel(errorBuilder, "displayName", "display_name")
            }
            if (displayUnitValue == null) {
                errorBuilder = ReflectionCache.INotificationSideChannel(errorBuilder, "displayUnit", "display_unit")
            }
            if (valuesValue == null) {
                errorBuilder = ReflectionCache.INotificationSideChannel(errorBuilder, "values")
            }
            if (slugValue == null) {
                errorBuilder = ReflectionCache.INotificationSideChannel(errorBuilder, "slug")
            }
            if (errorBuilder != null) {
                // The reader's current path is appended so the error shows where in the document
                // the object ended.
                errorBuilder.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')')
                throw JsonDataException(errorBuilder.toString())
            }

            // Reaching this point means all four required locals were non-null, so the !!
            // operators cannot throw here.
            return GraphMetricWithAlternatives(
                displayName = displayNameValue!!,
                maxValue = maxValueValue,
                averageValue = averageValueValue,
                displayUnit = displayUnitValue!!,
                values = valuesValue!!,
                slug = slugValue!!,
                missingDataDuration = missingDataDurationValue,
                heartRateZones = heartRateZonesValue,
                alternatives = alternativesValue
            )
        } else {
            return reader.getInterfaceDescriptor() as GraphMetricWithAlternatives?
        }
    }
}
