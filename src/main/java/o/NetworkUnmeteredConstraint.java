package o;

import android.content.Context;
import android.os.Build;

/**
 * Holds work that needs an unmetered network, using the network state tracker from the shared
 * AppDataManager.
 */
public class NetworkUnmeteredConstraint extends NetworkConstraint {
    public NetworkUnmeteredConstraint(Context context, TaskExecutor taskExecutor) {
        super(AppDataManager.getInstance(context, taskExecutor).getTracker());
    }

    @Override
    boolean isConstrained(WorkSpec workSpec) {
        // TEMPORARILY_UNMETERED counts only on API level 30 and above.
        return workSpec.constraints.getNetworkType() == NetworkType.UNMETERED || ((Build.VERSION.SDK_INT >= 30 && workSpec.constraints.getNetworkType() == NetworkType.TEMPORARILY_UNMETERED));
    }

    @Override
    boolean isSatisfiedBy(Object networkState) {
        return checkNetwork((NetworkState) networkState);
    }

    /**
     * True when disconnected or metered. Only a connected, unmetered network gives false.
     */
    boolean checkNetwork(NetworkState networkState) {
        boolean connected = networkState.isConnected();
        return !connected || networkState.isMetered();
    }
}
