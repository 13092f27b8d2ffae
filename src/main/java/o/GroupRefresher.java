/*
 * Runnable that holds a ViewGroup and, when run, passes it to GroupRefreshHelper.refresh, so the
 * refresh can be scheduled wherever a Runnable is accepted.
 */
package o;

import android.view.ViewGroup;

public final class GroupRefresher implements Runnable {

    public final ViewGroup group;

    // Counters that drive the opaque branches below.
    private static int counter = 0;

    private static int guard = 1;

    public GroupRefresher(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final void run() {
        // The group is passed as stored, so a null group reaches refresh unchanged.
        int i = counter + 21;
        guard = i % 128;
        GroupRefreshHelper.refresh(this.group);
        int i1 = guard + 121;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
