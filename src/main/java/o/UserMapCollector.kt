/*
 * Forwards the state stored under key from each upstream map; when it is absent, the repository's
 * fetchUser, given the fixed usersResultMap, supplies the value.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class UserMapCollector(
  private val collector: FlowCollector<State<User, Throwable>>,
  private val key: String,
  private val repository: UserRepository,
  private val usersResultMap: Map<String, State<User, Throwable>>
) : FlowCollector<Map<String, State<User, Throwable>>> {

  override suspend fun emit(map: Map<String, State<User, Throwable>>) {
    // Entries missing from the map are fetched from the repository.
    val value = map[key] ?: repository.fetchUser(key, usersResultMap)
    // Emits exactly once per upstream map.
    collector.emit(value)
  }
}
