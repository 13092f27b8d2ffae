package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.tabs.map.MapTabFragment;
import com.calmevan.maps.location.LocationService;
import com.calmevan.notifications.NotificationType;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import o.LocationServiceController;
import o.LocationTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/**
 * The location service, which the in-class map tab starts (app.MapTabViewModel through
 * app.LocationServiceController) while location may be used, and stops when the tab is left: the
 * manifest's service is injected (LocationServiceInjectorsModule), goes foreground with the workout
 * notification and keeps the device's accurate locations until it stops; started without the location
 * permission, it stops itself.
 */
@RunWith(StartRunner.class)
public class LocationServiceTest {

    private static Intent start(Application app) {
        Intent intent = new Intent(app, LocationService.class);
        assertNotNull("no service of the manifest answers the intent", app.getPackageManager().resolveService(intent, 0));
        return intent;
    }

    @Test
    public void startGoesForegroundAndKeepsTheDevicesLocations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        MapTabFragment tab = new MapTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "map").commit();
        AppStart.runMainLooper(1000);
        Intent intent = startedService(app, true);
        assertNotNull("the map tab does not start the location service", intent);
        assertNotNull("no service of the manifest answers the intent", app.getPackageManager().resolveService(intent, 0));
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class, intent);
        LocationService service = controller.create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
        ShadowService shadow = shadowOf(service);
        int workoutNotification = new NotificationType.WorkoutInProgress("", Collections.emptyList(), Collections.emptyList(), false, null)
                .getNotificationId();
        assertEquals(workoutNotification, shadow.getLastForegroundNotificationId());
        // Since Android 14 the manifest's service type must cover the type it starts with, and the
        // package must request that type's permission, or startForeground throws.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, service.getForegroundServiceType());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                & app.getPackageManager().getServiceInfo(new ComponentName(app, LocationService.class), 0).getForegroundServiceType());
        assertTrue("the manifest lacks the permission", Arrays.asList(app.getPackageManager().getPackageInfo(
                app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains(Manifest.permission.FOREGROUND_SERVICE_LOCATION));

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(52.52);
        location.setLongitude(13.405);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // the locations are collected on a background thread: its request to the engine comes in a moment
        for (int i = 0; i < 50 && shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(); i++) {
            Thread.sleep(100);
        }
        shadowOf(manager).simulateLocation(location);
        LocationTracker tracker = tracker(service);
        // the engine answers on the main looper, the collector keeps the location on its thread
        for (int i = 0; i < 50 && tracker.getLatitude() == null; i++) {
            AppStart.runMainLooper(100);
            Thread.sleep(100);
        }

        assertEquals(Double.valueOf(52.52), tracker.getLatitude());
        assertEquals(Double.valueOf(13.405), tracker.getLongitude());
        controller.destroy();
        assertNull(tracker.getLatitude());

        startedService(app, false);
        activity.getSupportFragmentManager().beginTransaction().remove(tab).commit();
        AppStart.runMainLooper(500);
        assertNotNull("leaving the map tab does not stop the location service", startedService(app, false));
    }

    /** The last intent for the location service among the services started (or stopped) since the last look. */
    private static Intent startedService(Application app, boolean started) {
        Intent found = null;
        for (Intent next; (next = started ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStoppedService()) != null; ) {
            if (next.getComponent() != null && LocationService.class.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void withoutTheLocationPermissionTheServiceStopsItself() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = start(app);
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class, intent);
        LocationService service = controller.create().get();
        service.onStartCommand(intent, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(service).getLastForegroundNotification());
    }

    private static LocationTracker tracker(LocationService service) throws Exception {
        Field receiver = LocationServiceController.class.getDeclaredField("locationReceiver");
        receiver.setAccessible(true);
        return (LocationTracker) receiver.get(service.delegate);
    }
}
