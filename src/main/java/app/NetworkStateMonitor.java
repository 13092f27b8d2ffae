/*
 * Reads network connectivity and Wi-Fi signal when asked and pushes the results to observable
 * streams. publishState reads the active NetworkInfo and emits a Connected or Disconnected state
 * into two subjects, while publishSignal turns the current Wi-Fi RSSI into a SignalStrength and
 * emits it into a third subject only when its level differs from the one last stored in the
 * InvokerHolder. Nothing here polls on its own, so callers decide when each publish method runs.
 * The holder carries the last emitted strength between calls.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import o.ViewOnClickListenerCompanion;
import o.clearAll;
import javax.inject.Inject;

@Deprecated
public class NetworkStateMonitor
{
    private final Context appContext;
    private final clearAll<ConnectionState> stateSubject;
    private final ViewOnClickListenerCompanion<ConnectionState> connectionSubject;
    private final ViewOnClickListenerCompanion<SignalStrength> strengthSubject;
    private final InvokerHolder holder;
    // Counters whose parity picks the throwing branches below.
    private static int lastSequence;
    private static int sequence;
    
    static {
        NetworkStateMonitor.sequence = 1;
        NetworkStateMonitor.lastSequence = 0;
    }
    
    @Inject
    public NetworkStateMonitor(final Context context, final InvokerHolder holder) {
        // Keeping the application context rather than the given one means the monitor does not
        // hold on to a shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
        this.holder = holder;
        this.stateSubject = clearAll.BuiltInFictitiousFunctionClassFactory();
        this.connectionSubject = ViewOnClickListenerCompanion.ProtoBufTypeBuilder();
        // Connection and strength streams each get their own call to the factory method.
        this.strengthSubject = ViewOnClickListenerCompanion.ProtoBufTypeBuilder();
    }
    
    public void publishState() {
        final int i = 2 % 2;
        final int i1 = NetworkStateMonitor.lastSequence + 3;
        NetworkStateMonitor.sequence = i1 % 128;
        final int i2 = i1 % 2;
        final NetworkInfo activeNetworkInfo = this.activeNetworkInfo();
        // A null NetworkInfo means no active network and falls through to the Disconnected branch.
        if (activeNetworkInfo != null) {
            final int i3 = NetworkStateMonitor.sequence + 43;
            NetworkStateMonitor.lastSequence = i3 % 128;
            if (i3 % 2 != 0) {
                activeNetworkInfo.isConnected();
                throw null;
            }
            if (activeNetworkInfo.isConnected()) {
                this.stateSubject.onNext(new ConnectionState.Connected(activeNetworkInfo));
                this.connectionSubject.onNext(new ConnectionState.Connected(activeNetworkInfo));
                return;
            }
        }
        // Reached when there is no active network or it is not connected; the Disconnected state
        // may then carry a null NetworkInfo.
        this.stateSubject.onNext(new ConnectionState.Disconnected(activeNetworkInfo));
        this.connectionSubject.onNext(new ConnectionState.Disconnected(activeNetworkInfo));
    }
    
    public void publishSignal() {
        final int i = 2 % 2;
        final int i1 = NetworkStateMonitor.sequence + 53;
        NetworkStateMonitor.lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            this.invokerFor(this.currentWifiInfo().getRssi());
            InvokerHolder.getInvoker(this.holder);
            throw null;
        }
        final SignalStrength signalStrength = this.invokerFor(this.currentWifiInfo().getRssi());
        // A null stored strength counts as a change, which also keeps level() from being called on
        // null; otherwise only a differing level() value triggers the store and emit.
        if (InvokerHolder.getInvoker(this.holder) == null || InvokerHolder.getInvoker(this.holder).level() != signalStrength.level()) {
            // The holder is updated before emitting, so a subscriber that calls publishSignal
            // again already sees this strength as the last one.
            InvokerHolder.setInvoker(this.holder, signalStrength);
            this.strengthSubject.onNext(signalStrength);
            final int i2 = NetworkStateMonitor.lastSequence + 47;
            NetworkStateMonitor.sequence = i2 % 128;
            final int i3 = i2 % 2;
        }
    }
    
    private SignalStrength invokerFor(final int rssi) {
        final int i = 2 % 2;
        final int i1 = NetworkStateMonitor.lastSequence + 53;
        NetworkStateMonitor.sequence = i1 % 128;
        final int i2 = i1 % 2;
        // calculateSignalLevel maps the RSSI onto 0 to n-1 where n is the number of SignalStrength
        // constants, so with four constants a strong signal gives 3 and a very weak one 0.
        final SignalStrength signalStrength = SignalStrength.fromLevel(WifiManager.calculateSignalLevel(rssi, SignalStrength.values().length));
        final int i3 = NetworkStateMonitor.lastSequence + 73;
        NetworkStateMonitor.sequence = i3 % 128;
        final int i4 = i3 % 2;
        return signalStrength;
    }
    
    private NetworkInfo activeNetworkInfo() {
        final int i = 2 % 2;
        final int i1 = NetworkStateMonitor.sequence + 41;
        NetworkStateMonitor.lastSequence = i1 % 128;
        final int i2 = i1 % 2;
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the service is looked up
        // afresh on each call.
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)this.appContext.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        final int i3 = NetworkStateMonitor.lastSequence + 57;
        NetworkStateMonitor.sequence = i3 % 128;
        final int i4 = i3 % 2;
        return activeNetworkInfo;
    }
    
    private WifiInfo currentWifiInfo() {
        final int i = 2 % 2;
        final int i1 = NetworkStateMonitor.sequence + 81;
        NetworkStateMonitor.lastSequence = i1 % 128;
        final int i2 = i1 % 2;
        // "wifi" is the value of Context.WIFI_SERVICE; the returned info describes the Wi-Fi
        // connection at call time.
        final WifiInfo connectionInfo = ((WifiManager)this.appContext.getApplicationContext().getSystemService("wifi")).getConnectionInfo();
        final int i3 = NetworkStateMonitor.sequence + 63;
        NetworkStateMonitor.lastSequence = i3 % 128;
        if (i3 % 2 != 0) {
            final int i4 = 24 / 0;
        }
        return connectionInfo;
    }
    
    /**
     * Mutable cell holding the last SignalStrength that publishSignal stored; DEFAULT is one
     * shared instance, and the static accessors read and write a given holder's value.
     */
    public static class InvokerHolder
    {
        public static final InvokerHolder DEFAULT;
        private SignalStrength lastInvoker;
        // Counters whose parity picks the throwing branches below.
        private static int sequence;
        private static int lastSequence;
        
        static {
            InvokerHolder.sequence = 0;
            InvokerHolder.lastSequence = 1;
            DEFAULT = new InvokerHolder();
            final int i = InvokerHolder.sequence + 13;
            InvokerHolder.lastSequence = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }
        
        static void setInvoker(final InvokerHolder invokerHolder, final SignalStrength lastInvoker) {
            final int i = 2 % 2;
            final int i1 = InvokerHolder.lastSequence + 5;
            InvokerHolder.sequence = i1 % 128;
            final int i2 = i1 % 2;
            invokerHolder.lastInvoker = lastInvoker;
            if (i2 != 0) {
                final int i3 = 44 / 0;
            }
        }
        
        static SignalStrength getInvoker(final InvokerHolder invokerHolder) {
            final int i = 2 % 2;
            final int i1 = InvokerHolder.sequence + 119;
            InvokerHolder.lastSequence = i1 % 128;
            final int i2 = i1 % 2;
            final SignalStrength lastInvoker = invokerHolder.lastInvoker;
            if (i2 == 0) {
                ((Object)null).hashCode();
                throw null;
            }
            return lastInvoker;
        }
    }
}
