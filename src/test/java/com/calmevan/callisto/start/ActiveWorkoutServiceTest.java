package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calmevan.inclass.common.workout.ActiveWorkoutService;
import com.calmevan.notifications.NotificationType;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/**
 * The workout in progress: an intent for ActiveWorkoutService with the workout's data reaches the
 * manifest's service; created as the system creates it, it is injected (ActiveWorkoutServiceModule)
 * and goes foreground with the workout notification on every start, also on a restart without an
 * intent (START_STICKY).
 */
@RunWith(StartRunner.class)
public class ActiveWorkoutServiceTest {

    @Test
    public void startGoesForegroundWithTheWorkoutNotification() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK);
        NotificationType.WorkoutInProgress workout = new NotificationType.WorkoutInProgress(
                "Ride", Collections.emptyList(), Collections.emptyList(), false, null);
        Intent intent = new Intent(app, ActiveWorkoutService.class).putExtra("ActiveWorkoutData", workout);
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        assertNotNull("no service of the manifest answers the intent", resolved);

        ServiceController<ActiveWorkoutService> controller = Robolectric.buildService(ActiveWorkoutService.class, intent);
        ActiveWorkoutService service = controller.create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
        ShadowService shadow = shadowOf(service);
        Notification notification = shadow.getLastForegroundNotification();
        assertNotNull("the service is not in the foreground", notification);
        assertEquals(workout.getNotificationId(), shadow.getLastForegroundNotificationId());
        assertEquals(workout.getChannelId(), notification.getChannelId());

        // a restart by the system brings no intent: an empty workout keeps the service in the foreground
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2));
        assertEquals(workout.getNotificationId(), shadow.getLastForegroundNotificationId());
        controller.destroy();
    }
}
