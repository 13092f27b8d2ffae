/*
 * Replays lifecycle progress to a LifecycleCallback. run reads how far the ResultSource has
 * advanced and calls the callback's stages in a fixed order up to that point.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class ResultDispatcher implements java.lang.Runnable {
    final ResultSource source;
    final String key;
    final LifecycleCallback callback;

    @Override
    public final void run() {
        ResultSource lifecycleFragment = this.source;
        // A count of 1 or more triggers the first stage. It receives the Bundle stored under key,
        // or null when the source has no saved bundle.
        if (ResultSource.count(lifecycleFragment) > 0) {
            ResultSource lifecycleFragment2 = this.source;
            Bundle bundle = ResultSource.bundleOf(lifecycleFragment2) != null
                    ? ResultSource.bundleOf(lifecycleFragment2).getBundle(this.key)
                    : null;
            this.callback.bAy_(bundle);
        }
        // Each later stage needs a higher count. For example, a count of 3 calls the first three
        // stages and skips the fourth and fifth.
        if (ResultSource.count(this.source) >= 2) {
            this.callback.findIgnoreUnknownProperties();
        }
        if (ResultSource.count(this.source) >= 3) {
            this.callback.BuiltInFictitiousFunctionClassFactory();
        }
        if (ResultSource.count(this.source) >= 4) {
            this.callback.accessgetALLcp();
        }
        if (ResultSource.count(this.source) >= 5) {
            this.callback.setIconSize();
        }
    }

    /**
     * The parameter order differs from the field order, with callback coming before key.
     */
    ResultDispatcher(ResultSource resultSource, LifecycleCallback callback, String key) {
        this.source = resultSource;
        this.callback = callback;
        this.key = key;
    }
}
