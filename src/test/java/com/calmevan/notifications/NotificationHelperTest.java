package com.calmevan.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import o.SystemResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The workout notification (NotificationHelper, NotificationBuilderFactory): the custom layout only
 * with a title and a workout type, else the plain text one; its channel made once; an active
 * notification found by its id.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    private final NotificationHelper helper = new NotificationHelper(new SystemResources(app), manager,
            new NotificationBuilderFactory(app, new SystemResources(app)));

    @Test
    public void theCustomLayoutNeedsATitleAndAWorkoutType() {
        String plainTitle = app.getString(R.string.workout_in_progress_notification_title);
        assertEquals(plainTitle, title(helper.buildNotification(workout("", ActiveWorkoutType.FREESTYLE))));
        assertEquals(plainTitle, title(helper.buildNotification(workout("Ride", null))));
        Notification custom = helper.buildNotification(workout("Ride", ActiveWorkoutType.CIRCUITS));
        assertNull(title(custom));
        assertTrue(custom.contentView != null);
    }

    @Test
    public void theCustomViewsShowTheTitleTheValuesAndThePauseButton() {
        Notification custom = helper.buildNotification(workout("Ride", ActiveWorkoutType.CIRCUITS));
        View big = custom.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Ride", ((TextView) big.findViewById(R.id.notification_large_title)).getText().toString());
        assertEquals("Time: 12:00", ((TextView) big.findViewById(R.id.notification_large_content)).getText().toString());
        assertTrue(((ImageView) big.findViewById(R.id.notification_large_button)).getDrawable() != null);
        View small = custom.contentView.apply(app, new FrameLayout(app));
        assertEquals("Time: 12:00", ((TextView) small.findViewById(R.id.notification_small_content)).getText().toString());
    }

    @Test
    public void theChannelIsMadeOnceAndAnExistingOneKeepsItsName() {
        helper.buildNotification(workout("Ride", null));
        assertEquals(app.getString(R.string.workout_in_progress_notification_channel_name),
                manager.getNotificationChannel(NotificationChannel.Workout.getId()).getName().toString());

        manager.deleteNotificationChannel(NotificationChannel.Workout.getId());
        manager.createNotificationChannel(new android.app.NotificationChannel(NotificationChannel.Workout.getId(), "Old",
                NotificationManager.IMPORTANCE_LOW));
        helper.buildNotification(workout("Ride", null));
        assertEquals("Old", manager.getNotificationChannel(NotificationChannel.Workout.getId()).getName().toString());
    }

    @Test
    public void aNotificationIsActiveWhenOneWithItsIdIsShown() {
        NotificationType.WorkoutInProgress workout = workout("Ride", null);
        assertFalse(helper.isActiveNotification(workout));
        helper.showNotification(workout);
        assertTrue(helper.isActiveNotification(workout));
        assertFalse("the player has its own id", helper.isActiveNotification(NotificationType.Player.INSTANCE));
        helper.dismissNotification(workout);
        assertFalse(helper.isActiveNotification(workout));
    }

    private static CharSequence title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE);
    }

    private static NotificationType.WorkoutInProgress workout(String title, ActiveWorkoutType type) {
        return new NotificationType.WorkoutInProgress(title,
                List.of(new NotificationType.WorkoutInProgressDescription("Time", "12:00")),
                List.of(new NotificationType.WorkoutInProgressDescription("Time", "12:00")), false, type);
    }
}
