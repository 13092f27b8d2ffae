package o;

import android.os.Parcelable;

/**
 * Allows a component to have its state saved and restored.
 */
public interface SavedStateHolder {
    /**
     * Whatever saveState returns is what restoreState expects to receive back.
     */
    Parcelable saveState();

    void restoreState(Parcelable state);
}
