/*
 * Decides whether a task that needs a not-roaming network must wait on the current network state.
 * The controller is built on a tracker obtained from ConstraintTrackers, hasConstraint selects
 * tasks whose network type is NOT_ROAMING, and isConstrained casts the tracked state to
 * NetworkState and returns true while the task is blocked.
 */
package o;

import android.content.Context;
import android.os.Build;

public class NotRoamingConstraint extends ConstraintController {

    private static final String logTag = Logger.createTag("NetworkNotRoamingCtrlr");

    @Override
    boolean isConstrained(Object state) {
        return this.isNetworkConstrained((NetworkState) state);
    }

    public NotRoamingConstraint(Context context, TaskExecutor executor) {
        super(ConstraintTrackers.createTracker(context, executor).getTracker());
    }

    @Override
    boolean hasConstraint(TaskSpec spec) {
        return spec.constraints.getNetworkType() == NetworkType.NOT_ROAMING;
    }

    boolean isNetworkConstrained(NetworkState state) {
        // The roaming state can only be checked from API 24 on
        if (Build.VERSION.SDK_INT < 24) {
            Logger logger = Logger.getLogger();
            String tag = logTag;
            logger.warn(tag, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            // Below API 24 any connected network satisfies the constraint, whether roaming or not.
            return !state.isConnected();
        } else {
            // Blocked when the network is disconnected or when it is roaming.
            return !state.isConnected() || !state.isNotRoaming();
        }
    }
}
