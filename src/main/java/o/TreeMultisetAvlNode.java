/*
 * Wraps an Activity and offers type checks and casts on it, so callers can test for
 * FragmentActivity before casting.
 */
package o;

import android.app.Activity;

public class TreeMultisetAvlNode {
    private final Object host;

    public TreeMultisetAvlNode(Activity activity) {
        // Rejects null with a NullPointerException carrying this message, so host is never null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public final boolean isFragmentActivity() {
        Object obj = this.host;
        return obj instanceof androidx.fragment.app.FragmentActivity;
    }

    /**
     * Casts without checking; a host that is not a FragmentActivity throws ClassCastException.
     */
    public final androidx.fragment.app.FragmentActivity onEvent() {
        return (androidx.fragment.app.FragmentActivity) this.host;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    public final Activity asActivity() {
        return (Activity) this.host;
    }
}
