package com.calmevan.callisto.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment;
import com.calmevan.more.digital.MoreFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Hestia heart rate monitor's landing screen, opened from the More screen's Hestia row (More opened from
 * the profile's more button). It is injected and shows the card that fits the phone:
 * the Bluetooth permission to grant, then Bluetooth to turn on, then the monitor not connected; each
 * card's button asks for what is missing, and the permission's answer shows the next card; its toolbar's
 * back button closes it.
 */
@RunWith(StartRunner.class)
public class HestiaLandingTest {

    private FragmentActivity activity;

    @Test
    public void landingOpensFromMoreAndShowsTheCardThatFits() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        MoreFragment more = Screens.openMore(activity);

        more.requireView().findViewById(Screens.id(activity, "more_hestia_cell")).performClick();
        AppStart.runMainLooper(1000);
        HestiaLandingFragment landing = Screens.shown(activity, HestiaLandingFragment.class);
        assertNotNull("the Hestia landing is not shown: " + Screens.names(activity), landing);
        assertNotNull("the Hestia landing is not injected", landing.delegate);

        // no Bluetooth permission yet: its card asks for it
        assertShows(landing, "hestia_landing_bluetooth_permission_subtitle");
        click(landing, "landing_bluetooth_permission_enable_button");
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // permitted (the system's answer reaches the screen), Bluetooth off: its card asks to turn it on
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppStart.runMainLooper(500);
        assertShows(landing, "hestia_landing_bluetooth_subtitle");
        click(landing, "landing_bluetooth_enable_button");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, started.getAction());

        // Bluetooth on, no monitor connected
        shadowOf(adapter).setEnabled(true);
        landing.delegate.refresh();
        AppStart.runMainLooper(500);
        assertShows(landing, "hestia_landing_disconnected_subtitle");

        Toolbar toolbar = landing.requireView().findViewById(Screens.id(activity, "hrm_landing_toolbar"));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppStart.runMainLooper(500);
        assertFalse("the toolbar's back button leaves the Hestia landing open", landing.isAdded());
    }

    private void assertShows(HestiaLandingFragment landing, String string) {
        List<String> texts = AppStart.visibleTexts(landing.requireView());
        assertTrue(string + " is not shown: " + texts,
                texts.contains(activity.getString(Screens.res(activity, "string", string))));
    }

    private void click(HestiaLandingFragment landing, String id) {
        View button = landing.requireView().findViewById(Screens.id(activity, id));
        assertNotNull(id + " is not shown", button);
        button.performClick();
        AppStart.runMainLooper(500);
    }
}
