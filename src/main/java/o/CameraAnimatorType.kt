package o

import common.ApplicationCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope that the app's long-lived work is launched in (surveys, sensor listeners,
 * decoders): the process-wide [ApplicationCoroutineScope], so its work outlives any screen.
 */
class CameraAnimatorType @Inject constructor(
    scope: ApplicationCoroutineScope,
) : CoroutineScope by scope
