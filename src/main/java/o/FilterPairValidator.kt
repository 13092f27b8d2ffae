package o

/**
 * Disposes the loader held by the previous state.
 */
internal object FilterPairValidator : Function2<WorkoutsLoader, WorkoutsLoader, Unit> {
    /**
     * Only the first loader is disposed; the second argument is ignored.
     */
    override fun invoke(filter: WorkoutsLoader, second: WorkoutsLoader) {
        filter.dispose()
    }
}
