package o

class CallerLocator @InjectConstructor constructor() {

    // First stack frame that belongs neither to this locator, its wrapper nor Thread.
    fun findCaller(): StackTraceElement? {
        for (stackElement in Thread.currentThread().stackTrace) {
            // Thread is listed since the first frame is usually getStackTrace.
            if (!skippedClassNames.contains(stackElement.className)) {
                return stackElement
            }
        }
        return null
    }

    companion object {
        /**
         * Exact names only; nested and lambda classes aren't skipped.
         */
        private val skippedClassNames = listOf(
            CallerLocator::class.java.name,
            RemoteLogger::class.java.name,
            Thread::class.java.name,
        )
    }
}
