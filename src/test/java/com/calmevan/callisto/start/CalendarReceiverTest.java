package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar chooser's choice, broadcast to the receiver that AddToCalendarHelper's PendingIntent
 * names, comes back to the app as the package of the chosen calendar app.
 */
@RunWith(StartRunner.class)
public class CalendarReceiverTest {

    private static final String CALENDAR_RECEIVER =
            "com.calmevan.schedule.digital.common.util.AddToCalendarHelper$CalendarReceiver";

    @Test
    public void chosenCalendarAppComesBackToTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> destinations = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                destinations.add(intent.getStringExtra("destination"));
            }
        }, new IntentFilter("calendar_app_selection_action"));

        // What the chooser sends through the PendingIntent once an app is picked.
        Intent chosen = new Intent().setComponent(new ComponentName(app, CALENDAR_RECEIVER))
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                        new ComponentName("com.example.calendar", "com.example.calendar.EditEvent"));
        app.sendBroadcast(chosen);
        AppStart.runMainLooper(100);

        List<String> expected = new ArrayList<>();
        expected.add("com.example.calendar");
        assertEquals(expected, destinations);
    }
}
