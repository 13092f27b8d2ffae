/*
 * Holds a fragment host built for an activity and offers empty lifecycle callbacks for subclasses
 * to override. The static create picks a support host for a fragment activity, a platform host for
 * any other activity, and throws otherwise. getActivity reads the activity back through the host.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class StagedModel {
    protected final FragmentHost delegate;

    public static FragmentHost create(Activity activity) {
        return create(new ActivityWrapper(activity));
    }

    public Activity getActivity() {
        Activity activity = this.delegate.getActivity();
        // The host's activity goes through the precondition check before being returned.
        PreconditionChecker.checkNotNull(activity);
        return activity;
    }

    /**
     * Returns the host itself, not a StagedModel; subclasses pass it to the constructor.
     */
    protected static FragmentHost create(ActivityWrapper wrapper) {
        if (wrapper.isFragmentActivity()) {
            return SupportFragmentHost.of(wrapper.asFragmentActivity());
        }
        if (wrapper.isActivity()) {
            return PlatformFragmentHost.of(wrapper.asActivity());
        }
        // Reached only when the wrapper is neither a fragment activity nor an activity.
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    protected StagedModel(FragmentHost host) {
        this.delegate = host;
    }

    public void onStart() {
    }

    public void onActivityResult(int i, int i2, Intent intent) {
    }

    public void onCreate(Bundle bundle) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    public void onResume() {
    }
}
