/*
 * Declares objects that can hand out an AndroidX ViewModelStore on request.
 */
package o;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
