/*
 * Static setters assign dependencies straight into StreaksWidgetReceiver's fields, one setter per
 * field. Each setter stores the given reference without any check, so a null value is stored as it
 * is.
 */
package o;

import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver;

public final class StreaksWidgetReceiverInjector implements FieldInjector<StreaksWidgetReceiver> {

    public static void injectPushManager(StreaksWidgetReceiver instance, PushManager pushManager) {
        instance.pushManager = pushManager;
    }

    public static void injectAnalyticsManager(StreaksWidgetReceiver instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
