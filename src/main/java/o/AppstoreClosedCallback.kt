/*
 * Callback that only writes a fixed debug log line when invoked.
 */
package o

internal object AppstoreClosedCallback : () -> Unit {
    override fun invoke() {
        DebugLogger.log("onAppstoreUiClosed")
    }
}
