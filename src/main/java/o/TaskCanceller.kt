package o

/** Cancels the work that it stands for; [mayInterrupt] stops work that is already running. */
fun interface TaskCanceller {
    fun cancel(mayInterrupt: Boolean)
}
