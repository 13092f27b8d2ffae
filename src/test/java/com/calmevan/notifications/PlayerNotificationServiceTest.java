package com.calmevan.notifications;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/**
 * When the player notification's service goes to the foreground (PlayerNotificationService's
 * notification listener): only with the media playback foreground permission (API 34 on); without
 * it, a posted notification stops the service instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNotificationServiceTest {

    @Test
    public void withoutTheMediaPlaybackPermissionAPostedNotificationStopsTheService() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK);
        ServiceController<PlayerNotificationService> controller =
                Robolectric.buildService(PlayerNotificationService.class).create();
        PlayerNotificationService service = controller.get();
        Notification notification = new Notification.Builder(service, "player").setContentTitle("Class").build();

        service.getNotificationListener().onNotificationPosted(7, notification, true);
        ShadowService shadow = shadowOf(service);
        assertNull("in the foreground without the permission", shadow.getLastForegroundNotification());
        assertTrue(shadow.isStoppedBySelf());
        controller.destroy();
    }
}
