package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calmevan.notifications.PlayerNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/**
 * The player notification's service: PlayerNotificationService.startService (as the player's
 * notification manager starts it) reaches the manifest's service; created as the system creates it,
 * it is injected (NotificationModule) and reports itself running; the player notification posted
 * to its listener puts it in the foreground with that notification, and the notification's
 * cancellation stops it.
 */
@RunWith(StartRunner.class)
public class PlayerNotificationServiceTest {

    @Test
    public void playerNotificationRunsTheServiceInTheForeground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // FOREGROUND_SERVICE_MEDIA_PLAYBACK is a normal permission: the system grants it at install
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK);
        PlayerNotificationService.startService(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("startService sent nothing", started);
        ResolveInfo resolved = app.getPackageManager().resolveService(started, 0);
        assertNotNull("no service of the manifest answers startService", resolved);
        assertEquals(PlayerNotificationService.class.getName(), resolved.serviceInfo.name);

        ServiceController<PlayerNotificationService> controller = Robolectric.buildService(PlayerNotificationService.class, started);
        PlayerNotificationService service = controller.create().startCommand(0, 1).get();
        assertNotNull("the service is not injected", service.diagnostics);
        assertSame(service, PlayerNotificationService.Companion.getInstance());
        assertTrue("the service does not report itself running",
                PlayerNotificationService.Companion.getServiceIsRunningFlow().getValue());

        Notification notification = new Notification.Builder(app, "player").setContentTitle("Class").build();
        service.getNotificationListener().onNotificationPosted(7, notification, true);
        ShadowService shadow = shadowOf(service);
        assertSame("the service is not in the foreground with the player notification",
                notification, shadow.getLastForegroundNotification());
        assertEquals(7, shadow.getLastForegroundNotificationId());

        service.getNotificationListener().onNotificationCancelled(7, true);
        assertTrue("the service does not stop when its notification goes", shadow.isStoppedBySelf());
        controller.destroy();
        assertFalse(PlayerNotificationService.Companion.getServiceIsRunningFlow().getValue());
    }
}
