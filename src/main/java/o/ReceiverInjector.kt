/*
 * Sets the pushManager and analyticsManager fields on a StreaksWidgetReceiver through static
 * helpers; the analyticsManager helper takes an AnimatedFrameCache and assigns it as given.
 */
package o

import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver

@Suppress("unused")
public class ReceiverInjector : MembersInjector<StreaksWidgetReceiver> {

    public companion object {
        @JvmStatic
        public fun injectPushManager(instance: StreaksWidgetReceiver, pushManager: PushManager): Unit {
            instance.pushManager = pushManager
        }

        @JvmStatic
        public fun injectAnalyticsManager(instance: StreaksWidgetReceiver, analyticsManager: AnimatedFrameCache): Unit {
            instance.analyticsManager = analyticsManager
        }
    }
}
