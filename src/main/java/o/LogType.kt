package o

/**
 * The kind of event that [Diagnostics.logEvent] records (PagesHomescreenFallbackLayoutWorker logs
 * its run as a process).
 */
enum class LogType {
    PROCESS
}
