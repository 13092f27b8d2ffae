/*
 * Keeps an ordered discipline list in a preferences store and publishes it through state flows,
 * with the first entry as the selected one. loadDisciplines reads the stored or default list,
 * folds in any stored last-selected index, and fills the in-memory list. selectDiscipline then
 * reorders that list and writes it back.
 */
package o

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull

class DisciplineRepository @Inject constructor(
  @Named("JustWorkoutDataStore") private val preferences: DataStore<Preferences>
) {

  companion object;

  private val defaultDisciplines =
    listOf(Discipline.OutdoorWalking, Discipline.OutdoorRunning, Discipline.Strength)

  private var selectedDisciplines: List<Discipline> = emptyList()
  /**
   * Holds OutdoorRunning until loadDisciplines replaces it with the list's first entry.
   */
  private val _selectedDiscipline = MutableStateFlow(Discipline.OutdoorRunning)
  val selectedDiscipline = _selectedDiscipline.asStateFlow()

  /**
   * Stays Loading until loadDisciplines publishes Success, and no path here sets a failure.
   */
  private val _disciplines = MutableStateFlow<Resource<List<Discipline>, Throwable>>(Resource.Loading)
  val disciplines = _disciplines.asStateFlow()

  suspend fun loadDisciplines() {
    selectedDisciplines = loadSelectedDisciplines()
    _selectedDiscipline.value = selectedDisciplines[0]
    _disciplines.value = Resource.Success(selectedDisciplines)
  }

  /**
   * The index is an ordinal, and before loadDisciplines runs the remaining list is empty, so a
   * one-item list gets saved.
   */
  suspend fun selectDiscipline(index: Int) {
    _selectedDiscipline.value = Discipline.entries.toTypedArray()[index]
    selectedDisciplines = listOf(Discipline.entries[index]) + selectedDisciplines.withoutMatching { it.ordinal == index }
    saveDisciplines(selectedDisciplines)
  }

  /**
   * Clears every key in the store, while the in-memory list and flows keep their values until the
   * next load.
   */
  suspend fun resetDisciplines() {
    preferences.edit { it.clear() }
  }

  private suspend fun loadSelectedDisciplines(): List<Discipline> {
    val selectedDisciplines = DisciplineListFlow(preferences.data).firstOrNull() ?: withDefaultDisciplines()
    // Going through a set drops duplicates and keeps each first position.
    var result = selectedDisciplines.toSet().toList()
    val lastSelectedIndex = LastSelectedIndexFlow(preferences.data).firstOrNull()

    // Moves the last selected discipline to the front and removes the stored index.
    if (lastSelectedIndex != null) {
      // For example, OutdoorWalking, OutdoorRunning, Strength with Strength's ordinal becomes
      // Strength, OutdoorWalking, OutdoorRunning.
      result = listOf(Discipline.entries[lastSelectedIndex]) + result.without(Discipline.entries[lastSelectedIndex])

      preferences.edit {
        it[stringPreferencesKey("all_disciplines")] = result.joinToString(",") { discipline -> discipline.name }
        it.remove(intPreferencesKey("last_selected_discipline"))
      }
    }

    return result
  }

  private suspend fun saveDisciplines(selectedDisciplines: List<Discipline>) {
    preferences.edit {
      it[stringPreferencesKey("all_disciplines")] = selectedDisciplines.joinToString(",") { discipline -> discipline.name }
    }
  }


  /**
   * Returns the three defaults first, then every other entry in declaration order.
   */
  private fun withDefaultDisciplines(): List<Discipline> {
    val entriesToAdd = Discipline.entries.toMutableList()
    entriesToAdd.removeAll(defaultDisciplines)

    val result = defaultDisciplines + entriesToAdd

    return result
  }
}
