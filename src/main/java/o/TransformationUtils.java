/*
 * Member injector for TargetMetricsView that writes a delegate straight into the view's delegate
 * field.
 */
package o;

import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsView;

public final class TransformationUtils implements isVirtual<TargetMetricsView> {
    // Opaque predicate counters.
    private static int opaqueState = 0;
    private static int opaqueCounter = 1;

    /**
     * Static, so callers pass the view explicitly; the assignment replaces any delegate already on
     * the view.
     */
    public static void injectDelegate(TargetMetricsView view, setParamsfacebook_common_release delegate) {
        int i = 2 % 2;
        int i2 = opaqueCounter + 47;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        view.delegate = delegate;
        if (i3 != 0) {
            throw null;
        }
    }
}
