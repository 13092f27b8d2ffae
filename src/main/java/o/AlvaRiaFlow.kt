package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 功能: AlvaRia 实例的过滤 Flow（按 notificationId 过滤事件）
class AlvaRiaFlow(
    private val upstream: Flow<TagMutation>,
    private val creator: TagMutationBus,
    private val filterValue: Int
) : Flow<TagMutation> {

    /**
     * 订阅 Flow 时的核心实现：将上游 Flow 转为带过滤功能的 Collector
     * @param collector 真实收集端（外部订阅者）
     */
    override suspend fun collect(collector: FlowCollector<TagMutation>) {
        // Each collect subscribes afresh, so only events emitted after subscription reach this
        // collector.
        this.upstream.collect(NotificationFilterCollector(collector, this.creator, this.filterValue))
    }
}
