/*
 * Each collection wraps the downstream collector in a UserMapCollector, so every upstream map
 * yields one state for key, fetched from the repository when absent.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMapFlow(
  private val flow: Flow<Map<String, State<User, Throwable>>>,
  private val key: String,
  private val repository: UserRepository,
  private val usersResultMap: Map<String, State<User, Throwable>>
) : Flow<State<out User, out Throwable>> {

  override suspend fun collect(
    collector: FlowCollector<State<out User, out Throwable>>
  ) =
    flow.collect(UserMapCollector(collector, key, repository, usersResultMap))
}
