package o

/** Forwards class info updates to [InClassController.handleClassInfo]. */
internal class ClassInfo(private val receiver: InClassController) : suspend (InClassInfo) -> Unit {
    /**
     * Suspends until the controller has finished handling this class info.
     */
    override suspend operator fun invoke(classInfo: InClassInfo) {
        receiver.handleClassInfo(classInfo)
    }
}
