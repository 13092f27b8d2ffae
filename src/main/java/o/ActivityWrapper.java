/*
 * Wraps a non-null Activity and hands it back either as an Activity or, by cast, as a
 * FragmentActivity, with instanceof checks to test which it is.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class ActivityWrapper {
    private final Object activity;

    public ActivityWrapper(Activity activity) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    public final Activity getActivity() {
        return (Activity) this.activity;
    }

    public final FragmentActivity getFragmentActivity() {
        // Throws ClassCastException unless the wrapped activity is a FragmentActivity, so call
        // isFragmentActivity() first.
        return (FragmentActivity) this.activity;
    }

    public final boolean isActivity() {
        return this.activity instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return this.activity instanceof FragmentActivity;
    }
}
