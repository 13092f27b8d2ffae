/*
 * Declares an interface exposing a View, a getAdapterPositionInRecyclerView, a boolean query, a
 * no-argument action and an Activity-taking action.
 */
package o;

import android.app.Activity;
import android.view.View;

public interface shouldDeferAccessibilityEvent {

    View INotificationSideChannel$Stub$Proxy();

    void INotificationSideChannel();

    boolean onTransact();

    getAdapterPositionInRecyclerView _access$000();

    void cancelAll(Activity activity);
}
