package o

import com.raltabex.dto.timeline.MovementStub.MuscleGroup

/** Orders muscle groups by descending ranking. */
public class MuscleGroupRankComparator : Comparator<MuscleGroup> {
  /**
   * Arguments are swapped so a higher ranking sorts first, e.g. 3 before 1.
   */
  override fun compare(o1: MuscleGroup, o2: MuscleGroup) = compareValues(o2.ranking, o1.ranking)
}
