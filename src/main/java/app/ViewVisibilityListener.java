/*
 * Callbacks for a view becoming hidden or shown, each receiving the affected view.
 */
package app;

import android.view.View;

public interface ViewVisibilityListener extends BaseViewListener {
   void onHidden(View view);

   void onShown(View view);
}
