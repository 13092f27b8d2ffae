package o

import com.raltabex.dto.timeline.MovementStub.MuscleGroup
import com.raltabex.dto.timeline.SubsegmentV2
import com.raltabex.dto.timeline.Type

/**
 * @property segment Portion of the timeline.
 * @property expanded Whether the segment is shown expanded.
 */
public data class TimelineSegmentInfo(
  public val segment: SubsegmentV2,
  public var expanded: Boolean
) {

  /**
   * True when the segment has movements outside movement and rest segments, or has muscle groups.
   */
  public val isMuscleListEmpty: Boolean
    get() = hasMovementsWithoutMuscles || muscleGroups.isNotEmpty()

  /**
   * Muscle groups of all movements, by descending ranking and then display name, each muscle group once.
   */
  public val muscleGroups: List<MuscleGroup>
    get() = segment.movements.flatMap { it.muscleGroups }
      .sortedWith(MuscleGroupNameComparator(MuscleGroupRankComparator()))
      .distinctBy { it.muscleGroup }

  /**
   * True for a segment that is neither movement nor rest and has movements or muscle groups.
   */
  public val hasMovementsWithoutMuscles: Boolean
    get() = segment.type != Type.MOVEMENT && segment.type != Type.REST &&
      (segment.movements.isNotEmpty() || muscleGroups.isNotEmpty())

  /**
   * True only for a movement segment with at least one movement whose first movement has a video
   * URL.
   */
  public fun isMovementWithVideo(): Boolean =
    segment.type == Type.MOVEMENT && segment.movements.isNotEmpty() && hasVideoUrl

  /**
   * @property hasVideoUrl States movement has video content.
   */
  public val hasVideoUrl: Boolean
    get() {
      if (segment.type == Type.MOVEMENT) {
        // Only the first movement is checked; a null and an empty URL both count as missing.
        if ((segment.movements.firstOrNull()?.longVideoUrl?.length ?: 0) > 0 ||
          (segment.movements.firstOrNull()?.shortVideoUrl?.length ?: 0) > 0
        ) {
          return true
        }
      }
      // Every other segment type reports no video, whatever its movements hold.
      return false
    }

  /**
   * The labels printed here differ from the property names; output depends on them as written.
   */
  override fun toString(): String =
    "getAnnotationsAttribute(setIconSize=" + segment + ", BuiltInFictitiousFunctionClassFactory=" + expanded + ")"
}
