package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class OverwritingUserCollector(
  private val collector: FlowCollector<State<User, Throwable>>,
  private val key: String,
  private val repository: UserRepository
) : FlowCollector<Map<String, State<User, Throwable>>> {

  override suspend fun emit(map: Map<String, State<User, Throwable>>) {
    // A missing entry starts a load and is reported as idle meanwhile.
    val value = map[key] ?: run {
      // Runs again for every map emitted while key is still absent, so loads may repeat.
      repository.loadUser(key)
      State.Idle
    }
    collector.emit(value)
  }
}
