/*
 * Converts BaseGraphMetric to and from a JSON object with eight snake_case keys. toJson writes the
 * keys in a fixed order and hands the three structured fields to adapters that are built once from
 * moshi at construction. fromJsonMetric matches each incoming key to its index in options and
 * stores the value in a nullable local. Unknown keys are skipped. Once the object is closed, every
 * required field that is still null is reported in one JsonDataException that includes the reader
 * path. The key order in options must match the numbered branches in fromJsonMetric.
 */
package com.raltabex.dto.workoutdetail

import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.squareup.moshi.JsonDataException
import o.MissingKotlinParameterException
import o.ReflectionCache
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`
import o.getFallbackKeySerializer

/**
 * JsonAdapter for [BaseGraphMetric].
 */
class KotshiBaseGraphMetricJsonAdapter(moshi: `StdKeySerializers$StringKeySerializer`) : MissingKotlinParameterException<Any>("KotshiJsonAdapter(BaseGraphMetric)") {

    /**
     * The element type is boxed Double, so null entries inside the JSON array are accepted by this
     * adapter.
     */
    private val valuesAdapter: `StdArraySerializers$IntArraySerializer`<List<Double?>> = moshi.values(`StdKeySerializers$Dynamic`.valueOf(List::class.java, Double::class.javaObjectType), emptySet(), "values")
    /**
     * Only this lookup passes a qualifier, the SecondsInJsonToBeDeserializedAsMillis annotation,
     * so the Long adapter is resolved for that qualifier. The other two lookups pass an empty set.
     */
    private val missingDataDurationAdapter: `StdArraySerializers$IntArraySerializer`<Long?> = moshi.values(Long::class.javaObjectType, setOf<Annotation>(SecondsInJsonToBeDeserializedAsMillis()), "missingDataDuration")
    private val heartRateZonesAdapter: `StdArraySerializers$IntArraySerializer`<List<HeartRateZone>?> = moshi.values(`StdKeySerializers$Dynamic`.valueOf(List::class.java, HeartRateZone::class.java), emptySet(), "heartRateZones")
    /**
     * Each key's position here is the index matched in fromJsonMetric. For example, "slug" is 5
     * and "zones" is 7.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel = `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("display_name", "max_value", "average_value", "display_unit", "values", "slug", "missing_data_duration", "zones")


    /**
     * Delegates to fromJsonMetric, which returns the concrete BaseGraphMetric type.
     */
    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): BaseGraphMetric? {
        return fromJsonMetric(reader)
    }

    /**
     * The cast throws ClassCastException for any non-null value that is not a BaseGraphMetric.
     */
    override fun toJson(writer: getFallbackKeySerializer, value: Any?) {
        toJson(writer, value as BaseGraphMetric?)
    }

    fun toJson(writer: getFallbackKeySerializer, value: BaseGraphMetric?) {
        // A null metric takes this branch and writes no object or keys.
        if (value == null) {
            writer.INotificationSideChannel()
            return
        }
        writer.valueOf()
        writer.values("display_name")
        writer.valueOf(value.displayName)
        writer.values("max_value")
        // maxValue and averageValue are nullable and are passed straight to the writer.
        writer.cancel(value.maxValue)
        writer.values("average_value")
        writer.cancel(value.averageValue)
        writer.values("display_unit")
        writer.valueOf(value.displayUnit)
        writer.values("values")
        this.valuesAdapter.toJson(writer, value.values)
        writer.values("slug")
        writer.valueOf(value.slug)
        writer.values("missing_data_duration")
        this.missingDataDurationAdapter.toJson(writer, value.missingDataDuration)
        writer.values("zones")
        this.heartRateZonesAdapter.toJson(writer, value.heartRateZones)
        // Closes the object opened by writer.valueOf() before the first key.
        writer.values()
    }

    fun fromJsonMetric(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): BaseGraphMetric? {
        // When the current token is NULL, no object is parsed and the result of
        // getInterfaceDescriptor is returned.
        if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return reader.getInterfaceDescriptor() as BaseGraphMetric?
        }
        reader.cancelAll()
        var displayName_: String? = null
        var maxValue: Double? = null
        var averageValue: Double? = null
        var displayUnit: String? = null
        var values: List<Double?>? = null
        var slug: String? = null
        var missingDataDuration: Long? = null
        var heartRateZones: List<HeartRateZone>? = null
        // Each pass handles one key and its value until the reader reports no more entries.
        while (reader.`INotificationSideChannel$Stub`()) {
            when (reader.cancelAll(this.options)) {
                -1 -> {
                    // Index -1 means the key is not in options, so both calls are made to get past
                    // the name and its value.
                    reader.read()
                    reader.RemoteActionCompatParcelizer()
                }
                // A JSON null is consumed and leaves displayName_ null, so an explicit null counts
                // as missing for this required field.
                0 -> if (reader.writeTypedObject() !== `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    displayName_ = reader.`INotificationSideChannel$Stub$Proxy`()
                } else {
                    reader.RemoteActionCompatParcelizer()
                }
                1 -> if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    maxValue = reader.onTransact()
                }
                2 -> if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    averageValue = reader.onTransact()
                }
                3 -> if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    displayUnit = reader.`INotificationSideChannel$Stub$Proxy`()
                }
                // Nulls here are handled by the adapter itself. If a key appears twice, the later
                // value overwrites the earlier one.
                4 -> values = this.valuesAdapter.fromJson(reader)
                5 -> if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    slug = reader.`INotificationSideChannel$Stub$Proxy`()
                }
                6 -> missingDataDuration = this.missingDataDurationAdapter.fromJson(reader)
                7 -> heartRateZones = this.heartRateZonesAdapter.fromJson(reader)
            }
        }
        reader.values()
        // Stays null until the first required field is found missing, then collects every missing
        // name.
        var missingProperties: StringBuilder? = null
        if (displayName_ == null) {
            // Both the Kotlin name and the JSON key are passed when they differ. values and slug
            // pass a single name.
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "displayName", "display_name")
        }
        if (displayUnit == null) {
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "displayUnit", "display_unit")
        }
        if (values == null) {
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "values")
        }
        if (slug == null) {
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "slug")
        }
        if (missingProperties != null) {
            // Example: an object without display_name and slug produces one message naming both,
            // followed by " (at path …)".
            throw JsonDataException(missingProperties.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')').toString())
        }
        // maxValue, averageValue, missingDataDuration and heartRateZones can still be null here,
        // because they are never checked.
        return BaseGraphMetric(
                displayName_!!,
                maxValue,
                averageValue,
                displayUnit!!,
                values!! as List<Double>,
                slug!!,
                missingDataDuration,
                heartRateZones
        )
    }
}
