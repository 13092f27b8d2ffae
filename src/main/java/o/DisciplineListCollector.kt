/*
 * Maps each preferences snapshot to the discipline list stored under one comma-separated key.
 */
package o

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DisciplineListCollector(
  private val collector: FlowCollector<List<Discipline>?>
) : FlowCollector<Preferences> {

  override suspend fun emit(value: Preferences) {
    // A missing key yields null, and an unknown name makes valueOf throw.
    collector.emit(value[stringPreferencesKey("all_disciplines")]?.split(",")?.map { Discipline.valueOf(it) })
  }
}
