package shared

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.virtualcoach.plans.home.ActionOptions
import com.calmevan.virtualcoach.plans.home.Destination
import com.calmevan.virtualcoach.plans.home.VirtualCoachActionTarget
import common.DestinationAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

typealias DestinationActionCoordinator = common.DestinationActionCoordinator

typealias PerformanceMonitorRequest = o.PerformanceMonitorRequest

typealias ViewModelProviderFactory = o.ViewModelProviderFactory

/** The coach home's plan state as a flow that the home collects. */
class PlanStateFlow<T>(private val state: StateFlow<T>) : Flow<T> by state

/** Flow steps that the coach's home runs its plan state through. */
object FlowOperators {
    /** The plan state as a plain flow, for the steps the caller chains on it. */
    fun <T> adapt(flow: Flow<T>): Flow<T> = flow
}

/** Fragment results that a screen listens to from the sheets it opens (on its parent's manager). */
object FragmentResults {
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle -> listener(key, bundle) }
    }

    /** The same (the class workout screen's name for it). */
    fun setListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        setResultListener(fragment, requestKey, listener)
}

/**
 * Runs an action that the coach's home or one of its sheets chose: an action with a destination is
 * handed to the screen that acts on it through [DestinationActionCoordinator].
 */
class ActionManager @Inject constructor(private val coordinator: DestinationActionCoordinator) {
    fun handleActionState(options: ActionOptions) {
        when (options.targetId) {
            VirtualCoachActionTarget.ChangeForFuture.instanceId() -> coordinator.send(
                DestinationAction(
                    Destination.VirtualCoachEditSchedule(
                        planId = null,
                        dayOfWeek = options.payload.daySlug,
                        classId = null,
                        ftcMetadata = null,
                        source = options.payload.source,
                        openEndClassId = null,
                    )
                )
            )
            // The more-options sheet's choices have no destination that any file gives.
            else -> Unit
        }
    }
}
