/*
 * Builds schedule screen state from a repository and a schedule source: the repository's rides and
 * a details card for the selected ride. initialize() seeds the navigator and repository from the
 * source, keeps the source's start time in step with each ride update, and builds the details
 * once. Position actions go straight to the repository.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import com.raltabex.dto.extensions.instructorImageUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ScheduleViewModel @InjectConstructor constructor(
    loaderFactory: InstanceProvider<ScheduleSource>,
    private val repository: ScheduleRepository,
    private val dispatchers: DispatcherProvider,
    private val navigator: ScheduleNavigator,
    private val formatter: RideFormatter
) : BaseViewModel(), InstanceProvider.Initializable {

  /**
   * Obtained once at construction, so initialize() and loadSelected() read the same source.
   */
  private val source = loaderFactory.get()

  val rides: Flow<ScheduleState> = repository.items()

  private val _selected = MutableStateFlow<ScheduleUi.ClassDetails?>(null)
  /**
   * Emits nothing until loadSelected() sets a value, because the initial null is filtered out.
   */
  val selected: Flow<ScheduleUi.ClassDetails>
    get() = _selected.filterNotNull()

  override fun initialize() {
    navigator.setUp(source.read().selection(), source.read().filter().current())

    // A null start time leaves the repository's start time as it is.
    source.startTime.value?.also { repository.setStartTime(it) }

    // Each schedule update re-reads the repository's start time and passes it to the source
    rides
        .map { repository.startTime() }
        .onEach { source.updateSelectedStartTime(it) }
        .flowOn(dispatchers.flowContext())
        .launchIn(scope())

    // Runs once per initialize(), so the details reflect the selection at that moment.
    scope().launch(dispatchers.launchContext()) { loadSelected() }
  }

  private suspend fun loadSelected() {
    val ride = source.read().selection().ride()

    _selected.value =
        ScheduleUi.ClassDetails(
            title = ride.title,
            duration = formatter.duration(ride),
            instructorImage =
                formatter.instructorImage(
                    id = ride.instructorId.orEmpty(),
                    imageUrl = ride.instructorImageUrl(),
                ),
            difficultyRating = ride.difficultyLevel,
            scheduledStartTime = ride.scheduledStartTime
        )
  }

  /**
   * The position is passed through unchanged.
   */
  fun clearAt(position: Int) {
    repository.clearAt(position)
  }

  fun cancelAt(position: Int) {
    repository.cancelAt(position)
  }

  fun selectAt(position: Int) {
    repository.selectAt(position)
  }

  fun dismissAt(position: Int) {
    repository.dismissAt(position)
  }
}
