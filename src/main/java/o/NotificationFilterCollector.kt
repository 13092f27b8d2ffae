package o

import kotlinx.coroutines.flow.FlowCollector

// 功能: AlvaRia 过滤 Flow 的收集器实现（过滤条件满足时向下传递）
class NotificationFilterCollector(
    // 真实收集端（外部调用处）
    private val collector: FlowCollector<TagMutation>,
    // 用于匹配判断的 AlvaRia 实例
    private val creator: AlvaRia,
    // 过滤的 notificationId（仅当提供器当前返回此值时事件才会向下传递）
    private val filterValue: Int
) : FlowCollector<TagMutation> {

    /**
     * 接收上游 TagMutation 事件，仅当提供器当前返回值等于 filterValue 时，才转发给真实收集端
     * @param value 上游 TagMutation 实例
     */
    override suspend fun emit(value: TagMutation) {
        // 调用匹配方法：仅当当前过滤值与目标 notificationId 相等时，才转发
        if (AlvaRia.matchesFor(creator, filterValue)) {
            // The provider is asked again for each event, so changing it mid-collection affects
            // only later events; a mismatched event is dropped, not delayed.
            collector.emit(value)
        }
    }
}
