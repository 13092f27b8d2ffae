/*
 * Adapts a preferences flow into a flow of the last-selected index by collecting through
 * IndexFlowCollector.
 */
package o

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastSelectedIndexFlow(
  private val source: Flow<Preferences>
) : Flow<Int?> {

  override suspend fun collect(collector: FlowCollector<Int?>) {
    source.collect(IndexFlowCollector(collector))
  }
}
