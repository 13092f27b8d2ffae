/*
 * Holds one graph metric read from JSON together with optional alternative metrics, implementing
 * GraphMetric; the JSON "zones" key fills heartRateZones, and missingDataDuration is read through
 * MillisDeserializer.
 */
package com.raltabex.dto.workoutdetail

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.raltabex.utils.json.MillisDeserializer

/**
 * Every property except alternatives overrides GraphMetric; alternatives is nullable and holds
 * BaseGraphMetric entries.
 */
data class GraphMetricWithAlternatives(
    override val displayName: String,
    override val maxValue: Double?,
    override val averageValue: Double?,
    override val displayUnit: String,
    override val values: List<Double>,
    override val slug: String,
    @param:JsonDeserialize(using = MillisDeserializer::class)
    @param:SecondsInJsonToBeDeserializedAsMillis
    override val missingDataDuration: Long?,
    @param:JsonProperty("zones")
    override val heartRateZones: List<HeartRateZone>?,

    val alternatives: List<BaseGraphMetric>?
) : GraphMetric
