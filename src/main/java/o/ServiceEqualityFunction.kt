package o

/**
 * SHOW_FOR_A_MOMENT_ONLY never compares equal, not even to itself, so it always counts as changed.
 */
internal class ServiceEqualityFunction : (IReceiverService.Default, IReceiverService.Default) -> Boolean {
    override fun invoke(a: IReceiverService.Default, b: IReceiverService.Default): Boolean =
        cancel(a, b)

    // Equal only when both match and the second one is not SHOW_FOR_A_MOMENT_ONLY.
    fun cancel(a: IReceiverService.Default, b: IReceiverService.Default): Boolean =
        b != IReceiverService.Default.SHOW_FOR_A_MOMENT_ONLY && a == b

    companion object {
        val cancelAll: ServiceEqualityFunction = ServiceEqualityFunction()
    }
}
