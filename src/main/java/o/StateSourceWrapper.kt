/*
 * Wraps another VariableStatus source so that every updated state is finished before it is stored,
 * while reads pass straight through to the wrapped flow.
 */
package o

import kotlinx.coroutines.flow.Flow

class StateSourceWrapper(private val source: StateSource<VariableStatus>) : StateSource<VariableStatus> {
    override suspend fun update(function: suspend (VariableStatus) -> VariableStatus): VariableStatus {
        return source.update {
            // The state returned by the update is marked finished before it is stored.
            function(it).also { result ->
                (result as FinishableStatus).finish()
            }
        }
    }

    override fun flow(): Flow<VariableStatus> {
        return source.flow()
    }
}
