package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.device.settings.BluetoothToggleStateManager;
import com.calmevan.device.settings.BluetoothUpdatesReceiver;

import app.IntentFactory;
import common.BluetoothAdapters;
import common.BluetoothState;
import o.ReceiverRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Bluetooth toggle state (BluetoothToggleStateManager with its BluetoothUpdatesReceiver), made
 * in the running MainActivity as its activity-scoped factory makes it (that factory's screens don't
 * build): it reads the adapter at once, and each adapter state broadcast while the activity lives
 * re-reads it; its receiver ignores other intents, and a device without Bluetooth reads as not available.
 */
@RunWith(StartRunner.class)
public class BluetoothToggleStateTest {

    private static BluetoothToggleStateManager managerIn(FragmentActivity activity, Context context) {
        return new BluetoothToggleStateManager(context, new IntentFactory(), activity,
                new BluetoothAdapters.Lookup(context), new ReceiverRegistrar());
    }

    private static FragmentActivity mainActivity() throws Exception {
        return (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 500);
    }

    @Test
    public void adapterChangesReachTheState() throws Exception {
        FragmentActivity activity = mainActivity();
        BluetoothAdapter adapter = new BluetoothAdapters.Lookup(activity).find();
        shadowOf(adapter).setEnabled(false);
        BluetoothToggleStateManager manager = managerIn(activity, activity.getApplicationContext());
        assertEquals(BluetoothState.BLUETOOTH_OFF, manager.getState().getValue());

        shadowOf(adapter).setEnabled(true);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        AppStart.runMainLooper(100);
        assertEquals(BluetoothState.BLUETOOTH_ON, manager.getState().getValue());
    }

    @Test
    public void otherBroadcastsAndMissingBluetooth() throws Exception {
        FragmentActivity activity = mainActivity();
        BluetoothAdapter adapter = new BluetoothAdapters.Lookup(activity).find();
        shadowOf(adapter).setEnabled(true);
        BluetoothToggleStateManager manager = managerIn(activity, activity.getApplicationContext());
        shadowOf(adapter).setEnabled(false);
        BluetoothUpdatesReceiver receiver = new BluetoothUpdatesReceiver(manager);
        receiver.onReceive(activity, new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        receiver.onReceive(activity, null);
        assertEquals(BluetoothState.BLUETOOTH_ON, manager.getState().getValue());

        Context noBluetooth = new ContextWrapper(activity.getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                return Context.BLUETOOTH_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        assertEquals(BluetoothState.BLUETOOTH_NOT_AVAILABLE, managerIn(activity, noBluetooth).getState().getValue());
    }
}
