/*
 * Keeps session state as a flow of Outcome values that starts at Success(0). Subclasses write it
 * through mutableStateFlow, and observers get a read-only view. A Payload Stage is built lazily on
 * first access from the shared stageConfig and the injector's IO and default dispatchers, which
 * are wrapped as executors.
 */
package app

import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.Outcome

abstract class SessionStateHolder(private val injector: Injector) : BaseEventHolder<String, Payload>() {

    private val stateFlow = MutableStateFlow<Outcome<Int, Throwable>>(Outcome.Success(0))

    protected val mutableStateFlow: MutableStateFlow<Outcome<Int, Throwable>> get() = stateFlow

    val stageBuilder: Stage<Payload> by lazy {
        Stage.StageBuilder<Payload>(this, stageConfig)
            .withIo(injector.ioDispatcher.asExecutor())
            .withDefault(injector.defaultDispatcher.asExecutor())
            .build()
    }

    fun observeState(): StateFlow<Outcome<Int, Throwable>> {
        return stateFlow.asStateFlow()
    }

    companion object {

        val stageConfig: Stage.StageConfig = Stage.StageConfig.Builder()
            .iconSize(40)
            .padding(20)
            .build()

    }

}
