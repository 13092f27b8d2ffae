/*
 * Exposes a preferences flow as a flow of stored discipline lists by wrapping each downstream
 * collector in DisciplineListCollector.
 */
package o

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisciplineListFlow(
  private val source: Flow<Preferences>
) : Flow<List<Discipline>?> {

  override suspend fun collect(collector: FlowCollector<List<Discipline>?>) {
    source.collect(DisciplineListCollector(collector))
  }
}
