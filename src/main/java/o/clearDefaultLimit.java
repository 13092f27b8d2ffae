/*
 * Forwards every activity lifecycle event to a removeHelper. Each callback wraps the activity in a
 * task object and passes it to removeHelper.access$5300; the create and save callbacks also wrap
 * the bundle. Save-instance-state is the one event that blocks: it hands its task a holder, waits
 * for that holder to supply a bundle, and copies that bundle into the outgoing state.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class clearDefaultLimit implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared target of all seven forwarded events, set once in the constructor.
     */
    final removeHelper helper;

    clearDefaultLimit(removeHelper removehelper) {
        this.helper = removehelper;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        removeHelper.access$5300(this.helper, new getStyleSources(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        removeHelper.access$5300(this.helper, new getNotificationChannelGroupCompat(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        removeHelper.access$5300(this.helper, new ProfileFragmentModule(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        removeHelper.access$5300(this.helper, new getDisableExplicitWarning(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        updateHintAndTextRecursively obj = new updateHintAndTextRecursively();
        removeHelper.access$5300(this.helper, new setDistanceUnit(this, activity, obj));
        // Waits up to 50 ms for the state collected by the posted task.
        Bundle savedState = obj.waitForBundle(50L);
        // A null result leaves the outgoing bundle as the system built it.
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        removeHelper.access$5300(this.helper, new ApiProto(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        removeHelper.access$5300(this.helper, new HestiaInjectorsModule_ContributesHestiaSettingsFragmentcompanion_devices_platform_digital_hestia_release(this, activity));
    }
}
