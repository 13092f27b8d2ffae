/*
 * Holds the achievement-category list for the selected class as observable state. loadCategories
 * fetches on the injected dispatcher and publishes Success or Error. refresh and clear both reset
 * to Idle and fetch again; clear also flushes the event tracker.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltabex.dto.AchievementCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class AchievementCategoriesViewModel @InjectConstructor constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val achievementService: AchievementService,
    private val categorySelection: CategorySelection,
    eventTrackerProvider: InstanceProvider<EventTracker>
) : ViewModel(), InstanceProvider.Refreshable {
    private val eventTracker = eventTrackerProvider.get()
    private val mutableState =
        MutableStateFlow<CategoriesState<List<AchievementCategory>, Throwable>>(CategoriesState.Idle)

    val state: Flow<CategoriesState<List<AchievementCategory>, Throwable>> = mutableState

    fun loadCategories() {
        viewModelScope.launch(dispatcherProvider.coroutineContext()) {
            // With no selected id the coroutine ends early and the state stays as it was, which is
            // Idle after a reset.
            val classId = categorySelection.selectedId() ?: return@launch
            mutableState.value = try {
                val categories =
                    achievementService.fetchCategories(classId).await().categories
                CategoriesState.Success(categories)
            } catch (e: Throwable) {
                CategoriesState.Error(e)
            }
        }
    }

    override fun refresh() {
        resetState()
    }

    fun clear() {
        resetState()
        eventTracker.flush()
    }

    private fun resetState() {
        // Idle is published before the reload, so collectors see the reset before the new result
        // arrives.
        mutableState.value = CategoriesState.Idle
        loadCategories()
    }
}
