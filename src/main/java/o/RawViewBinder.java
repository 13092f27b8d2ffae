package o;

import android.view.View;

/**
 * Subclasses define how a given View is populated through bindView.
 */
public abstract class RawViewBinder {
    protected abstract void bindView(View view);
}
