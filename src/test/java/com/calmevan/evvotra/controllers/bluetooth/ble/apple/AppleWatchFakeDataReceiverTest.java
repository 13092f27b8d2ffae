package com.calmevan.evvotra.controllers.bluetooth.ble.apple;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import core.WatchConnectionEvent;
import core.WatchConnectionEvent.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The watch's fake-data receiver, registered for its six debug actions as its registrant would
 * (nothing in the tree registers it): each action becomes its connection event with its delay,
 * and another action or no intent emits nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleWatchFakeDataReceiverTest {

    private static final String PREFIX = "com.calmevan.evvotra.wfd_intent_";
    private static final String[] ACTIONS = {"connect_action", "connecting_action", "disconnect_action",
            "reconnect_action", "connect_timeout_action", "connect_error_action"};

    @Test
    public void debugActionsBecomeWatchConnectionEvents() {
        Application app = RuntimeEnvironment.getApplication();
        List<WatchConnectionEvent> events = new ArrayList<>();
        AppleWatchFakeDataReceiver receiver = new AppleWatchFakeDataReceiver(events::add);
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(PREFIX + action);
        }
        ContextCompat.registerReceiver(app, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        for (String action : ACTIONS) {
            app.sendBroadcast(new Intent(PREFIX + action).setPackage(app.getPackageName()));
        }
        ShadowLooper.idleMainLooper();
        receiver.onReceive(app, new Intent(PREFIX + "connect"));
        receiver.onReceive(app, null);

        assertEquals(List.of(new WatchConnectionEvent(Status.CONNECT, 2), new WatchConnectionEvent(Status.CONNECTING, 0),
                new WatchConnectionEvent(Status.DISCONNECT, 0), new WatchConnectionEvent(Status.RECONNECTING, 2),
                new WatchConnectionEvent(Status.CONNECTION_TIMEOUT, 2), new WatchConnectionEvent(Status.CONNECTION_ERROR, 0)),
                events);
    }
}
