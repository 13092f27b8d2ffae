package o;

import androidx.lifecycle.LifecycleOwner;

/**
 * Extends LifecycleOwner with a getter for the back-press dispatcher, typed as clearIsEncore.
 */
public interface localizeLabels extends LifecycleOwner {
    clearIsEncore getOnBackPressedDispatcher();
}
