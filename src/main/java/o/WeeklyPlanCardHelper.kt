/*
 * Keeps weekly plan state in a preference store under key names suffixed with labelSource's label.
 * Reads use the first snapshot the store emits. Writes go through editStore with a small action
 * object. refreshWeekStart only moves the stored week start forward. The dismissed flag reads as
 * false until dismissWeeklyPlanCard sets it.
 */
package o

import kotlinx.coroutines.flow.first
import org.joda.time.LocalDate

class WeeklyPlanCardHelper(
  private val preferenceStore: PreferenceStore<PreferencesSnapshot>,
  private val labelSource: LabelSource
) {

  // Stores the start of the given week unless the same or a later one is already stored.
  suspend fun refreshWeekStart(date: LocalDate) {
    val snapshot = preferenceStore.snapshots().first()
    val weekStartSetting = longKey(KEY_WEEK_START_DATE.identityLabel())
    val storedStartOfWeek = snapshot[weekStartSetting]
    // Epoch millis at the start of that day in the JVM default time zone, so it compares directly
    // with the stored Long.
    val updatedStartOfWeek = date.toDateTimeAtStartOfDay().millis

    // E.g. a stored 1000 and a new 2000 writes 2000, while a new 1000 or 500 leaves 1000 in place.
    if (storedStartOfWeek == null || storedStartOfWeek < updatedStartOfWeek) {
      val saveWeekStartAction = SaveWeekStartAction(
          setting = weekStartSetting,
          millis = updatedStartOfWeek
      )
      preferenceStore.editStore {
        saveWeekStartAction.invoke(this)
      }
    }
  }

  suspend fun isWeeklyPlanCardDismissed(): Boolean {
    return preferenceStore.snapshots()
        .first()[booleanKey(KEY_WEEKLY_PLAN_CARD_DISMISSED.identityLabel())] ?: false
  }

  suspend fun dismissWeeklyPlanCard() {
    val markCardDismissedAction = MarkCardDismissedAction(
        setting = booleanKey(KEY_WEEKLY_PLAN_CARD_DISMISSED.identityLabel())
    )
    preferenceStore.editStore {
      markCardDismissedAction.invoke(this)
    }
  }

  // Suffixes the key with the label provided by labelSource.
  private fun String.identityLabel(): String {
    return this + labelSource.label()
  }

  companion object {
    private const val KEY_WEEKLY_PLAN_CARD_DISMISSED = "KEY_WEEKLY_PLAN_CARD_DISMISSED"
    private const val KEY_WEEK_START_DATE = "KEY_WEEK_START_DATE"
  }
}
