package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class ProfileManagerCompanion @Injected constructor(
    private val eventHandler: ProfileEventHandler,
    private val activity: FragmentActivity,
    private val dispatchers: DispatcherProvider
) {
    init {
        // While the activity is resumed, every profile update that maps to an event is passed to the handler.
        LifecycleScopes.scopeOf(activity as LifecycleSource).launch(dispatchers.dispatcher()) {
            // Collection stops when the activity leaves RESUMED and restarts on its return;
            // updates the mapper turns into null are dropped.
            LifecycleRepeat.repeatOnState(activity.lifecycle, ActivityLifecycle.Stage.RESUMED) {
                ProfileCache.updates()
                    .mapNotNull { ProfileEventMapper.map(it) }
                    .collect { ProfileEvents.handle(eventHandler, it) }
            }
        }
    }
}
