package o

/** Suspend reference to the [ControllerEvent.FlagsEvent] constructor taking three flags. */
internal object FlagsEventFactory : suspend (Boolean, Boolean, Boolean) -> ControllerEvent.FlagsEvent {
    /**
     * Passes the three flags to mergeFlags in the same order: view-data, network, cached.
     */
    override suspend operator fun invoke(
        viewDataViewFlag: Boolean,
        networkFlag: Boolean,
        cachedFlag: Boolean
    ): ControllerEvent.FlagsEvent = DisciplineFlagsController.mergeFlags(viewDataViewFlag, networkFlag, cachedFlag)
}
