/*
 * Contract to register a callback for an Activity on a given Executor, and later to unregister it
 * by that same callback object.
 */
package app;

import o.CameraAnchorAnimator;
import android.app.Activity;

import java.util.concurrent.Executor;

public interface CallbackRegistry {
    public void registerCallback(Activity activity, Executor executor, CameraAnchorAnimator<ActivityStateUpdate> callback);

    public void unregisterCallback(CameraAnchorAnimator<ActivityStateUpdate> callback);
}
