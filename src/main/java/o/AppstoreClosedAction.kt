/*
 * Shared no-argument callback whose only action is logging the onAppstoreUiClosed debug message.
 */
package o

import o.DebugLogger as DebugLog

internal class AppstoreClosedAction : Function0<Unit> {
    override fun invoke() {
        DebugLog.log("onAppstoreUiClosed")
    }

    companion object {
        val instance: AppstoreClosedAction = AppstoreClosedAction()
    }
}
