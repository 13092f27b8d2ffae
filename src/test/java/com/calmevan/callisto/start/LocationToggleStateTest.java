package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.device.settings.LocationState;
import com.calmevan.device.settings.LocationToggleStateManager;
import com.calmevan.device.settings.LocationUpdatesReceiver;

import app.IntentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The location setting's state (LocationToggleStateManager with its LocationUpdatesReceiver), made
 * in the running MainActivity as its activity-scoped injection makes it (the in-class map and metrics
 * tabs' view models inject it, MapTabTest and MetricsTabTest; its other makers don't build): it reads
 * the setting at once and again on each providers-changed broadcast, its
 * receiver ignores other intents, and opens the system's location settings.
 */
@RunWith(StartRunner.class)
public class LocationToggleStateTest {

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void providerChangesReachTheState() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 500);
        shadowOf(locationManager(activity)).setLocationEnabled(false);
        LocationToggleStateManager manager = new LocationToggleStateManager(activity.getApplicationContext(),
                new IntentFactory(), activity);
        assertEquals(LocationState.LOCATION_OFF, manager.getState().getValue());

        shadowOf(locationManager(activity)).setLocationEnabled(true);
        activity.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        AppStart.runMainLooper(100);
        assertEquals(LocationState.LOCATION_ON, manager.getState().getValue());
    }

    @Test
    public void otherBroadcastsAreIgnoredAndSettingsOpen() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 500);
        shadowOf(locationManager(activity)).setLocationEnabled(true);
        LocationToggleStateManager manager = new LocationToggleStateManager(activity.getApplicationContext(),
                new IntentFactory(), activity);
        shadowOf(locationManager(activity)).setLocationEnabled(false);
        LocationUpdatesReceiver receiver = new LocationUpdatesReceiver(manager);
        receiver.onReceive(activity, new Intent(Intent.ACTION_SCREEN_ON));
        receiver.onReceive(activity, null);
        assertEquals(LocationState.LOCATION_ON, manager.getState().getValue());

        shadowOf(activity).clearNextStartedActivities();
        manager.openLocationSettings();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
