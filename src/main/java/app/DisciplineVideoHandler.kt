/*
 * Function object applied to a ViewAppearance. It sends the view and 1.0f through
 * ViewAppearance.dispatch, keyed by the view's identity hash, then sets the view's factor to 1.2f.
 */
package app

internal object DisciplineVideoHandler : (ViewAppearance) -> Unit {
    override fun invoke(discipline: ViewAppearance) {
        handleDiscipline(discipline)
    }

    private fun handleDiscipline(discipline: ViewAppearance) {
        ViewAppearance.dispatch(
            arrayOf<Any>(discipline, 1.0f),
            1810918665,
            -1810918663,
            System.identityHashCode(discipline)
        )
        discipline.setFactor(1.2f)
    }
}
