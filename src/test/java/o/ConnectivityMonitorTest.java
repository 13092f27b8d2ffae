package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The network state the app reports: connected or not, the kind of network, and the change callback. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final List<String> changes = new ArrayList<>();
    private final ConnectivityMonitor monitor = new ConnectivityMonitor(context, manager, (connected, type) -> {
        changes.add(connected + " " + type);
        return kotlin.Unit.INSTANCE;
    });

    private void network(int type, NetworkInfo.State state) {
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED
                : state == NetworkInfo.State.CONNECTING ? NetworkInfo.DetailedState.CONNECTING : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
    }

    @Test
    public void activeNetworkDecidesConnectedAndItsKind() {
        network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        assertTrue(monitor.isConnected());
        assertEquals("wifi", monitor.networkType());
        network(ConnectivityManager.TYPE_ETHERNET, NetworkInfo.State.CONNECTING);
        assertTrue(monitor.isConnected());
        assertEquals("ethernet", monitor.networkType());
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        assertFalse(monitor.isConnected());
        assertEquals("cellular", monitor.networkType());
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(monitor.isConnected());
    }

    @Test
    public void theFirstBroadcastIsSkippedAndLaterOnesReportTheState() {
        monitor.startMonitoring();
        network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<String>(), changes);
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("true cellular"), changes);
    }
}
