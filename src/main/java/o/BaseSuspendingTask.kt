/*
 * Sealed base for suspending input tasks. It wraps the subclass's handleInput in an input node and
 * forwards every task event and cancel to that node. Dispatch runs through TaskDispatch only while
 * a handler is set, passing this task's scope and a gate that is true when the local flag is true
 * or NodeChecks flags this task. Lifecycle queries go to TaskCallbacks and local reads go to
 * LocalValues, each given this task. Subclasses replace the runnable, handler and start flag
 * through the protected setters.
 */
package o

/**
 * 可挂起的输入任务基类
 *
 * @param verifier 处理者，为空时不分发事件
 * @param runnable 执行的方块
 * @param scope 任务作用域
 */
sealed class BaseSuspendingTask private constructor(
    private var startInternal: Boolean,
    private var verifier: ActionHandler?,
    private var runnable: () -> Unit,
    private val scope: TaskHost.TaskScope
) : SingleThreadedTask(), TaskHandler, LocalValueReader, Ticker {

    // 标志键的值为真，或节点检查通过
    private val executable: () -> Boolean = {
        readLocal(LocalFlags.getFlagKey()) as Boolean || NodeChecks.isFlagged(this)
    }
    /**
     * The node is built once, at construction, from a lambda that calls this instance's
     * handleInput on the TaskInputScope it receives. onTaskEvent and onTaskCancel both go to this
     * same node.
     */
    private val threadFactory: InputTaskNode = delegate(TaskNodes.create { handleInput() })

    /**
     * 将事件转交给输入节点
     */
    override fun onTaskEvent(task: Task, cancelHandler: Handler, startTime: Long) {
        threadFactory.onTaskEvent(task, cancelHandler, startTime)
    }

    override fun onTaskCancel() {
        threadFactory.onTaskCancel()
    }

    /**
     * 在处理者存在时分发事件
     *
     * @param interval 传给分发逻辑的数值
     */
    protected suspend fun EventScope.dispatchEvent(interval: Long) {
        // With a null handler nothing is dispatched, so updateVerifier(null) turns dispatch off.
        // Otherwise the receiver, interval, handler, task scope and executable gate go to
        // TaskDispatch together.
        verifier?.let { TaskDispatch.dispatch(this, interval, it, scope, executable) }
    }

    override fun isExclusive(): Boolean = TaskCallbacks.isExclusive(this)

    override fun requestVisible() = TaskCallbacks.requestVisible(this)

    override fun cancelled() = TaskCallbacks.cancelled(this)

    override fun isActive(): Boolean = TaskCallbacks.isActive(this)

    /**
     * Despite its name, this returns the value map that LocalValues provides for this task.
     */
    override fun onCanceled(): LocalValueMap = LocalValues.providedValues(this)

    override fun readLocal(key: LocalKey): Any? = LocalValues.read(this, key)

    /**
     * 设置运行方块
     * @param action 任务逻辑
     */
    protected fun updateRunnable(action: () -> Unit) {
        this.runnable = action
    }

    /**
     * 设置处理者
     * @param verifier 处理者
     */
    protected fun updateVerifier(verifier: ActionHandler?) {
        this.verifier = verifier
    }

    protected fun updateStartInternal(startInternal: Boolean) {
        this.startInternal = startInternal
    }

    protected fun currentRunnable(): () -> Unit = runnable

    protected fun taskScope(): TaskHost.TaskScope = scope

    protected fun isStartInternal(): Boolean = startInternal

    /**
     * 执行任务的逻辑
     */
    protected abstract suspend fun TaskInputScope.handleInput()

}
