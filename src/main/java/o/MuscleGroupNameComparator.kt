package o

import com.raltabex.dto.timeline.MovementStub.MuscleGroup

/** Uses the given comparator and falls back to the display name when it finds both equal. */
public class MuscleGroupNameComparator(private val rankComparator: Comparator<MuscleGroup>) : Comparator<MuscleGroup> {
  /**
   * Any nonzero rank result is returned as is; only rank ties order by display name, ascending.
   */
  override fun compare(o1: MuscleGroup, o2: MuscleGroup) =
    rankComparator.compare(o1, o2)
      .takeIf { rankCompare -> rankCompare != 0 } ?: compareValues(o1.displayName, o2.displayName)
}
