/*
 * Extends PositionState with an item count read from a provider function, and offers a saver that
 * round-trips index, offset and count.
 */
package app

class CountedPositionState(index: Int,
                           offset: Float,
                           countProvider: () -> Int) : PositionState(index, offset) {
    var countState: ObservableState<() -> Int> = ObservableStates.stateOf(countProvider)
        private set

    override fun count(): Int {
        // Invokes the provider on every call rather than caching a count.
        return countState.value()
    }

    companion object {
        /**
         * Restore wraps the saved count in a constant lambda, so a saved count of 5 comes back as
         * a provider that returns 5.
         */
        private val saver: StateSaver<CountedPositionState, *> = Savers.listSaver({ view: SaveScope, observables: CountedPositionState ->
            listOf(observables.index(), observables.offset(), observables.count())
        }, { data: List<Any?> ->
            CountedPositionState(data[0] as Int,
                data[1] as Float) { data[2] as Int }
        })

        fun factory(): StateSaver<CountedPositionState, *> {
            return saver
        }
    }
}
