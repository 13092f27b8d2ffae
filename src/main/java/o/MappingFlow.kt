/*
 * Converts each RaltabexUser from the wrapped flow into a User through the converter, only while a
 * collector is collecting.
 */
package o

import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
  private val flow: Flow<RaltabexUser>,
  private val converter: UserConverter
) : Flow<User> {
  override suspend fun collect(collector: FlowCollector<User>) =
    flow.collect(UserMappingCollector(collector, converter))
}
