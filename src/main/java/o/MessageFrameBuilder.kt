package o

/**
 * Each call to build starts its own builder, so results share no registrations.
 */
object MessageFrameBuilder {
    /**
     * Registers both adapter factories, in this order, on a new builder and builds it.
     */
    fun build(): CopyableThreadContextElementDefaultImpls {
        return CopyableThreadContextElementDefaultImpls.setIconSize()
            .findIgnoreUnknownProperties(PlanAdapterFactory)
            .findIgnoreUnknownProperties(WeeklyPlanAdapterFactory)
            .findIgnoreUnknownProperties()
    }
}
