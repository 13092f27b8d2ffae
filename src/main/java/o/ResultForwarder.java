/*
 * BundleCallback that forwards every result bundle unchanged to the BundleHandler supplied at
 * construction.
 */
package o;

import android.os.Bundle;

final class ResultForwarder extends BundleCallback
{
    final BundleHandler target;

    ResultForwarder(final CallbackHost host, final BundleHandler target) {
        super();
        this.target = target;
    }

    @Override
    public final void onResult(final Bundle bundle) {
        this.target.handleResult(bundle);
    }
}
