/*
 * Contract for a host that is attached to an Activity and exposes its settings and root View.
 */
package o;

import android.app.Activity;
import android.view.View;

public interface ActivityViewHost {
    void attachToActivity(Activity activity);

    HostSettings getSettings();

    View getRootView();

    boolean isReady();

    void release();
}
