package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The running freestyle workout's session, one for the app: the id of the workout that the
 * freestyle workout screen started on the server, which its leave screen ends. No id until a
 * workout is started.
 */
@javax.inject.Singleton
class FreestyleSessionManager @Injectable constructor() {
    private val mutableWorkoutId = MutableStateFlow<String?>(null)

    fun workoutId(): StateFlow<String?> = mutableWorkoutId.asStateFlow()

    fun setWorkoutId(id: String?) {
        mutableWorkoutId.value = id
    }
}
