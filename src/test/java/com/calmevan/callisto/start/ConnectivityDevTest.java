package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The dev menu's connectivity screen, opened from the second dev menu's CONNECTIVITY row
 * (o.DevMenuNavigator.showConnectivityDev: in the fragment container under ConnectivityDevFragment.tag()),
 * is injected with its delegate: it asks for an update until a button is pushed, then shows
 * the network's kind, or whether the network reaches the internet, the last one asked for.
 */
@RunWith(StartRunner.class)
public class ConnectivityDevTest {

    @Test
    public void connectivityScreenShowsTheNetworkAndTheConnectionCheck() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);

        Screens.openDevMenuV2Row(activity, "CONNECTIVITY");
        ConnectivityDevFragment screen = Screens.shown(activity, ConnectivityDevFragment.class);
        assertTrue("the connectivity screen is not shown: " + Screens.names(activity),
                screen != null && screen.requireView().isShown());
        View root = screen.requireView();
        TextView status = root.findViewById(Screens.id(activity, "connectivity_dev_fragment_status_display"));
        assertEquals("Push update button to update.", status.getText().toString());

        root.findViewById(Screens.id(activity, "connectivity_dev_fragment_check_connectivity_state_button")).performClick();
        AppStart.runMainLooper(200);
        assertEquals("Connected through Wi-Fi", status.getText().toString());

        // the Wi-Fi network is not validated: it doesn't reach the internet
        root.findViewById(Screens.id(activity, "connectivity_dev_fragment_connection_check_button")).performClick();
        AppStart.runMainLooper(200);
        assertEquals("NOT_CONNECTED", status.getText().toString());

        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        root.findViewById(Screens.id(activity, "connectivity_dev_fragment_connection_check_button")).performClick();
        AppStart.runMainLooper(200);
        assertEquals("CONNECTED", status.getText().toString());
    }
}
