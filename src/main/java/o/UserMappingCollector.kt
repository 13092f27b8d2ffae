/*
 * Converts each incoming RaltabexUser to a User with the converter and emits it downstream, one
 * output per input, in order.
 */
package o

import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class UserMappingCollector(
  private val collector: FlowCollector<User>,
  private val converter: UserConverter
) : FlowCollector<RaltabexUser> {
  override suspend fun emit(raltabexUser: RaltabexUser) =
    collector.emit(converter.toUser(raltabexUser))
}
