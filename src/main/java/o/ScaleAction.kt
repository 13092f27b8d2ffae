package o

internal object ScaleAction : (ExerciseDiscipline) -> Unit {
  public override fun invoke(discipline: ExerciseDiscipline) {
    // Grows from natural size to 1.2, a 20% enlargement.
    discipline.scaleFrom(1.0f)
    discipline.scaleTo(1.2f)
  }
}
