package o

class ArrangementResultMapper(private var arrangement: UiAlignment.Horizontal) :
    androidx.compose.ui.Modifier.Node(), Mapper {
    fun updateArrangement(arrangement: UiAlignment.Horizontal) {
        this.arrangement = arrangement
    }

    override fun map(scope: DensityScope, trigger: Any?): ResultWrapper {
        // Reuses the previous wrapper when given one and allocates a new one otherwise.
        val target = trigger as? ResultWrapper ?: ResultWrapper()
        target.update(ActiveChange.Tracker.compute(arrangement))
        return target
    }
}
