/*
 * Stores each received TaskInfo as the owner's task info, replacing whatever was held before;
 * nothing is filtered or cleared here.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that stores each received [TaskInfo].
 */
internal class FontCollector(private val owner: SearchStateHolder) :
    FlowCollector<TaskInfo> {
    public override suspend fun emit(value: TaskInfo) {
        collectFont(value)
    }

    suspend fun collectFont(fontCache: TaskInfo) {
        SearchStateHolder.accessTaskInfo(owner).value = fontCache
    }
}
