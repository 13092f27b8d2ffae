package app;

import android.view.View;

/**
 * Declares one operation applied to a View with a boolean flag.
 */
public interface ConvertingContentSerializer {
    void apply(View view, boolean z);
}
