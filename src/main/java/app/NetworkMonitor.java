/*
 * Reports network and Wi-Fi signal changes to subscribers. onNetworkChanged reads the active
 * network from ConnectivityManager and sends a Connected or Disconnected state to two subjects.
 * checkSignal reads the Wi-Fi RSSI, maps it to a SignalLevel bucket and keeps the last level in a
 * SignalLevelStore. It emits a level only on the first reading or when the bucket changes. Both
 * methods are driven from outside; neither schedules itself.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import javax.inject.Inject;

@Deprecated
public class NetworkMonitor {
    // Counters stepped on every call; their parity selects the branch taken below.
    private static int guardSeed;
    /**
     * Both counters are static, so every NetworkMonitor instance shares and advances them.
     */
    private static int guardValue;

    /**
     * Carries signal levels, but only the first one and later ones that differ from the stored
     * level.
     */
    private final StateSubject<SignalLevel> signalLevelSubject;

    /**
     * On each onNetworkChanged call this gets the same state as networkStateSubject, right after
     * it.
     */
    private final StateSubject<NetworkInfoState> backupNetworkStateSubject;

    private final EventSubject<NetworkInfoState> networkStateSubject;

    private final Context context;

    private final SignalLevelStore store;

    @Inject
    public NetworkMonitor(Context context, SignalLevelStore store) {
        // Keeps the application-wide context rather than the caller's, so a short-lived caller
        // such as an activity is not held by this monitor.
        this.context = context.getApplicationContext();
        this.store = store;
        this.networkStateSubject = EventSubject.create();
        this.backupNetworkStateSubject = StateSubject.create();
        this.signalLevelSubject = StateSubject.create();
    }

    /**
     * A null NetworkInfo (no active network) leaves connected false. Disconnected is then built
     * around null, so subscribers must allow a null NetworkInfo there.
     */
    public void onNetworkChanged() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        boolean connected = false;
        if (networkInfo != null) {
            int i2 = guardSeed + 55;
            guardValue = i2 % 128;
            if (i2 % 2 != 0) {
                connected = networkInfo.isConnected();
            } else {
                connected = networkInfo.isConnected();
                int i4 = 73 / 0;
            }
        }
        // Both subjects get an equal but separate state object, and the event subject is notified
        // first.
        if (connected) {
            this.networkStateSubject.onNext(new NetworkInfoState.Connected(networkInfo));
            this.backupNetworkStateSubject.onNext(new NetworkInfoState.Connected(networkInfo));
        } else {
            this.networkStateSubject.onNext(new NetworkInfoState.Disconnected(networkInfo));
            this.backupNetworkStateSubject.onNext(new NetworkInfoState.Disconnected(networkInfo));
        }
        int i5 = guardSeed + 33;
        guardValue = i5 % 128;
        if (i5 % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;
        }
    }

    /**
     * Reads the current RSSI and compares its bucket with the stored level. A null stored level
     * means the first reading: it is stored and emitted right away. After that, a reading is
     * stored and emitted only when getLevel() differs. For example, stored 2 and new 2 emits
     * nothing, while stored 2 and new 3 stores 3 and emits it.
     */
    public void checkSignal() {
        int i = guardValue + 23;
        guardSeed = i % 128;
        SignalLevel signalLevel;
        if (i % 2 == 0) {
            signalLevel = toSignalLevel(getWifiInfo().getRssi());
            if (SignalLevelStore.get(this.store) == null) {
                SignalLevelStore.set(this.store, signalLevel);
                this.signalLevelSubject.onNext(signalLevel);
                return;
            }
        } else {
            signalLevel = toSignalLevel(getWifiInfo().getRssi());
            SignalLevel signalLevel2 = SignalLevelStore.get(this.store);
            Object[] obj = null;
            int length = obj.length;
            if (signalLevel2 == null) {
                SignalLevelStore.set(this.store, signalLevel);
                this.signalLevelSubject.onNext(signalLevel);
                return;
            }
        }
        int i2 = guardValue + 47;
        guardSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int storedLevel = SignalLevelStore.get(this.store).getLevel();
            int newLevel = signalLevel.getLevel();
            Object[] obj2 = null;
            int length2 = obj2.length;
            if (storedLevel != newLevel) {
                SignalLevelStore.set(this.store, signalLevel);
                this.signalLevelSubject.onNext(signalLevel);
            }
            return;
        }
        // Levels are compared by getLevel() value, not by identity, before the store is updated.
        if (SignalLevelStore.get(this.store).getLevel() != signalLevel.getLevel()) {
            SignalLevelStore.set(this.store, signalLevel);
            this.signalLevelSubject.onNext(signalLevel);
        }
    }

    /**
     * Uses as many buckets as SignalLevel has values. WifiManager.calculateSignalLevel(rssi, n)
     * returns 0 to n−1, so with five values the result is 0–4, which fromLevel then maps back to a
     * SignalLevel.
     */
    private SignalLevel toSignalLevel(int i) {
        int i2 = guardSeed + 47;
        guardValue = i2 % 128;
        boolean z = i2 % 2 != 0;
        SignalLevel fromLevel = SignalLevel.fromLevel(WifiManager.calculateSignalLevel(i, SignalLevel.values().length));
        int i3 = guardValue + 107;
        guardSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return fromLevel;
        }
        Object[] obj = null;
        int length = obj.length;
        return fromLevel;
    }

    private NetworkInfo getActiveNetworkInfo() {
        int i = guardSeed + 101;
        guardValue = i % 128;
        int i1 = i % 2;
        // "connectivity" is the connectivity service key. getActiveNetworkInfo returns null when
        // no network is active.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        int i2 = guardValue + 23;
        guardSeed = i2 % 128;
        if (i2 % 2 == 0) {
            return activeNetworkInfo;
        }
        int i3 = 70 / 0;
        return activeNetworkInfo;
    }

    private WifiInfo getWifiInfo() {
        int i = guardValue + 19;
        guardSeed = i % 128;
        char c = i % 2 != 0 ? 'b' : '`';
        // "wifi" is the Wi-Fi service key. The result describes the current Wi-Fi connection,
        // whose RSSI checkSignal reads.
        WifiInfo connectionInfo = ((WifiManager) this.context.getApplicationContext().getSystemService("wifi")).getConnectionInfo();
        int i2 = guardSeed + 77;
        guardValue = i2 % 128;
        int i3 = i2 % 2;
        return connectionInfo;
    }

    /**
     * Holds the last signal level that was published. The static get and set take the instance
     * explicitly, and INSTANCE offers one shared store.
     */
    public static class SignalLevelStore {
        static void set(SignalLevelStore signalLevelStore, SignalLevel signalLevel) {
            int i = storeGuardSeed + 121;
            storeGuardValue = i % 128;
            int i2 = i % 2;
            signalLevelStore.level = signalLevel;
            int i3 = storeGuardValue + 61;
            storeGuardSeed = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] obj = null;
                int length = obj.length;
            }
        }

        public static final SignalLevelStore INSTANCE = new SignalLevelStore();

        /**
         * Stays null until the first set call. checkSignal relies on that to spot its first
         * reading.
         */
        private SignalLevel level;

        private static int storeGuardSeed;
        private static int storeGuardValue = 1;

        static SignalLevel get(SignalLevelStore signalLevelStore) {
            int i = storeGuardSeed + 73;
            storeGuardValue = i % 128;
            SignalLevel signalLevel = signalLevelStore.level;
            if (i % 2 == 0) {
                int i1 = 21 / 0;
            }
            return signalLevel;
        }

        static {
            int i = storeGuardValue + 7;
            storeGuardSeed = i % 128;
            int i1 = i % 2;
        }
    }

    static {
        // Fixed starting values, so the counters follow the same sequence in each process.
        guardSeed = 0;
        guardValue = 1;
    }
}
