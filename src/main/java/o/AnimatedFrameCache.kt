package o

import android.content.Context
import kotlinx.coroutines.launch
import javax.inject.Inject

public class AnimatedFrameCache @Inject constructor(
    private val scope: SettableProducerContext,
    private val dispatchers: DispatcherProvider,
    private val frameCleaner: FrameCleaner,
    private val registry: SubscriptionRegistry,
    private val imageFactory: AnimatedImageFactoryImpl,
) {
    /**
     * Looks up the widget's id and, if the widget's stored state is subscribed,
     * switches that flag off and resets the frame cleaner.
     */
    public fun bindWidget(context: Context, widgetId: Int) {
        // A null id means the lookup failed and was already logged; then no coroutine is launched
        // and nothing changes.
        imageFactory.findGlanceId(context, widgetId)?.run {
            // The work runs on the IO context, so bindWidget returns before the state is read or
            // written.
            scope.launch(dispatchers.ioContext()) {
                values(context, this@run) { glanceState ->
                    if (registry.isSubscribed(glanceState)) {
                        glanceState.cancelAll(SubscriptionRegistry.KEY, false)
                        // The cleaner is reset only when a subscribed state was switched off.
                        frameCleaner.reset()
                    }
                }
            }
        }
    }

    public fun clearFrames() {
        frameCleaner.clear()
    }
}
