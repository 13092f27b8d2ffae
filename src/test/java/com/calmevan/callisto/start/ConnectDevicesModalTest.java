package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal;
import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The in-class connect-devices modal, shown in the started MainActivity as the in-class navigator's
 * showConnectDevices shows it (newInstance; that navigator doesn't build): the heart rate monitor's
 * row, which offers to connect while no device is connected (no Bluetooth layer stands here), and no
 * cadence sensor row, as none can be used; the monitor's label opens its explanation sheet. Offline,
 * connecting is unavailable.
 */
@RunWith(StartRunner.class)
public class ConnectDevicesModalTest {

    private static ConnectDevicesModal show(FragmentActivity activity) {
        ConnectDevicesModal modal = ConnectDevicesModal.Companion.newInstance();
        modal.show(activity.getSupportFragmentManager(), "ConnectDevicesModal");
        AppStart.runMainLooper(500);
        return modal;
    }

    @Test
    public void offersToConnectAHeartRateMonitor() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ConnectDevicesModal modal = show(activity);

        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("a phone in portrait does not show the default modal", ModalConfig.Default.INSTANCE, modal.getModalPresentation());
        assertEquals("the sensors are not offered", List.of("Connect to a device",
                        "Connect a device to see your metrics during class.", "Heart rate monitor", "Connect to a device"),
                AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(o.R.id.connect_devices_modal_hrm_label).performClick();
        AppStart.runMainLooper(500);
        boolean infoShown = false;
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            infoShown |= fragment instanceof DevicesInfoBottomsheet;
        }
        assertTrue("the monitor's label does not open its explanation", infoShown);
    }

    @Test
    public void offlineConnectingIsUnavailable() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        ConnectDevicesModal modal = show(activity);
        assertEquals("the title does not say connecting is unavailable", "Unavailable",
                AppStart.visibleTexts(modal.requireView()).get(0));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsItFullScreen() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ConnectDevicesModal modal = show(activity);
        assertEquals("a tablet does not show it full screen", ModalConfig.Shown.INSTANCE, modal.getModalPresentation());
    }
}
