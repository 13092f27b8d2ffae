// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.models.push.BrazeNotificationPayload:
// the served Braze SDK (com.braze 25.0.0) has no com.appboy.* classes. The push payload that the
// project's notification factories read: the context, the SDK configuration and the extras.
// The push SDK is not rebuilt; nothing here delivers pushes.
package com.appboy.models.push;

import android.content.Context;
import android.os.Bundle;

import com.braze.configuration.BrazeConfigurationProvider;

public class BrazeNotificationPayload {
    private final Bundle notificationExtras;
    private final Context context;
    private final BrazeConfigurationProvider configurationProvider;

    public BrazeNotificationPayload(Bundle notificationExtras, Context context,
            BrazeConfigurationProvider configurationProvider) {
        this.notificationExtras = notificationExtras != null ? notificationExtras : new Bundle();
        this.context = context;
        this.configurationProvider = configurationProvider;
    }

    public Context getContext() {
        return context;
    }

    public BrazeConfigurationProvider getConfigurationProvider() {
        return configurationProvider;
    }

    public Bundle getNotificationExtras() {
        return notificationExtras;
    }
}
