/*
 * Maps each preferences snapshot to the stored last-selected discipline index, emitting null when
 * that integer key is absent.
 */
package o

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class IndexFlowCollector(
  private val collector: FlowCollector<Int?>
) : FlowCollector<Preferences> {

  override suspend fun emit(value: Preferences) {
    collector.emit(value[intPreferencesKey("last_selected_discipline")])
  }
}
