/*
 * Static helpers that place an Android View at a node's position, pick a registry value by index
 * and negate numbers, plus one shared OffsetHandler that forwards every method to
 * OffsetHandlerDefaults. Each public method is a thin wrapper over a private implementation.
 */
package o;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;

public final class LayoutHelper {
    /**
     * Passes itself as the receiver to each OffsetHandlerDefaults call, so the default behaviour
     * runs against this shared instance.
     */
    private static final OffsetHandler SHARED_INSTANCE = new SortedMultisetsNavigableElementSet() {

        @Override
        public long consume(long j, int i) {
            return OffsetHandlerDefaults.consume(this, j, i);
        }

        @Override
        public Object consumeAsync(long j, Continuation continuation) {
            return OffsetHandlerDefaults.consumeAsync(this, j, continuation);
        }

        @Override
        public long consumeRemaining(long j, long j2, int i) {
            return OffsetHandlerDefaults.consumeRemaining(this, j, j2, i);
        }

        @Override
        public Object consumeRemainingAsync(long j, long j2, Continuation continuation) {
            return OffsetHandlerDefaults.consumeRemainingAsync(this, j, j2, continuation);
        }
    };

    public static final void layoutView(View view, ChainNode chainNode) {
        applyLayout(view, chainNode);
    }

    public static final int instanceFor(int i) {
        return selectInstance(i);
    }

    public static final float negate(float f) {
        return negateFloat(f);
    }

    public static final float negate(int i) {
        return negateInt(i);
    }

    /**
     * Rounds the packed x and y to the nearest int and lays the view out at that origin with its
     * measured size; for example, x 10.6, y 3.2 and a measured 100 by 50 view give bounds 11, 3,
     * 111, 53. The view must already be measured, because the measured width and height set the
     * right and bottom edges.
     */
    private static final void applyLayout(View view, ChainNode chainNode) {
        long offset = OffsetConversion.toPackedOffset(chainNode.getPosition());
        int roundToInt = MathKt.roundToInt(PackedOffsets.getX(offset));
        int roundToInt2 = MathKt.roundToInt(PackedOffsets.getY(offset));
        view.layout(roundToInt, roundToInt2, view.getMeasuredWidth() + roundToInt, view.getMeasuredHeight() + roundToInt2);
    }

    /**
     * Zero selects primaryValue; any other index, negatives included, selects secondaryValue.
     */
    private static final int selectInstance(int i) {
        return i == 0 ? CoroutineScopeKt.registry.primaryValue() : CoroutineScopeKt.registry.secondaryValue();
    }

    public static final OffsetHandler getShared() {
        return SHARED_INSTANCE;
    }

    private static final float negateFloat(float f) {
        return f * -1.0f;
    }

    private static final float negateInt(int i) {
        return ((float) i) * -1.0f;
    }
}
