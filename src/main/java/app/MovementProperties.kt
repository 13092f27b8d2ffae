/*
 * Builds a Segment analytics Properties map for a movement's timeline entry, built lazily on first
 * read of properties and reused afterwards. The inner factory adds the entry name, group, group
 * ID, first movement ID and muscle group display names.
 */
package app

import com.raltabex.dto.timeline.MovementStub
import com.raltabex.dto.timeline.Type
import com.segment.analytics.Properties

class MovementProperties(private val movementSource: MovementSource) {
    private val propertiesLazy = lazy { PropertiesFactory().build() }
    val properties: Properties
        get() = propertiesLazy.value

    private inner class PropertiesFactory {
        fun build(): Properties {
            return Properties().apply {
                put(
                    "Movement",
                    movementSource.timelineEntry().displayName
                )

                val movementType = movementSource.timelineEntry().type
                // REST and MOVEMENT give a null group; any other type reports its enum name.
                val movementGroup = if (movementType == Type.REST || movementType == Type.MOVEMENT) null else movementType.name
                put(
                    "Movement Group",
                    movementGroup
                )
                // Runs only when a group exists, so REST and MOVEMENT entries get no Movement
                // Group ID key.
                movementGroup?.let {
                    put(
                        "Movement Group ID",
                        movementSource.timelineEntry().id
                    )
                }
                // getOrNull avoids an exception on an empty movements list, leaving Movement ID
                // null.
                val firstMovement = movementSource.timelineEntry().movements.getOrNull(0)
                put(
                    "Movement ID",
                    firstMovement?.id
                )
                // Muscle groups of the movement source, reported by their display names
                put(
                    "Body Focus",
                    (MovementSource.muscleGroups(
                        arrayOf<Any>(movementSource),
                        1616086818,
                        -1616086818,
                        System.identityHashCode(movementSource)
                    ) as List<MovementStub.MuscleGroup>).map { it.displayName }
                )
            }
        }
    }
}
