/*
 * Drives a workout-class view. On start it passes the head entry's invite origin and navigation
 * source to the invite handler, and restores any stored start time into the navigator. It then
 * writes the navigator's current start time back to the store on each ride emission and loads the
 * head ride's details into a state flow. Position-based selection calls go straight to the
 * navigator.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.InstructorImage
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RemoteLoginCodeRequest @DefaultFactory constructor(
    storeProvider: ScheduleStoreProvider<ScheduleStore>,
    private val navigator: ScheduleNavigator,
    private val dispatchers: DispatcherProvider,
    private val inviteHandler: InviteHandler,
    private val imageLoader: InstructorImageLoader
) : KPropertyImplAccessor(), FeedItemWorkoutClassView {

    private val store: ScheduleStore = storeProvider.get()
    private val rides: Flow<RideSelection> = navigator.rides()
    /**
     * Starts as null, so collectors see nothing until loadRide assigns a value.
     */
    private val classInfo = MutableStateFlow<ClassInfo?>(null)

    fun classInfoUpdates(): Flow<ClassInfo> = classInfo.filterNotNull()

    /**
     * Each call starts another collector and another load.
     */
    override fun onStart() {
        val origin: InviteOrigin = this.store.updateHead().inviteOrigin()
        val tracker: NavigationTracker = this.store.updateHead().tracker()
        // The tracker's navigation source is resolved through its static dispatcher
        inviteHandler.handle(
            origin,
            NavigationTracker.navigationSource(
                arrayOf<Any>(tracker), -245747835, 245747835, System.identityHashCode(tracker)
            ) as NavigationSource
        )
        // Restore the previously selected start time in the navigator
        store.selectedStartTime().value?.let { startTime ->
            ScheduleNavigator.restoreStartTime(
                arrayOf<Any>(navigator, startTime), 1333018554, -1333018553, System.identityHashCode(navigator)
            )
        }

        // Each emission is replaced by the navigator's current start time, not data from the
        // emission, and stored. This runs on the IO dispatcher in the scope returned by
        // setIconSize(this), so it ends when that scope is cancelled.
        rides
            .map { navigator.currentStartTime() }
            .onEach(store::updateSelectedStartTime)
            .flowOn(dispatchers.io())
            .launchIn(AppsFlyerConversionListener.setIconSize(this))

        // Runs concurrently with the collector above, on the main dispatcher.
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.main()) {
            loadRide()
        }
    }

    /**
     * This and the next three methods do no bounds check on position.
     */
    fun updateSelectedStartTime(position: Int) {
        navigator.updateSelectedStartTime(position)
    }

    fun selectStartTimeAt(position: Int) {
        navigator.selectStartTime(position)
    }

    fun selectStartTimeForIndex(position: Int) {
        navigator.selectStartTimeForIndex(position)
    }

    fun clearStartTime(position: Int) {
        navigator.clearStartTime(position)
    }

    fun rides(): Flow<RideSelection> = rides

    private suspend fun loadRide() {
        // The head is read again here, so the ride comes from whatever head the store holds when
        // this coroutine runs.
        val ride: Ride = store.updateHead().inviteOrigin().ride()
        val name = ride.title
        val description = imageLoader.describe(ride)
        // A null instructor id is passed on as an empty string.
        val instructorId = ride.instructorId ?: ""
        val imageUrl = RideUtils.instructorImageUrl(ride)
        val image: InstructorImage = imageLoader.load(instructorId, imageUrl)
        val difficulty = ride.difficultyLevel
        val startTime = ride.scheduledStartTime
        // As a StateFlow, assigning a value equal to the current one emits nothing new.
        classInfo.value = ClassInfo(name, description, image, difficulty, startTime)
    }
}
