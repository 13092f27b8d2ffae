/*
 * Declares two View callbacks, named for attach and detach events.
 */
package o;

import android.view.View;

public interface ViewAttachCallback extends DrawableCallback {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
