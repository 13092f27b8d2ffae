package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// 功能: 带过滤条件的 TagMutation Flow 管理器
class TagMutationBus @Inject constructor() {

    /**
     * With no replay, events emitted while nobody collects are lost; the one extra slot with
     * DROP_OLDEST keeps tryEmit from failing, replacing the oldest buffered event when a collector
     * lags.
     */
    private val mutations = MutableSharedFlow<TagMutation>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var flag: Boolean = false

    /**
     * Read on every event, not when filtered() is called.
     */
    private var idProvider: (() -> Int?)? = null


    /**
     * 设置过滤条件提供器（返回当前过滤的 notificationId）
     */
    fun setIdProvider(idProvider: (() -> Int?)?) {
        this.idProvider = idProvider
    }

    /**
     * 返回过滤后的 Flow：仅当提供器当前返回值等于 notificationId 时才转发 TagMutation 事件
     */
    fun filtered(notificationId: Int): Flow<TagMutation> {
        return AlvaRiaFlow(this.mutations, this, notificationId)
    }

    // 匹配判断：当前提供器返回的过滤值与传入的 notificationId 是否相等
    private fun matches(notificationId: Int): Boolean = (idProvider?.invoke() ?: return false) == notificationId

    // 将标志重置为 false
    fun resetFlag() {
        flag = false
    }

    // 将标志置为 true
    fun raise() {
        setFlag()
    }

    // 主动触发 Flow 事件（推送 TagMutation 给所有订阅者）
    fun emit(mutation: TagMutation) {
        mutations.tryEmit(mutation)
    }

    // 将标志置为 true
    fun raiseAll() {
        setFlag()
    }

    // 返回当前过滤条件（提供器未设置时为 null）
    fun currentId() = idProvider?.invoke()

    // 返回标志当前值
    fun flagValue() = flag

    // 将标志置为 true
    fun raiseValue() {
        setFlag()
    }

    private fun setFlag() {
        flag = true
    }

    companion object {
        // 静态辅助方法：将 notificationId 过滤条件应用到当前 TagMutationBus 实例
        @JvmStatic
        fun matchesFor(creator: TagMutationBus, notificationId: Int): Boolean = creator.matches(notificationId)
    }
}
