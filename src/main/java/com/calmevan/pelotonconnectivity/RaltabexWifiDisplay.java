/*
 * Wraps Android's Wi-Fi display services in DisplayManager behind a callback interface for
 * scanning, connecting and checking connection state. initialize must run first: it stores the
 * context and callback, reads the WIFI_DISPLAY_ON global setting, and registers a broadcast
 * receiver and a display listener. Each status broadcast goes to addAndNotify, which rebuilds an
 * address-keyed map of WifiDisplay objects and hands the application a list of WifiDisplayInfo
 * copies. connect and disconnect only resolve addresses present in that map. The listener records
 * the id of the added Wi-Fi display so its removal can be reported, and deinitialize undoes the
 * registrations and drops the cached state.
 */
package com.calmevan.pelotonconnectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.hardware.display.WifiDisplay;
import android.hardware.display.WifiDisplayStatus;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaltabexWifiDisplay implements RaltabexWifiDisplayInterface {

    private static String TAG = "RaltabexWifiDisplay";
    /**
     * Gates the verbose Log.d output; several Log.e calls, such as the status-broadcast log, run
     * regardless of this flag.
     */
    private boolean DEBUG = true;

    private DisplayManager mDisplayManager;
    private Context mContext;
    private DisplayStatusCallback mDisplayStatusCallback;
    private WifiDisplayStatus mWifiDisplayStatus;
    /**
     * Set only by onDisplayAdded for a TYPE_WIFI display and reset to -1 when that id is removed
     * or on deinitialize.
     */
    private int mActiveDisplay = -1;   // -1 means no active display - invalid
    // Keep list of WifiDisplay objects for this session
    private Map<String, WifiDisplay> mDisplayObjects;
    // List of WifiDisplay objects for Application
    private List<WifiDisplayInfo> mDisplayDiscovered;
    /**
     * One instance is reused: getConnectionStatus overwrites and returns this same object on every
     * call, so a caller's earlier reference changes too.
     */
    private ConnectionStatus mConnectionStatus;
    private WifiDisplayInfo mDisplayInfo;
    /**
     * Cached copy of the global setting, read once in initialize and changed by setAdapterOnOff
     * and startScan; isAdapterOn returns this value without re-reading Settings.
     */
    private boolean mWifiDisplayOnSetting;

    /**
     * Constructor
     */
    public RaltabexWifiDisplay() {
        // Collections are created here rather than in initialize, so startScan and addAndNotify
        // can clear them without null checks.
        mDisplayObjects = new HashMap<>();
        mDisplayDiscovered = new ArrayList<WifiDisplayInfo>();
        mConnectionStatus = new ConnectionStatus();
    }

    /**
     * Initialize handler
     */
    @Override
    public boolean initialize(Context context,
                              DisplayStatusCallback displayStatusCallback) {
        // Returns before registering anything, so no receiver or listener exists to unregister
        // after a false result.
        if (context == null || displayStatusCallback == null) {
            return false;
        }

        if (DEBUG) Log.d(TAG,"initialize called");

        // Store context
        mContext = context;

        mDisplayStatusCallback = displayStatusCallback;

        // WIFI_DISPLAY_ON global setting
        // 0 = off, 1 = on
        mWifiDisplayOnSetting = Settings.Global.getInt(mContext.getContentResolver(),
                Settings.Global.WIFI_DISPLAY_ON, 0) != 0;

        mDisplayManager = (DisplayManager)mContext.getSystemService(Context.DISPLAY_SERVICE);

        // register intent for status changes
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DisplayManager.ACTION_WIFI_DISPLAY_STATUS_CHANGED);
        // Registered without a Handler, so onReceive runs on the main thread; each broadcast
        // carries the full current WifiDisplayStatus.
        mContext.registerReceiver(mReceiver, intentFilter);

        // Callbacks map display ids to connect and disconnect events; the registration below uses
        // the main looper, so these run on the same thread as the receiver and never in parallel
        // with it.
        mDisplayListener = new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
                if (DEBUG) Log.d(TAG,"onDisplayAdded: " + displayId);

                Display display = mDisplayManager.getDisplay(displayId);
                if ((display != null) &&
                   (mDisplayStatusCallback != null)) {
                    // Only Wi-Fi displays are reported; String.valueOf turns a null address into
                    // the text "null" rather than passing null to the callback.
                    if (display.getType() == Display.TYPE_WIFI) {
                        mDisplayStatusCallback.onDisplayConnected(String.valueOf(display.getAddress()));
                        // Remembered so onDisplayRemoved can tell whether the removed id is the
                        // connected Wi-Fi display.
                        mActiveDisplay = displayId;
                    }
                }
            }

            @Override
            public void onDisplayRemoved(int displayId) {
                if (DEBUG) Log.d(TAG,"onDisplayRemoved: " + displayId);

                // The display is normally gone by now, so the result is only logged; matching
                // below is done by id alone.
                Display display = mDisplayManager.getDisplay(displayId);
                if ((display == null) && DEBUG) {
                   Log.d(TAG,"display object is null as expected: displayID: " + displayId);
                }
                
                if (displayId == mActiveDisplay) {
                    // Active display removed, notify application
                    if (DEBUG) Log.d(TAG,"Connected display went out of scope. Notify application");
                    if (mDisplayStatusCallback != null) {
                        mDisplayStatusCallback.onDisplayDisconnected();
                    }
                    mActiveDisplay = -1;
                }
            }

            @Override
            public void onDisplayChanged(int displayId) {
                if (DEBUG) Log.d(TAG,"onDisplayRemoved: " + displayId);
            }
        };

        mDisplayManager.registerDisplayListener(mDisplayListener, new Handler(Looper.getMainLooper()));
        return true;
    }
    /**
     * Feeds every ACTION_WIFI_DISPLAY_STATUS_CHANGED broadcast into addAndNotify, which is the
     * only place the discovered-display map is filled.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DisplayManager.ACTION_WIFI_DISPLAY_STATUS_CHANGED)) {
                Log.e(TAG, "ACTION_WIFI_DISPLAY_STATUS_CHANGED received");
                addAndNotify((WifiDisplayStatus) intent.getParcelableExtra(DisplayManager.EXTRA_WIFI_DISPLAY_STATUS));
            }
        }
    };
    /**
     * Stays null until initialize assigns it.
     */
    private DisplayManager.DisplayListener mDisplayListener;

    /**
     * Method to release all resources.
     */
    @Override
    public void deinitialize() {
        if (DEBUG) Log.d(TAG,"De-initialize SDK");

        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this requires a prior successful initialize.
        mContext.unregisterReceiver(mReceiver);

        if (mDisplayManager != null) {
            mDisplayManager.unregisterDisplayListener(mDisplayListener);
        }

        // Disconnect current display
        if ((mActiveDisplay != -1) &&
            (mDisplayManager != null) &&
            (mDisplayManager.getDisplay(mActiveDisplay) != null)) {
            if (DEBUG) Log.d(TAG,"De-initialized when connected, forget the display");
            // Reached only when a tracked id exists and DisplayManager still returns a Display for
            // it.
            mDisplayManager.disconnectWifiDisplay();

        }

        if (mDisplayManager != null) {
            mDisplayManager.stopWifiDisplayScan();
        }

        // Clear locally saved data
        if (mDisplayObjects != null) {
            mDisplayObjects.clear();
            mDisplayObjects = null;
        }

        if (mDisplayDiscovered != null) {
            mDisplayDiscovered.clear();
            mDisplayDiscovered = null;
        }

        // Clear all callback, and reset all resources
        mDisplayStatusCallback = null;
        // With the manager and callback both null, the later guard in startScan, stopScan, connect
        // and disconnect returns without notifying anyone.
        mDisplayManager = null;
        mActiveDisplay = -1;
    }


    /**
     * True if wifi display settings is set in the Android settings.
     */
    @Override
    public boolean isAdapterOn() {
        if (DEBUG) Log.d(TAG,"isAdapterOn: " + mWifiDisplayOnSetting);
        return mWifiDisplayOnSetting;
    }

    /**
     * Enable or disable wifi display adapter
     * @param on If true, the adapter is turned on.
     * @return always true
     */
    @Override
    public boolean setAdapterOnOff(boolean on) {
        if (DEBUG) Log.d(TAG,"setAdapterOnOff: " + on);
        // The cache is updated before the write, and true is returned whatever putInt does.
        mWifiDisplayOnSetting = on;
        Settings.Global.putInt(mContext.getContentResolver(),
                Settings.Global.WIFI_DISPLAY_ON, (on ? 1 : 0));
        return true;
    }

    /**
     * Start scanning.
     */
    @Override
    public void startScan() {
        if (DEBUG) Log.e(TAG,"startScan");
        if (mDisplayManager == null) {
            if (mDisplayStatusCallback != null) {
                mDisplayStatusCallback.onDisplayManagerInvalid();
            }
            return;
        }

        // Scanning turns the adapter setting on first if the cached flag says it is off.
        if (mWifiDisplayOnSetting == false) {
            mWifiDisplayOnSetting = true;
            Settings.Global.putInt(mContext.getContentResolver(),
                    Settings.Global.WIFI_DISPLAY_ON, (mWifiDisplayOnSetting ? 1 : 0));
        }
        // Clearing here means addresses from an earlier scan make connect report onDisplayInvalid
        // until the next status broadcast refills the map.
        mDisplayObjects.clear();
        mDisplayDiscovered.clear();

        if (DEBUG) Log.d(TAG,"StartWifiDisplayScan");
        // Results arrive asynchronously through the status broadcast and addAndNotify, not from
        // this call.
        mDisplayManager.startWifiDisplayScan();
    }

    /**
     * Stop Scanning.
     */
    @Override
    public void stopScan() {
        if (DEBUG) Log.d(TAG,"stopWifiDisplayScan");
        if (mDisplayManager == null) {
            if (mDisplayStatusCallback != null) {
                mDisplayStatusCallback.onDisplayManagerInvalid();
            }
            return ;
        }
        mDisplayManager.stopWifiDisplayScan();
    }

    /**
     * Connect to display.
     */
    @Override
    public void connect(String deviceAddress) {
        if (DEBUG) Log.d(TAG,"connect: " + deviceAddress);
        if (mDisplayManager == null) {
            if (mDisplayStatusCallback != null) {
                mDisplayStatusCallback.onDisplayManagerInvalid();
            }
            Log.e(TAG,"connect: null DisplayManager - onDisplayManagerInvalid");
            return ;
        }

        WifiDisplay display = null;
        // An empty map is treated like a missing address: display stays null and the application
        // gets onDisplayInvalid.
        if ((mDisplayObjects != null) &&
            (mDisplayObjects.size() != 0)) {
            display = mDisplayObjects.get(deviceAddress);
        }
        if (display == null){
            mDisplayStatusCallback.onDisplayInvalid(deviceAddress);
            Log.e(TAG,"connect: display not found : onDisplayInvalid: " + deviceAddress);
            return ;
        }
        // A display that cannot connect is forgotten by the framework and reported invalid instead
        // of being attempted.
        if (display.canConnect()) {
            if (DEBUG) Log.d(TAG,"connect: display can connect: " + display.getDeviceAddress());
            // Success is not reported here; onDisplayConnected fires later when the listener sees
            // the new Wi-Fi display.
            mDisplayManager.connectWifiDisplay(display.getDeviceAddress());
        } else {
            Log.e(TAG,"connect: display cannot connect: " + display.getDeviceAddress());
            mDisplayManager.forgetWifiDisplay(display.getDeviceAddress());
            mDisplayStatusCallback.onDisplayInvalid(deviceAddress);
        }
    }

    /**
     * Disconnect from display..
     */
    @Override
    public void disconnect(String deviceAddress) {
        if (DEBUG) Log.d(TAG,"disconnect: " + deviceAddress);
        if (mDisplayManager == null) {
            if (mDisplayStatusCallback != null) {
                mDisplayStatusCallback.onDisplayManagerInvalid();
            }
            Log.e(TAG,"disconnect: null DisplayManager - onDisplayManagerInvalid: " + deviceAddress);
            return ;
        }

        WifiDisplay display = null;
        if (mDisplayObjects != null && mDisplayObjects.size() != 0) {
            display = mDisplayObjects.get(deviceAddress);
        }
        if (display == null){
            mDisplayStatusCallback.onDisplayInvalid(deviceAddress);
            Log.e(TAG,"disconnect: display not found: onDisplayInvalid " + deviceAddress);
            return ;
        }
        // No callback is issued here; onDisplayDisconnected comes only from the listener when the
        // active display id is removed.
        mDisplayManager.forgetWifiDisplay(display.getDeviceAddress());
    }

    /**
     * Get active connection status
     */
    @Override
    public ConnectionStatus getConnectionStatus() {
        if (DEBUG) Log.d(TAG,"getConnectionStatus with ActiveDisplay: " + mActiveDisplay);
        // Default is not connected
        mDisplayInfo = null;
        // Resets to the not-connected result, state 0 with no info, so every early return below
        // reports disconnected.
        mConnectionStatus.setDisplayInfo(null);
        mConnectionStatus.setConnectionState(0);

        if (mDisplayManager != null) {
            WifiDisplayStatus displayStatus = mDisplayManager.getWifiDisplayStatus();
            if (displayStatus == null) {
                Log.e(TAG,"getConnectionStatus: displayStatus is null: DISCONNECTED");
                return mConnectionStatus;
            }

            // Only the connected and not-connected states are handled; any other active state
            // leaves the switch and reaches the final return still reporting 0.
            switch (displayStatus.getActiveDisplayState()) {
                case WifiDisplayStatus.DISPLAY_STATE_CONNECTED:
                    if (DEBUG) Log.d(TAG,"Wifi Display DISPLAY_STATE_CONNECTED");
                    WifiDisplay activeDisplay = displayStatus.getActiveDisplay();
                    if (activeDisplay != null) {
                        // A fresh WifiDisplayInfo is built per call from the framework's active
                        // display, independent of the discovered list.
                        mDisplayInfo = new WifiDisplayInfo();
                        mDisplayInfo.setDeviceAvailable(activeDisplay.isAvailable());
                        mDisplayInfo.setDeviceName(activeDisplay.getFriendlyDisplayName());
                        mDisplayInfo.setDeviceAddress(activeDisplay.getDeviceAddress());
                        if (DEBUG) {
                            Log.d(TAG,"Wifi Display status connected");
                            Log.d(TAG,"Display addr: " + activeDisplay.getDeviceAddress());
                            Log.d(TAG,"Displays Name: " + activeDisplay.getFriendlyDisplayName());
                            Log.d(TAG,"Display Available: " + activeDisplay.isAvailable());
                        }
                    } else {
                        Log.e(TAG,"Display connected, but cannot get display info.");
                    }
                    mConnectionStatus.setDisplayInfo(mDisplayInfo);
                    // State 2 marks connected; the info may be null when the status had no active
                    // display object.
                    mConnectionStatus.setConnectionState(2);
                    return mConnectionStatus;
                case WifiDisplayStatus.DISPLAY_STATE_NOT_CONNECTED:
                    if (DEBUG) Log.d(TAG,"Wifi Display is DISPLAY_STATE_NOT_CONNECTED");
                    return mConnectionStatus;
            }
        }

        if (DEBUG) Log.d(TAG,"Wifi Display is not connected - DisplayManager is null");
        return mConnectionStatus;
    }

    /**
     * Rebuilds both collections from scratch on each broadcast, so a display missing from the
     * latest status disappears from both.
     */
    private void addAndNotify(WifiDisplayStatus displayStatus) {
        mDisplayObjects.clear();
        mDisplayDiscovered.clear();
        for (WifiDisplay display : displayStatus.getDisplays()) {
            if (DEBUG) {
                Log.d(TAG,"Display addr: " + display.getDeviceAddress());
                Log.d(TAG,"Displays Name: " + display.getFriendlyDisplayName());
                Log.d(TAG,"Display Available: " + display.isAvailable());
                Log.d(TAG,"\n");
            }
            // Keyed by device address: if two entries share an address, the map keeps the later
            // one while the list below holds both, e.g. map size 1, list size 2.
            mDisplayObjects.put(display.getDeviceAddress(), display);

            WifiDisplayInfo displayInfo = new WifiDisplayInfo();
            displayInfo.setDeviceAddress(display.getDeviceAddress());
            displayInfo.setDeviceName(display.getFriendlyDisplayName());
            displayInfo.setDeviceAvailable(display.isAvailable());
            mDisplayDiscovered.add(displayInfo);
        }
        if (mDisplayStatusCallback != null) {
            // A copy is passed so the application's list is not emptied when the next broadcast
            // clears mDisplayDiscovered.
            mDisplayStatusCallback.onDiscoveredWifiDisplays(new ArrayList<WifiDisplayInfo>(mDisplayDiscovered));
        }
    }
}
