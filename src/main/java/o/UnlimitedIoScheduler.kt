package o

/**
 * A scheduler for work launched from a view; TokenBuffer1 asks it whether its work is scheduled.
 */
interface UnlimitedIoScheduler {
    fun isScheduled(): Boolean
}
