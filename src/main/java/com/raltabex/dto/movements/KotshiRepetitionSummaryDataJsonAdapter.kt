/*
 * Converts RepetitionSummaryData to and from a JSON object with snake_case keys, using Moshi's
 * reader and writer. fromJson reads the object once. It matches each key by its index in the
 * options table, and each index has its own branch that stores the value in a local. After the
 * loop it checks the required fields and builds the object with the constructor. It then uses copy
 * so that some defaulted fields change only when their key was present. toJson writes every
 * property in the same key order, and the list and enum-like types go to adapters fetched from the
 * registry when the adapter is constructed.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonDataException
import o.MissingFieldHelper as AdapterErrors
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.Types as GenericTypes
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import java.io.IOException

/**
 * JSON adapter for [RepetitionSummaryData].
 */
class KotshiRepetitionSummaryDataJsonAdapter(registry: AdapterRegistry) : NamedAdapter<RepetitionSummaryData>("KotshiJsonAdapter(RepetitionSummaryData)") {

    /**
     * Returns null for a JSON null, otherwise a fully built RepetitionSummaryData, and throws
     * JsonDataException when a required field is missing.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): RepetitionSummaryData? {
        // A top-level null token is consumed with nextNull, so the reader moves past it and does
        // not stay on it.
        if (reader.peek() === JsonTokenReader.Token.NULL) {
            return reader.nextNull()
        } else {
            reader.beginObject()
        }
        // Set only to build the error message just before the throw.
        var builder: StringBuilder?
        var movements: List<MovementGroupSubMovement>? = null
        var subsegmentType: RepetitionSummaryDataSubsegmentType? = null
        var prevTargetRounds: Int? = null
        var prevCompletedRounds: Int? = null
        var targetRounds: Int? = null
        var completedRounds: Int? = null
        var prevTargetDuration: Int? = null
        var prevCompletedDuration: Int? = null
        var targetDuration: Int? = null
        var completedDuration: Int? = null
        var prevTargetReps: Int? = null
        var prevCompletedReps: Int? = null
        var targetReps: Int? = null
        var completedReps: Int? = null
        var trackingType: TrackingType? = null
        // offset and length are non-null Ints, so 0 is only a placeholder; isOffsetDefined and
        // isLengthDefined decide whether the parsed value replaces the constructor default.
        var offset = 0
        var length = 0
        var prevTotalVolume: Int? = null
        var prevWeight: List<WeightCategoryWithData>? = null
        var totalVolume: Int? = null
        var weight: List<WeightCategoryWithData>? = null
        // isTargetReached has no null sentinel, so the matching flag below, not this value, shows
        // whether the key was read.
        var isTargetReached2 = false
        var movementName: String? = null
        var subsegmentMappingId: String? = null
        // Collects the messages for missing required fields; it stays null when nothing is
        // missing.
        var builder2: StringBuilder? = null
        // These flags separate a key that was absent, which keeps the constructor default, from a
        // key that was present, which overrides the default.
        var isMovementNameDefined = false
        var isTargetReachedDefined = false
        var isWeightDefined = false
        var isTotalVolumeDefined = false
        var isPrevWeightDefined = false
        var isPrevTotalVolumeDefined = false
        var isOffsetDefined = false
        var isLengthDefined = false
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            // selectName returns the key's position in options, or -1 for a name it does not know.
            // The branch numbers below must match that order.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not cause errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null here leaves subsegmentMappingId null, which the check after the loop
                    // reports as missing.
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        subsegmentMappingId = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        movementName = reader.nextString()
                    }
                    // The flag is set even when the value was null. So {"movement_name": null}
                    // replaces the default with null rather than keeping it.
                    isMovementNameDefined = true
                }
                2 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isTargetReached2 = reader.nextBoolean()
                        // The flag is set only for a real boolean, so "is_target_reached": null is
                        // treated the same as an absent key and fails validation.
                        isTargetReachedDefined = true
                    }
                }
                3 -> {
                    // The list adapter handles the value, including a JSON null, and the flag is
                    // set whatever it returns.
                    weight = this.weightAdapter.fromJson(reader)
                    isWeightDefined = true
                }
                4 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalVolume = reader.nextInt()
                    }
                    // As with movement_name, a present null still marks the key as defined and
                    // overrides the default totalVolume.
                    isTotalVolumeDefined = true
                }
                5 -> {
                    prevWeight = this.prevWeightAdapter.fromJson(reader)
                    isPrevWeightDefined = true
                }
                6 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        prevTotalVolume = reader.nextInt()
                    }
                    isPrevTotalVolumeDefined = true
                }
                7 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        offset = reader.nextInt()
                        // Unlike totalVolume, a null offset leaves the flag false, so the
                        // constructor default is kept.
                        isOffsetDefined = true
                    }
                }
                8 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Same rule as offset: only a real number overrides the default length.
                        length = reader.nextInt()
                        isLengthDefined = true
                    }
                }
                // If the adapter returns null or the key never appears, the check after the loop
                // reports tracking_type as missing.
                9 -> trackingType = this.trackingTypeAdapter.fromJson(reader)
                // The rep, duration and round counts have no defaults or flags. An absent key and
                // a JSON null both leave the value null, and that null goes straight to the
                // constructor.
                10 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        completedReps = reader.nextInt()
                    }
                }
                11 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        targetReps = reader.nextInt()
                    }
                }
                12 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        prevCompletedReps = reader.nextInt()
                    }
                }
                13 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        prevTargetReps = reader.nextInt()
                    }
                }
                14 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        completedDuration = reader.nextInt()
                    }
                }
                15 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        targetDuration = reader.nextInt()
                    }
                }
                16 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        prevCompletedDuration = reader.nextInt()
                    }
                }
                17 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        prevTargetDuration = reader.nextInt()
                    }
                }
                18 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        completedRounds = reader.nextInt()
                    }
                }
                19 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        targetRounds = reader.nextInt()
                    }
                }
                20 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        prevCompletedRounds = reader.nextInt()
                    }
                }
                21 -> {
                    if (reader.peek() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        prevTargetRounds = reader.nextInt()
                    }
                }
                // subsegmentType and movements are nullable constructor arguments, so whatever the
                // adapter returns, including null, is passed on without checks.
                22 -> subsegmentType = this.subsegmentTypeAdapter.fromJson(reader)
                23 -> movements = this.movementsAdapter.fromJson(reader)
            }
        }
        // Closes the object only after every name/value pair has been read or skipped.
        reader.endObject()
        // Each check passes on the builder from the previous check, so one exception can name
        // every missing field.
        if (subsegmentMappingId == null) {
            builder2 = AdapterErrors.appendNullableError(null, "subsegmentMappingId", "subsegment_mapping_id")
        }
        if (!isTargetReachedDefined) {
            builder2 = AdapterErrors.appendNullableError(builder2, "isTargetReached", "is_target_reached")
        }
        if (trackingType == null) {
            builder2 = AdapterErrors.appendNullableError(builder2, "trackingType", "tracking_type")
        }

        // For example, if subsegment_mapping_id and tracking_type are both missing, one message is
        // built for both, followed by " (at path …)" with the reader's current path.
        if (builder2 != null) {
            builder = builder2.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(builder.toString())
        }
        // The !! assertions cannot fail here, because the null checks above would already have
        // thrown.
        val result = RepetitionSummaryData(
                subsegmentMappingId = subsegmentMappingId!!,
                isTargetReached = isTargetReached2,
                trackingType = trackingType!!,
                completedReps = completedReps,
                targetReps = targetReps,
                prevCompletedReps = prevCompletedReps,
                prevTargetReps = prevTargetReps,
                completedDuration = completedDuration,
                targetDuration = targetDuration,
                prevCompletedDuration = prevCompletedDuration,
                prevTargetDuration = prevTargetDuration,
                completedRounds = completedRounds,
                targetRounds = targetRounds,
                prevCompletedRounds = prevCompletedRounds,
                prevTargetRounds = prevTargetRounds,
                subsegmentType = subsegmentType,
                movements = movements
        )

        // Fields absent from the JSON keep the constructor defaults
        val finalResult = result.copy(
                movementName = if (isMovementNameDefined) movementName else result.movementName,
                weight = if (isWeightDefined) weight else result.weight,
                totalVolume = if (isTotalVolumeDefined) totalVolume else result.totalVolume,
                prevWeight = if (isPrevWeightDefined) prevWeight else result.prevWeight,
                prevTotalVolume = if (isPrevTotalVolumeDefined) prevTotalVolume else result.prevTotalVolume,
                offset = if (isOffsetDefined) offset else result.offset,
                length = if (isLengthDefined) length else result.length
        )
        // The copy is returned, not the first result, so flagged fields read from JSON take the
        // place of the constructor defaults.
        return finalResult
    }

    /**
     * Writes each property under its snake_case key, in the same order as the options table.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: RepetitionSummaryData?) {
        // A null value becomes JSON null instead of an empty object.
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("subsegment_mapping_id")
            // Every key is written, even those whose values are nullable, and the keys follow the
            // order of the options table.
            writer.stringValue(value.subsegmentMappingId)
            writer.name("movement_name")
            writer.stringValue(value.movementName)
            writer.name("is_target_reached")
            writer.booleanValue(value.isTargetReached)
            writer.name("weight")
            // Lists and enum-like types go through the adapters from the registry, so their JSON
            // shape matches what fromJson expects to read back.
            weightAdapter.toJson(writer, value.weight)
            writer.name("total_volume")
            writer.numberValue(value.totalVolume)
            writer.name("prev_weight")
            prevWeightAdapter.toJson(writer, value.prevWeight)
            writer.name("prev_total_volume")
            writer.numberValue(value.prevTotalVolume)
            writer.name("offset")
            writer.numberValue(value.offset)
            writer.name("length")
            writer.numberValue(value.length)
            writer.name("tracking_type")
            // Uses the same adapter that fromJson uses to read tracking_type.
            trackingTypeAdapter.toJson(writer, value.trackingType)
            writer.name("completed_reps")
            writer.numberValue(value.completedReps)
            writer.name("target_reps")
            writer.numberValue(value.targetReps)
            writer.name("prev_completed_reps")
            writer.numberValue(value.prevCompletedReps)
            writer.name("prev_target_reps")
            writer.numberValue(value.prevTargetReps)
            writer.name("completed_duration")
            writer.numberValue(value.completedDuration)
            writer.name("target_duration")
            writer.numberValue(value.targetDuration)
            writer.name("prev_completed_duration")
            writer.numberValue(value.prevCompletedDuration)
            writer.name("prev_target_duration")
            writer.numberValue(value.prevTargetDuration)
            writer.name("completed_rounds")
            writer.numberValue(value.completedRounds)
            writer.name("target_rounds")
            writer.numberValue(value.targetRounds)
            writer.name("prev_completed_rounds")
            writer.numberValue(value.prevCompletedRounds)
            writer.name("prev_target_rounds")
            writer.numberValue(value.prevTargetRounds)
            writer.name("subsegment_type")
            subsegmentTypeAdapter.toJson(writer, value.subsegmentType)
            writer.name("movements")
            movementsAdapter.toJson(writer, value.movements)
            // Closes the object opened by beginObject above; the writer expects the two calls to
            // be paired.
            writer.endObject()
        }
    }


    /**
     * These initializers run when the adapter is constructed, before any fromJson or toJson call.
     * The lists are looked up as a parameterized List<WeightCategoryWithData> type, so the
     * registry returns an adapter for that element type.
     */
    private val weightAdapter: ValueAdapter<List<WeightCategoryWithData>> =
            registry.adapter(GenericTypes.newParameterizedType(List::class.java, WeightCategoryWithData::class.java), emptySet(), "weight")

