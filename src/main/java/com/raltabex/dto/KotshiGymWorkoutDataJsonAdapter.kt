/*
 * Converts GymWorkoutData to and from JSON under the keys gym_movement_group_id, movement_ids and
 * completion_score_percent. toJson writes the three keys in that fixed order and hands the list to
 * movementIdsAdapter. fromJson accepts the keys in any order, matches each one by index against
 * options, and holds the values in local variables. All three properties are checked only after
 * the loop, so a single error names every missing property at once.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import o.MissingKotlinParameterException
import o.ReflectionCache
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`
import o.getFallbackKeySerializer
import kotlin.collections.emptySet

@Suppress("DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING", "ArrayInDataClass", "LocalVariableName", "ClassName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
class KotshiGymWorkoutDataJsonAdapter(
        moshi: `StdKeySerializers$StringKeySerializer`
) : MissingKotlinParameterException<GymWorkoutData>("KotshiJsonAdapter(GymWorkoutData)") {

    /**
     * Both directions use this adapter for the List<String> of movement ids, and "movementIds"
     * labels it.
     */
    private val movementIdsAdapter: `StdArraySerializers$IntArraySerializer`<List<String>> =
            moshi.values(`StdKeySerializers$Dynamic`.valueOf(List::class.java, String::class.java), emptySet(), "movementIds")

    /**
     * The position of each name here is its branch number in fromJson: 0 is the group id, 1 the
     * movement ids and 2 the score.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel =
            `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("gym_movement_group_id", "movement_ids", "completion_score_percent")

    @Suppress("NAME_SHADOWING")
    override fun toJson(writer: getFallbackKeySerializer, value: GymWorkoutData?) {
        // A null value takes one writer call and returns without writing any key.
        if (value == null) {
            writer.INotificationSideChannel()
            return
        }
        writer.valueOf()
        writer.values("gym_movement_group_id")
        writer.valueOf(value.gymMovementGroupId)
        writer.values("movement_ids")
        movementIdsAdapter.toJson(writer, value.movementIds)
        writer.values("completion_score_percent")
        writer.cancel(value.completionScorePercent as Number)
        writer.values()
    }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): GymWorkoutData? {
        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return reader.getInterfaceDescriptor<GymWorkoutData>()
        }
        // The locals start as null or unset so that a key missing from the JSON can be detected
        // after the loop.
        var _gymMovementGroupId: String? = null
        var _movementIds: List<String>? = null
        var _completionScorePercent: Int = 0
        // This flag is needed because 0 is both the starting value and a valid score. Without it,
        // JSON that lacks completion_score_percent would quietly produce an object with a score of
        // 0.
        var _completionScorePercentIsSet = false
        reader.cancelAll()
        while (reader.`INotificationSideChannel$Stub`()) {
            when (reader.cancelAll(options)) {
                // An explicit JSON null is consumed but leaves the field null, so it is reported
                // as missing rather than accepted.
                0 -> if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    _gymMovementGroupId = reader.`INotificationSideChannel$Stub$Proxy`()
                }
                // There is no null check here: whatever movementIdsAdapter returns is stored, and
                // a null result is caught by the check after the loop.
                1 -> _movementIds = movementIdsAdapter.fromJson(reader)
                2 -> if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    _completionScorePercent = reader.`_access$000`()
                    _completionScorePercentIsSet = true
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.read()
                    reader.RemoteActionCompatParcelizer()
                }
            }
        }
        reader.values()
        // Each absent property is appended to one builder. For example, if only movement_ids is
        // present, the message names both gymMovementGroupId and completionScorePercent, followed
        // by the reader path.
        var _missingProperties: StringBuilder? = null
        if (_gymMovementGroupId == null) {
            _missingProperties = ReflectionCache.INotificationSideChannel(_missingProperties, "gymMovementGroupId", "gym_movement_group_id")
        }
        if (_movementIds == null) {
            _missingProperties = ReflectionCache.INotificationSideChannel(_missingProperties, "movementIds", "movement_ids")
        }
        if (!_completionScorePercentIsSet) {
            _missingProperties = ReflectionCache.INotificationSideChannel(_missingProperties, "completionScorePercent", "completion_score_percent")
        }
        if (_missingProperties != null) {
            _missingProperties.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')')
            throw JsonDataException(_missingProperties.toString())
        }
        // The !! operators cannot fail here, because any null would already have thrown above.
        return GymWorkoutData(
                gymMovementGroupId = _gymMovementGroupId!!,
                movementIds = _movementIds!!,
                completionScorePercent = _completionScorePercent
        )
    }
}
