package o

/**
 * Suspending reference to the view model's removedClassFromStack.
 */
internal class RemovedClassFromStackReference(
    private val receiver: ClassDetailsViewModel
) {
    /**
     * Passes the result of removing a class from the stack on to the view model.
     */
    suspend operator fun invoke(liveWorkout: LoadedValue<StackRemoval, Throwable>) {
        // The loaded value is forwarded as is, whether it holds a removal or a failure.
        ClassDetailsViewModel.invokeRemovedClassFromStack(receiver, liveWorkout)
    }
}
