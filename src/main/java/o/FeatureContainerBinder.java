/*
 * Injects the delegate into a FeatureContainerView. bind() assigns the given delegate to the
 * view's field, and the arithmetic around the assignment updates the static lastSeed counter.
 */
package o;

import com.calmevan.membership.common.ui.features.FeatureContainerView;

public final class FeatureContainerBinder implements FieldInjector<FeatureContainerView> {
    private static int seed;
    private static int lastSeed = 1;

    public static void bind(FeatureContainerView featureContainerView, FeatureContainerDelegate delegate) {
        try {
            int next = seed + 121;
            lastSeed = next % 128;
            int parity = next % 2;
            // Direct field write with no null check, so a null delegate is stored as given.
            featureContainerView.delegate = delegate;
        } catch (Exception e) {
            throw e;
        }
        int next = seed + 117;
        lastSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }
}
