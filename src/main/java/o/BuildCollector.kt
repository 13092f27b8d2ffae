/*
 * Collects each app event and passes it, along with the controller's healthy target, to
 * AppEventHandler.handle.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class BuildCollector internal constructor(private val controller: CursorUpdateController) :
    FlowCollector<AppEvent> {

    override suspend fun emit(value: AppEvent) {
        AppEventHandler.handle(controller.healthy, value)
    }
}
