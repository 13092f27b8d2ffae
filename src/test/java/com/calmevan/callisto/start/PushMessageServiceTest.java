package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.calmevan.callisto.analytics.CallistoFirebaseMessagingService;
import com.calmevan.wearos.common.data.WelleTiaState;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;

import o.StreakStateSender;
import o.WelleTiaPusher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Push messages: Firebase's messaging event resolves to CallistoFirebaseMessagingService in the
 * manifest; created as the system creates it, it is injected (ServiceModule), leaves a message of
 * another event alone, and on a completed workout brings the weekly streak up to date, which for a
 * signed-out user is the unknown state handed to the watch's streak sender.
 */
@RunWith(StartRunner.class)
public class PushMessageServiceTest {

    @Test
    public void aCompletedWorkoutRefreshesTheWeeklyStreak() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        ResolveInfo resolved = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertNotNull("no service of the manifest takes push messages", resolved);
        assertEquals(CallistoFirebaseMessagingService.class.getName(), resolved.serviceInfo.name);

        CallistoFirebaseMessagingService service =
                Robolectric.buildService(CallistoFirebaseMessagingService.class).create().get();
        assertNotNull("the service is not injected", service.healthConnectSync);
        assertNotNull(service.weeklyStreaksWidgetPushManager);
        Field sender = WelleTiaPusher.class.getDeclaredField("streakPusher");
        sender.setAccessible(true);
        StreakStateSender streak = (StreakStateSender) sender.get(service.welleTiaPushManager);

        service.onMessageReceived(message("{\"event\":\"new-class-available\"}"));
        Thread.sleep(500);
        AppStart.runMainLooper(100);
        assertNull("another event refreshed the streak", streak.getState());

        service.onMessageReceived(message("{\"event\":\"new-workout-complete\"}"));
        for (int i = 0; i < 50 && streak.getState() == null; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertEquals(WelleTiaState.Unknown.INSTANCE, streak.getState());
    }

    /** A message whose extra names no event is left alone too, and the service goes on. */
    @Test
    public void aMessageWithoutAnEventIsLeftAlone() throws Exception {
        AppStart.useLocalServer();
        CallistoFirebaseMessagingService service =
                Robolectric.buildService(CallistoFirebaseMessagingService.class).create().get();

        service.onMessageReceived(message("{\"title\":\"New classes\"}"));
        AppStart.runMainLooper(100);
    }

    private static RemoteMessage message(String extra) {
        Bundle data = new Bundle();
        data.putString("extra", extra);
        return new RemoteMessage(data);
    }
}
