/*
 * Reports items of type T through one handle from acquireReporter: the subclass writes each item
 * in onReport, finish follows every item, and releaseReporter runs in finally.
 */
package app

public abstract class BatchReporter<T>(fragment: LandingFragment) : ReporterBase(fragment) {

    protected abstract fun onReport(reporter: ReportHandle, item: T)

    public fun report(item: T) {
        val reporter = acquireReporter()
        try {
            onReport(reporter, item)
            reporter.finish()
        } finally {
            releaseReporter(reporter)
        }
    }

    public fun reportAll(items: Iterable<T>) {
        val reporter = acquireReporter()
        try {
            // Empty input still acquires and releases the handle, and a throw stops the loop
            // before finish runs for that item.
            for (item in items) {
                onReport(reporter, item)
                reporter.finish()
            }
        } finally {
            releaseReporter(reporter)
        }
    }
}
