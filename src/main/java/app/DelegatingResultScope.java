/*
 * Adapts a ConverterScope to ResultScope. Every method except getSizeFactory and createResult
 * passes its argument unchanged to the wrapped scope and returns that scope's answer, while the
 * SizeFactory is held here. createResult is the only method with its own logic: it clamps negative
 * sizes to zero, rejects a width or height above 16777215, and wraps the rest in a
 * FixedSizeResult.
 */
package app;

import androidx.compose.ui.layout.AlignmentLine;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DelegatingResultScope implements ResultScope {
    /**
     * Receives every forwarded call and is set once in the constructor.
     */
    private final ConverterScope delegate;
    /**
     * getSizeFactory returns this as it is; the delegate is never asked for one.
     */
    private final SizeFactory sizeFactory;

    @Override
    public int roundToInt(float f) {
        return this.delegate.roundToInt(f);
    }

    @Override
    public boolean isConnected() {
        return this.delegate.isConnected();
    }

    @Override
    public SizeFactory getSizeFactory() {
        return this.sizeFactory;
    }

    @Override
    public float getPrimaryScale() {
        return this.delegate.getPrimaryScale();
    }

    @Override
    public float getSecondaryScale() {
        return this.delegate.getSecondaryScale();
    }

    public DelegatingResultScope(ConverterScope delegate, SizeFactory sizeFactory) {
        this.sizeFactory = sizeFactory;
        this.delegate = delegate;
    }

    @Override
    public long floatToLong(float f) {
        return this.delegate.floatToLong(f);
    }

    @Override
    public SizedResult createResult(int width, int height, Map<AlignmentLine, Integer> map, Function1<? super JustWorkoutQuickSelectDisciplineModule.PlacementScope, kotlin.Unit> placement) {
        // Negative sizes become 0 instead of failing, so a width of -5 and a height of 10 yield a
        // 0 x 10 result.
        int coercedWidth = RangesKt.coerceAtLeast(width, 0);
        int coercedHeight = RangesKt.coerceAtLeast(height, 0);
        // Each dimension has to fit in 24 bits.
        if ((coercedWidth & ~0xFFFFFF) != 0 || (coercedHeight & ~0xFFFFFF) != 0) {
            // 16777216 has bit 24 set, which survives the mask, so it is rejected here while
            // 16777215 passes.
            throw new IllegalStateException("Size(" + coercedWidth + " x " + coercedHeight + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The map goes into the result as given, with no check or copy.
        return new FixedSizeResult(coercedWidth, coercedHeight, map);
    }

    @Override
    public long floatToScaledLong(float f) {
        return this.delegate.floatToScaledLong(f);
    }

    @Override
    public float scaleFloat(float f) {
        return this.delegate.scaleFloat(f);
    }

    @Override
    public long clampSizeLong(long j) {
        return this.delegate.clampSizeLong(j);
    }

    @Override
    public int roundLongToInt(long j) {
        return this.delegate.roundLongToInt(j);
    }

    @Override
    public float intToFloat(int i) {
        return this.delegate.intToFloat(i);
    }

    @Override
    public float unscaleFloat(float f) {
        return this.delegate.unscaleFloat(f);
    }

    @Override
    public float longToFloatAlt(long j) {
        return this.delegate.longToFloatAlt(j);
    }

    @Override
    public long roundSizeLong(long j) {
        return this.delegate.roundSizeLong(j);
    }

    @Override
    public float longToSizeFloat(long j) {
        return this.delegate.longToSizeFloat(j);
    }
}
