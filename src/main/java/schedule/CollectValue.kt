/*
 * Casts the value to String, which throws if it is not one, and re-emits everything loadClass
 * returns for it.
 */
package schedule

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any>.collectValue(viewModel: ScheduledClassViewModel, value: Any) {
    viewModel.loadClass(value as String).let {
        return@let emitAll(it)
    }
}
