package o;

import android.view.View;

/**
 * Abstract holder base whose only contract is clearView(View), which subclasses implement.
 */
public abstract class ConcatAdapter$Config {
    protected abstract void clearView(View view);
}