    /**
     * A separate adapter for prev_weight, looked up with the same type but with "prevWeight" as
     * its last argument.
     */
    private val prevWeightAdapter: ValueAdapter<List<WeightCategoryWithData>> =
            registry.adapter(GenericTypes.newParameterizedType(List::class.java, WeightCategoryWithData::class.java), emptySet(), "prevWeight")

    /**
     * Used in both directions for tracking_type; a null from it during reading leads to a
     * missing-field error.
     */
    private val trackingTypeAdapter: ValueAdapter<TrackingType> =
            registry.adapter(TrackingType::class.java, emptySet(), "trackingType")

    /**
     * Used for subsegment_type, which may be null in the result.
     */
    private val subsegmentTypeAdapter: ValueAdapter<RepetitionSummaryDataSubsegmentType> =
            registry.adapter(RepetitionSummaryDataSubsegmentType::class.java, emptySet(), "subsegmentType")

    /**
     * Looked up as a parameterized List<MovementGroupSubMovement> type, like the weight lists.
     */
    private val movementsAdapter: ValueAdapter<List<MovementGroupSubMovement>> =
            registry.adapter(GenericTypes.newParameterizedType(List::class.java, MovementGroupSubMovement::class.java), emptySet(), "movements")

    /**
     * A key's position here is the branch number in fromJson, for example "length" is 8 and
     * "movements" is 23. Inserting or reordering names without renumbering the when branches would
     * put values into the wrong fields.
     */
    private val options: JsonTokenReader.Options =
            JsonTokenReader.Options.of("subsegment_mapping_id", "movement_name", "is_target_reached", "weight", "total_volume", "prev_weight", "prev_total_volume", "offset", "length", "tracking_type", "completed_reps", "target_reps", "prev_completed_reps", "prev_target_reps", "completed_duration", "target_duration", "prev_completed_duration", "prev_target_duration", "completed_rounds", "target_rounds", "prev_completed_rounds", "prev_target_rounds", "subsegment_type", "movements")
}
