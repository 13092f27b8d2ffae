package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal;
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import shared.AvailableDevicesDelegate;

/**
 * The available-devices modal, opened from the second dev menu's "HR CONNECTION" row and from the
 * connect-devices modal (shown as the in-class navigator shows it) by the heart rate monitor's "connect
 * to a device": the search for a monitor.
 * Each thing the search needs that is missing shows its own page first, in order (the location
 * permission, location, the Bluetooth permissions, Bluetooth); with all of them the search runs,
 * and finds nothing, as no Bluetooth layer stands here, so "no devices found" shows with try again.
 */
@RunWith(StartRunner.class)
public class AvailableDevicesModalTest {

    private static AvailableDevicesModal openFromConnectDevices(FragmentActivity activity) {
        ConnectDevicesModal connect = ConnectDevicesModal.Companion.newInstance();
        connect.show(activity.getSupportFragmentManager(), "ConnectDevicesModal");
        AppStart.runMainLooper(500);
        connect.requireView().findViewById(o.R.id.connect_devices_modal_hrm_value).performClick();
        AppStart.runMainLooper(500);
        AvailableDevicesModal modal = null;
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            if (fragment instanceof AvailableDevicesModal) {
                modal = (AvailableDevicesModal) fragment;
            }
        }
        assertNotNull("connect to a device does not open the available devices", modal);
        return modal;
    }

    private static List<String> shownPage(AvailableDevicesModal modal) {
        android.widget.ViewFlipper flipper = modal.requireView().findViewById(o.R.id.available_devices_modal_view_flipper);
        return AppStart.visibleTexts(flipper.getCurrentView());
    }

    private static void setUp(FragmentActivity activity, boolean permissions, boolean location, boolean bluetooth) {
        if (permissions) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT);
        }
        Shadows.shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(location);
        Shadows.shadowOf(((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(bluetooth);
    }

    @Test
    public void devMenuHeartRateConnectionRowAsksForTheLocationPermissionFirst() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        setUp(activity, false, false, false);
        Screens.openDevMenuV2Row(activity, "HR CONNECTION");
        AvailableDevicesModal modal = Screens.shown(activity, AvailableDevicesModal.class);
        assertNotNull("the row does not open the available devices: " + Screens.names(activity), modal);
        assertEquals("the location permission is not asked for", List.of("Allow location access",
                "Searching for Bluetooth devices needs the location permission.", "Allow"), shownPage(modal));
    }

    @Test
    public void asksForLocationThenBluetooth() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        setUp(activity, true, false, false);
        AvailableDevicesModal modal = openFromConnectDevices(activity);
        assertEquals("location off is not shown", AvailableDevicesDelegate.SearchState.DEVICE_LOCATION, modal.delegate.getState());

        setUp(activity, true, true, false);
        modal.delegate.update();
        assertEquals("Bluetooth off is not shown", List.of("Turn on Bluetooth",
                "Searching for devices needs Bluetooth turned on.", "Turn on"), shownPage(modal));
    }

    @Test
    public void aSearchThatFindsNothingOffersToTryAgain() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        setUp(activity, true, true, true);
        AvailableDevicesModal modal = openFromConnectDevices(activity);
        assertEquals("no device found is not shown", List.of("No devices found",
                "Make sure your device is on and nearby.", "Try again"), shownPage(modal));

        modal.requireView().findViewById(o.R.id.available_devices_none_cta).performClick();
        AppStart.runMainLooper(200);
        assertEquals("try again does not search again", AvailableDevicesDelegate.SearchState.NONE_FOUND, modal.delegate.getState());
    }
}
