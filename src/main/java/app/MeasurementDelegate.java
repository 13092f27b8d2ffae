/*
 * Static entry points for the four intrinsic measurements. Each passes its node, scope, measurable
 * and int unchanged to the matching method of MeasuringIntrinsics.INSTANCE and returns that result
 * as is.
 */
package app;

public final class MeasurementDelegate {
    /**
     * The int is forwarded here without any check.
     */
    public static int minIntrinsicWidth(MeasureNode node, MeasureScope scope, Measurable measurable, int n) {
        return MeasuringIntrinsics.INSTANCE.minWidth(node, scope, measurable, n);
    }

    public static int minIntrinsicHeight(MeasureNode node, MeasureScope scope, Measurable measurable, int n) {
        return MeasuringIntrinsics.INSTANCE.minHeight(node, scope, measurable, n);
    }

    public static int maxIntrinsicWidth(MeasureNode node, MeasureScope scope, Measurable measurable, int n) {
        return MeasuringIntrinsics.INSTANCE.maxWidth(node, scope, measurable, n);
    }

    public static int maxIntrinsicHeight(MeasureNode node, MeasureScope scope, Measurable measurable, int n) {
        return MeasuringIntrinsics.INSTANCE.maxHeight(node, scope, measurable, n);
    }
}
