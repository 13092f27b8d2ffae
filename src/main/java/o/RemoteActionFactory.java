/*
 * Builds a RemoteAction from a Wear OS device manager and a remote activity helper, both fetched
 * from their providers on every get. get calls create, which passes the two values to the static
 * newInstance; of wraps the constructor. Each method shifts the static counters callCounter and
 * callState modulo 128 and checks the parity of some sums.
 */
package o;

import androidx.wear.remote.interactions.RemoteActivityHelper;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;

import javax.inject.Provider;

public final class RemoteActionFactory implements InstanceFactory {
    private static int callCounter;
    private static int callState = 1;
    private final Provider<WearOsDeviceManager> deviceManagerProvider;
    private final Provider<RemoteActivityHelper> remoteHelperProvider;

    public RemoteActionFactory(Provider<WearOsDeviceManager> deviceManagerProvider, Provider<RemoteActivityHelper> remoteHelperProvider) {
        this.deviceManagerProvider = deviceManagerProvider;
        this.remoteHelperProvider = remoteHelperProvider;
    }

    @Override
    public Object get() {
        // From fresh counters callState 1 gives 14, so callCounter becomes 14 before create runs.
        int i = callState + 13;
        callCounter = i % 128;
        RemoteAction action = create();
        // After create leaves callState at 53, i1 is 144, which is even, so the branch is skipped
        // and callCounter becomes 16.
        int i1 = callState + 91;
        callCounter = i1 % 128;
        if (i1 % 2 != 0) {
            // Deliberately fails on this path.
            ((Object) null).hashCode();
        }
        return action;
    }

    public RemoteAction create() {
        int i = callCounter + 109;
        callState = i % 128;
        // newInstance sets callState to 1 (14+115 = 129) before the next line overwrites it with
        // 53.
        RemoteAction action = newInstance(this.deviceManagerProvider.get(), this.remoteHelperProvider.get());
        int i1 = callCounter + 39;
        callState = i1 % 128;
        return action;
    }

    public static RemoteActionFactory of(Provider<WearOsDeviceManager> deviceManagerProvider, Provider<RemoteActivityHelper> remoteHelperProvider) {
        RemoteActionFactory factory = new RemoteActionFactory(deviceManagerProvider, remoteHelperProvider);
        // From fresh counters i is 67, so callState becomes 67.
        int i = callCounter + 67;
        callState = i % 128;
        return factory;
    }

    public static RemoteAction newInstance(WearOsDeviceManager deviceManager, RemoteActivityHelper remoteHelper) {
        RemoteAction action = new RemoteAction(deviceManager, remoteHelper);
        int i = callCounter + 115;
        callState = i % 128;
        if (i % 2 == 0) {
            // Deliberately fails on this path.
            int quotient = 23 / 0;
        }
        return action;
    }
}
