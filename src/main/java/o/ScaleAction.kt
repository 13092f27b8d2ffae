/*
 * Sets the unfocused scale to 1.0 and the focused scale to 1.2 on the given effect.
 */
package o

import shared.FocusEffect as ExerciseDiscipline

internal object ScaleAction : (ExerciseDiscipline) -> Unit {
  public override fun invoke(discipline: ExerciseDiscipline) {
    discipline.setScale(1.0f)
    discipline.setFocusedScale(1.2f)
  }
}
