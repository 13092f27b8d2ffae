/*
 * Turns a flow of state maps into a flow of the single state under key; a map lacking key starts a
 * repository load.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverwritingUserFlow(
  private val flow: Flow<Map<String, State<User, Throwable>>>,
  private val key: String,
  private val repository: UserRepository
) : Flow<State<out User, out Throwable>> {

  override suspend fun collect(collector: FlowCollector<State<out User, out Throwable>>) =
    flow.collect(OverwritingUserCollector(collector, key, repository))
}
